/*
 * Runs the launch flow. It goes full screen and asks the presenter to check runtime permissions.
 * On success it waits three seconds, then routes either to the guide screen after recording a
 * first install, or to the main screen. If permissions are refused, a non-cancelable dialog offers
 * to quit or to open the app's system settings page, and checkAgain makes onResume repeat the
 * check once the user returns. The presenter reports each check through show.
 */
package com.talrivel.kaibiedu.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.presenter.main.SplashContract;
import com.talrivel.kaibiedu.presenter.main.SplashPresenter;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the full-screen flags are on the window before the base
        // class sets the screen up.
        hideBottomUIMenu();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private Handler mHandler = new Handler();

    private Dialog dialog;

    @Override
    protected void initEventAndData() {
        dialog = new Dialog(this, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_common);
        // Because the dialog is not cancelable, back or an outside tap cannot dismiss it; the user
        // must choose quit or settings.
        dialog.setCancelable(false);

        ((TextView) dialog.findViewById(R.id.tv_title)).setText("请在“设置-应用-轻辅导-权限”中\n开启应用所需权限，以正常使用");

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ((Button)dialog.findViewById(R.id.btn_confirm)).setText("去设置");
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before leaving so that onResume re-runs the permission check when the user
                // comes back.
                checkAgain = true;
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI opens the system's details page for this app, where its
                // permissions can be granted.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        mPresenter.checkPermissions(new RxPermissions(this));
    }

    private boolean checkAgain;

    @Override
    protected void onResume() {
        super.onResume();
        if (checkAgain){
            // Cleared first, so each visit to settings triggers exactly one re-check.
            checkAgain = false;
            mPresenter.checkPermissions(new RxPermissions(this));
        }
    }

    @Override
    public void show(boolean isOk) {
        if (!isOk){
            dialog.show();
        }else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The stored first-install flag chooses between the guide screen and the main
                    // screen.
                    if (App.getAppComponent().getDataManager().getFirstInstall()){
                        // The arguments are an empty string, the device brand, the device model,
                        // the screen size as width*height (for example 1080*1920), and the
                        // platform name.
                        mPresenter.addInstallRecord("", Build.BRAND,Build.MODEL,App.SCREEN_WIDTH+"*"+ App.SCREEN_HEIGHT,"android");
                        GuideActivity.start(mContext);
                    }else {
                        MainActivity.start(mContext,0,false);
                    }
                    // Finishing after the next screen starts keeps back from returning to the
                    // splash.
                    finish();
                }
            },3 * 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving within the delay drops the pending start, so no screen opens after the splash.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void hideBottomUIMenu(){
        // Below KitKat only full screen and hidden navigation are set. From KitKat on, sticky
        // immersive mode also hides the bars again after a swipe reveals them, and the navigation
        // bar is made translucent.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }
}
