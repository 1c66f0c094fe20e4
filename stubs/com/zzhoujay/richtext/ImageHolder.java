/*
 * Stand-in for RichText's ImageHolder: one image of the text, its source and the size it is shown at.
 */
package com.zzhoujay.richtext;

public class ImageHolder {
    final String source;
    int width;
    int height;

    ImageHolder(String source) {
        this.source = source;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public enum ScaleType {
        fit_center
    }

    /** The size an image is to be shown at. */
    public static class SizeHolder {
    }
}
