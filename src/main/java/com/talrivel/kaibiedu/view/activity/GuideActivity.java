/*
 * Marks the guide as seen and leads into the main screen. Opening the guide clears the
 * first-install flag, and its start button opens MainActivity and then finishes the guide.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.SimpleActivity;

/**
 * First-install guide. Once it has been shown the splash goes straight to the main screen.
 */
public class GuideActivity extends SimpleActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initEventAndData() {
        // The flag is cleared when the guide opens, not on the button, so leaving by Back also
        // counts as seen.
        App.getAppComponent().getDataManager().setFirstInstall(false);
    }

    @OnClick(R.id.btn_start)
    public void onViewClicked() {
        MainActivity.start(mContext, 0, false);
        // Finishing takes the guide off the back stack, so Back from the main screen does not
        // return here.
        finish();
    }
}
