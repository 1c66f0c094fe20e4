package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.SimpleActivity;
import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.model.bean.GiftBean;

/**
 * 礼品详情: shows the gift handed in by the exchange center, with a button to exchange it.
 */
public class PresentActivity extends SimpleActivity {
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    private GiftBean giftBean;

    /**
     * The gift travels whole as the Parcelable "giftBean" extra.
     */
    public static void start(Context context, GiftBean giftBean) {
        Intent intent = new Intent(context, PresentActivity.class);
        intent.putExtra("giftBean", giftBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_present;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("礼品详情");
        giftBean = getIntent().getParcelableExtra("giftBean");
        // A course id of 0 is a physical gift; any other id shows the linked course.
        if (giftBean.getCourseId() == 0) {
            tvTitle.setText(giftBean.getName());
            ImageLoader.load(mContext, giftBean.getLogo(), ivLogo);
        } else {
            tvTitle.setText(giftBean.getCourseName());
            ImageLoader.load(mContext, giftBean.getCourseLogo(), ivLogo);
        }
        tvCount.setText("所需金币：" + giftBean.getScore());
    }

    @OnClick(R.id.btn_exchange)
    public void exchange() {
        ExchangePresentActivity.start(mContext, giftBean.getId());
    }
}
