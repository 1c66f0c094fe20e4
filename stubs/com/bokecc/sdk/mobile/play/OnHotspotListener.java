/*
 * Stand-in for the CC video SDK's OnHotspotListener: the marked points of a video (second -> label).
 */
package com.bokecc.sdk.mobile.play;

import java.util.TreeMap;

public interface OnHotspotListener {
    void onHotspots(TreeMap<Integer, String> hotspots);
}
