/*
 * Collects the real name, school and class for a user id handed in by start, checks that none is
 * empty, and sends them through the injected presenter. The presenter's success callback,
 * showResult, toasts and closes the screen. The other view callbacks are empty because the shared
 * user contract requires them.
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
import com.talrivel.kaibiedu.model.bean.UserBean;
import com.talrivel.kaibiedu.presenter.user.UserContract;
import com.talrivel.kaibiedu.presenter.user.UserPresenter;
import com.talrivel.kaibiedu.util.ToastUtil;

/**
 * 完善信息 after registering: real name, school and class of the user passed under "userId" (the
 * new user is not logged in yet, so the id is not the stored one).
 */
public class CompleteInfoActivity extends BaseActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.et_class)
    EditText etClass;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Read from the intent in initEventAndData. It is -1 when the extra is absent, and that value
     * is sent to the presenter as is.
     */
    private long userId;

    public static void start(Context context, long userId) {
        Intent intent = new Intent(context, CompleteInfoActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_complete_info;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("完善信息");
        userId = getIntent().getLongExtra("userId", -1);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        String name = etName.getText().toString();
        String school = etSchool.getText().toString();
        String className = etClass.getText().toString();
        // Checks run in field order and stop at the first empty field, so only one toast shows. A
        // field of spaces is not empty to TextUtils and passes.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort("请输入真实姓名");
            return;
        } else if (TextUtils.isEmpty(school)) {
            ToastUtil.showShort("请输入学校");
            return;
        } else if (TextUtils.isEmpty(className)) {
            ToastUtil.showShort("请输入班级");
            return;
        }
        // By position the server reads these as realname, schoolName and className.
        mPresenter.completeUserInfo(userId, name, school, className);
    }

    @Override
    public void showResult() {
        ToastUtil.showShort("提交成功");
        // Closing here returns to whatever screen started this one; nothing is sent back as a
        // result.
        finish();
    }

    @Override
    public void showContent(UserBean data) {
    }

    @Override
    public void showUnreadMsg(int unreadCount) {
    }
}
