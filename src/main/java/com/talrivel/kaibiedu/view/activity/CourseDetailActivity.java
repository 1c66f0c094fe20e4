/*
 * Shows one course that the user has not bought: a header with cover, label, title, price and
 * teacher heads, plus three tab pages built from the same course data. reload puts the screen in
 * its loading state and asks the presenter for the detail and the cart count. showContent and
 * showShoppingCarCount fill the screen in when the answers arrive. Each button checks for a
 * signed-in user first. A login change triggers a purchase check, which either moves to
 * MyCourseDetailActivity or reloads this page.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.RootActivity;
import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.TeacherBean;
import com.talrivel.kaibiedu.presenter.course.CourseContract;
import com.talrivel.kaibiedu.presenter.course.CoursePresenter;
import com.talrivel.kaibiedu.view.adapter.ViewPageAdapter;
import com.talrivel.kaibiedu.view.fragment.CourseInfoFragment;
import com.talrivel.kaibiedu.view.fragment.CourseSectionFragment;
import com.talrivel.kaibiedu.view.fragment.CourseTeacherFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of a live course that is not bought yet: intro, lessons and teachers in tabs, with add
 * to cart and buy. Shares its layout with VideoDetailActivity.
 */
public class CourseDetailActivity extends RootActivity<CoursePresenter> implements CourseContract.View {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_apply)
    TextView tvApply;

    /**
     * The id travels under the "course_id" extra key.
     */
    public static void start(Context context, long courseId) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("course_id", courseId);
        context.startActivity(intent);
    }

    /**
     * Set from the intent before the first reload and read by every request; it is -1 if the extra
     * is missing.
     */
    private long courseId;

    @Override
    protected int getLayout() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolBar);
        courseId = getIntent().getLongExtra("course_id", -1);
        // reload is also the path taken after a cart change or an unbought purchase check, so the
        // first load goes the same way.
        reload();
    }

    @Override
    protected void reload() {
        stateLoading();
        mPresenter.getCourseDetail(courseId);
        mPresenter.getShoppingCarCount();
    }

    @Override
    public void showContent(CourseBean courseBean) {
        stateMain();
        ImageLoader.load(mContext, courseBean.getLogo(), ivLogo);
        // A missing label or label name gives an empty tag, so the spans below cover nothing and
        // the title is shown unchanged.
        String tag = courseBean.getLabel() == null || courseBean.getLabel().getName() == null
                ? "" : courseBean.getLabel().getName();
        tvType.setText(tag);
        // As on VideoDetailActivity, the label sits over the title start, so the title begins with
        // the same text in a transparent colour to leave room for it.
        SpannableStringBuilder builder = new SpannableStringBuilder(tag + courseBean.getName());
        builder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, tag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The size is 13 in dip units (second argument true), so the hidden prefix keeps that
        // width whatever text size tvTitle uses.
        builder.setSpan(new AbsoluteSizeSpan(13, true), 0, tag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTitle.setText(builder);
        tvDate.setText(courseBean.getTitle());
        // Whole prices drop the decimals: 99.0 shows as "¥99".
        if (courseBean.getCurrentprice() == (int) courseBean.getCurrentprice()) {
            tvPrice.setText("¥" + (int) courseBean.getCurrentprice());
        } else {
            // Other prices print as the number converts to text; for example, 99.5 shows as
            // "¥99.5".
            tvPrice.setText("¥" + courseBean.getCurrentprice());
        }
        tvApply.setText(courseBean.getApplyExplain());
        // Cleared first because showContent runs again on every reload; without this the teacher
        // heads would repeat.
        llHead.removeAllViews();
        List<TeacherBean> teacherBeans = courseBean.getCourseTeacherList();
        if (teacherBeans != null) {
            for (TeacherBean teacherBean : teacherBeans) {
                llHead.addView(getHeadLayout(teacherBean.getTeacher()));
            }
        }
        showInCart(courseBean.isShoppingCartStatus());
        // Moves back to the first tab before the pages are rebuilt, so after a reload the first
        // page is shown.
        if (tabLayout.getCurrentTab() != 0) {
            tabLayout.setCurrentTab(0);
        }
        // The tab titles follow the order of the three pages below.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CourseInfoFragment.newInstance(courseBean.getContext()));
        fragmentList.add(CourseSectionFragment.newInstance(courseBean.getCourseLiveList()));
        fragmentList.add(CourseTeacherFragment.newInstance(courseBean.getCourseTeacherList()));
        viewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), fragmentList,
                getResources().getStringArray(R.array.detail_tab)));
        // A limit equal to the page count keeps all three pages alive while swiping, so none is
        // rebuilt.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setViewPager(viewPager);
    }

    /**
     * Inflates a fresh item with no parent on each call. An isStar of 0 gets the first label text,
     * and any other value gets the second.
     */
    private View getHeadLayout(TeacherBean teacherBean) {
        View view = View.inflate(mContext, R.layout.item_detail_teacher_head, null);
        ImageLoader.loadCircle(mContext, teacherBean.getPicPath(), view.findViewById(R.id.iv_head));
        ((TextView) view.findViewById(R.id.tv_name)).setText(teacherBean.getName());
        ((TextView) view.findViewById(R.id.tv_type)).setText(teacherBean.getIsStar() == 0 ? "授课讲师" : "辅导讲师");
        return view;
    }

    /**
     * All four buttons need a signed-in user; without one the login screen opens instead.
     */
    @OnClick({R.id.btn_add, R.id.btn_buy, R.id.ll_shopping, R.id.ll_advice})
    public void onViewClicked(View view) {
        // A user id of -1 from the data manager means nobody is signed in.
        if (App.getAppComponent().getDataManager().getUserId() == -1) {
            LoginPasswordActivity.start(mContext);
            overridePendingTransition(R.anim.activity_open, R.anim.activity_alpha);
        } else {
            switch (view.getId()) {
                case R.id.btn_add:
                    mPresenter.addShopping(courseId);
                    break;
                case R.id.btn_buy:
                    // The pay screen takes course ids as a String, so the single id is converted.
                    PayActivity.start(mContext, String.valueOf(courseId));
                    break;
                case R.id.ll_shopping:
                    ShoppingActivity.start(mContext);
                    break;
                case R.id.ll_advice:
                    FeedbackActivity.start(mContext);
                    break;
            }
        }
    }

    @Override
    public void showAddResult() {
        // Only the badge is refetched and the button greyed out; the course detail is not
        // reloaded.
        mPresenter.getShoppingCarCount();
        showInCart(true);
    }

    private void showInCart(boolean inCart) {
        btnAdd.setText(inCart ? "已加入购物车" : "加入购物车");
        // Disabling the button once the course is in the cart stops a second add from this screen.
        btnAdd.setEnabled(!inCart);
        btnAdd.setBackgroundColor(ContextCompat.getColor(mContext, inCart ? R.color.color_dd : R.color.color_ffb122));
    }

    @Override
    public void showShoppingCarCount(int count) {
        // 100 or more shows "99"; zero hides the badge.
        if (count > 0) {
            tvCount.setText(String.valueOf(Math.min(count, 99)));
            tvCount.setVisibility(View.VISIBLE);
        } else {
            // Also taken for negative counts, which hide the badge just as zero does.
            tvCount.setVisibility(View.GONE);
        }
    }

    /**
     * After a login change the purchase is checked again; the answer arrives in showBuy.
     */
    @Override
    public void changeLoginState(long userId) {
        mPresenter.checkCourseBuy(courseId);
    }

    @Override
    public void showBuy(boolean isBuy) {
        // A bought course leaves for the owned-course screen and closes this one. Otherwise the
        // page reloads to pick up the signed-in user's cart state.
        if (isBuy) {
            MyCourseDetailActivity.start(mContext, courseId);
            finish();
        } else {
            reload();
        }
    }

    @Override
    public void showShoppingCarChange() {
        // Any cart change reloads the whole page, so the add button and badge agree with the cart.
        reload();
    }
}
