/*
 * Shows and edits the user's profile. initEventAndData asks the presenter for the profile, and
 * showContent later fills the nickname and avatar from it. A row tap does one of three things: it
 * opens the gallery, opens a one-line text dialog, or starts the password or phone screen. A
 * gallery result comes back through onActivityResult as a file for the avatar upload. Dialog text
 * goes to one of three presenter update calls, chosen by the row id passed into the dialog.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.model.bean.UserBean;
import com.talrivel.kaibiedu.presenter.user.UserContract;
import com.talrivel.kaibiedu.presenter.user.UserPresenter;
import com.talrivel.kaibiedu.util.ImageUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的信息: avatar, nickname, school and class, plus the entries to change the password and the
 * bound phone. Every update refetches the profile, which comes back through showContent.
 */
public class UserInfoActivity extends BaseActivity<UserPresenter> implements UserContract.View {

    /**
     * Request code for the gallery pick; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int PICK_IMAGE = 1;

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    public static void start(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("我的信息");
        // The answer arrives later through showContent, not as a return value.
        mPresenter.getUserInfo();
    }

    @OnClick({R.id.ll_head, R.id.ll_nickname, R.id.ll_school, R.id.ll_class, R.id.ll_password, R.id.ll_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
                // ACTION_PICK over external image content lets a gallery app return one image URI
                // in the result Intent.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, PICK_IMAGE);
                break;
            case R.id.ll_nickname:
                // The row id is passed so the dialog's confirm handler knows which field the text
                // belongs to.
                showEditDialog("修改昵称", view.getId());
                break;
            case R.id.ll_school:
                showEditDialog("修改学校", view.getId());
                break;
            case R.id.ll_class:
                showEditDialog("修改班级", view.getId());
                break;
            case R.id.ll_password:
                ChangePasswordActivity.start(mContext);
                break;
            case R.id.ll_phone:
                ChangePhoneActivity.start(mContext);
                break;
        }
    }

    /**
     * Asks for one text value; a non-empty one is sent for the row that opened the dialog.
     */
    private void showEditDialog(String dialogTitle, final int rowId) {
        // Created for each dialog and captured by the confirm listener, which reads its text only
        // when 确定 is pressed.
        final EditText editText = new EditText(mContext);
        new AlertDialog.Builder(mContext)
                .setTitle(dialogTitle)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = editText.getText().toString();
                        // Empty input sends nothing, and the dialog still closes as it does for
                        // any positive button.
                        if (TextUtils.isEmpty(text)) {
                            return;
                        }
                        // Nickname is sent as a map holding userId and nickname, while school and
                        // class send the bare text, so each row needs its own presenter call.
                        switch (rowId) {
                            case R.id.ll_nickname:
                                Map<String, String> param = new HashMap<>();
                                param.put("userId", String.valueOf(App.getAppComponent().getDataManager().getUserId()));
                                param.put("nickname", text);
                                mPresenter.updateUserInfo(param);
                                break;
                            case R.id.ll_school:
                                mPresenter.updateSchoolInfo(text);
                                break;
                            case R.id.ll_class:
                                mPresenter.updateGradeInfo(text);
                                break;
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; a cancelled pick comes back with RESULT_CANCELED.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // A picked item without a file path changes nothing.
            String path = ImageUtil.getLocalPath(mContext, data);
            if (path != null) {
                mPresenter.updateUserHead(new File(path));
            }
        }
    }

    @Override
    public void showContent(UserBean userBean) {
        tvNickname.setText(userBean.getNickname());
        // An empty avatar URL skips loading, which leaves whatever image ivHead already shows.
        if (!TextUtils.isEmpty(userBean.getAvatar()))
            ImageLoader.loadCircle(mContext, userBean.getAvatar(), ivHead);
    }

    /**
     * This and showResult are UserContract.View callbacks that this screen ignores.
     */
    @Override
    public void showUnreadMsg(int unreadCount) {
    }

    @Override
    public void showResult() {
    }
}
