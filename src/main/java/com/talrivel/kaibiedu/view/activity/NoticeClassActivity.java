/*
 * Shows one switch for class notifications and keeps it in step with the server. On start, the
 * screen asks SettingPresenter for the current status. showContent then sets the switch: status 2
 * means off, and any other value means on. A user toggle sends 1 for on and 2 for off. The
 * fromUser flag stops switch changes made by showContent from being sent back to the server.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.model.bean.UserBean;
import com.talrivel.kaibiedu.presenter.user.SettingContract;
import com.talrivel.kaibiedu.presenter.user.SettingPresenter;

public class NoticeClassActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {


    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.swc)
    Switch swc;
    private boolean fromUser = true; // 代码设置开关状态时为false，监听中跳过该次回调

    public static void start(Context context) {
        Intent starter = new Intent(context, NoticeClassActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_notice_class;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("上课通知");
        // The status request is sent before the listener is attached. The switch is set later, in
        // showContent.
        mPresenter.getNoticeStatus();
        swc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A callback caused by showContent's setChecked is skipped once, and the flag is
                // set back to true.
                if (!fromUser) {
                    fromUser = true;
                    return;
                }
                // Checked sends 1 and unchecked sends 2, matching the values that showContent
                // reads back.
                if (b) {
                    mPresenter.updateNoticeStatus(1);
                } else {
                    mPresenter.updateNoticeStatus(2);
                }
            }
        });
    }

    @Override
    public void showContent(UserBean userBean) {
        // setChecked fires the listener only when the state actually changes, so the flag is also
        // restored after the call. Otherwise an unchanged switch would leave the flag false, and
        // the next real tap would be swallowed.
        fromUser = false;
        // Only status 2 unchecks the switch. Any other value, such as 1, checks it.
        if (userBean.getMessageNoticeStatus() == 2) {
            swc.setChecked(false);
        } else {
            swc.setChecked(true);
        }
        fromUser = true;
    }

    @Override
    public void showResult() {

    }

    @Override
    public void showUpdate(String status, String company) {

    }
}
