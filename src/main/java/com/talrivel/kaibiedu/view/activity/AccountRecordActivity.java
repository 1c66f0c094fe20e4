/*
 * Lists the user's balance transaction records, with pull-to-refresh and paging. The activity sets
 * up the adapter and listeners, then asks the injected presenter for the first page. The presenter
 * answers through showContent(list, isEnd), which uses the current UI state to pick one of three
 * paths: reset after a refresh, append after load-more, or replace otherwise. The isEnd flag then
 * either closes paging or marks the page load as complete.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.RootActivity;
import com.talrivel.kaibiedu.model.bean.AccountBean;
import com.talrivel.kaibiedu.model.bean.AccountRecordBean;
import com.talrivel.kaibiedu.presenter.account.AccountContract;
import com.talrivel.kaibiedu.presenter.account.AccountPresenter;
import com.talrivel.kaibiedu.view.adapter.AccountRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class AccountRecordActivity extends RootActivity<AccountPresenter> implements AccountContract.View {
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private AccountRecordAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountRecordActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initInject() {
        // The mPresenter used throughout this class is supplied by this injection.
        getActivityComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolBar);
        title.setText("余额交易记录");
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh requests the first page again; showContent sees isRefreshing and
                // resets the list.
                mPresenter.getAccountRecord();
            }
        });

        swipeRefresh.setColorSchemeResources(R.color.color_main);
        mAdapter = new AccountRecordAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the next page; showContent then sees the adapter loading and appends
                // the data.
                mPresenter.getMoreAccountRecord();
            }
        }, recyclerView);


        View emptyView = getLayoutInflater().inflate(R.layout.view_empty_trade_record, null);
        mAdapter.setEmptyView(emptyView);

        // The loading state stays until showContent calls stateMain; reload repeats this same pair
        // of steps.
        stateLoading();
        mPresenter.getAccountRecord();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void reload() {
        stateLoading();
        mPresenter.getAccountRecord();
    }

    @Override
    public void showContent(AccountBean result) {

    }

    @Override
    public void showContent(List<AccountRecordBean> list, boolean isEnd) {
        stateMain();
        // A null result is treated as an empty page, so the adapter can show its empty view.
        if(list == null){
            list = new ArrayList<>();
        }
        if(swipeRefresh.isRefreshing()){
            //是否正在刷新
            swipeRefresh.setRefreshing(false);
            mAdapter.setNewData(list);
            // Paging is turned back on because an earlier final page may have disabled it.
            mAdapter.setEnableLoadMore(true);

        }else if(mAdapter.isLoading()){
            //是否正在加载
            mAdapter.addData(list);
        } else {
            // Neither refreshing nor loading more, as on the first load or a reload, so the data
            // replaces the list.
            mAdapter.replaceData(list);
        }

        //判断是否还有更多的数据
        if(isEnd) {
            // On a final page, the end footer is shown and no further load-more requests fire
            // until a refresh enables paging again.
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
        }else {
            mAdapter.loadMoreComplete();
        }
    }
}
