/*
 * Minimal screen with the activity_test layout whose only work is to install the toolbar and set
 * its title to an empty string.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.SimpleActivity;

import butterknife.BindView;

public class TestActivity extends SimpleActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_test;
    }

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        // The title view is set blank, so the toolbar shows no heading.
        title.setText("");
    }
}
