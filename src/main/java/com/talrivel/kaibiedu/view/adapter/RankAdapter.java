/*
 * Binds one leaderboard row, with medal images for the first three places and a rank number for
 * everyone after them. It also shows the user's display name, points, level and avatar.
 */
package com.talrivel.kaibiedu.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.model.bean.GoldBean;

/**
 * 排行榜
 */

public class RankAdapter extends BaseQuickAdapter<GoldBean, BaseViewHolder> {

    public RankAdapter() {
        super(R.layout.item_rank, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldBean item) {
        // Positions are counted from the first data row, so header views don't shift the ranking.
        // Data row 0 gets the first-place image, and data row 5 shows "6".
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        if (position == 0) {
            helper.setGone(R.id.iv_rank, true);
            helper.setGone(R.id.tv_rank, false);
            helper.setImageResource(R.id.iv_rank, R.drawable.rank_first);
        } else if (position == 1) {
            helper.setGone(R.id.iv_rank, true);
            helper.setGone(R.id.tv_rank, false);
            helper.setImageResource(R.id.iv_rank, R.drawable.rank_second);
        } else if (position == 2) {
            helper.setGone(R.id.iv_rank, true);
            helper.setGone(R.id.tv_rank, false);
            helper.setImageResource(R.id.iv_rank, R.drawable.rank_third);
        } else {
            helper.setGone(R.id.iv_rank, false);
            helper.setGone(R.id.tv_rank, true);
            helper.setText(R.id.tv_rank, String.valueOf(position + 1));
        }

        // The nickname is used when present, otherwise the real name.
        if (TextUtils.isEmpty(item.getUser().getNickname())) {
            helper.setText(R.id.tv_name, item.getUser().getRealname());
        } else {
            helper.setText(R.id.tv_name, item.getUser().getNickname());
        }
        helper.setText(R.id.tv_count, item.getIntegral() + "");
        helper.setText(R.id.tv_level,"Lv "+item.getRanking());
        // The avatar is loaded only when a path is present; otherwise a recycled row drops the
        // previous user's load and shows the default head.
        if (!TextUtils.isEmpty(item.getUser().getAvatar())) {
            ImageLoader.loadCircle(mContext, item.getUser().getAvatar(), helper.getView(R.id.iv_head));
        } else {
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_head));
            helper.setImageResource(R.id.iv_head, R.drawable.default_head);
        }
    }
}
