/*
 * Shows the user's shopping cart as a paged, pull-to-refresh list whose rows are selected by
 * tapping, with a checkout mode and an edit mode that deletes the selection. Rows flow from
 * ShoppingPresenter through showContent into ShoppingAdapter. Each row tap, select-all toggle or
 * mode switch then calls changeBottomLayout, which reads the adapter's selection to set the total
 * and the bottom button. isEditStatus is the mode flag that both changeBottomLayout and confirmBuy
 * branch on. The confirm button either asks the presenter to delete the selected cart ids, after
 * which showDeleteResult clears the selection and reloads, or opens PayActivity with comma-joined
 * ids.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.RootActivity;
import com.talrivel.kaibiedu.model.bean.ShoppingCarBean;
import com.talrivel.kaibiedu.presenter.order.ShoppingCarContract;
import com.talrivel.kaibiedu.presenter.order.ShoppingPresenter;
import com.talrivel.kaibiedu.view.adapter.ShoppingAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class ShoppingActivity extends RootActivity<ShoppingPresenter> implements ShoppingCarContract.View {

    /**
     * Starts the cart screen with no extras; the list itself is fetched in onResume.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,ShoppingActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shopping;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @BindView(R.id.tool_bar)
    Toolbar toolBar;

    @BindView(R.id.tool_bar_title)
    TextView title;

    @BindView(R.id.view_main)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.iv_select)
    ImageView ivSelect;

    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;

    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.ll_price)
    LinearLayout llPrice;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    private ShoppingAdapter mAdapter;

    /**
     * False means checkout mode, where the price is shown and the button orders; true means edit
     * mode, where the price is hidden and the button deletes. Only the toolbar menu item flips it.
     */
    private boolean isEditStatus;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shopping,menu);
        return true;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolBar);
        title.setText(getString(R.string.shopping));
        toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Switching mode first clears every selection and the select-all icon, so rows
                // picked for ordering are never carried into a delete, and rows picked for
                // deleting are never carried into an order.
                ivSelect.setSelected(false);
                mAdapter.cancelAll();

                if (isEditStatus){
                    isEditStatus = false;
                    item.setTitle("编辑");
                }else {
                    isEditStatus = true;
                    item.setTitle("完成");
                }

                changeBottomLayout();
                return true;
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the first page; showContent recognises this reply
                // because isRefreshing is still true.
                mPresenter.getShoppingList();
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.color_main);

        mAdapter = new ShoppingAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        View empty = getLayoutInflater().inflate(R.layout.view_empty_shopping,null);
        mAdapter.setEmptyView(empty);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap toggles that row's selection in the adapter, then the bottom bar is
                // rebuilt from the resulting selection list.
                mAdapter.changeSelect(position);
                changeBottomLayout();
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The reply arrives in showContent while the adapter is still in its loading
                // state, so it is appended, not swapped in.
                mPresenter.getMoreShoppingList();
            }
        },recyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only the first, so returning from another screen shows the
        // cart's current contents.
        stateLoading();
        mPresenter.getShoppingList();
    }

    @Override
    protected void reload() {
        stateLoading();
        mPresenter.getShoppingList();
    }

    @OnClick(R.id.ll_select)
    public void select(){
        // The icon's selected state doubles as the select-all flag: a second tap clears
        // everything.
        if (ivSelect.isSelected()){
            ivSelect.setSelected(false);
            mAdapter.cancelAll();
        }else {
            ivSelect.setSelected(true);
            mAdapter.selectAll();
        }
        changeBottomLayout();
    }

    /**
     * Rebuilds the bottom bar from the current mode and selection. For example, with two selected
     * rows priced 19.9 and 30, checkout mode shows ¥ 49.9 and an enabled order button with count
     * 2, while edit mode hides the price and shows an enabled delete button with count 2. With no
     * selection, the button is disabled and greyed.
     */
    private void changeBottomLayout(){
        if (isEditStatus){
            llPrice.setVisibility(View.INVISIBLE);
            if (mAdapter.getSelectList().isEmpty()){
                btnConfirm.setEnabled(false);
                btnConfirm.setText("删除所选");
                btnConfirm.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_dd));
            }else {
                btnConfirm.setEnabled(true);
                btnConfirm.setText("删除所选("+mAdapter.getSelectList().size()+")");
                btnConfirm.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_ff4545));
            }
        }else {
            llPrice.setVisibility(View.VISIBLE);
            if (mAdapter.getSelectList().isEmpty()){
                tvTotalPrice.setText("¥ 0");
                btnConfirm.setEnabled(false);
                btnConfirm.setText("下单");
                btnConfirm.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_dd));
            }else {
                List<ShoppingCarBean> list = mAdapter.getSelectList();
                // The sum is kept in BigDecimal and only turned into a float for display.
                BigDecimal decimal = new BigDecimal(0);
                for (ShoppingCarBean bean : list){
                    decimal = decimal.add(new BigDecimal(bean.getCourse().getCurrentprice()));
                }
                tvTotalPrice.setText("¥ "+decimal.floatValue());
                btnConfirm.setEnabled(true);
                btnConfirm.setText("下单("+mAdapter.getSelectList().size()+")");
                btnConfirm.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_ff7400));
            }
        }
    }

    @OnClick(R.id.btn_confirm)
    public void confirmBuy(){
        // Ids are joined with commas; for example, cart rows 3 and 7 give "3,7". deleteCharAt
        // removes the trailing comma and expects at least one selected row, since
        // changeBottomLayout disables this button when nothing is selected.
        List<ShoppingCarBean> list = mAdapter.getSelectList();
        StringBuilder shopIds = new StringBuilder();
        StringBuilder couIds = new StringBuilder();
        if (isEditStatus){
            for (ShoppingCarBean bean : list) {
                shopIds.append(bean.getId()).append(",");
            }
            shopIds.deleteCharAt(shopIds.length()-1);
            mPresenter.deleteShoppingCar(shopIds.toString());
        }else {
            for (ShoppingCarBean bean : list) {
                shopIds.append(bean.getId()).append(",");
                couIds.append(bean.getCourse().getId()).append(",");
            }
            shopIds.deleteCharAt(shopIds.length()-1);
            couIds.deleteCharAt(couIds.length()-1);
            // Course ids and cart ids are appended in the same loop, so the n-th entry of each
            // string belongs to the same cart row.
            PayActivity.start(this,couIds.toString(),shopIds.toString());
        }
    }

    @Override
    public void showContent(List<ShoppingCarBean> list, boolean isLastPage) {
        stateMain();
        // A null page is treated as empty, so the adapter calls below never receive null.
        if (list == null){
            list = new ArrayList<>();
        }
        // A refresh reply replaces the list and re-enables load-more, which the last-page branch
        // below may have turned off.
        if (swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
            mAdapter.setNewData(list);
            mAdapter.setEnableLoadMore(true);
        }else {
            // A pending load-more appends the next page. Otherwise (first load, resume, reload,
            // after a delete) the list is replaced and load-more turned back on.
            if (mAdapter.isLoading()){
                mAdapter.addData(list);
            }else {
                mAdapter.replaceData(list);
                mAdapter.setEnableLoadMore(true);
            }
        }

        // After the last page, load-more stays off until the first page is loaded again.
        if (isLastPage){
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
        }else {
            mAdapter.loadMoreComplete();
        }

        // The bottom bar is hidden whenever the adapter holds no rows, leaving only the empty view
        // on screen.
        llBottom.setVisibility(mAdapter.getData().isEmpty()?View.GONE:View.VISIBLE);
    }

    @Override
    public void showDeleteResult() {
        // The selection is cleared before the reload, so no deleted row stays selected and the
        // button falls back to its disabled state.
        mAdapter.cancelAll();
        ivSelect.setSelected(false);

        changeBottomLayout();

        mPresenter.getShoppingList();
    }
}
