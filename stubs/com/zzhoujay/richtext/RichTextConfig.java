/*
 * Stand-in for RichText's RichTextConfig and its builder: the HTML and the options of one rendering.
 */
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.Callback;
import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.ImageFixCallback;

public final class RichTextConfig {
    final String source;
    final boolean autoFix;
    final boolean clickable;
    final DrawableGetter errorImage;
    final ImageFixCallback imageFixCallback;
    final Callback callback;

    private RichTextConfig(RichTextConfigBuild build) {
        source = build.source;
        autoFix = build.autoFix;
        clickable = build.clickable;
        errorImage = build.errorImage;
        imageFixCallback = build.imageFixCallback;
        callback = build.callback;
    }

    public static final class RichTextConfigBuild {
        private final String source;
        private boolean autoFix = true;
        private boolean clickable = true;
        private DrawableGetter errorImage;
        private ImageFixCallback imageFixCallback;
        private Callback callback;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        /** Whether an image is scaled down to fit the width of the TextView. */
        public RichTextConfigBuild autoFix(boolean autoFix) {
            this.autoFix = autoFix;
            return this;
        }

        /** Whether links in the text can be tapped. */
        public RichTextConfigBuild clickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        /** Images keep their aspect ratio (fit_center, the only type) whatever is set. */
        public RichTextConfigBuild scaleType(ImageHolder.ScaleType scaleType) {
            return this;
        }

        /** The drawable shown where an image could not be had. */
        public RichTextConfigBuild errorImage(DrawableGetter errorImage) {
            this.errorImage = errorImage;
            return this;
        }

        public RichTextConfigBuild fix(ImageFixCallback callback) {
            this.imageFixCallback = callback;
            return this;
        }

        public RichTextConfigBuild done(Callback callback) {
            this.callback = callback;
            return this;
        }

        /** Shows the text in the TextView. */
        public RichText into(TextView textView) {
            RichText richText = new RichText(new RichTextConfig(this), textView);
            richText.generateAndSet();
            return richText;
        }
    }
}
