/*
 * Stand-in for RichText (zzhoujay): hands the HTML to android.text.Html and shows it in the TextView.
 * Images are not fetched: each one gets the errorImage drawable (and onFailure), then the done
 * callback runs on the main thread.
 */
package com.zzhoujay.richtext;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.IOException;

/**
 * The done callback always gets true here, though no image is loaded, while the library reports
 * through it whether its image loading finished. An image's size comes only from the holder or the
 * error drawable, and it is scaled down to the TextView's inner width when autoFix is on.
 */
public class RichText {
    private final RichTextConfig config;
    private final TextView textView;

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textView = textView;
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    @SuppressWarnings("deprecation")
    void generateAndSet() {
        String source = config.source == null ? "" : config.source;
        textView.setText(Html.fromHtml(source, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String src) {
                return imageFor(src);
            }
        }, null));
        if (config.clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (config.callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    config.callback.done(true);
                }
            });
        }
    }

    private Drawable imageFor(String src) {
        ImageHolder holder = new ImageHolder(src);
        if (config.imageFixCallback != null) {
            config.imageFixCallback.onInit(holder);
            config.imageFixCallback.onFailure(holder, new IOException("image not fetched: " + src));
        }
        Drawable drawable = config.errorImage == null ? null
                : config.errorImage.getDrawable(holder, config, textView);
        if (drawable == null) return null;
        int width = holder.width > 0 ? holder.width : Math.max(1, drawable.getIntrinsicWidth());
        int height = holder.height > 0 ? holder.height : Math.max(1, drawable.getIntrinsicHeight());
        int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (config.autoFix && maxWidth > 0 && width > maxWidth) {
            height = height * maxWidth / width;
            width = maxWidth;
        }
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
