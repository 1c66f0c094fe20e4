/*
 * Lists the user's messages page by page. initEventAndData configures the list with an empty-state
 * view and a load-more hook, shows the loading state and requests the first page; reload does the
 * same after a failure. The presenter returns pages through showContent, which switches back to
 * the main state and then either appends or replaces the data.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.RootActivity;
import com.talrivel.kaibiedu.model.bean.MessageBean;
import com.talrivel.kaibiedu.presenter.user.MessageContract;
import com.talrivel.kaibiedu.presenter.user.MessagePresenter;
import com.talrivel.kaibiedu.view.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends RootActivity<MessagePresenter> implements MessageContract.View {
    Toolbar toolBar;
    TextView title;

    RecyclerView viewMain;

    SwipeRefreshLayout swipeRefresh;

    private MessageAdapter mAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyMessageActivity.class));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolBar);
        title.setText(R.string.my_msg);
        // Pull-to-refresh is switched off, so the user cannot start a refresh by swiping.
        swipeRefresh.setEnabled(false);
        mAdapter = new MessageAdapter();
        viewMain.setLayoutManager(new LinearLayoutManager(this));
        viewMain.setAdapter(mAdapter);
        // The adapter shows this view whenever its data is empty.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_message, null));
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getMoreMessageList();
            }
        }, viewMain);
        stateLoading();
        mPresenter.getMessageList();
    }

    @Override
    protected void reload() {
        stateLoading();
        mPresenter.getMessageList();
    }

    @Override
    public void showContent(List<MessageBean> list, boolean isLastPage) {
        stateMain();
        if (list == null) list = new ArrayList<>();
        // A refresh resets the data and turns load-more back on, and a pending load-more appends.
        // Anything else, such as the first load or a reload, replaces the data.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            mAdapter.setNewData(list);
            mAdapter.setEnableLoadMore(true);
        } else if (mAdapter.isLoading()) {
            mAdapter.addData(list);
        } else {
            mAdapter.replaceData(list);
        }
        // On the last page, load-more is ended and disabled. Otherwise the current load-more is
        // marked done so the next one can fire.
        if (isLastPage) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_common_list;
    }
}
