/*
 * Edits one delivery address: a new one, or an existing AddressBean passed in under the "address"
 * extra. save() checks the form and calls updateAddress or addAddress on the presenter. The three
 * area ids come either from the bean or from AddressSelectActivity, whose reply onActivityResult
 * parses. When the presenter calls showResult, the activity returns RESULT_OK, and
 * AddressListActivity reloads its list on that.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.model.bean.AddressBean;
import com.talrivel.kaibiedu.presenter.address.AddressContract;
import com.talrivel.kaibiedu.presenter.address.AddressPresenter;
import com.talrivel.kaibiedu.util.ToastUtil;

public class AddressActivity extends BaseActivity<AddressPresenter> implements AddressContract.View {

    Toolbar toolBar;
    TextView title;
    EditText etPeople;
    ImageView ivPeople;
    EditText etPhone;
    ImageView ivPhone;
    TextView tvArea;
    LinearLayout llArea;
    EditText etDetail;
    private InputMethodManager mInputMethodManager;

    private AddressBean addressBean;
    /**
     * Area ids sent with every save. They stay 0 for a new address until a selection comes back;
     * for an edit they start from the bean.
     */
    private int provinceId;
    private int cityId;
    private int countyId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return true;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        // The extra fixes the mode for the whole screen: present means edit and later
        // updateAddress, absent means add.
        addressBean = getIntent().getParcelableExtra("address");
        if (addressBean != null) {
            title.setText(getString(R.string.edit_address));
        } else {
            title.setText(getString(R.string.add_address));
        }
        toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                save();
                return true;
            }
        });
        mInputMethodManager = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);

        etPeople.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the clear icon only while the field holds text. The phone watcher below
            // follows the same rule.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etPeople.getText().toString())) {
                    ivPeople.setVisibility(View.GONE);
                } else {
                    ivPeople.setVisibility(View.VISIBLE);
                }
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ivPhone.setVisibility(View.GONE);
                } else {
                    ivPhone.setVisibility(View.VISIBLE);
                }
            }
        });
        // The form is filled after the watchers are attached, so setText fires them and the clear
        // icons show for prefilled text.
        if (addressBean != null) {
            etPeople.setText(addressBean.getReceiver());
            etPhone.setText(addressBean.getMobile());
            etDetail.setText(addressBean.getAddress());
            // The names are joined with no separator, the same form AddressSelectActivity returns.
            // For example, names A, B and C show as ABC.
            tvArea.setText(addressBean.getProvinceStr() + addressBean.getCityStr() + addressBean.getTownStr());
            provinceId = addressBean.getProvinceId();
            cityId = addressBean.getCityId();
            countyId = addressBean.getTownId();
        }
    }

    /**
     * Checks receiver, phone, detail and area in that order and stops at the first empty one with
     * a toast, so each tap shows at most one message. Only emptiness is tested; the text is passed
     * on as typed.
     */
    private void save() {
        String people = etPeople.getText().toString();
        String phone = etPhone.getText().toString();
        String detail = etDetail.getText().toString();
        String area = tvArea.getText().toString();
        if (TextUtils.isEmpty(people)) {
            ToastUtil.showShort("请输入收货人");
            return;
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort("请输入手机号");
            return;
        } else if (TextUtils.isEmpty(detail)) {
            ToastUtil.showShort("请输入详细地址");
            return;
        } else if (TextUtils.isEmpty(area)) {
            ToastUtil.showShort("请选择所在地区");
            return;
        }
        // An existing bean's id goes along so the presenter updates that address; otherwise a new
        // one is added. Either way the presenter answers through showResult.
        if (addressBean != null) {
            mPresenter.updateAddress(addressBean.getId(), people, detail, phone, provinceId, cityId, countyId);
        } else {
            mPresenter.addAddress(people, detail, phone, provinceId, cityId, countyId);
        }

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_address;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_people:
                etPeople.setText("");
                ivPeople.setVisibility(View.GONE);
                // setText("") has already hidden the icon through the watcher. The keyboard is
                // closed only when the input method is active, using the cleared field's window
                // token.
                if (mInputMethodManager.isActive()) {
                    mInputMethodManager.hideSoftInputFromWindow(etPeople.getWindowToken(), 0);
                }
                break;
            case R.id.iv_phone:
                etPhone.setText("");
                ivPhone.setVisibility(View.GONE);
                if (mInputMethodManager.isActive()) {
                    mInputMethodManager.hideSoftInputFromWindow(etPhone.getWindowToken(), 0);
                }
                break;
            case R.id.ll_area:
                startActivityForResult(new Intent(mContext, AddressSelectActivity.class), 0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // "id" is expected as three comma-separated integers in province, city, county order. For
        // example, "12,345,6789" gives provinceId 12, cityId 345 and countyId 6789. "name" is the
        // joined label shown in tvArea. A cancelled pick leaves the earlier ids and text as they
        // were.
        if (resultCode == RESULT_OK && data != null) {
            String id = data.getStringExtra("id");
            String[] idChildren = id.split(",");
            provinceId = Integer.parseInt(idChildren[0]);
            cityId = Integer.parseInt(idChildren[1]);
            countyId = Integer.parseInt(idChildren[2]);
            String name = data.getStringExtra("name");
            tvArea.setText(name);
        }

    }

    /**
     * The empty RESULT_OK intent carries no data; it only tells the caller to refresh.
     */
    @Override
    public void showResult() {
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
