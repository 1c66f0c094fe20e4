/*
 * Stand-in for RichText's Callback: told on the main thread once the text is shown.
 */
package com.zzhoujay.richtext.callback;

public interface Callback {
    void done(boolean imageLoadDone);
}
