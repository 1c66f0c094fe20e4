/*
 * Shows one course's detail screen. The id given to start travels in the intent, and
 * initEventAndData and reload ask the presenter for the course and the cart count, which come back
 * through the VideoContract.View callbacks. showContent fills the header, teacher avatars, cart
 * button and three tab pages, and keeps the course in courseBean for the share menu and showBuy.
 * Clicks on the cart, buy, cart-list and advice controls go through onViewClicked, which sends
 * signed-out users to the login screen first. A login change triggers a purchase check that either
 * leaves for the owned-course screen or reloads this one.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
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
import com.talrivel.kaibiedu.model.bean.ShareBean;
import com.talrivel.kaibiedu.model.bean.TeacherBean;
import com.talrivel.kaibiedu.presenter.video.VideoContract;
import com.talrivel.kaibiedu.presenter.video.VideoPresenter;
import com.talrivel.kaibiedu.view.adapter.ViewPageAdapter;
import com.talrivel.kaibiedu.view.fragment.CourseInfoFragment;
import com.talrivel.kaibiedu.view.fragment.CourseTeacherFragment;
import com.talrivel.kaibiedu.view.fragment.ShareDialogFragment;
import com.talrivel.kaibiedu.view.fragment.VideoSectionFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailActivity extends RootActivity<VideoPresenter> implements VideoContract.View {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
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
    @BindView(R.id.view_main)
    LinearLayout viewMain;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_apply)
    TextView tvApply;

    /**
     * Stores the id under the "course_id" extra, the key initEventAndData reads back; an intent
     * built without it yields -1 there.
     */
    public static void start(Context context, long courseId) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("course_id", courseId);
        context.startActivity(intent);
    }

    /**
     * Read from the intent in initEventAndData, and -1 when the extra is missing; every presenter
     * request, the share link and the buy screen use it.
     */
    private long courseId;
    /**
     * Null until the first showContent; while it is null the share menu item does nothing.
     */
    private CourseBean courseBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_course, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolBar);
        // The menu item builds a share payload from the loaded course: the name as title, the
        // course's title field as info, the logo path appended to a static host, and a link
        // carrying courseId.
        toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (courseBean != null) {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setTitle(courseBean.getName());
                    shareBean.setInfo(courseBean.getTitle());
                    shareBean.setShareImageUrl("https://static.course-share.example" + courseBean.getLogo());
                    shareBean.setShareUrl("https://www.course-share.example//mobile/course/info/app/share?courseId=" + courseId);
                    ShareDialogFragment.newInstance(shareBean)
                            .show(getFragmentManager(), "dialog_fragment");

                }
                return false;
            }
        });
        // Must be read before the presenter calls below, since both send it.
        courseId = getIntent().getLongExtra("course_id", -1);
        // Switches to the loading state; showContent switches back with stateMain.
        stateLoading();
        mPresenter.getCourseDetail(courseId);
        mPresenter.getShoppingCarCount();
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
        // Stored before the views are filled so the share menu and showBuy see the newest course.
        this.courseBean = courseBean;
        ImageLoader.load(mContext, courseBean.getLogo(), ivLogo);
        String tag = courseBean.getLabel().getName();
        // A null label name becomes empty, so the concatenation below adds no "null" text and the
        // spans cover zero characters.
        if (tag == null) {
            tag = "";
        }
        tvType.setText(tag);
        // The tag is put in front of the name but drawn transparent at 13dp, so it takes up the
        // tag's width while the visible tag text is in tvType. For tag "Hot" and name "Java", the
        // text is "HotJava" with both spans over indexes 0 to 3.
        SpannableStringBuilder builder =
                new SpannableStringBuilder(tag + courseBean.getName());
        builder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, tag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(13, true), 0, tag.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvTitle.setText(builder);
        tvDate.setText(courseBean.getTitle());
        // Whole prices drop the decimal part: 99.0 passes the cast comparison and shows as ¥99,
        // while 99.5 fails it and shows as ¥99.5.
        if (courseBean.getCurrentprice() == (int) courseBean.getCurrentprice()) {
            tvPrice.setText("¥" + (int) courseBean.getCurrentprice());
        } else {
            tvPrice.setText("¥" + courseBean.getCurrentprice());
        }
        tvApply.setText(courseBean.getApplyExplain());
        //头像布局
        llHead.removeAllViews();
        List<TeacherBean> teacherBeans = courseBean.getCourseTeacherList();
        if (teacherBeans != null) {
            for (TeacherBean teacherBean : teacherBeans) {
                llHead.addView(getHeadLayout(teacherBean.getTeacher()));
            }
        }
        // The button follows the server's cart flag; showAddResult applies the same disabled look
        // after a successful add without waiting for a reload.
        if(courseBean.isShoppingCartStatus()){
            btnAdd.setText("已加入购物车");
            btnAdd.setEnabled(false);
            btnAdd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_dd));
        }else{
            btnAdd.setText("加入购物车");
            btnAdd.setEnabled(true);
            btnAdd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffb122));
        }
        //TabLayout
        String[] titles = getResources().getStringArray(R.array.detail_tab);
        initTabLayout(titles, courseBean);
    }

    /**
     * Inflates one avatar item for a teacher; getIsStar of 0 picks the first title string, and any
     * other value picks the second.
     */
    private View getHeadLayout(TeacherBean teacherBean) {
        View view = View.inflate(mContext, R.layout.item_detail_teacher_head, null);
        ImageView ivHead = view.findViewById(R.id.iv_head);
        ImageLoader.loadCircle(mContext, teacherBean.getPicPath(), ivHead);
        //姓名
        TextView tvName = view.findViewById(R.id.tv_name);
        tvName.setText(teacherBean.getName());
        //头衔
        TextView tvType = view.findViewById(R.id.tv_type);
        tvType.setText(teacherBean.getIsStar() == 0 ? "授课讲师" : "辅导讲师");
        return view;
    }


    private void initTabLayout(String[] titles, CourseBean courseBean) {
        // Returns the strip to the first tab before a new adapter is set, so a reload doesn't keep
        // a selection from the old pages.
        if (tabLayout.getCurrentTab() != 0) {
            tabLayout.setCurrentTab(0);
        }
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // The order info, sections, teachers must match the order of titles in the detail_tab
        // array, because the adapter pairs them by position.
        fragmentList.add(CourseInfoFragment.newInstance(courseBean.getContext()));
        fragmentList.add(VideoSectionFragment.newInstance(courseBean.getCourseKpointList()));
        fragmentList.add(CourseTeacherFragment.newInstance(courseBean.getCourseTeacherList()));
        ViewPageAdapter pageAdapter =
                new ViewPageAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(pageAdapter);
        // The limit equals the page count (3), so every page stays alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setViewPager(viewPager);
    }

    @OnClick({R.id.btn_add, R.id.btn_buy, R.id.ll_shopping,R.id.ll_advice})
    public void onViewClicked(View view) {
        // A user id of -1 means no one is signed in; then each of the four controls opens the
        // login screen instead of its own action.
        if (App.getAppComponent().getDataManager().getUserId() == -1) {
            LoginPasswordActivity.start(mContext);
            overridePendingTransition(R.anim.activity_open, R.anim.activity_alpha);
        } else {
            switch (view.getId()) {
                case R.id.btn_add:
                    mPresenter.addShopping(courseId);
                    break;
                case R.id.btn_buy:
                    // The buy screen takes the id as a string.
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
        mPresenter.getShoppingCarCount();
        btnAdd.setText("已加入购物车");
        btnAdd.setEnabled(false);
        btnAdd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_dd));
    }

    @Override
    public void showShoppingCarCount(int count) {
        // The badge is capped: 150 shows "99", 5 shows "5", and 0 or a negative count hides it.
        if (count >= 100) {
            tvCount.setText("99");
            tvCount.setVisibility(View.VISIBLE);
        } else {
            if (count > 0) {
                tvCount.setText("" + count);
                tvCount.setVisibility(View.VISIBLE);
            } else {
                tvCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * After a login change the course may already be owned, so the purchase is checked before
     * anything reloads.
     */
    @Override
    public void changeLoginState(long userId) {
        //登录状态改变，判断课程的购买
        mPresenter.checkCourseBuy(courseId);
    }

    /**
     * True opens the owned-course screen with the loaded course's id and closes this one; false
     * reloads so the page reflects the new user.
     */
    @Override
    public void showBuy(boolean isBuy) {
        if(isBuy){
            //已购买,跳转到课程详情我的详情
            MyVideoDetailActivity.start(mContext,courseBean.getId());
            finish();
        }else{
            reload();
        }
    }

    @Override
    public void showShoppingCarChange() {
        reload();
    }
}
