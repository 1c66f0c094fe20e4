/*
 * Each loader resolves the path with fullUrl and hands it to Glide, which ties the request to the
 * given context's lifecycle. The variants differ only in the transformation applied: none, a
 * circle crop or rounded corners.
 */
package com.talrivel.kaibiedu.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.talrivel.kaibiedu.di.module.HttpModule;
import com.talrivel.kaibiedu.model.http.api.ApiService;

import java.io.File;

/**
 * Loads images with Glide. The server gives image paths relative to ApiService.IMAGE_NET.
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView iv) {
        Glide.with(context).load(fullUrl(url)).into(iv);
    }

    public static void loadCircle(Context context, String url, ImageView iv) {
        Glide.with(context).load(fullUrl(url)).apply(RequestOptions.circleCropTransform()).into(iv);
    }

    public static void loadRound(Context context, String url, ImageView iv) {
        // The radius of 10 is in pixels of the decoded bitmap, not dp, so the corners look smaller
        // on dense screens.
        Glide.with(context).load(fullUrl(url)).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(iv);
    }

    /**
     * A local image file, such as one picked from the gallery.
     */
    public static void loadFile(Context context, String path, ImageView iv) {
        // The path skips fullUrl, so it is never prefixed or rewritten.
        Glide.with(context).load(new File(path)).into(iv);
    }

    private static String fullUrl(String url) {
        // Null is passed on unchanged instead of being turned into a URL.
        if (url == null) {
            return null;
        }
        // Paths starting with "http" (which includes "https") are absolute and used as they are;
        // any other path is appended to IMAGE_NET, so "a/b.jpg" becomes IMAGE_NET + "a/b.jpg".
        // Either way the result goes through HttpModule.host.
        return HttpModule.host(url.startsWith("http") ? url : ApiService.IMAGE_NET + url);
    }
}
