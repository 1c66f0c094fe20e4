/*
 * Shows the user's coupons in three tabs, one per status, with pull-to-refresh and paged loading.
 * The status field holds the current tab's status, and every request reads it, whether from a tab
 * switch, a refresh or a load-more. The presenter's answer comes back in showContent, which uses
 * the refresh and loading flags to decide whether to replace the list or append to it.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.model.bean.CouponBean;
import com.talrivel.kaibiedu.model.bean.TabEntity;
import com.talrivel.kaibiedu.presenter.user.CouponContract;
import com.talrivel.kaibiedu.presenter.user.CouponPresenter;
import com.talrivel.kaibiedu.view.adapter.CouponAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券, one tab per coupon status.
 */
public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private CouponAdapter mAdapter;

    /**
     * Tab position + 1 is the coupon status: 1 usable, 2 used, 3 expired.
     */
    private String[] mTitles = {"未使用", "已使用", "已过期"};
    /**
     * Changed only by onTabSelect. The refresh and load-more listeners read it so they fetch the
     * tab on screen; it starts at 1 to match the first tab.
     */
    private int status = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, CouponActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("优惠券");
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // Adds one tab per title in array order, so a tab's position indexes mTitles.
        for (String tab : mTitles) {
            tabEntities.add(new TabEntity(tab, 0, 0));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                status = position + 1;
                // A tab switch sets neither the refresh flag nor the adapter's loading state. Its
                // result therefore lands in showContent's last branch and replaces the list.
                mPresenter.getCouponList(status);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        swipeRefresh.setColorSchemeResources(R.color.color_main);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Runs while the spinner is showing, which is how showContent knows to treat the
                // result as fresh data.
                mPresenter.getCouponList(status);
            }
        });
        mAdapter = new CouponAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next page of the current status; the answer is appended in
                // showContent's loading branch.
                mPresenter.getMoreCouponList(status);
            }
        }, recyclerView);
        mPresenter.getCouponList(status);
    }

    @Override
    public void showContent(List<CouponBean> list, boolean isLastPage) {
        // A null page is treated as empty, so the adapter calls below still run and the footer
        // state is updated.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            mAdapter.setNewData(list);
            // Load-more is turned on before the last-page check, which turns it off again when one
            // page is all there is. For example, a refresh that returns isLastPage true ends with
            // load-more disabled.
            mAdapter.setEnableLoadMore(true);
        } else if (mAdapter.isLoading()) {
            mAdapter.addData(list);
        } else {
            // A tab switch replaces the list; load-more may have been turned off by another tab.
            mAdapter.replaceData(list);
            mAdapter.setEnableLoadMore(true);
        }
        if (isLastPage) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Redeem result from the shared contract; this screen redeems nothing.
     */
    @Override
    public void showResult(String result) {
    }
}
