/*
 * Shows messages with an unread dot for status 0, the add time, and text that collapses to two
 * lines with a look-all toggle when it is longer. The line count is only known after the TextView
 * lays out, so the check runs in a Runnable posted to the view. The toggle flips between two lines
 * and unlimited lines, using the arrow's selected state to track which is showing.
 */
package com.talrivel.kaibiedu.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.MessageBean;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_message, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        final TextView tvContext = helper.getView(R.id.tv_context);
        tvContext.setText(item.getContent());
        helper.setVisible(R.id.iv_dot, item.getStatus() == 0);
        helper.setText(R.id.tv_date, item.getAddTime());
        final LinearLayout llLookAll = helper.getView(R.id.ll_look_all);
        final ImageView ivLookAll = helper.getView(R.id.iv_look_all);
        // Before layout getLineCount() returns 0, which is why the check waits for the posted
        // Runnable.
        tvContext.post(new Runnable() {
            @Override
            public void run() {
                if (tvContext.getLineCount() > 2) {
                    tvContext.setMaxLines(2);
                    ivLookAll.setSelected(false);
                    llLookAll.setVisibility(View.VISIBLE);
                } else {
                    // Short text gets unlimited lines so a recycled view that was collapsed for an
                    // earlier message shows in full.
                    tvContext.setMaxLines(Integer.MAX_VALUE);
                    llLookAll.setVisibility(View.GONE);
                }
            }
        });
        // The listener is set again on every bind so it closes over this row's views.
        llLookAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ivLookAll.isSelected()) {
                    ivLookAll.setSelected(false);
                    tvContext.setMaxLines(2);
                } else {
                    ivLookAll.setSelected(true);
                    tvContext.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });
    }
}
