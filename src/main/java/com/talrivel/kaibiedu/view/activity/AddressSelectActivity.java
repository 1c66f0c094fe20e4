/*
 * Walks the user through a three-level area choice (province, city, county) in a single list. The
 * current level follows from the ids, where 0 means not chosen yet. Each tap fills the next empty
 * level and asks the presenter for the next list, which arrives in showContent. The third tap
 * returns RESULT_OK with "id" as the three ids joined by commas and "name" as the names joined
 * with no separator. Back moves up one level before it leaves the screen.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.model.bean.AreaBean;
import com.talrivel.kaibiedu.presenter.address.AddressSelectContract;
import com.talrivel.kaibiedu.presenter.address.AddressSelectPresenter;
import com.talrivel.kaibiedu.view.adapter.AreaAdapter;

import java.util.List;

/**
 * 地址选择
 * 三级联动
 */
public class AddressSelectActivity extends BaseActivity<AddressSelectPresenter> implements AddressSelectContract.View {

    Toolbar toolBar;
    TextView title;
    TextView tvAddress;
    RecyclerView viewMain;
    SwipeRefreshLayout swipeRefresh;
    private AreaAdapter mAdapter;
    private int provinceId;
    private int cityId;
    private int countyId;
    /**
     * Empty defaults keep the joined label free of "null" while a level is unset.
     */
    private String provinceName = "";
    private String cityName = "";
    private String countyName = "";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText(getString(R.string.address_select));
        // Pull-to-refresh is switched off, so the layout's refresh view never reloads anything.
        swipeRefresh.setEnabled(false);
        mAdapter = new AreaAdapter();
        viewMain.setLayoutManager(new LinearLayoutManager(this));
        viewMain.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaBean areaBean = mAdapter.getItem(position);
                // For example, taps on province 12 "A", city 345 "B" and county 6789 "C" return id
                // "12,345,6789" and name "ABC", the form AddressActivity parses.
                if (provinceId == 0) {
                    provinceId = areaBean.getId();
                    provinceName = areaBean.getAreaName();
                    tvAddress.setText(provinceName);
                    mPresenter.getCityList(provinceId);
                } else if (cityId == 0) {
                    cityId = areaBean.getId();
                    cityName = areaBean.getAreaName();
                    tvAddress.setText(provinceName + cityName);
                    mPresenter.getCountyList(cityId);
                } else {
                    countyId = areaBean.getId();
                    countyName = areaBean.getAreaName();
                    tvAddress.setText(provinceName + cityName + countyName);
                    Intent intent = new Intent();
                    intent.putExtra("id", provinceId + "," + cityId + "," + countyId);
                    intent.putExtra("name", provinceName + cityName + countyName);
                    setResult(RESULT_OK, intent);
                    finish();

                }
            }
        });
        mPresenter.getProvinceList();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_address_select;
    }

    @Override
    public void showContent(List<AreaBean> areaBeanList) {
        // Replaces the whole list, so each level shows only the children of the last choice.
        mAdapter.setNewData(areaBeanList);
    }

    @Override
    public void onBackPressedSupport() {
        // countyId is never reset here, since choosing a county finishes the activity. Going back
        // from counties clears the city and reloads the chosen province's cities; going back from
        // cities clears the province and reloads all provinces.
        if (cityId != 0) {
            mPresenter.getCityList(provinceId);
            cityId = 0;
            cityName = "";
            tvAddress.setText(provinceName);
        } else if (provinceId != 0) {
            mPresenter.getProvinceList();
            provinceId = 0;
            provinceName = "";
            tvAddress.setText("请选择所在省市");
        } else {
            super.onBackPressedSupport();
        }
    }
}
