/*
 * Binds one answer option of a question into a list row: the option letter in a round badge and
 * the option body rendered from HTML. The stored answer string decides whether each badge is drawn
 * as chosen, and the question type decides between single-choice and multi-choice badge shapes.
 * The answer is set once through the constructor and can be replaced later through setAnswer. The
 * row content goes through RichText, which loads any images and sizes them to the dimensions they
 * report.
 */
package com.talrivel.kaibiedu.view.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.OptionBean;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.ImageFixCallback;

import java.util.List;

/**
 * 试题选项
 */

public class OptionAdapter extends BaseQuickAdapter<OptionBean, BaseViewHolder> {

    /**
     * Letters of the chosen options, matched against each option's order with String.contains.
     */
    private String answer;

    public OptionAdapter(List<OptionBean> beans, String answer) {
        super(R.layout.item_option, beans);
        this.answer = answer;
    }

    /**
     * Only swaps the string; rows already on screen keep their old badge until the adapter is
     * notified and rebinds them.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionBean item) {
        TextView tvOption = helper.getView(R.id.tv_option);
        tvOption.setText(item.getOptOrder());

        // A null answer becomes an empty string so the contains checks below can run without
        // throwing.
        if (answer == null) {
            answer = "";
        }

        // Types 1 and 3 share the single-choice drawables and type 2 uses the multi-choice ones.
        // Any other type leaves the badge background and colour as they were. Matching is by
        // substring: with answer "AC", options "A" and "C" are drawn chosen and "B" is not.
        switch (item.getQstType()) {
            case 1:
            case 3:
                if (answer.contains(item.getOptOrder())) {
                    tvOption.setBackgroundResource(R.drawable.single_selected);
                    tvOption.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff));
                } else {
                    tvOption.setBackgroundResource(R.drawable.single_select);
                    tvOption.setTextColor(ContextCompat.getColor(mContext, R.color.color_3e83e5));
                }
                break;
            case 2:
                if (answer.contains(item.getOptOrder())) {
                    tvOption.setBackgroundResource(R.drawable.double_selected);
                    tvOption.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff));
                } else {
                    tvOption.setBackgroundResource(R.drawable.double_select);
                    tvOption.setTextColor(ContextCompat.getColor(mContext, R.color.color_3e83e5));
                }
                break;
        }

        // Images inside the option HTML are fit-centred and not clickable, and the launcher icon
        // is shown in place of an image that fails to load.
        RichText.fromHtml(item.getOptContent())
                .autoFix(true)
                .clickable(false)
                .scaleType(ImageHolder.ScaleType.fit_center)
                .errorImage(new DrawableGetter() {
                    @Override
                    public Drawable getDrawable(ImageHolder imageHolder, RichTextConfig richTextConfig, TextView textView) {
                        return mContext.getResources().getDrawable(R.mipmap.ic_launcher);
                    }
                })
                .fix(new ImageFixCallback() {
                    @Override
                    public void onInit(ImageHolder holder) {

                    }

                    @Override
                    public void onLoading(ImageHolder holder) {

                    }

                    @Override
                    public void onSizeReady(ImageHolder imageHolder, int i, int i1, ImageHolder.SizeHolder sizeHolder) {

                    }

                    @Override
                    public void onImageReady(ImageHolder imageHolder, int width, int height) {
                        // Sizes the image holder to the width and height reported for the loaded
                        // image.
                        imageHolder.setSize(width, height);
                    }

                    @Override
                    public void onFailure(ImageHolder holder, Exception e) {

                    }
                })
                .into(helper.getView(R.id.tv_context));
    }
}
