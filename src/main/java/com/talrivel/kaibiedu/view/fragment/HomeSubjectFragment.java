/*
 * Shows one subject's course list, with paging, in a pull-to-refresh RecyclerView. The subject id
 * comes from the fragment arguments. The first load, reload, refresh and login change request the
 * first data for it, and scrolling to the end asks the presenter for more. The presenter answers
 * through showContent, which checks the refresh and load-more state to decide whether to replace
 * or append rows, and checks isLastPage to decide whether paging continues.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.RootFragment;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.CoursePackageBean;
import com.talrivel.kaibiedu.model.bean.CourseType;
import com.talrivel.kaibiedu.presenter.home.HomeSubjectContract;
import com.talrivel.kaibiedu.presenter.home.HomeSubjectPresenter;
import com.talrivel.kaibiedu.view.activity.CourseDetailActivity;
import com.talrivel.kaibiedu.view.activity.CoursePackageActivity;
import com.talrivel.kaibiedu.view.activity.MyCourseDetailActivity;
import com.talrivel.kaibiedu.view.adapter.CourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeSubjectFragment extends RootFragment<HomeSubjectPresenter> implements HomeSubjectContract.View
{


    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;


    private CourseAdapter mAdapter;

    private long subjectId;

    /**
     * Stores the id in the arguments under subject_id, so it survives recreation of the fragment;
     * initEventAndData reads it back.
     */
    public static HomeSubjectFragment newInstance(long subjectId)
    {
        Bundle args = new Bundle();
        args.putLong("subject_id", subjectId);
        HomeSubjectFragment fragment = new HomeSubjectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void initInject()
    {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData()
    {
        super.initEventAndData();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                mPresenter.getHomeSubjectData(subjectId);
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.color_main);

        mAdapter = new CourseAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        // The empty view appears when the adapter holds no rows, including when showContent
        // receives null.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_course, null));
        //item点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                CourseBean data = mAdapter.getItem(position);

                String sellType = data.getSellType();
                Log.i("TTTTTA","=======>"+sellType);
                // Only the LIVE and PACKAGE sell types open a screen here; other sell types are
                // ignored on tap.
                if (CourseType.LIVE.name().equals(sellType))
                {
                    if (data.isOk())
                        MyCourseDetailActivity.start(getActivity(), data.getId());
                    else
                        CourseDetailActivity.start(getActivity(), data.getId());
                }
                else if (CourseType.PACKAGE.name().equals(sellType))
                {

                    Intent intent=new Intent(getContext(),CoursePackageActivity.class);
                    intent.putExtra("courseIds",data.getId());
                    intent.putExtra("subjectname",data.getName());
                    intent.putExtra("isok",data.isOk());
                    Log.i("AAAAAS","=======>"+data.getId());
                    startActivity(intent);

                }

            }
        });

        // Fires when the list scrolls to its end. Because the adapter then reports isLoading,
        // showContent appends the returned page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener()
        {
            @Override
            public void onLoadMoreRequested()
            {
                mPresenter.getMoreHomeSubjectData(subjectId);
            }
        }, recyclerView);

        // The listeners above read subjectId only when they fire, so assigning it here, before the
        // first request, is enough.
        subjectId = getArguments().getLong("subject_id");
        stateLoading();
        mPresenter.getHomeSubjectData(subjectId);
    }


    @Override
    protected void reload()
    {
        stateLoading();
        mPresenter.getHomeSubjectData(subjectId);
    }


    @Override
    public void showContent(List<CourseBean> list, boolean isLastPage)
    {


        stateMain();

        // A null page is treated as empty, so the adapter calls below never receive null.
        if (list == null)
        {
            list = new ArrayList<>();
        }

        // There are three cases. After a pull-to-refresh, the list is replaced and load-more is
        // re-enabled, since a previous last page may have switched it off. During load-more, the
        // page is appended. Otherwise (first load, reload or login change), the rows are replaced.
        // For example, a second page of 10 rows that arrives during loading grows a 10-row list to
        // 20.
        if (swipeRefresh.isRefreshing())
        {
            swipeRefresh.setRefreshing(false);
            mAdapter.setNewData(list);
            mAdapter.setEnableLoadMore(true);
        }
        else
        {
            if (mAdapter.isLoading())
            {
                mAdapter.addData(list);
            }
            else
            {
                mAdapter.replaceData(list);
            }
        }
        // On the last page, load-more is marked finished and switched off until a refresh turns it
        // back on. Otherwise loadMoreComplete lets the next scroll to the end request another
        // page.
        if (isLastPage)
        {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
        }
        else
        {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void changeLoginState(long userId) {
        // Reloads the first page without showing the loading state. The result takes the replace
        // branch unless a refresh or load-more is in progress.
        mPresenter.getHomeSubjectData(subjectId);
    }

    @Override
    public void showCoursePackage(CoursePackageBean bean) {

    }
}
