package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.SimpleActivity;
import com.talrivel.kaibiedu.view.fragment.ForgotPasswordOneFragment;

/**
 * 忘记密码: hosts the three reset steps. Step one is the root; each step starts the next in the
 * same container, so Back returns a step.
 */
public class ForgotPasswordActivity extends SimpleActivity {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;

    public static void start(Context context) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        setTitle("忘记密码");
        loadRootFragment(R.id.fl_container, ForgotPasswordOneFragment.newInstance());
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
