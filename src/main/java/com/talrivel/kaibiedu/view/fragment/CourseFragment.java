/*
 * Shows the online video page with a title bar, a grade selector, a cart badge and one tab per
 * subject of the chosen grade. On start it reads the stored grade id. A value of -1 means no grade
 * is chosen yet, so it asks the presenter for the grade list; otherwise it asks for that grade's
 * home data. It asks for the cart count only when a user id other than -1 is stored. The presenter
 * answers through the view callbacks: showGrade opens a grade picker, and showContent closes the
 * picker and rebuilds the tabs.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.talrivel.kaibiedu.view.activity.ShoppingActivity;
import com.talrivel.kaibiedu.view.adapter.ViewPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    public static CourseFragment newInstance() {
        Bundle bundle = new Bundle();
        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_select_grade)
    TextView tvSelectGrade;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.tv_count)
    TextView tvCount;

    public CourseFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        toolBarTitle.setText("在线视频");
        long gradeId = App.getAppComponent().getDataManager().getGradeId();
        if (gradeId == -1) {
            mPresenter.getGradeList();
        } else {
            mPresenter.getHomeData(gradeId);
        }

        if (App.getAppComponent().getDataManager().getUserId() != -1) {
            mPresenter.getShoppingCarCount();
        }
    }

    @OnClick(R.id.tv_select_grade)
    public void onViewClicked() {
        mPresenter.getGradeList();
    }

    /**
     * Kept so that showContent can close the picker once home data is shown. It stays null until
     * the first showGrade.
     */
    private SelectGradeDialogFragment selectGradeDialogFragment;

    @Override
    public void showGrade(List<GradeBean> gradeBeans) {
        long gradeId = App.getAppComponent().getDataManager().getGradeId();
        selectGradeDialogFragment = SelectGradeDialogFragment.newInstance((ArrayList) gradeBeans);
        // With no grade stored (-1), the picker cannot be cancelled by back or an outside touch,
        // so a grade must be picked. Once a grade is stored, the picker can be cancelled.
        selectGradeDialogFragment.setCancelable(gradeId != -1);
        selectGradeDialogFragment.show(getChildFragmentManager(), "dialog_fragment");
    }

    @Override
    public void showContent(HomeBean homeBean) {
        if (selectGradeDialogFragment != null) {
            selectGradeDialogFragment.dismiss();
        }
        String gradeName = App.getAppComponent().getDataManager().getGradeName();
        // An empty or null grade name falls back to the generic "年级" label.
        tvSelectGrade.setText(TextUtils.isEmpty(gradeName) ? "年级" : gradeName);
        initTabLayout(homeBean.getSubjectTwoList());
    }

    private void initTabLayout(List<SubjectBean> list) {
        // Each rebuild starts on the first tab, whatever tab was selected for the previous grade.
        if (tabLayout.getCurrentTab() != 0) {
            tabLayout.setCurrentTab(0);
        }
        List<Fragment> fragments = new ArrayList<>();
        // There is one extra slot for the leading "全部" tab, which loads subject id 0. Three
        // subjects give four titles and four pages, and subject i sits at index i + 1.
        String[] titles = new String[list.size() + 1];
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                titles[i] = "全部";
                fragments.add(CourseSubjectFragment.newInstance(0));
            } else {
                titles[i] = list.get(i - 1).getSubjectName();
                fragments.add(CourseSubjectFragment.newInstance(list.get(i - 1).getSubjectId()));
            }
        }
        viewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), fragments, titles));
        // Keeps every page alive once it is created, instead of only the adjacent ones. With four
        // tabs the limit is 4.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void showShoppingCarCount(int count) {
        // The badge caps at "99": a count of 150 shows 99, a count of 42 shows 42, and zero or a
        // negative count hides the badge.
        if (count >= 100) {
            tvCount.setText("99");
            tvCount.setVisibility(View.VISIBLE);
        } else if (count > 0) {
            tvCount.setText(count + "");
            tvCount.setVisibility(View.VISIBLE);
        } else {
            tvCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeLoginState(long userId) {
        // A user id of -1 means logged out, so the badge is hidden through a zero count instead of
        // requesting the cart.
        if (userId != -1) {
            mPresenter.getShoppingCarCount();
        } else {
            showShoppingCarCount(0);
        }
    }

    @OnClick(R.id.iv_shopping)
    public void onMenuClicked(View view) {
        if (view.getId() == R.id.iv_shopping) {
            // Without a logged-in user the cart does not open. The login screen opens instead,
            // with its own transition animation.
            if (App.getAppComponent().getDataManager().getUserId() != -1) {
                ShoppingActivity.start(mContext);
            } else {
                LoginPasswordActivity.start(mContext);
                getActivity().overridePendingTransition(R.anim.activity_open, R.anim.activity_alpha);
            }
        }
    }
}
