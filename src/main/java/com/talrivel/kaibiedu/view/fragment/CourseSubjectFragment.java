/*
 * Shows the paged course list of one subject, with pull-to-refresh, load-more and an empty view.
 * The subject id comes from the arguments. The presenter is asked for the first page on start, on
 * reload, on refresh and on a login change, and for the next page on load-more. showContent then
 * uses the adapter's state to decide whether a result replaces or extends the list and whether
 * paging stays on. Tapping a course opens a page chosen by its sell type.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.RootFragment;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.CourseType;
import com.talrivel.kaibiedu.presenter.home.CourseSubjectContract;
import com.talrivel.kaibiedu.presenter.home.CourseSubjectPresenter;
import com.talrivel.kaibiedu.view.activity.CourseListActivity;
import com.talrivel.kaibiedu.view.activity.MyVideoDetailActivity;
import com.talrivel.kaibiedu.view.activity.VideoDetailActivity;
import com.talrivel.kaibiedu.view.adapter.CourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseSubjectFragment extends RootFragment<CourseSubjectPresenter> implements CourseSubjectContract.View {

    /**
     * CourseFragment passes 0 here for its "全部" tab, and a real subject id for each other tab.
     */
    public static CourseSubjectFragment newInstance(long subjectId) {
        Bundle bundle = new Bundle();
        bundle.putLong("subject_id", subjectId);
        CourseSubjectFragment fragment = new CourseSubjectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private CourseAdapter mAdapter;
    private long subjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reads the field at refresh time, when it already holds the argument value set
                // below.
                mPresenter.getCourseSubjectData(subjectId);
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.color_main);
        mAdapter = new CourseAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_course, null));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseBean courseBean = mAdapter.getItem(position);
                String sellWay = courseBean.getSellType();
                // A single course opens the owned-video page when isOk is true and the detail page
                // otherwise. A package opens the course list titled with name, a dash and the
                // apply status, so a name of Algebra with status 1 gives "Algebra-1". Any other
                // sell type, including null, does nothing.
                if (CourseType.COURSE.name().equals(sellWay)) {
                    if (courseBean.isOk()) {
                        MyVideoDetailActivity.start(getActivity(), courseBean.getId());
                    } else {
                        VideoDetailActivity.start(getActivity(), courseBean.getId());
                    }
                } else if (CourseType.PACKAGE.name().equals(sellWay)) {
                    CourseListActivity.start(mContext, courseBean.getId(), courseBean.getName() + "-" + courseBean.getApplySatus());
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getMoreCourseSubjectData(subjectId);
            }
        }, recyclerView);

        // Read before the first request. The listeners above fire only later, so they also see
        // this value.
        subjectId = getArguments().getLong("subject_id");
        stateLoading();
        mPresenter.getCourseSubjectData(subjectId);
    }

    @Override
    protected void reload() {
        stateLoading();
        mPresenter.getCourseSubjectData(subjectId);
    }

    @Override
    public void showContent(List<CourseBean> list, boolean isEnd) {
        stateMain();
        // A null result is treated as an empty page instead of being passed to the adapter.
        if (list == null) {
            list = new ArrayList<>();
        }
        // A refresh replaces the data and turns paging back on. A load-more appends. Anything
        // else, such as the first load or a reload, replaces the data and turns paging back on too.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            mAdapter.setNewData(list);
            mAdapter.setEnableLoadMore(true);
        } else if (mAdapter.isLoading()) {
            mAdapter.addData(list);
        } else {
            mAdapter.replaceData(list);
            mAdapter.setEnableLoadMore(true);
        }
        if (isEnd) {
            mAdapter.loadMoreEnd();// 没有更多数据
            // Paging stays off until the next refresh or reload turns it on again.
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.loadMoreComplete();// 还有更多数据
        }
    }

    @Override
    public void changeLoginState(long userId) {
        // Refetches the first page without showing the loading state. Unless a refresh or
        // load-more is under way, the result replaces the list.
        mPresenter.getCourseSubjectData(subjectId);
    }
}
