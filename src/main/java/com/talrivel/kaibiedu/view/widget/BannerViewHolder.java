/*
 * Supplies banner pages to MZBanner. createView makes a center-cropped ImageView and keeps it, and
 * onBind loads the banner's image URL into that same view. Each holder therefore serves one page
 * view.
 */
package com.talrivel.kaibiedu.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.model.bean.BannerBean;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * One banner page: the banner's image filling the page.
 */
public class BannerViewHolder implements MZViewHolder<BannerBean> {

    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void onBind(Context context, int position, BannerBean data) {
        ImageLoader.load(context, data.getImageUrl(), mImageView);
    }
}
