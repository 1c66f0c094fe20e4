/*
 * Loads the usable coupons (status 1) into a paged list, and finishes with RESULT_OK as soon as
 * the user taps a coupon or the no-coupon button. The first page and later pages both come through
 * the presenter and return in showContent, which appends during load-more and replaces the list
 * otherwise.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.model.bean.CouponBean;
import com.talrivel.kaibiedu.presenter.user.CouponContract;
import com.talrivel.kaibiedu.presenter.user.CouponPresenter;
import com.talrivel.kaibiedu.view.adapter.CouponAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one of the usable coupons for an order. Pay and RePay start it for a result: a tapped
 * coupon comes back under "couponBean"; "不使用优惠券" comes back without it, which clears the
 * coupon there.
 */
public class CouponSelectActivity extends BaseActivity<CouponPresenter> implements CouponContract.View {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    @BindView(R.id.btn_no_use)
    Button btnNoUse;
    private CouponAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_coupon_select;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("选择优惠券");
        mAdapter = new CouponAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Further pages use the same status 1 as the first request, so the list never
                // mixes statuses.
                mPresenter.getMoreCouponList(1);
            }
        }, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // position indexes the adapter's data, so the returned coupon is the row that was
                // tapped.
                intent.putExtra("couponBean", mAdapter.getItem(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Only usable coupons (status 1) can be picked.
        mPresenter.getCouponList(1);
    }

    @OnClick(R.id.btn_no_use)
    public void onViewClicked() {
        // RESULT_OK with no extra means no coupon. Pressing back instead leaves the default
        // RESULT_CANCELED, which the caller can tell apart.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showContent(List<CouponBean> list, boolean isLastPage) {
        // A null page counts as empty, so the footer still gets updated.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (mAdapter.isLoading()) {
            mAdapter.addData(list);
        } else {
            mAdapter.replaceData(list);
        }
        if (isLastPage) {
            mAdapter.loadMoreEnd();
            // This screen has no refresh, so once the last page turns load-more off, it stays off
            // until the screen is opened again.
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showResult(String result) {
    }
}
