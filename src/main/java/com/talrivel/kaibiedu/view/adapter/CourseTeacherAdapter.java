/*
 * Binds teachers to item_course_teacher rows: name, education text, a circular avatar and a role
 * label picked from the isStar flag.
 */
package com.talrivel.kaibiedu.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.model.bean.TeacherBean;

public class CourseTeacherAdapter extends BaseQuickAdapter<TeacherBean, BaseViewHolder> {

    public CourseTeacherAdapter() {
        super(R.layout.item_course_teacher, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {
        helper.setText(R.id.tv_name, item.getTeacher().getName());
        // An isStar of 0 yields "授课讲师"; any other value yields "辅导讲师".
        helper.setText(R.id.tv_type, item.getTeacher().getIsStar() == 0 ? "授课讲师" : "辅导讲师");
        helper.setText(R.id.tv_context, item.getTeacher().getEducation());
        ImageLoader.loadCircle(mContext, item.getTeacher().getPicPath(), helper.getView(R.id.iv_head));
    }

}
