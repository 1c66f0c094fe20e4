/*
 * Shows the home page in one RecyclerView inside a pull-to-refresh layout: a header with an
 * auto-scrolling banner and two link entries, then the course plates. Setup builds the adapter and
 * header, shows the loading state and asks the presenter for data for the stored grade. Refresh,
 * reload and login changes ask again with the same grade. The presenter answers through
 * showContent, showErrorMsg or stateError, which stop the refresh spinner; showContent and
 * showErrorMsg also restart the banner. Tapping a course opens a screen chosen by its sell type
 * and its isOk flag.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.RootFragment;
import com.talrivel.kaibiedu.model.bean.BannerBean;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.CourseSectionBean;
import com.talrivel.kaibiedu.model.bean.CourseType;
import com.talrivel.kaibiedu.model.bean.HomeBean;
import com.talrivel.kaibiedu.model.bean.ModelBean;
import com.talrivel.kaibiedu.presenter.home.HomeMainContract;
import com.talrivel.kaibiedu.presenter.home.HomeMainPresenter;
import com.talrivel.kaibiedu.view.activity.CourseDetailActivity;
import com.talrivel.kaibiedu.view.activity.CoursePackageActivity;
import com.talrivel.kaibiedu.view.activity.H5Activity;
import com.talrivel.kaibiedu.view.activity.MyCourseDetailActivity;
import com.talrivel.kaibiedu.view.activity.MyVideoDetailActivity;
import com.talrivel.kaibiedu.view.activity.VideoDetailActivity;
import com.talrivel.kaibiedu.view.adapter.CourseAdapter;
import com.talrivel.kaibiedu.view.widget.BannerViewHolder;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class HomeMainFragment extends RootFragment<HomeMainPresenter> implements HomeMainContract.View
{


    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;


    private CourseAdapter mAdapter;

    /**
     * Read once during setup and reused by every later request; nothing in this class changes it
     * afterwards.
     */
    private long gradeId;
    /**
     * Null until initHeadView runs, which is why the lifecycle hooks check it before use.
     */
    private MZBannerView<BannerBean> bannerView;

    /**
     * The arguments are an empty bundle, because this fragment takes no parameters.
     */
    public static HomeMainFragment newInstance()
    {
        Bundle args = new Bundle();
        HomeMainFragment fragment = new HomeMainFragment();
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
        gradeId = App.getAppComponent().getDataManager().getGradeId();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // The banner pauses during a pull-to-refresh; showContent or showErrorMsg starts it
                // again.
                bannerView.pause();
                mPresenter.getHomeMainData(gradeId);
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.color_main);

        mAdapter = new CourseAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);

        //item点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                CourseBean data = mAdapter.getItem(position);
                // The sell type is compared against enum names. A LIVE or COURSE item with isOk
                // set opens the owned-content screen; otherwise it opens the purchasable detail
                // screen. Sell types that match none of the three branches do nothing on tap, and
                // that includes the HEAD rows built in showContent.
                String sellType = data.getSellType();
                if (CourseType.LIVE.name().equals(sellType))
                {
                    if (data.isOk())
                        MyCourseDetailActivity.start(getActivity(), data.getId());
                    else
                        CourseDetailActivity.start(getActivity(), data.getId());
                }
                else if (CourseType.PACKAGE.name().equals(sellType))
                {

                    // Package items use an explicit intent that carries the id, the name and the
                    // isOk flag as extras under fixed keys.
                    Intent intent=new Intent(getContext(),CoursePackageActivity.class);
                    intent.putExtra("courseIds",data.getId());
                    intent.putExtra("subjectname",data.getName());
                    intent.putExtra("isok",data.isOk());
                    Log.i("AAAAAS","=======>"+data.isOk());
                    startActivity(intent);
                }
                else if (CourseType.COURSE.name().equals(sellType))
                {
                    if (data.isOk())
                        MyVideoDetailActivity.start(getActivity(), data.getId());
                    else
                        VideoDetailActivity.start(getActivity(), data.getId());

                }


            }
        });

        // The header is inflated with no parent and handed to the adapter, so it scrolls with the
        // list. initHeadView must run before the first load because showContent and showErrorMsg
        // use bannerView.
        View view = getLayoutInflater().inflate(R.layout.view_home_main_head, null);
        mAdapter.setHeaderView(view);
        initHeadView(view);
        stateLoading();
        mPresenter.getHomeMainData(gradeId);
    }

    private void initHeadView(View view)
    {
        bannerView = view.findViewById(R.id.banner);
        // Once started, the banner pages advance every 5000 ms.
        bannerView.setDelayedTime(5000);
        view.findViewById(R.id.ll_know).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                H5Activity.start(mContext, getString(R.string.know), "https://www.edu-portal.example/mobile/intro");
            }
        });
        view.findViewById(R.id.ll_know_two).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                H5Activity.start(mContext, getString(R.string.know_two), "https://www.edu-portal.example/mobile/kecheng");
            }
        });

    }


    @Override
    protected void reload()
    {
        stateLoading();
        mPresenter.getHomeMainData(gradeId);
    }

    @Override
    public void showErrorMsg(String msg)
    {
        // Clears the pull-to-refresh spinner only if it is showing, then restarts the banner that
        // onRefresh paused.
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
        bannerView.start();
        super.showErrorMsg(msg);

    }

    @Override
    public void stateError(String s)
    {
        // Stops the spinner but, unlike showErrorMsg, leaves the banner as it is.
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
        super.stateError(s);
    }

    @Override
    public void showContent(HomeBean data)
    {
        stateMain();
        final List<BannerBean> bannerList = data.getBannerList();
        // A null or empty banner list keeps whatever pages and click listener the banner already
        // had.
        if (bannerList != null && !bannerList.isEmpty())
        {
            bannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener()
            {
                @Override
                public void onPageClick(View view, int position)
                {
                    // Looks up the tapped page in the list captured from this response; a page
                    // with an empty link opens nothing.
                    BannerBean data = bannerList.get(position);
                    if (!TextUtils.isEmpty(data.getLink()))
                        H5Activity.start(mContext, "", data.getLink());
                }
            });
            bannerView.setPages(bannerList, new MZHolderCreator<BannerViewHolder>()
            {
                @Override
                public BannerViewHolder createViewHolder()
                {
                    return new BannerViewHolder();
                }
            });
        }

        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);

        // Flattens the plates into one adapter list: each plate adds a HEAD item holding only its
        // name, followed by its courses. For example, two plates with 3 and 2 courses give 7 rows:
        // HEAD, 3 courses, HEAD, 2 courses.
        List<CourseBean> list = new ArrayList<>();
        List<ModelBean> placeList = data.getPlaceList();
        for (ModelBean bean : placeList)
        {

            CourseBean item = new CourseBean();
            item.setName(bean.getName());
            item.setSellType(CourseType.HEAD.name());
            list.add(item);

            List<CourseSectionBean> courseList = bean.getPlateCourseList();
            for (CourseSectionBean course : courseList)
            {
                list.add(course.getCourse());
            }
        }

        // setNewData replaces the whole list, so a refresh does not append to the old rows.
        mAdapter.setNewData(list);
        bannerView.start();
    }


    @Override
    public void onPause()
    {
        super.onPause();
        // The banner pauses and resumes with the fragment, so it does not keep scrolling while the
        // fragment is paused.
        if (bannerView != null)
            bannerView.pause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (bannerView != null)
            bannerView.start();
    }

    @Override
    public void changeLoginState(long userId) {
        // A login change reloads with the same grade but does not switch to the loading state.
        mPresenter.getHomeMainData(gradeId);
    }
}
