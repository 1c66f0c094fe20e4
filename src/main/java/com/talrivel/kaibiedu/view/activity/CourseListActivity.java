/*
 * Lists the courses inside one course package and sends each tap to the matching detail screen.
 * initEventAndData reads the package id and title from the intent, wires pull-to-refresh, the
 * adapter and its click routing, then asks the presenter for the package detail. Pull-to-refresh
 * and reload repeat that same request. The presenter answers through showContent, which unwraps
 * the package entries into course items and swaps them into the adapter. A package nested inside
 * the list opens another instance of this same screen.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.RootActivity;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.CourseType;
import com.talrivel.kaibiedu.presenter.course.CourseListContract;
import com.talrivel.kaibiedu.presenter.course.CourseListPresenter;
import com.talrivel.kaibiedu.view.adapter.CourseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程包: the courses of one package. A tap opens each course the same way the search results do.
 */
public class CourseListActivity extends RootActivity<CourseListPresenter> implements CourseListContract.View {
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Created in initEventAndData before the first request is sent, so both the click listener and
     * showContent can rely on it.
     */
    private CourseAdapter mAdapter;
    /**
     * -1 when the launching intent has no "package_id" extra; that value is still sent to the
     * presenter unchanged.
     */
    private long packageId;

    /**
     * The id travels as the "package_id" extra and the toolbar title as "title".
     */
    public static void start(Context context, long packageId, String title) {
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra("package_id", packageId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Lets the base class run its own setup before this screen configures its views.
        super.initEventAndData();
        setToolBar(toolBar);
        title.setText(getIntent().getStringExtra("title"));
        packageId = getIntent().getLongExtra("package_id", -1);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-requests the whole package; showContent stops the spinner when the
                // answer arrives.
                mPresenter.getPackageDetail(packageId);
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.color_main);
        mAdapter = new CourseAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Shown by the adapter whenever showContent hands it an empty list, such as a package
        // whose entry list is null.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_course, null));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseBean info = mAdapter.getItem(position);
                // sellType is compared with the enum constant names, so any other value, or null,
                // matches no branch and the tap does nothing.
                String courseType = info.getSellType();
                if (CourseType.LIVE.name().equals(courseType)) {
                    // isOk true opens MyCourseDetailActivity; false opens the public
                    // CourseDetailActivity. The COURSE branch below makes the same split between
                    // the two video screens.
                    if (info.isOk()) {
                        MyCourseDetailActivity.start(mContext, info.getId());
                    } else {
                        CourseDetailActivity.start(mContext, info.getId());
                    }
                } else if (CourseType.PACKAGE.name().equals(courseType)) {
                    // The new title is the name, a hyphen and getApplySatus, e.g. name "A" and
                    // status "B" give "A-B".
                    CourseListActivity.start(mContext, info.getId(), info.getName() + "-" + info.getApplySatus());
                } else if (CourseType.COURSE.name().equals(courseType)) {
                    if (info.isOk()) {
                        MyVideoDetailActivity.start(mContext, info.getId());
                    } else {
                        VideoDetailActivity.start(mContext, info.getId());
                    }
                }
            }
        });
        // The loading state stays until showContent calls stateMain.
        stateLoading();
        mPresenter.getPackageDetail(packageId);
    }

    @Override
    protected void reload() {
        // Mirrors the first load, so a retry shows the loading state again before requesting.
        stateLoading();
        mPresenter.getPackageDetail(packageId);
    }

    @Override
    public void showContent(CourseBean course) {
        // The spinner is cleared on every result, whether the request came from a pull, a reload
        // or the first load.
        stateMain();
        swipeRefresh.setRefreshing(false);
        // Each package entry wraps the contained course.
        List<CourseBean> list = new ArrayList<>();
        // A null entry list yields an empty list, so the empty view appears.
        if (course.getCoursePackageList() != null) {
            for (CourseBean item : course.getCoursePackageList()) {
                list.add(item.getCourse());
            }
        }
        // Replaces the whole list on each result; this screen has no paging.
        mAdapter.setNewData(list);
    }
}
