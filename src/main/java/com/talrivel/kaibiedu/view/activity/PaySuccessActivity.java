/*
 * Confirms a paid order. Its only action opens the main screen on tab index 2 and closes this
 * screen.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.SimpleActivity;

/**
 * Shown after an order is paid. "查看课程" opens the main screen on the My Courses tab.
 */
public class PaySuccessActivity extends SimpleActivity {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;

    /**
     * Launch with no extras; the screen shows the same fixed text for every order.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("支付成功");
    }

    @OnClick(R.id.btn_look)
    public void onViewClicked() {
        MainActivity.start(mContext, 2, false);
        // Finishing here means Back from the main screen does not return to this confirmation.
        finish();
    }
}
