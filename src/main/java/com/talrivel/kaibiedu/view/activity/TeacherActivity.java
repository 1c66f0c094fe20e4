/*
 * Shows one teacher's profile from a TeacherBean passed as a parcelable extra: photo, name, a role
 * label chosen by isStar, education, and career text.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.SimpleActivity;
import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.model.bean.TeacherBean;

import butterknife.BindView;

public class TeacherActivity extends SimpleActivity {

    /**
     * The bean goes in under the teacherBean key, the same key initEventAndData reads it back
     * from.
     */
    public static void start(Context context,TeacherBean teacherBean){
        Intent intent = new Intent(context,TeacherActivity.class);
        intent.putExtra("teacherBean",teacherBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teacher;
    }

    @BindView(R.id.tool_bar)
    Toolbar toolBar;

    @BindView(R.id.tool_bar_title)
    TextView title;

    @BindView(R.id.iv_head)
    ImageView ivHead;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_info)
    TextView tvInfo;

    @BindView(R.id.tv_context)
    TextView tvContext;

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText(getString(R.string.teacher));

        // The extra is read without a null check, so this screen must be opened through start.
        TeacherBean teacherBean = getIntent().getParcelableExtra("teacherBean");
        ImageLoader.load(mContext,teacherBean.getPicPath(),ivHead);
        tvName.setText(teacherBean.getName());
        // An isStar of 0 selects the first label; every other value selects the second.
        tvType.setText(teacherBean.getIsStar()==0?"授课讲师":"辅导讲师");
        tvInfo.setText(teacherBean.getEducation());
        tvContext.setText(teacherBean.getCareer());
    }
}
