/*
 * Lists a course's video lessons from a list passed in at creation. newInstance stores the list in
 * the fragment arguments. initEventAndData builds and attaches the adapter and installs the tap
 * handler, then hands the adapter the stored list. A tap sends a signed-out user to login, plays a
 * free lesson, and otherwise shows a toast.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.SimpleFragment;
import com.talrivel.kaibiedu.model.bean.VideoSectionBean;
import com.talrivel.kaibiedu.util.ToastUtil;
import com.talrivel.kaibiedu.view.activity.LoginPasswordActivity;
import com.talrivel.kaibiedu.view.activity.VideoPlayActivity;
import com.talrivel.kaibiedu.view.adapter.VideoSectionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情-目录 of a video course that is not bought: only free lessons play.
 */
public class VideoSectionFragment extends SimpleFragment {

    /**
     * Callers must pass an ArrayList, stored as Parcelables.
     */
    public static VideoSectionFragment newInstance(List<VideoSectionBean> list) {
        Bundle bundle = new Bundle();
        // Any other List implementation fails this cast with a ClassCastException.
        bundle.putParcelableArrayList("list", (ArrayList<VideoSectionBean>) list);
        VideoSectionFragment fragment = new VideoSectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    private VideoSectionAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_section;
    }

    @Override
    protected void initEventAndData() {
        mAdapter = new VideoSectionAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Inflated without a parent; the adapter shows it while the list holds no items.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_my_course, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        // A lesson plays only for a signed-in user and only when it is free; the others need the
        // course to be bought first.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideoSectionBean bean = mAdapter.getItem(position);
                // A user id of -1 is treated as signed out.
                if (App.getAppComponent().getDataManager().getUserId() == -1) {
                    LoginPasswordActivity.start(mContext);
                } else if (bean.getIsfree() == 1) {
                    // The lesson id is passed as a string, along with the lesson name.
                    VideoPlayActivity.start(mContext, String.valueOf(bean.getId()), bean.getName());
                } else {
                    ToastUtil.showShort("请先购买课程");
                }
            }
        });
        // Read back from the arguments last, after the adapter and its listener are in place.
        List<VideoSectionBean> list = getArguments().getParcelableArrayList("list");
        mAdapter.setNewData(list);
    }
}
