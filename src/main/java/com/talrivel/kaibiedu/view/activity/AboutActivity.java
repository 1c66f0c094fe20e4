/*
 * Shows an about screen with a toolbar title and the installed app's version name prefixed with
 * "V". The start helper opens it from any Context; the base class takes the layout from getLayout
 * and calls initEventAndData once the bound views are ready.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.SimpleActivity;

public class AboutActivity extends SimpleActivity {
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText(getString(R.string.about));
        try {
            // Queries this app's own package, so a versionName of 1.2.0 is displayed as V1.2.0.
            String version = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
            tvVersion.setText("V" + version);

        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the version text keeps whatever the layout set.
            e.printStackTrace();
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

}
