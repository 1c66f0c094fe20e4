/*
 * Binds the user's courses into the shared item_course layout with price and enrolment count
 * hidden, plus a rounded logo, label, name, title and a row of teacher heads. Each head is built
 * by inflating item_list_teacher_head for one teacher and adding it to ll_head.
 */
package com.talrivel.kaibiedu.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.TeacherBean;

import java.util.List;

public class MyCourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {


    public MyCourseAdapter() {
        super(R.layout.item_course, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        // Passing false to setGone hides the view, so this list shows no price and no count.
        helper.setGone(R.id.tv_price,false);
        ImageLoader.loadRound(mContext, item.getLogo(), helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_type, item.getLabel().getName());
        helper.setText(R.id.tv_title, item.getName());
        helper.setGone(R.id.tv_count,false);
        helper.setText(R.id.tv_date, item.getTitle());
        LinearLayout linearLayout = helper.getView(R.id.ll_head);
        // Recycled rows still hold the previous course's heads, so they are cleared before new
        // ones are added.
        linearLayout.removeAllViews();
        List<TeacherBean> teacherBeanList = item.getCourseTeacherList();
        // A null teacher list leaves the head row empty.
        if (teacherBeanList != null) {
            for (TeacherBean teacherBean : teacherBeanList) {
                linearLayout.addView(getHeadLayout(teacherBean.getTeacher()));
            }
        }
    }

    private View getHeadLayout(TeacherBean teacherBean) {
        // Inflated with no parent; the LinearLayout supplies default layout params when the view
        // is added.
        View view = View.inflate(mContext, R.layout.item_list_teacher_head, null);
        ImageView ivHead = view.findViewById(R.id.iv_head);
        ImageLoader.loadCircle(mContext, teacherBean.getPicPath(), ivHead);
        ((TextView) view.findViewById(R.id.tv_name)).setText(teacherBean.getName());
        return view;
    }

}
