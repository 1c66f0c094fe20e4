/*
 * Home screen: on start it either asks the presenter for the grade list, when no grade is stored,
 * or loads home data for the stored grade, and it fetches the cart count if a user is logged in.
 * The grade list comes back through showGrade, which opens a picker dialog. Home data comes back
 * through showContent, which closes that dialog and rebuilds the subject tabs. The cart badge is
 * set by showShoppingCarCount and refreshed by changeLoginState when the login changes.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.BaseFragment;
import com.talrivel.kaibiedu.model.bean.GradeBean;
import com.talrivel.kaibiedu.model.bean.HomeBean;
import com.talrivel.kaibiedu.model.bean.SubjectBean;
import com.talrivel.kaibiedu.presenter.home.HomeContract;
import com.talrivel.kaibiedu.presenter.home.HomePresenter;
import com.talrivel.kaibiedu.view.activity.LoginPasswordActivity;
import com.talrivel.kaibiedu.view.activity.SearchActivity;
import com.talrivel.kaibiedu.view.activity.ShoppingActivity;
import com.talrivel.kaibiedu.view.adapter.ViewPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    TextView tvSelectGrade;
    TextView tvCount;
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Last grade picker shown, kept so showContent can dismiss it once data for the chosen grade
     * arrives.
     */
    private SelectGradeDialogFragment selectGradeDialogFragment;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        long gradeId = App.getAppComponent().getDataManager().getGradeId();
        // A stored grade id of -1 means none has been chosen, so the user must pick one before any
        // home data is loaded.
        if (gradeId == -1) {
            mPresenter.getGradeList();
        } else {
            mPresenter.getHomeData(gradeId);
        }
        if (App.getAppComponent().getDataManager().getUserId() != -1) {
            mPresenter.getShoppingCarCount();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * 选择年级
     */
    public void onViewClicked() {
        mPresenter.getGradeList();
    }

    //-------------------年级选择----------------

    @Override
    public void showGrade(List<GradeBean> gradeList) {
        long gradeId = App.getAppComponent().getDataManager().getGradeId();
        selectGradeDialogFragment = SelectGradeDialogFragment.newInstance((ArrayList<GradeBean>) gradeList);
        // Back or outside taps close the picker only once a grade is stored; on first launch the
        // user has to choose one.
        selectGradeDialogFragment.setCancelable(gradeId != -1);
        selectGradeDialogFragment.show(getChildFragmentManager(), "dialog_fragment");
    }

    @Override
    public void showContent(HomeBean homeData) {
        if (selectGradeDialogFragment != null) {
            selectGradeDialogFragment.dismiss();
        }
        String gradeName = App.getAppComponent().getDataManager().getGradeName();
        tvSelectGrade.setText(TextUtils.isEmpty(gradeName) ? "年级" : gradeName);
        initTabLayout(homeData.getSubjectTwoList());
    }

    private void initTabLayout(List<SubjectBean> subjectTwoList) {
        // Returning to the first tab before the pager is replaced makes the new tabs open on the
        // home page.
        if (tabLayout.getCurrentTab() != 0) {
            tabLayout.setCurrentTab(0);
        }

        ArrayList<Fragment> fragments = new ArrayList<>();
        // One title per subject plus a leading home page: with 3 subjects there are 4 tabs, and
        // titles[2] is the second subject's name.
        String[] titles = new String[subjectTwoList.size() + 1];
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                titles[0] = "首页";
                fragments.add(HomeMainFragment.newInstance());
            } else {
                titles[i] = subjectTwoList.get(i - 1).getSubjectName();
                fragments.add(HomeSubjectFragment.newInstance(subjectTwoList.get(i - 1).getSubjectId()));
            }
        }
        viewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), fragments, titles));
        // The limit equals the page count, so every page stays alive once created instead of being
        // rebuilt when swiped away.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void showShoppingCarCount(int totalCount) {
        // Counts from 1 to 99 show as they are, 100 or more shows 99, and zero or a negative count
        // hides the badge; for example 150 shows 99.
        if (totalCount > 0 && totalCount < 100) {
            tvCount.setText("" + totalCount);
            tvCount.setVisibility(View.VISIBLE);
        } else {
            if (totalCount >= 100) {
                tvCount.setText("99");
                tvCount.setVisibility(View.VISIBLE);
            } else {
                tvCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void changeLoginState(long userId) {
        if (userId != -1) {
            mPresenter.getShoppingCarCount();
        } else {
            // On logout the badge is hidden by passing zero rather than asking the presenter for a
            // count.
            showShoppingCarCount(0);
        }
    }

    public void onMenuClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                SearchActivity.start(mContext);
                getActivity().overridePendingTransition(R.anim.activity_open, R.anim.activity_alpha);
                break;
            case R.id.iv_shopping:
                // A user id of -1 means nobody is logged in, so the cart tap leads to the login
                // page instead.
                if (App.getAppComponent().getDataManager().getUserId() != -1) {
                    ShoppingActivity.start(mContext);
                } else {
                    LoginPasswordActivity.start(mContext);
                    getActivity().overridePendingTransition(R.anim.activity_open, R.anim.activity_alpha);
                }
                break;
        }
    }
}
