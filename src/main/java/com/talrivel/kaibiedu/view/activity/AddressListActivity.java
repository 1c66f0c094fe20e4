/*
 * Lists the user's addresses in a paged RecyclerView; each row can be edited, deleted or picked.
 * Adding and editing open AddressActivity for a result, and any RESULT_OK reply reloads the list
 * through getAddressList. Scrolling to the end calls getMoreAddressList, and the presenter
 * delivers each page to showContent. Picking a row stores the bean as this activity's result and
 * asks the presenter to make it the default. The activity then waits for showSetResult to finish.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.model.bean.AddressBean;
import com.talrivel.kaibiedu.presenter.address.AddressListContract;
import com.talrivel.kaibiedu.presenter.address.AddressListPresenter;
import com.talrivel.kaibiedu.view.adapter.AddressAdapter;
import com.talrivel.kaibiedu.view.widget.CommonSureDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理
 */
public class AddressListActivity extends BaseActivity<AddressListPresenter> implements AddressListContract.View {

    Toolbar toolBar;
    TextView title;
    RecyclerView viewMain;
    /**
     * Its loading state tells showContent whether an incoming page is appended or replaces the
     * list.
     */
    private AddressAdapter mAdapter;
    private CommonSureDialog commonSureDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText(getString(R.string.address));
        mAdapter = new AddressAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        viewMain.setLayoutManager(new LinearLayoutManager(this));
        viewMain.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.btn_edit:
                        Intent intent = new Intent(mContext, AddressActivity.class);
                        // AddressActivity reads this bean under the same "address" key and opens
                        // in edit mode.
                        intent.putExtra("address", mAdapter.getItem(position));
                        startActivityForResult(intent, 0);
                        break;
                    case R.id.btn_delete:
                        // The dialog is created once and reused for later deletes; its confirm
                        // listener is set again on every tap, so it acts on this row.
                        if (commonSureDialog == null) {
                            commonSureDialog = new CommonSureDialog(mContext);
                            commonSureDialog.getTvTitle().setText("确认删除当前地址？");
                        }
                        commonSureDialog.getBtnSure().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The item is read again at confirm time, at the position captured
                                // when the row's delete button was tapped.
                                mPresenter.deleteAddress(mAdapter.getItem(position).getId());
                                commonSureDialog.dismiss();
                            }
                        });
                        commonSureDialog.show();
                        break;
                    default:
                        break;
                }

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setResult comes before the presenter call, so once showSetResult finishes the
                // activity, the caller receives the bean under "addressBean".
                AddressBean addressBean = mAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("addressBean",addressBean);
                setResult(RESULT_OK,intent);
                mPresenter.setDefaultAddress(mAdapter.getItem(position).getId());

            }
        });
        // Passing viewMain lets the adapter fire this callback when the list is scrolled to its
        // end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getMoreAddressList();
            }
        }, viewMain);
        mPresenter.getAddressList();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_address_list;
    }

    /**
     * Bound to the add button. AddressActivity gets no extra, so it opens in add mode.
     */
    public void onViewClicked() {
        startActivityForResult(new Intent(mContext, AddressActivity.class), 0);
    }

    /**
     * A null list counts as empty. During a load-more the rows are appended; otherwise they
     * replace the list and loading more is switched back on. After the last page, loading more is
     * switched off.
     */
    @Override
    public void showContent(List<AddressBean> addressBeanList, boolean isLast) {
        stateMain();
        if (addressBeanList == null) {
            addressBeanList = new ArrayList<>();
        }
        // For example, a page with isLast false that arrives during a scroll is appended, and
        // loading more stays on. A reload with isLast true replaces the rows, turns loading more
        // on, then off again below.
        if (mAdapter.isLoading()) {
            mAdapter.addData(addressBeanList);
        } else {
            mAdapter.replaceData(addressBeanList);
            mAdapter.setEnableLoadMore(true);
        }
        if (isLast) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showSetResult() {
        // Finishing here hands back the result set in onItemClick.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Neither requestCode nor data is read, so any successful add or edit triggers a full
        // reload.
        if (resultCode == RESULT_OK) {
            mPresenter.getAddressList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing would otherwise outlive the window of the destroyed activity.
        if (commonSureDialog != null) {
            commonSureDialog.dismiss();
        }
    }
}
