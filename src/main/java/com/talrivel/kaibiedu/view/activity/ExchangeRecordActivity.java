/*
 * Lists the user's gift exchange records page by page. initEventAndData wires pull-to-refresh and
 * reload to the first-page request, and the adapter's load-more to the next-page request. Every
 * response comes back through showContent. It uses the refresh and loading flags to choose between
 * replacing and appending the rows, and the isEnd flag to decide whether paging continues.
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
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.RootActivity;
import com.talrivel.kaibiedu.model.bean.GiftBean;
import com.talrivel.kaibiedu.presenter.gold.RecordContract;
import com.talrivel.kaibiedu.presenter.gold.RecordPresenter;
import com.talrivel.kaibiedu.view.adapter.ExchangeRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录: the user's gift exchanges, paged, with pull-to-refresh.
 */
public class ExchangeRecordActivity extends RootActivity<RecordPresenter> implements RecordContract.View {
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Holds the shown rows and the load-more state that showContent reads and updates.
     */
    private ExchangeRecordAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ExchangeRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolBar);
        title.setText("兑换记录");
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getGiftRecordList();
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.color_main);
        mAdapter = new ExchangeRecordAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Shown whenever the adapter's list is empty, for example after a first page with no
        // records.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_present, null));
        // Passing the RecyclerView lets the adapter fire this when the user scrolls to the bottom.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getMoreGiftRecordList();
            }
        }, recyclerView);
        stateLoading();
        // On this first request the spinner is not refreshing and the adapter is not loading, so
        // showContent takes the replace branch.
        mPresenter.getGiftRecordList();
    }

    @Override
    protected void reload() {
        stateLoading();
        mPresenter.getGiftRecordList();
    }

    @Override
    public void showContent(List<GiftBean> list, boolean isEnd) {
        stateMain();
        // A null page is handled as an empty one.
        if (list == null) {
            list = new ArrayList<>();
        }
        // A refresh replaces the list and turns paging back on; a page from load-more is appended.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            mAdapter.setNewData(list);
            mAdapter.setEnableLoadMore(true);
        } else if (mAdapter.isLoading()) {
            mAdapter.addData(list);
        } else {
            // Reached by the first load and by reload; the rows are replaced without touching the
            // load-more switch.
            mAdapter.replaceData(list);
        }
        // isEnd turns paging off until the next pull re-enables it; otherwise loadMoreComplete
        // lets the adapter ask for another page.
        if (isEnd) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
