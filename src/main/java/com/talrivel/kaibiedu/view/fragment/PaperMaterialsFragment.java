/*
 * Shows the shared material text of a question: the HTML from getComplexContent is rendered once
 * into tvContext with images scaled fit_center, kept at their loaded size, and replaced by the
 * launcher icon when loading fails. The question arrives only through the arguments that
 * newInstance sets.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.SimpleFragment;
import com.talrivel.kaibiedu.model.bean.QuestionDetailBean;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.ImageFixCallback;

public class PaperMaterialsFragment extends SimpleFragment {

    TextView tvContext;

    /**
     * initEventAndData reads the question back under this same "question" key.
     */
    public static PaperMaterialsFragment newInstance(QuestionDetailBean question) {
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        PaperMaterialsFragment fragment = new PaperMaterialsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        // This needs the arguments from newInstance and an already bound tvContext; nothing here
        // waits for rendering or image loading to finish.
        QuestionDetailBean question = getArguments().getParcelable("question");
        //加载题目
        RichText.fromHtml(question.getComplexContent())
                .autoFix(true) // 是否自动修复
                .scaleType(ImageHolder.ScaleType.fit_center)// 缩放方式
                //图片加载失败时的占位图
                .errorImage(new DrawableGetter() {
                    @Override
                    public Drawable getDrawable(ImageHolder holder, RichTextConfig config, final TextView textView) {
                        return mContext.getResources().getDrawable(R.mipmap.ic_launcher);
                    }
                })
                //设置图片加载回调用以调整图片大小
                .fix(new ImageFixCallback() {
                    @Override
                    public void onInit(ImageHolder holder) {
                    }

                    @Override
                    public void onLoading(ImageHolder holder) {
                    }

                    @Override
                    public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {
                    }

                    @Override
                    public void onImageReady(ImageHolder holder, int width, int height) {
                        holder.setSize(width, height);
                    }

                    @Override
                    public void onFailure(ImageHolder holder, Exception e) {
                    }
                })
                .into(tvContext);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_materials;
    }
}
