package com.talrivel.kaibiedu.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.RootFragment;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.CourseType;
import com.talrivel.kaibiedu.model.bean.SubjectBean;
import com.talrivel.kaibiedu.model.bean.TagBean;
import com.talrivel.kaibiedu.model.bean.TypeBean;
import com.talrivel.kaibiedu.presenter.course.MyCourseListContract;
import com.talrivel.kaibiedu.presenter.course.MyCourseListPresenter;
import com.talrivel.kaibiedu.view.activity.CalendarActivity;
import com.talrivel.kaibiedu.view.activity.CourseListActivity;
import com.talrivel.kaibiedu.view.activity.DownloadManageActivity;
import com.talrivel.kaibiedu.view.activity.LoginPasswordActivity;
import com.talrivel.kaibiedu.view.activity.MyCourseDetailActivity;
import com.talrivel.kaibiedu.view.activity.MyVideoDetailActivity;
import com.talrivel.kaibiedu.view.adapter.MyCourseAdapter;
import com.talrivel.kaibiedu.view.adapter.TagAdapter;
import com.talrivel.kaibiedu.view.widget.DropDownMenu;
import com.talrivel.kaibiedu.view.widget.FlowLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的课程页面
 */
public class MyCourseFragment extends RootFragment<MyCourseListPresenter> implements MyCourseListContract.View {

    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;

    private MyCourseAdapter mAdapter;
    private TagAdapter subjectAdapter, typeAdapter, statusAdapter;

    /**
     * Tab titles, in the same order as the popup views added in initDropDownMenu (status, subject,
     * type). setDropDownMenu pairs them by index, so both must change together.
     */
    private String[] tabs = {"全部课程", "课程科目", "课程类型"};
    private List<View> popupViews = new ArrayList<>();

    /**
     * All three filters start at 0, the id of each menu's "全部" entry, so the first load is
     * unfiltered.
     */
    private long subjectId;  //科目id SubjectId
    private int labelId;     //标签id   labelID
    private int status;      //课程状态 0全部 1未开始 2进行中 3已结束

    public static MyCourseFragment newInstance() {
        Bundle bundle = new Bundle();
        MyCourseFragment fragment = new MyCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_course;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The menu and list are built before anything is fetched. changeLoginState may load
        // courses into mAdapter, and the subject and type results fill adapters created in
        // initDropDownMenu.
        super.initEventAndData();
        initDropDownMenu();
        initRecyclerView();
        changeLoginState(App.getAppComponent().getDataManager().getUserId());

        //获取科目列表
        mPresenter.getSubjectList();
        //获取类型列表
        mPresenter.getTypeList();
    }

    @Override
    protected void reload() {
        // Re-reads the stored user id so a login or logout made elsewhere shows here. A logged-in
        // user also gets a fresh course list.
        changeLoginState(App.getAppComponent().getDataManager().getUserId());
    }

    @Override
    public void changeLoginState(long id) {
        // An id of -1 means no user is logged in: the login prompt is shown and no course request
        // is made.
        if (id == -1) {
            llLogin.setVisibility(View.VISIBLE);
        } else {
            llLogin.setVisibility(View.GONE);
            //获取我的课程列表
            getCourseList();
        }
    }

    private void initRecyclerView() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCourseList();
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.color_main);

        mAdapter = new MyCourseAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);

        // Inflated without a parent. The adapter shows it whenever its data is empty, including
        // after a null result reaches showContent.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_course, null));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //根据课程类型跳转对应详情页
                CourseBean courseBean = mAdapter.getItem(position);
                // sellType is matched against CourseType enum names. Any other value, including
                // null, makes the click do nothing.
                String sellType = courseBean.getSellType();
                if (CourseType.LIVE.name().equals(sellType)) {
                    MyCourseDetailActivity.start(getActivity(), courseBean.getId());
                } else if (CourseType.PACKAGE.name().equals(sellType)) {
                    // Package courses open a list whose title is the name and apply status joined
                    // by "-".
                    CourseListActivity.start(mContext, courseBean.getId(), courseBean.getName() + "-" + courseBean.getApplySatus());
                } else if (CourseType.COURSE.name().equals(sellType)) {
                    MyVideoDetailActivity.start(mContext, courseBean.getId());
                }
            }
        });

        // Load-more reuses the current filters, so each page continues the same query.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //加载更多
                getMoreCourseList();
            }
        }, recyclerView);
    }

    /**
     * 获取我的课程列表
     */
    private void getCourseList() {
        // Sends the current filter state. Called on first load, on pull-to-refresh and after every
        // filter change.
        mPresenter.getMyCourseList(subjectId, status, labelId);
    }

    /**
     * 获取更多我的课程列表
     */
    private void getMoreCourseList() {
        mPresenter.getMoreMyCourseList(subjectId, status, labelId);
    }

    private void initDropDownMenu() {

        // Status options are fixed here. Ids 0 to 3 match the meanings noted on the status field.
        View statusView = View.inflate(getContext(), R.layout.view_drop_down_menu, null);
        RecyclerView statusRecycler = statusView.findViewById(R.id.recycle_view);
        statusRecycler.setLayoutManager(new FlowLayoutManager());
        statusAdapter = new TagAdapter();
        statusRecycler.setAdapter(statusAdapter);
        popupViews.add(statusView);

        statusAdapter.addData(new TagBean(0, "全部"));
        statusAdapter.addData(new TagBean(1, "未开始课程"));
        statusAdapter.addData(new TagBean(2, "进行中课程"));
        statusAdapter.addData(new TagBean(3, "已结束课程"));

        statusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TagBean item = statusAdapter.getItem(position);
                // Picking the option that is already active only closes the menu, with no refetch.
                if (item.getId() == status) {
                    dropDownMenu.closeMenu();
                    return;
                }
                statusAdapter.setCheckItem(position);
                // Position 0 is "全部", so the tab goes back to its title instead of showing "全部".
                dropDownMenu.setTabText(position == 0 ? tabs[0] : item.getName());
                dropDownMenu.closeMenu();
                // The cast holds because the status ids added above are 0 to 3.
                status = (int) item.getId();

                //获取我的课程列表
                getCourseList();
            }
        });


        // Subject options arrive later through showSubjectList, so this menu is empty until then.
        View subjectView = View.inflate(getContext(), R.layout.view_drop_down_menu, null);
        RecyclerView subjectRecycler = subjectView.findViewById(R.id.recycle_view);
        subjectRecycler.setLayoutManager(new FlowLayoutManager());
        subjectAdapter = new TagAdapter();
        subjectRecycler.setAdapter(subjectAdapter);
        popupViews.add(subjectView);

        subjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TagBean item = subjectAdapter.getItem(position);
                if (item.getId() == subjectId) {
                    dropDownMenu.closeMenu();
                    return;
                }
                subjectAdapter.setCheckItem(position);
                dropDownMenu.setTabText(position == 0 ? tabs[1] : item.getName());
                dropDownMenu.closeMenu();
                subjectId = item.getId();

                //获取我的课程列表
                getCourseList();
            }
        });

        // Type options arrive through showTypeList. The chosen id is sent as the label filter.
        View typeView = View.inflate(getContext(), R.layout.view_drop_down_menu, null);
        RecyclerView typeRecycler = typeView.findViewById(R.id.recycle_view);
        typeRecycler.setLayoutManager(new FlowLayoutManager());
        typeAdapter = new TagAdapter();
        typeRecycler.setAdapter(typeAdapter);
        popupViews.add(typeView);

        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TagBean item = typeAdapter.getItem(position);
                if (item.getId() == labelId) {
                    dropDownMenu.closeMenu();
                    return;
                }
                typeAdapter.setCheckItem(position);
                dropDownMenu.setTabText(position == 0 ? tabs[2] : item.getName());
                dropDownMenu.closeMenu();
                // labelId is an int, so the id is narrowed before it is sent.
                labelId = (int) item.getId();

                //获取我的课程列表
                getCourseList();
            }
        });
        // tabs and popupViews must have the same length and order, since they are paired by
        // position.
        dropDownMenu.setDropDownMenu(new ArrayList<>(Arrays.asList(tabs)), popupViews);
    }

    @OnClick({R.id.iv_course_calendar, R.id.iv_course_download})
    public void onViewClicked(View view) {
        // Both icons need a logged-in user. Otherwise the login screen opens with a custom
        // transition and the click stops there.
        if (App.getAppComponent().getDataManager().getUserId() == -1) {
            LoginPasswordActivity.start(mContext);
            getActivity().overridePendingTransition(R.anim.activity_open, R.anim.activity_alpha);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_course_calendar:        //跳转课程日历
                CalendarActivity.start(getActivity());
                break;
            case R.id.iv_course_download:        //跳转下载管理
                DownloadManageActivity.start(getActivity());
                break;
        }
    }

    @OnClick(R.id.btn_login)
    public void login() {
        LoginPasswordActivity.start(mContext);
        getActivity().overridePendingTransition(R.anim.activity_open, R.anim.activity_alpha);
    }


    @Override
    public void showContent(List<CourseBean> list, boolean isLoadMoreEnd) {
        stateMain();
        // A null result is treated as an empty page, so the adapter calls below never get null and
        // the empty view appears.
        if (list == null) {
            list = new ArrayList<>();
        }
        // There are three cases. A pull-to-refresh replaces the list and turns load-more back on.
        // A load-more page is appended. Anything else, such as first load or a filter change,
        // replaces the list.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            mAdapter.setNewData(list);
            //下拉刷新时重新开启加载更多
            mAdapter.setEnableLoadMore(true);
        } else {
            if (mAdapter.isLoading()) {
                mAdapter.addData(list);
            } else {
                mAdapter.replaceData(list);
            }
        }

        // When there are no further pages, load-more is switched off. Only the refresh branch
        // turns it back on.
        if (isLoadMoreEnd) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);     //没有更多数据时关闭加载更多
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showSubjectList(List<SubjectBean> list) {
        // "全部" is added first with id 0, so position 0 maps to the unfiltered subject.
        subjectAdapter.addData(new TagBean(0, "全部"));
        for (SubjectBean item : list) {
            subjectAdapter.addData(new TagBean(item.getSubjectId(), item.getSubjectName()));
        }
    }

    @Override
    public void showTypeList(List<TypeBean> list) {
        // "全部" goes first with id 0, so position 0 maps to the unfiltered type.
        typeAdapter.addData(new TagBean(0, "全部"));
        for (TypeBean item : list) {
            typeAdapter.addData(new TagBean(item.getId(), item.getName()));
        }
    }
}
