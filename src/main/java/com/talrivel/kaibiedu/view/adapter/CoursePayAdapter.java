/*
 * Binds CourseBean items to item_course_pay rows showing name, title with the teachers' names, and
 * price; data starts empty (null passed to the base adapter) and is supplied later.
 */
package com.talrivel.kaibiedu.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.TeacherBean;

import java.util.List;

public class CoursePayAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    public CoursePayAdapter() {
        super(R.layout.item_course_pay, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        helper.setText(R.id.tv_title, item.getName());
        List<TeacherBean> teacherBeanList = item.getCourseTeacherList();
        StringBuilder stringBuilder = new StringBuilder();
        // Names are tab-separated with a trailing tab, e.g. A and B build "A\tB\t", trimmed to
        // "A\tB" below; an empty list leaves the title followed by a lone tab.
        for (TeacherBean teacherBean : teacherBeanList) {
            stringBuilder.append(teacherBean.getTeacher().getName());
            stringBuilder.append("\t");
        }
        // drop the trailing separator
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        helper.setText(R.id.tv_date, item.getTitle() + "\t" + stringBuilder.toString());
        helper.setText(R.id.tv_price, "¥" + item.getCurrentprice());
    }
}
