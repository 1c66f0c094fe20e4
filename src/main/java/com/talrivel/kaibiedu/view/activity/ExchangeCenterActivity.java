/*
 * Shows a two-column grid of gifts that an injected GiftPresenter loads, with pull-to-refresh and
 * paging. initEventAndData links the toolbar menu to the exchange records, item taps to
 * PresentActivity, child-view taps to ExchangePresentActivity and load-more to getMoreGiftList. It
 * then shows the loading state and requests the first page. The presenter answers through
 * showContent, which uses the refresh and loading states to decide whether the list is replaced or
 * extended.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.RootActivity;
import com.talrivel.kaibiedu.model.bean.GiftBean;
import com.talrivel.kaibiedu.presenter.gold.GiftContract;
import com.talrivel.kaibiedu.presenter.gold.GiftPresenter;
import com.talrivel.kaibiedu.view.adapter.PresentAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExchangeCenterActivity extends RootActivity<GiftPresenter> implements GiftContract.View {

    /**
     * These four fields are assigned by ExchangeCenterActivity_ViewBinding.
     */
    Toolbar toolBar;
    TextView title;
    RecyclerView viewMain;
    SwipeRefreshLayout swipeRefresh;

    private PresentAdapter mAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, ExchangeCenterActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exchange_center;
    }

    @Override
    protected void initInject() {
        // This injection sets mPresenter, and every presenter call in this class depends on it.
        getActivityComponent().inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_exchange_record, menu);
        return true;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolBar);
        title.setText(getString(R.string.exchange_center));

        toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The clicked item is not checked, so any menu item opens the exchange records.
                ExchangeRecordActivity.start(mContext);
                return true;
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh requests the first page again; showContent then sees isRefreshing()
                // and replaces the list.
                mPresenter.getGiftList();
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.color_main);

        mAdapter = new PresentAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        viewMain.setLayoutManager(new GridLayoutManager(this, 2));
        viewMain.setAdapter(mAdapter);
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_present, null));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PresentActivity.start(mContext, mAdapter.getItem(position));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                // Only the gift id is passed here, while a plain item tap passes the whole
                // GiftBean.
                ExchangePresentActivity.start(mContext, mAdapter.getItem(position).getId());
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Called by BaseQuickAdapter when the grid scrolls near its end; isLoading() is
                // then true, so showContent appends the result.
                mPresenter.getMoreGiftList();
            }
        }, viewMain);

        // The loading state stays until showContent switches to stateMain.
        stateLoading();
        mPresenter.getGiftList();
    }

    @Override
    protected void reload() {
        stateLoading();
        mPresenter.getGiftList();
    }

    @Override
    public void showContent(List<GiftBean> list, boolean isEnd) {
        stateMain();
        if (list == null) {
            list = new ArrayList<>();
        }

        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            mAdapter.setNewData(list);
            // Enabled again because an earlier isEnd may have switched load-more off.
            mAdapter.setEnableLoadMore(true);
        } else {
            if (mAdapter.isLoading()) {
                mAdapter.addData(list);
            } else {
                mAdapter.replaceData(list);
            }
        }

        if (isEnd) {
            mAdapter.loadMoreEnd();
            // Switched off so that no more getMoreGiftList calls happen until a refresh enables it
            // again.
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
