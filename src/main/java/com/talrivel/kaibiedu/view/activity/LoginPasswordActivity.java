/*
 * Runs the phone-and-password sign-in screen. The user types a phone number and password and ticks
 * the agreement box, and the login button passes both strings to the injected LoginPresenter. The
 * button is enabled only while both fields are non-empty and the box is ticked, and this is
 * rechecked after every edit and every toggle. On success the presenter calls showContent, which
 * stores the session, broadcasts the login, records the device and closes the screen with a custom
 * transition.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.common.RxBus;
import com.talrivel.kaibiedu.model.bean.LoginBean;
import com.talrivel.kaibiedu.model.event.LoginStateEvent;
import com.talrivel.kaibiedu.presenter.login.LoginContract;
import com.talrivel.kaibiedu.presenter.login.LoginPresenter;
import com.talrivel.kaibiedu.util.SpannableStringUtils;

public class LoginPasswordActivity extends BaseActivity<LoginPresenter>
        implements LoginContract.View, TextWatcher {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_login_code)
    TextView tvLoginCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tool_bar_title)
    TextView title;


    /**
     * Opens this screen from any context and passes no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login_password;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_login, menu);
        return true;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        // Any toolbar menu item opens registration, because the listener does not check which item
        // was tapped.
        toolBar.setOnMenuItemClickListener(item -> {
            RegisterActivity.start(mContext);
            return true;
        });
        // The agreement box starts ticked, but the button's enabled state is not computed here, so
        // it keeps whatever the layout sets until the first edit or toggle.
        ivCheck.setSelected(true);
        // Both fields share this activity as their watcher, so a change in either one reruns
        // checkData.
        etPhone.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);

        // Builds the agreement sentence with two clickable titles. Each title is drawn in the main
        // color without an underline and opens its document in H5Activity.
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("我已阅读并同意");
        builder.append("《服务协议》").setClickSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_main));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                H5Activity.start(mContext, "用户注册协议", "https://www.edu-app.example/app/user/queryUserProtocol");
            }
        }).append("和").append("《隐私政策》").setClickSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_main));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                 H5Activity.start(mContext, "隐私政策", "https://www.edu-app.example/app/user/queryPrivacy");
            }
        });
        tvAgreement.setText(builder.create());
        // LinkMovementMethod is needed for the ClickableSpan handlers to receive taps. Without it
        // the titles are colored but do nothing.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void showContent(LoginBean bean) {
        // The user id and session time are stored before the event is posted, so any subscriber
        // that reads them from the data manager sees the new login.
        long userId = bean.getUser().getId();
        App.getAppComponent().getDataManager().setUserId(userId);
        App.getAppComponent().getDataManager().setCookieTime(bean.getMemTime());
        //发送登录的通知
        RxBus.getDefault().post(new LoginStateEvent(userId));
        //添加登录记录
        mPresenter.addLoginRecord("", Build.BRAND, Build.MODEL, App.SCREEN_WIDTH + "*" + App.SCREEN_HEIGHT, userId, "android");
        // Closes right after the login record is requested. The screen-size argument is built as
        // width*height, for example 1080*1920.
        finish();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each edit of either field, so the button follows the latest text.
        checkData();
    }

    @OnClick({R.id.tv_login_code, R.id.btn_login, R.id.iv_check, R.id.tv_forgot_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_code:
                // Switches to code login and finishes this screen, so the two login screens do not
                // stack.
                LoginCodeActivity.start(mContext);
                finish();
                break;
            case R.id.btn_login:
                String phone = etPhone.getText().toString();
                String password = etPassword.getText().toString();
                // The raw text is sent unchanged; the button can only be enabled once checkData
                // has seen both fields non-empty.
                mPresenter.login(phone, password);
                break;
            case R.id.iv_check:
                // Flips the agreement tick and reruns checkData, so unticking disables login at
                // once even when both fields are filled.
                if (ivCheck.isSelected()) {
                    ivCheck.setSelected(false);
                } else {
                    ivCheck.setSelected(true);
                }
                checkData();
                break;
            case R.id.tv_forgot_password:
                ForgotPasswordActivity.start(mContext);
                break;
        }
    }

    private void checkData() {
        String phone = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        // Example: if both fields are filled but the box is unticked, the condition is false and
        // the button is disabled.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password) && ivCheck.isSelected()) {
            btnLogin.setEnabled(true);
        } else {
            btnLogin.setEnabled(false);
        }
    }

    @Override
    public void finish() {
        // Every finish, including after login or after switching to code login, uses the fade and
        // close animations instead of the default.
        super.finish();
        overridePendingTransition(R.anim.activity_alpha, R.anim.activity_close);
    }
}
