/*
 * Hosts the app's main screen. Four root fragments sit behind a bottom tab bar, and selecting a
 * tab shows its fragment and hides the rest. On setup the activity starts the login-limit service,
 * asks the presenter for a version check and sends a use record. The presenter answers through
 * showUpdateDialog, showUpdateProgress and showUnreadMsg. A new intent can switch to a tab or show
 * the login-limit dialog. Back must be pressed twice within two seconds to exit, which sends
 * another use record, stops the service and ends the app.
 */
package com.talrivel.kaibiedu.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.common.CheckLoginLimitService;
import com.talrivel.kaibiedu.common.RxBus;
import com.talrivel.kaibiedu.common.UpdateService;
import com.talrivel.kaibiedu.model.bean.TabEntity;
import com.talrivel.kaibiedu.model.event.UpdateProgressEvent;
import com.talrivel.kaibiedu.presenter.main.MainContract;
import com.talrivel.kaibiedu.presenter.main.MainPresenter;
import com.talrivel.kaibiedu.util.ToastUtil;
import com.talrivel.kaibiedu.view.fragment.CourseFragment;
import com.talrivel.kaibiedu.view.fragment.HomeFragment;
import com.talrivel.kaibiedu.view.fragment.MyCourseFragment;
import com.talrivel.kaibiedu.view.fragment.MyFragment;
import com.talrivel.kaibiedu.view.widget.CommonSureDialog;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

public class MainActivity extends BaseActivity<MainPresenter>
        implements MainContract.View {

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    /**
     * The index order must match titles and both icon arrays, because a tab position is used
     * directly as an index into this list.
     */
    private List<ISupportFragment> fragments = new ArrayList<>();
    private String[] titles = {"首页", "在线视频", "我的课程", "我的"};
    private int[] mIconUnSelectIds = {R.drawable.home_nor, R.drawable.video_nor, R.drawable.course_nor, R.drawable.my_nor};
    private int[] mIconSelectIds = {R.drawable.home_pre, R.drawable.video_pre, R.drawable.course_pre, R.drawable.my_pre};
    private ProgressDialog progressDialog;
    /**
     * Time of the last back press that showed the exit hint. It starts at zero, so the first press
     * always shows the hint.
     */
    private long firstTime;
    private CommonSureDialog updateDialog;
    private CommonSureDialog loginLimtDialog;

    /**
     * initEventAndData does not read these extras; only onNewIntent does.
     */
    public static void start(Context context, int position, boolean loginLimit) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("loginLimit", loginLimit);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        fragments.add(HomeFragment.newInstance());
        fragments.add(CourseFragment.newInstance());
        fragments.add(MyCourseFragment.newInstance());
        fragments.add(MyFragment.newInstance());
        // Index 0 is shown first. The other fragments are loaded but stay hidden until their tab
        // is selected.
        loadMultipleRootFragment(R.id.fragment_container, 0, fragments.toArray(new ISupportFragment[fragments.size()]));
        initTabLayout();
        // Started with the application context and stopped in onBackPressedSupport on a
        // double-back exit.
        startService(new Intent(getApplicationContext(), CheckLoginLimitService.class));
        // The version check runs only when the stored grade id is not -1. If the package name is
        // not found, the exception is printed and the check is skipped.
        if (App.getAppComponent().getDataManager().getGradeId() != -1) {
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
                String version = packageInfo.versionName;
                //检测版本更新
                mPresenter.checkVersion(version);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        //添加使用记录
        long userId = App.getAppComponent().getDataManager().getUserId();
        // A user id of -1 means no user is stored, so no record is sent. The record here passes 1,
        // while the exit record passes 2.
        if (userId != -1) {
            mPresenter.addUseRecord("", Build.BRAND, Build.MODEL, App.SCREEN_WIDTH + "*" + App.SCREEN_HEIGHT,
                    userId, 1, "android");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is fetched again on every resume. With no user it is set to 0, which hides the
        // badge.
        if (App.getAppComponent().getDataManager().getUserId() != -1) {
            mPresenter.getUnreadMsg();
        } else {
            showUnreadMsg(0);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int position = intent.getIntExtra("position", 0);
        boolean loginLimit = intent.getBooleanExtra("loginLimit", false);
        // With four fragments this holds only for position 2, so any other position leaves the
        // current tab unchanged. Example: position 3 is ignored.
        if (position == fragments.size() - 2) {
            tabLayout.setCurrentTab(position);
            showHideFragment(fragments.get(position));
        }
        // This is checked separately from the position, so the dialog can appear with or without a
        // tab switch.
        if (loginLimit) {
            showLoginLimitDialog();
        }
    }

    private void initTabLayout() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // Builds one entry per title with its selected and unselected icons, so the three arrays
        // must have the same length.
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showHideFragment(fragments.get(position));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void showUpdateDialog(String version, String downloadUrl) {
        // A new dialog is built on each call. The cancel button and divider are hidden and the
        // dialog cannot be cancelled, so updating is the only choice.
        updateDialog = new CommonSureDialog(mContext);
        updateDialog.getTvTitle().setText("发现新版本");
        updateDialog.getBtnCancel().setText("稍后");
        updateDialog.getBtnCancel().setVisibility(View.GONE);
        updateDialog.getIvLine().setVisibility(View.GONE);
        updateDialog.getBtnSure().setText("马上更新");
        updateDialog.setCancelable(false);
        updateDialog.getBtnSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download URL is passed to UpdateService as the downloadUrl extra, and then
                // the dialog closes.
                Intent intent = new Intent(mContext, UpdateService.class);
                intent.putExtra("downloadUrl", downloadUrl);
                startService(intent);
                updateDialog.dismiss();
            }
        });
        updateDialog.show();
    }

    @Override
    public void showUnreadMsg(Integer number) {
        // Tab 3 is the last tab. A count of zero hides its badge, and any other count shows only a
        // dot, not the number, with an adjusted margin.
        if (number == 0) {
            tabLayout.hideMsg(3);
        } else {
            tabLayout.showDot(3);
            tabLayout.setMsgMargin(3, -2, -5);
        }
        // Every count, including zero, is posted on the RxBus for other subscribers.
        RxBus.getDefault().post(number);
    }

    @Override
    public void showUpdateProgress(UpdateProgressEvent progressEvent) {
        // The first event creates and shows the dialog. Progress is applied only while the dialog
        // is showing, and reaching 100 dismisses it.
        if (progressDialog == null) {
            createProgress(mContext);
        }
        if (progressDialog.isShowing()) {
            progressDialog.setProgress(progressEvent.getProgress());
        }
        if (progressEvent.getProgress() == 100) {
            progressDialog.dismiss();
        }
    }

    private void createProgress(Context context) {
        progressDialog = new ProgressDialog(context);
        // A maximum of 100 matches the progress values, where 100 closes the dialog.
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("正在下载...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
    }

    private void showLoginLimitDialog() {
        // Repeated login-limit intents reuse one dialog and do nothing while it is already on
        // screen.
        if (loginLimtDialog != null && loginLimtDialog.isShowing()) {
            return;
        }
        if (loginLimtDialog == null) {
            loginLimtDialog = new CommonSureDialog(mContext);
            loginLimtDialog.setCancelable(false);
            loginLimtDialog.getTvTitle().setText("您的账号已在其他设备登陆!\n\n若非本人操作，请重新登录");
            loginLimtDialog.getBtnSure().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loginLimtDialog.dismiss();
                }
            });
            loginLimtDialog.getBtnCancel().setVisibility(View.GONE);
            loginLimtDialog.getIvLine().setVisibility(View.GONE);
        }
        loginLimtDialog.show();
    }

    @Override
    public void onBackPressedSupport() {
        long secondTime = System.currentTimeMillis();
        // Example: a press at 5000 ms after a hint at 3500 ms is 1500 ms later, so the app exits.
        // A press at 6000 ms after a hint at 3500 ms only shows the hint again.
        if (secondTime - firstTime > 2000) {
            ToastUtil.showShort("再按一次退出程序");
            firstTime = secondTime;
        } else {
            long userId = App.getAppComponent().getDataManager().getUserId();
            if (userId != -1) {
                mPresenter.addUseRecord("", Build.BRAND, Build.MODEL, App.SCREEN_WIDTH + "*" + App.SCREEN_HEIGHT,
                        userId, 2, "android");
            }
            // Stops the login-limit service started in initEventAndData before the app is ended.
            stopService(new Intent(getApplicationContext(), CheckLoginLimitService.class));
            App.getInstance().exitApp();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses each dialog that was created, so none stays attached to the destroyed
        // activity's window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        if (loginLimtDialog != null) {
            loginLimtDialog.dismiss();
        }
    }
}
