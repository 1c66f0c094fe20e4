/*
 * Shows the user's current gold balance and a paged list of gold records. Each onResume asks the
 * presenter for the balance and the first page of records. showContent fills in the balance.
 * showRecordList replaces or appends records, depending on whether a load-more is pending, and
 * scrolling to the end requests the next page. The toolbar menu opens MyLevelActivity.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.model.bean.GoldBean;
import com.talrivel.kaibiedu.model.bean.GoldRecordBean;
import com.talrivel.kaibiedu.presenter.gold.GoldContract;
import com.talrivel.kaibiedu.presenter.gold.GoldPresenter;
import com.talrivel.kaibiedu.view.adapter.GoldAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyGoldActivity extends BaseActivity<GoldPresenter> implements GoldContract.View {


    Toolbar toolBar;
    TextView title;
    TextView tvGold;
    LinearLayout llExchangePresent;
    RecyclerView viewMain;
    private GoldAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyGoldActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_gold;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gold, menu);
        // Returns true so the inflated menu is displayed.
        return true;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("我的金币");
        // Any menu item opens the level page.
        toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                MyLevelActivity.start(mContext);
                return true;
            }
        });
        mAdapter = new GoldAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        viewMain.setLayoutManager(new LinearLayoutManager(this));
        viewMain.setAdapter(mAdapter);
        // Passing viewMain lets the adapter notice when the list end is reached and call
        // getMoreGoldRecordList.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getMoreGoldRecordList();
            }
        }, viewMain);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the balance and first page each time the screen returns to the front, so changes
        // made elsewhere are shown.
        mPresenter.getGold();
        mPresenter.getGoldRecordList();
    }

    public void onViewClicked() {
        ExchangeCenterActivity.start(mContext);
    }

    @Override
    public void showContent(GoldBean goldBean) {
        // Concatenating with "" turns the score into a String; a bare int passed to setText would
        // pick the resource-id overload.
        tvGold.setText(goldBean.getCurrentScore() + "");
    }

    @Override
    public void showRecordList(List<GoldRecordBean> list, boolean isLastPage) {
        // A null page is treated as an empty one, so the adapter calls below never receive null.
        if (list == null) {
            list = new ArrayList<>();
        }
        // While a load-more is pending, the page is appended. Otherwise, as for the first page
        // requested in onResume, the list is replaced and paging starts over.
        if (mAdapter.isLoading()) {
            mAdapter.addData(list);
        } else {
            mAdapter.replaceData(list);
            mAdapter.setEnableLoadMore(true);
        }
        // On the last page loading more is ended and disabled; replaceData re-enables it on the
        // next fresh load.
        if (isLastPage) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
