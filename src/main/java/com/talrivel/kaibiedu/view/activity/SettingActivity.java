/*
 * Settings screen: it shows the cache size, asks SettingPresenter whether a newer app version
 * exists, and reacts to taps on rows bound by SettingActivity_ViewBinding. The version row starts
 * disabled and is enabled only by showUpdate, which also stores the download URL later handed to
 * UpdateService. Logging out stores user id -1, posts a LoginStateEvent over RxBus and closes the
 * screen. showContent and showResult have empty bodies here.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.common.ACache;
import com.talrivel.kaibiedu.common.RxBus;
import com.talrivel.kaibiedu.common.UpdateService;
import com.talrivel.kaibiedu.model.bean.UserBean;
import com.talrivel.kaibiedu.model.event.LoginStateEvent;
import com.talrivel.kaibiedu.presenter.user.SettingContract;
import com.talrivel.kaibiedu.presenter.user.SettingPresenter;
import com.talrivel.kaibiedu.view.widget.CommonSureDialog;

/**
 * 设置页面
 */

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    /**
     * Filled by SettingActivity_ViewBinding; null before binding and after unbind.
     */
    TextView title;
    Toolbar toolBar;
    LinearLayout llNoticeClass;
    LinearLayout llNoInterruptionsClass;
    TextView tvClearCache;
    LinearLayout llClearCache;
    LinearLayout llRecommend;
    LinearLayout llAboutUs;
    TextView tvVersionUpdate;
    LinearLayout llVersionUpdate;
    LinearLayout llFeedback;
    Button btnExit;

    /**
     * Set only by showUpdate and read by showUpdateDialog.
     */
    private String downloadUrl;
    /**
     * Created on the first clear-cache tap and reused on later taps, so its sure-button listener
     * is attached once.
     */
    private CommonSureDialog commonSureDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText(getString(R.string.my_setting));

        // The size is shown as text from ACache. The clear-cache case later compares this exact
        // text with "0KB".
        String totalCacheSize = ACache.getCacheSize(App.getInstance().getCacheDir());
        tvClearCache.setText(totalCacheSize);

        // Disabled until showUpdate runs, so the update dialog can't open before a download URL
        // has been stored.
        llVersionUpdate.setEnabled(false);
        try {
            PackageManager packageManager = getPackageManager();
            // If the package lookup throws, the version check is skipped and the update row stays
            // disabled.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
            String versionName = packageInfo.versionName; //当前版本名称
            mPresenter.checkVersion(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void showUpdate(String newName, String downloadUrl) {
        // The row text is fixed here, and enabling the row lets the tap reach showUpdateDialog.
        tvVersionUpdate.setText("发现新版本");
        this.downloadUrl = downloadUrl;
        llVersionUpdate.setEnabled(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_notice_class:
                NoticeClassActivity.start(mContext);
                break;
            case R.id.ll_clear_cache:
                // The dialog opens only when the shown size is not exactly "0KB"; any other text,
                // including a different zero format, still opens it.
                if (!TextUtils.equals(tvClearCache.getText().toString(), "0KB")) {
                    if (commonSureDialog == null) {
                        commonSureDialog = new CommonSureDialog(this);
                        commonSureDialog.getTvTitle().setText("\t确定清除缓存吗？\n离线课程不会被清除");

                        commonSureDialog.getBtnSure().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // After deleting, the size is recomputed from the directory rather
                                // than set to a fixed value, so anything that remains is still
                                // counted.
                                ACache.deleteDir(App.getInstance().getCacheDir());
                                String totalCacheSize = ACache.getCacheSize(App.getInstance().getCacheDir());
                                tvClearCache.setText(totalCacheSize);//重新显示计算之后的文件大小
                                commonSureDialog.dismiss();
                            }
                        });
                    }
                    commonSureDialog.show();
                }

                break;
            case R.id.ll_recommend:
                H5Activity.start(mContext, getString(R.string.recommend), "https://www.edu-app.example/mobile/follow/weixin/public/number");
                break;
            case R.id.ll_about_us:
                AboutActivity.start(mContext);
                break;
            case R.id.ll_version_update:
                showUpdateDialog();
                break;
            case R.id.ll_feedback:
                FeedbackActivity.start(mContext);
                break;
            case R.id.btn_exit:
                // Logout stores user id -1 and posts that same id in a LoginStateEvent, so RxBus
                // subscribers learn of the new state.
                App.getAppComponent().getDataManager().setUserId(-1L);
                RxBus.getDefault().post(new LoginStateEvent(-1L));
                finish();
                break;

            case R.id.ll_privacy:
                H5Activity.start(mContext, "隐私政策", "https://www.edu-app.example/app/user/queryPrivacy");
                break;
            case R.id.ll_agreement:
                H5Activity.start(mContext, "用户注册协议", "https://www.edu-app.example/app/user/queryUserProtocol");
                break;
            default:
                break;

        }
    }

    /**
     * A new dialog is built on every call. Its sure button starts UpdateService with the stored
     * downloadUrl under the "downloadUrl" extra, then dismisses.
     */
    public void showUpdateDialog() {
        final CommonSureDialog dialog = new CommonSureDialog(mContext);
        dialog.getTvTitle().setText("发现新版本");
        dialog.getBtnCancel().setText("稍后");
        dialog.getBtnSure().setText("马上更新");
        dialog.getBtnSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UpdateService.class);
                intent.putExtra("downloadUrl", downloadUrl);
                startService(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showContent(UserBean userBean) {

    }

    @Override
    public void showResult() {

    }
}
