/*
 * Shows one purchased video course: its name, subtitle, teacher cards and section list. A row
 * toggles the section order, and the toolbar menu opens a share dialog. The course id arrives as
 * an intent extra. initEventAndData builds the list and calls reload, which asks the presenter for
 * the course and shows a loading state until showContent fills the views and switches to the main
 * state. Tapping a section asks the presenter for its playback address, which arrives in
 * showVideoCode and is opened in H5Activity. Sharing works only after showContent has stored
 * courseBean.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.RootActivity;
import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.ShareBean;
import com.talrivel.kaibiedu.model.bean.TeacherBean;
import com.talrivel.kaibiedu.model.bean.VideoCodeBean;
import com.talrivel.kaibiedu.model.bean.VideoSectionBean;
import com.talrivel.kaibiedu.presenter.video.MyVideoContract;
import com.talrivel.kaibiedu.presenter.video.MyVideoPresenter;
import com.talrivel.kaibiedu.util.ToastUtil;
import com.talrivel.kaibiedu.view.adapter.MyVideoSectionAdapter;
import com.talrivel.kaibiedu.view.fragment.ShareDialogFragment;

import java.util.Collections;
import java.util.List;

public class MyVideoDetailActivity extends RootActivity<MyVideoPresenter> implements MyVideoContract.View {

    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.recycle_view)
    RecyclerView viewMain;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    private MyVideoSectionAdapter mAdapter;
    /**
     * Read from the "course_id" extra, or -1 when the extra is absent. It is passed unchanged to
     * the presenter and into the share link.
     */
    private long courseId;

    /**
     * The extra key "course_id" must match the key read in initEventAndData, or the screen loads
     * with -1.
     */
    public static void start(Context context, long courseId) {
        Intent starter = new Intent(context, MyVideoDetailActivity.class);
        starter.putExtra("course_id", courseId);
        context.startActivity(starter);
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component. Every presenter call below relies on
        // this.
        getActivityComponent().inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every item of this menu opens the share dialog, because the toolbar listener does not
        // check which item was pressed.
        getMenuInflater().inflate(R.menu.menu_course2, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_video_detail;
    }

    /**
     * The last course received by showContent. It stays null until the first response, and the
     * share listener does nothing while it is null.
     */
    private CourseBean courseBean;

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolBar);
        toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (courseBean != null) {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setTitle(courseBean.getName());
                    shareBean.setInfo(courseBean.getTitle());
                    // The image address is the logo path appended to a fixed host. The share link
                    // carries courseId, so both point at the course shown on this screen.
                    shareBean.setShareImageUrl("https://static.edu-app.example" + courseBean.getLogo());
                    shareBean.setShareUrl("https://www.edu-app.example//mobile/course/info/app/share?courseId=" + courseId);
                    ShareDialogFragment shareDialogFragment = ShareDialogFragment.newInstance(shareBean);
                    shareDialogFragment.show(getFragmentManager(), "dialog_fragment");
                }
                // Returning false reports the menu click as not consumed, even when the dialog was
                // shown.
                return false;
            }
        });
        // Must be read before the reload call at the end of this method, which sends it to the
        // presenter.
        courseId = getIntent().getLongExtra("course_id", -1);
        mAdapter = new MyVideoSectionAdapter();
        // The adapter shows this view whenever its data list is empty, for example for a course
        // with no sections.
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty_my_course, null);
        mAdapter.setEmptyView(emptyView);
        viewMain.setLayoutManager(new LinearLayoutManager(this));
        viewMain.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current list, which order() may have reversed, so
                // the item fetched matches the row that was tapped.
                VideoSectionBean bean = mAdapter.getItem(position);
                // The section name is passed along with the id. The matching response arrives in
                // showVideoCode.
                mPresenter.getVideoCode(bean.getId(), bean.getName());
            }
        });
        reload();
    }

    @Override
    protected void reload() {
        mPresenter.getMyVideoDetail(courseId);
        // The loading state stays until showContent calls stateMain.
        stateLoading();
    }

    @Override
    public void showContent(CourseBean courseBean) {
        this.courseBean = courseBean;
        tvTitle.setText(courseBean.getName());
        tvDate.setText(courseBean.getTitle());
        // Existing teacher cards are removed first, so a second reload does not add duplicate
        // cards.
        llHead.removeAllViews();
        List<TeacherBean> courseTeachers = courseBean.getCourseTeacherList();
        // A null teacher list leaves the header empty rather than failing.
        if (courseTeachers != null) {
            for (TeacherBean teacher : courseTeachers) {
                llHead.addView(getHeadLayout(teacher.getTeacher()));
            }
        }
        // setNewData replaces the whole list. The count text uses the same list, so 12 sections
        // give "已更新12节".
        mAdapter.setNewData(courseBean.getCourseKpointList());
        tvCount.setText("已更新" + courseBean.getCourseKpointList().size() + "节");
        stateMain();
    }

    @Override
    public void showVideoCode(VideoCodeBean bean, String kpointId) {
        // TextUtils.isEmpty treats null and empty alike. Either case shows a toast and opens
        // nothing.
        if (TextUtils.isEmpty(bean.getVideoUrl())) {
            ToastUtil.showShort("无法获取该视频");
            return;
        }
        Logger.i(bean.getVideoUrl());
        H5Activity.start(mContext, "", bean.getVideoUrl());
    }

    @OnClick(R.id.ll_order)
    public void order() {
        // ivOrder's selected state records whether the list is reversed, and the label names the
        // current order. Both branches reverse the adapter's own list in place and redraw it, so
        // two taps restore the order in which the server sent the sections.
        if (ivOrder.isSelected()) {
            tvOrder.setText("正序");
            ivOrder.setSelected(false);
            Collections.reverse(mAdapter.getData());
            mAdapter.notifyDataSetChanged();
        } else {
            tvOrder.setText("倒序");
            ivOrder.setSelected(true);
            Collections.reverse(mAdapter.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds one teacher card for the header. The view is inflated without a parent because
     * showContent adds it to llHead. Tapping the card opens TeacherActivity for that teacher.
     */
    private View getHeadLayout(final TeacherBean teacherBean) {
        View view = View.inflate(mContext, R.layout.item_detail_teacher_head, null);
        ImageView ivHead = view.findViewById(R.id.iv_head);
        ImageLoader.loadCircle(mContext, teacherBean.getPicPath(), ivHead);
        TextView tvName = view.findViewById(R.id.tv_name);
        tvName.setText(teacherBean.getName());
        TextView tvType = view.findViewById(R.id.tv_type);
        // An isStar value of 0 selects the first label, and any other value selects the second.
        tvType.setText(teacherBean.getIsStar() == 0 ? "授课讲师" : "辅导讲师");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeacherActivity.start(mContext, teacherBean);
            }
        });

        return view;
    }
}
