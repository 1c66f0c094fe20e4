package com.talrivel.kaibiedu.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.BaseFragment;
import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.model.bean.UserBean;
import com.talrivel.kaibiedu.presenter.user.UserContract;
import com.talrivel.kaibiedu.presenter.user.UserPresenter;
import com.talrivel.kaibiedu.view.activity.DownloadManageActivity;
import com.talrivel.kaibiedu.view.activity.LoginPasswordActivity;
import com.talrivel.kaibiedu.view.activity.MyAccountActivity;
import com.talrivel.kaibiedu.view.activity.MyGoldActivity;
import com.talrivel.kaibiedu.view.activity.MyMessageActivity;
import com.talrivel.kaibiedu.view.activity.MyOrderActivity;
import com.talrivel.kaibiedu.view.activity.SettingActivity;
import com.talrivel.kaibiedu.view.activity.UserInfoActivity;

/**
 * 我的页面
 */

public class MyFragment extends BaseFragment<UserPresenter> implements UserContract.View {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_count)
    TextView tvCount;

    public static MyFragment newInstance() {
        Bundle bundle = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The stored user id decides the first state, with -1 meaning logged out.
        changeLoginState(App.getAppComponent().getDataManager().getUserId());

    }

    @OnClick({R.id.ll_my_info, R.id.ll_my_account, R.id.ll_my_gold, R.id.ll_my_order,
            R.id.ll_my_download, R.id.ll_my_msg, R.id.ll_my_setting})
    public void onViewClicked(View view) {
        // Every entry on this page requires login. A logged-out tap opens the login screen with a
        // custom transition and goes no further.
        if (App.getAppComponent().getDataManager().getUserId() == -1) {
            LoginPasswordActivity.start(getActivity());
            getActivity().overridePendingTransition(R.anim.activity_open, R.anim.activity_alpha);
            return;
        }
        switch (view.getId()) {
            case R.id.ll_my_info:         //我的信息
                UserInfoActivity.start(getActivity());
                break;
            case R.id.ll_my_account:       //我的账户
                MyAccountActivity.start(getActivity());
                break;
            case R.id.ll_my_gold:         //我的金币
                MyGoldActivity.start(getActivity());
                break;
            case R.id.ll_my_order:        //我的订单
                MyOrderActivity.start(getActivity());
                break;
            case R.id.ll_my_download:     //我的下载
                DownloadManageActivity.start(getActivity());
                break;
            case R.id.ll_my_msg:          //我的消息
                MyMessageActivity.start(getActivity());
                break;
            case R.id.ll_my_setting:      //设置
                SettingActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void showResult() {

    }

    @Override
    public void showContent(UserBean userBean) {
        Log.i("UUUUUA", "=========>" + userBean.getId());
        // The nickname is preferred. An empty or null nickname falls back to the real name.
        if (TextUtils.isEmpty(userBean.getNickname())) {
            tvName.setText(userBean.getRealname());
        } else {
            tvName.setText(userBean.getNickname());
        }
        tvInfo.setText(getString(R.string.my_info));

        // With no avatar URL the current image is left unchanged.
        if (!TextUtils.isEmpty(userBean.getAvatar()))
            ImageLoader.loadCircle(mContext, userBean.getAvatar(), ivHead);
    }

    @Override
    public void showUnreadMsg(int count) {
        // Counts of zero or below hide the badge. Positive counts show it, and counts above 99
        // get a fixed label.
        if (count > 99) {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText("99+");
        } else if (count > 0) {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(count + "");
        } else {
            tvCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeLoginState(long id) {
        // When logged out, the name, hint and head image go back to their defaults. Otherwise user
        // info is requested from the presenter.
        if (id == -1) {
            tvName.setText(getString(R.string.my_login));
            tvInfo.setText(getString(R.string.my_login_hint));
            ivHead.setImageResource(R.drawable.default_head);
        } else {
            mPresenter.getUserInfo();
        }
    }
}
