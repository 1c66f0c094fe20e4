/*
 * Stand-in for FlycoTabLayout's OnTabSelectListener: told when the user taps a tab.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** The user tapped a tab other than the current one, which is now selected. */
    void onTabSelect(int position);

    /** The user tapped the tab that was already selected. */
    void onTabReselect(int position);
}
