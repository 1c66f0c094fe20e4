/*
 * Collects the current and the new password, checks that both are filled in and passes them to the
 * presenter, which reports back through showResult. Success closes the screen; failure keeps it
 * open for another try.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.presenter.user.PasswordContract;
import com.talrivel.kaibiedu.presenter.user.PasswordPresenter;
import com.talrivel.kaibiedu.util.ToastUtil;

/**
 * 修改密码: the current password and the new one.
 */
public class ChangePasswordActivity extends BaseActivity<PasswordPresenter> implements PasswordContract.View {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("修改密码");
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        String oldPass = etOldPassword.getText().toString();
        String newPass = etPassword.getText().toString();
        // The current password is checked first, so with both empty only its prompt shows; no
        // request goes out until both are filled in.
        if (TextUtils.isEmpty(oldPass)) {
            ToastUtil.showShort("请输入原密码");
            return;
        } else if (TextUtils.isEmpty(newPass)) {
            ToastUtil.showShort("请输入新密码");
            return;
        }
        // Sends the passwords as typed, with no trimming and no comparison between them.
        mPresenter.updatePassword(oldPass, newPass);
    }

    @Override
    public void showResult(boolean isSuccess) {
        // isSuccess comes from the presenter; false leaves both fields as typed.
        if (isSuccess) {
            ToastUtil.showShort("修改成功");
            finish();
        } else {
            ToastUtil.showShort("修改失败");
        }
    }
}
