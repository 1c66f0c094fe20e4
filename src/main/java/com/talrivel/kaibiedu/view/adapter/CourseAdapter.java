/*
 * Builds a course list that mixes section headers with course cards, choosing each row's layout
 * from the item's sell type through CourseType. convert sends header rows to convertHead and all
 * other rows to convertCourse. convertCourse fills the label, logo, title, price and enrolment
 * text, then rebuilds a row of teacher avatars that getHeadLayout inflates.
 */
package com.talrivel.kaibiedu.view.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.CourseType;
import com.talrivel.kaibiedu.model.bean.TeacherBean;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    public CourseAdapter() {
        super(null);
        setMultiTypeDelegate(new MultiTypeDelegate<CourseBean>() {
            @Override
            protected int getItemType(CourseBean courseBean) {
                // A sell type name that CourseType does not recognise falls back to view type 1.
                CourseType courseType = CourseType.fromName(courseBean.getSellType());
                return courseType == null ? 1 : courseType.getId();
            }
        });
        // LIVE, COURSE and PACKAGE share one card layout; only HEAD has its own.
        getMultiTypeDelegate().registerItemType(CourseType.HEAD.getId(), R.layout.item_home_section)
                .registerItemType(CourseType.LIVE.getId(), R.layout.item_course)
                .registerItemType(CourseType.COURSE.getId(), R.layout.item_course)
                .registerItemType(CourseType.PACKAGE.getId(), R.layout.item_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        // Dispatch uses the holder's view type, which was chosen from the same item's sell type.
        if (helper.getItemViewType() == CourseType.HEAD.getId()) {
            convertHead(helper, item);
        } else {
            convertCourse(helper, item);
        }
    }

    private void convertHead(BaseViewHolder helper, CourseBean item) {
        helper.setText(R.id.tv_section, item.getName());
    }

    private void convertCourse(BaseViewHolder helper, CourseBean item) {
        // Without a label, the card shows the placeholder text '标签' ("label").
        if (item.getLabel() != null) {
            helper.setText(R.id.tv_type, item.getLabel().getName());
        } else {
            helper.setText(R.id.tv_type, "标签");
        }
        ImageLoader.loadRound(mContext, item.getLogo(), helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_date, item.getTitle());
        // Fractional prices print as they are (19.9 gives '¥19.9'), while whole ones drop '.0'
        // (20.0 gives '¥20').
        if (item.getCurrentprice() != (int) item.getCurrentprice()) {
            helper.setText(R.id.tv_price, "¥" + item.getCurrentprice());
        } else {
            helper.setText(R.id.tv_price, "¥" + (int) item.getCurrentprice());
        }
        // The enrolment count is followed by '人报名' ("people enrolled"), a tab and the apply
        // explanation.
        helper.setText(R.id.tv_count, item.getApplyPeopleNumber() + "人报名\t" + item.getApplyExplain());
        LinearLayout linearLayout = helper.getView(R.id.ll_head);
        // Recycled rows still hold avatars from an earlier course, so the container is emptied
        // before this course's teachers are added.
        linearLayout.removeAllViews();
        List<TeacherBean> teacherList = item.getCourseTeacherList();
        item.getCoursePackageList();
        // A null teacher list leaves the avatar row empty. For each entry, the nested getTeacher()
        // supplies the picture and name.
        if (teacherList != null) {
            for (TeacherBean teacher : teacherList
                    ) {
                linearLayout.addView(getHeadLayout(teacher.getTeacher()));
            }
        }
        Log.i("SSSSSSA", "**********************************>" + item.getSellType());
    }

    /**
     * Inflates one avatar view with no parent, loads the circular picture and sets the name. The
     * caller adds the view to the row.
     */
    private View getHeadLayout(TeacherBean teacherBean) {
        View userLayout = View.inflate(mContext, R.layout.item_list_teacher_head, null);
        ImageView ivHead = userLayout.findViewById(R.id.iv_head);
        ImageLoader.loadCircle(mContext, teacherBean.getPicPath(), ivHead);
        TextView tvName = userLayout.findViewById(R.id.tv_name);
        tvName.setText(teacherBean.getName());
        return userLayout;
    }
}
