/*
 * Binds image path strings to item_feedback cells; a non-empty path is loaded with
 * ImageLoader.loadFile, and an empty one marks the add cell.
 */
package com.talrivel.kaibiedu.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.common.ImageLoader;

public class FeedbackAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FeedbackAdapter() {
        super(R.layout.item_feedback, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Empty items skip loading, leaving whatever image the layout or a recycled cell already
        // holds.
        if (!TextUtils.isEmpty(item)) {
        ImageLoader.loadFile(mContext, item, helper.getView(R.id.iv_add));
        }
        // Delete taps reach the adapter's child-click listener; the empty add cell has no delete.
        helper.addOnClickListener(R.id.iv_delete).setGone(R.id.iv_delete, !TextUtils.isEmpty(item));
    }

}
