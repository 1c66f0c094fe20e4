/*
 * Shows the user's level: an avatar, experience text, current and next level labels and a progress
 * bar, with a paged list of level rules below. initEventAndData sets up the list and then asks the
 * presenter for the level and for the first rule page. The presenter answers through showContent
 * and showList. Scrolling to the end of the list asks the presenter for the next page.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.model.bean.LevelBean;
import com.talrivel.kaibiedu.presenter.gold.LevelContract;
import com.talrivel.kaibiedu.presenter.gold.LevelPresenter;
import com.talrivel.kaibiedu.view.adapter.LevelRuleAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyLevelActivity extends BaseActivity<LevelPresenter> implements LevelContract.View {
    Toolbar toolBar;
    TextView title;

    ImageView ivHead;

    TextView tvLevelInfo;

    TextView tvCurrentLevel;

    ProgressBar progressBar;

    TextView tvNextLevel;

    RecyclerView viewMain;

    private LevelRuleAdapter mAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyLevelActivity.class));
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        mAdapter = new LevelRuleAdapter();
        viewMain.setLayoutManager(new LinearLayoutManager(this));
        viewMain.setNestedScrollingEnabled(false);
        viewMain.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getMoreLevelRuleList();
            }
        }, viewMain);
        mPresenter.getUserLevel();
        mPresenter.getLevelRuleList();
    }


    @Override
    public void showContent(LevelBean bean) {
        ImageLoader.loadCircle(mContext, bean.getAvatar(), ivHead);
        tvLevelInfo.setText("当前经验值：\t" + bean.getCurrentExp() + "\t\t离升级还差：\t" + bean.getNextExp());
        tvCurrentLevel.setText("LV" + bean.getLevel());
        // The next level is always shown as the current level plus one.
        tvNextLevel.setText("LV" + (bean.getLevel() + 1));
        // The bar spans the whole current level: with 30 experience gained and 70 still needed,
        // max is 100 and progress is 30, so it shows 30% full.
        progressBar.setMax(bean.getCurrentExp() + bean.getNextExp());
        progressBar.setProgress(bean.getCurrentExp());
    }

    @Override
    public void showList(List<LevelBean> list, boolean isLastPage) {
        if (list == null) list = new ArrayList<>();
        // While a load-more request is pending, the page is appended; otherwise, as on the first
        // load, the list is replaced.
        if (mAdapter.isLoading()) {
            mAdapter.addData(list);
        } else {
            mAdapter.replaceData(list);
        }
        // On the last page, load-more is finished and switched off, so onLoadMoreRequested stops
        // firing.
        if (isLastPage) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_level;
    }
}
