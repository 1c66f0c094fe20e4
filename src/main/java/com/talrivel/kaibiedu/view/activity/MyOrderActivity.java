/*
 * Shows the user's orders filtered by status through four tabs, with pull-to-refresh, paging and
 * per-row cancel, delete and pay buttons. Every load goes through the presenter with the current
 * status field, so refresh, load-more, retry and tab switches all ask for the tab last selected.
 * Cancel and delete first ask for confirmation in one shared dialog. When the presenter reports
 * the result through showResult, the current list is fetched again. Rows in the SUCCESS state open
 * the order detail screen.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.RootActivity;
import com.talrivel.kaibiedu.model.bean.OrderBean;
import com.talrivel.kaibiedu.model.bean.TabEntity;
import com.talrivel.kaibiedu.presenter.order.OrderContract;
import com.talrivel.kaibiedu.presenter.order.OrderPresenter;
import com.talrivel.kaibiedu.view.adapter.OrderAdapter;
import com.talrivel.kaibiedu.view.widget.CommonSureDialog;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends RootActivity<OrderPresenter> implements OrderContract.View {
    Toolbar toolBar;
    TextView title;

    CommonTabLayout tabLayout;

    RecyclerView viewMain;

    SwipeRefreshLayout swipeRefresh;


    /**
     * Starts at 0 and is set to the selected tab's position, so the tab order in mTitles must
     * match the status codes.
     */
    private int status; //0=全部 1=未支付 2=已支付 3=已取消

    private String[] mTitles = {"全部", "未支付", "已支付", "已取消"};


    private OrderAdapter mAdapter;

    /**
     * Created on first use and shared by cancel and delete; it is dismissed in onDestroy.
     */
    private CommonSureDialog commonSureDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolBar);
        title.setText("我的订单");
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh asks for the list of the currently selected status again.
                mPresenter.getOrderList(status);
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.color_main);
        initTabLayout();
        mAdapter = new OrderAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        viewMain.setLayoutManager(new LinearLayoutManager(this));
        viewMain.setAdapter(mAdapter);
        // The adapter shows this view when no orders are loaded for the selected tab.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_order, null));
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getMoreOrderList(status);
            }
        }, viewMain);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderBean bean = mAdapter.getItem(position);
                // Only orders whose state is exactly SUCCESS open the detail screen; taps on other
                // orders do nothing. getOrderState must not return null here.
                if (bean.getOrderState().equals("SUCCESS")) {
                    OrderDetailActivity.start(mContext,bean.getOrderId());
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Declared final so the dialog's listeners below can capture this row's order.
                final OrderBean orderBean = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn_cancel:
                        if (commonSureDialog == null)
                            commonSureDialog = new CommonSureDialog(mContext);
                        commonSureDialog.getTvTitle().setText("确认取消当前订单？");
                        // The confirm button's listener is replaced on every tap, so confirming
                        // acts on the row that opened the dialog most recently, and the title
                        // shows the matching question.
                        commonSureDialog.getBtnSure().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPresenter.cancelOrder(orderBean.getOrderId());
                                commonSureDialog.dismiss();
                            }
                        });
                        commonSureDialog.show();
                        break;
                    case R.id.btn_delete:
                        if (commonSureDialog == null)
                            commonSureDialog = new CommonSureDialog(mContext);
                        commonSureDialog.getTvTitle().setText("确认删除当前订单？");
                        commonSureDialog.getBtnSure().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPresenter.deleteOrder(orderBean.getOrderId());
                                commonSureDialog.dismiss();
                            }
                        });
                        commonSureDialog.show();
                        break;
                    // Paying goes straight to the repay screen without confirmation.
                    case R.id.btn_pay:
                        RePayActivity.start(mContext, orderBean.getOrderId());
                        break;
                }
            }
        });
        // The first load uses status 0, which is the first tab.
        stateLoading();
        mPresenter.getOrderList(status);
    }

    @Override
    protected void reload() {
        stateLoading();
        mPresenter.getOrderList(status);
    }

    private void initTabLayout() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String tab : mTitles) {
            // Tabs are built in mTitles order, which fixes each tab's position and so its status.
            tabEntities.add(new TabEntity(tab, 0, 0));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching tabs changes the status for all later requests and loads the list for
                // it. showContent treats this load as a replace unless a refresh or load-more is
                // in progress.
                status = position;
                mPresenter.getOrderList(status);
            }

            // Reselecting the current tab does nothing.
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * A refresh resets the list and turns load-more back on, since the last page switches it off.
     * A load-more page is appended. First loads, retries and tab switches replace the list and turn
     * load-more back on too. Null counts as empty.
     */
    @Override
    public void showContent(List<OrderBean> list, boolean isLastPage) {
        stateMain();
        if (list == null) list = new ArrayList<>();
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            mAdapter.setNewData(list);
            mAdapter.setEnableLoadMore(true);
        } else if (mAdapter.isLoading()) {
            mAdapter.addData(list);
        } else {
            mAdapter.replaceData(list);
            mAdapter.setEnableLoadMore(true);
        }
        // Example: a tab switch returns a page that is not the last. The list is replaced,
        // load-more is enabled, and then it is marked complete so scrolling down fetches the next
        // page.
        if (isLastPage) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Left empty, because this screen does not show a single order's details.
     */
    @Override
    public void showOrderDetail(OrderBean bean) {

    }

    @Override
    public void showResult() {
        // Called after a cancel or delete. It reloads the list for the current status so the list
        // reflects the change.
        mPresenter.getCurrentList(status);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the shared dialog if it was ever created, so it is not left showing after the
        // activity is gone.
        if (commonSureDialog != null) commonSureDialog.dismiss();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_order;
    }
}
