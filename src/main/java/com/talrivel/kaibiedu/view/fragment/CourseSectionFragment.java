/*
 * Lists the sections of a course, given as LiveBean items in a parcelable list in the arguments,
 * one per row with a scale-in animation. The data is set once during initEventAndData, with no
 * refresh or paging. An empty list shows the empty-course layout instead of rows.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.SimpleFragment;
import com.talrivel.kaibiedu.model.bean.LiveBean;
import com.talrivel.kaibiedu.view.adapter.CourseSectionAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseSectionFragment extends SimpleFragment {

    public static CourseSectionFragment newInstance(List<LiveBean> list) {
        Bundle bundle = new Bundle();
        // The list must be an ArrayList, or null, for the cast to succeed. Its items must be
        // Parcelable to go into the arguments.
        bundle.putParcelableArrayList("list",(ArrayList)list);
        CourseSectionFragment fragment = new CourseSectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    private CourseSectionAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_section;
    }

    @Override
    protected void initEventAndData() {
        mAdapter = new CourseSectionAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_my_course, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        List<LiveBean> list = getArguments().getParcelableArrayList("list");
        mAdapter.setNewData(list);
    }
}
