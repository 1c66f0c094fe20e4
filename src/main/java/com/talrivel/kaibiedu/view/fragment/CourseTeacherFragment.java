/*
 * Shows a course's teachers as a list: newInstance stores the teacher list in the fragment
 * arguments, and initEventAndData sets up a vertical list with a scale-in animation, fills it from
 * those arguments and starts TeacherActivity with the tapped row's teacher.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.SimpleFragment;
import com.talrivel.kaibiedu.model.bean.TeacherBean;
import com.talrivel.kaibiedu.view.activity.TeacherActivity;
import com.talrivel.kaibiedu.view.adapter.CourseTeacherAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情-老师
 */
public class CourseTeacherFragment extends SimpleFragment {

    RecyclerView recyclerView;
    private CourseTeacherAdapter mAdapter;

    public static CourseTeacherFragment newInstance(List<TeacherBean> courseTeacherList) {
        Bundle args = new Bundle();
        // The cast needs the caller's list to be an ArrayList, or it throws ClassCastException,
        // and each element must be a Parcelable TeacherBean so the bundle can hold it.
        args.putParcelableArrayList("courseTeacherList", (ArrayList<? extends Parcelable>) courseTeacherList);
        CourseTeacherFragment fragment = new CourseTeacherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        mAdapter = new CourseTeacherAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row's bean is fetched by its adapter position, so a tap opens the teacher of
            // exactly that row.
            TeacherActivity.start(getActivity(), mAdapter.getItem(position).getTeacher());
        });
        ArrayList<TeacherBean> courseTeacherList = getArguments().getParcelableArrayList("courseTeacherList");
        mAdapter.setNewData(courseTeacherList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_section;
    }
}
