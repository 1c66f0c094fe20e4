/*
 * Shows one purchased course: its name, subtitle, teachers and lesson list, loaded through
 * MyCoursePresenter for the course id passed in the start intent. initEventAndData reads the id,
 * sets up the list adapter and share menu, then calls reload. reload asks the presenter for data
 * and shows the loading state. The presenter answers through showContent(CourseDetailBean), which
 * stores courseDetailBean and switches to the main state. That stored bean is later read by lesson
 * taps, the share menu and the rank entry, while the adapter's current data feeds the homework
 * list and the order toggle.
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

import com.baijiahulian.live.ui.LiveSDKWithUI;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.RootActivity;
import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.model.bean.ChatRoomBean;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.CourseDetailBean;
import com.talrivel.kaibiedu.model.bean.LiveBean;
import com.talrivel.kaibiedu.model.bean.ShareBean;
import com.talrivel.kaibiedu.model.bean.TeacherBean;
import com.talrivel.kaibiedu.presenter.course.MyCourseContract;
import com.talrivel.kaibiedu.presenter.course.MyCoursePresenter;
import com.talrivel.kaibiedu.util.StringUtil;
import com.talrivel.kaibiedu.util.ToastUtil;
import com.talrivel.kaibiedu.view.adapter.MyCourseSectionAdapter;
import com.talrivel.kaibiedu.view.fragment.ShareDialogFragment;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MyCourseDetailActivity extends RootActivity<MyCoursePresenter> implements MyCourseContract.View {

    /**
     * MyCourseDetailActivity_ViewBinding assigns these view fields directly by name, so they
     * cannot be private and must keep these names.
     */
    Toolbar toolBar;
    TextView title;
    TextView tvTitle;
    TextView tvDate;
    LinearLayout llHead;
    TextView tvCount;
    RecyclerView viewMain;
    TextView tvOrder;
    ImageView ivOrder;
    private MyCourseSectionAdapter mAdapter;

    /**
     * Course id read from the "course_id" extra; it is -1 when the extra is absent.
     */
    private long courseId;
    /**
     * Latest detail from the presenter; it stays null until the first showContent call.
     */
    private CourseDetailBean courseDetailBean;

    /**
     * Launch helper; the extra key here must match the one read in initEventAndData.
     */
    public static void start(Context context, long courseId) {
        Intent intent = new Intent(context, MyCourseDetailActivity.class);
        intent.putExtra("course_id", courseId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_course_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_course2, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolBar);
        // Any menu item opens the share dialog, built from the loaded course's name, title and
        // logo path plus courseId as a query parameter. Before detail has loaded, courseDetailBean
        // is null and nothing happens. The listener returns false, so the click is reported as not
        // consumed.
        toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (courseDetailBean != null) {
                    CourseBean course = courseDetailBean.getCourse();
                    ShareBean shareBean = new ShareBean();
                    shareBean.setTitle(course.getName());
                    shareBean.setInfo(course.getTitle());
                    shareBean.setShareImageUrl("https://static.edu-platform.example" + course.getLogo());
                    shareBean.setShareUrl("https://www.edu-platform.example//mobile/course/info/app/share?courseId=" + courseId);
                    ShareDialogFragment shareDialogFragment = ShareDialogFragment.newInstance(shareBean);
                    shareDialogFragment.show(MyCourseDetailActivity.this.getFragmentManager(), "dialog_fragment");
                }

                return false;
            }
        });
        // Read before reload so the first request uses the intent's id.
        courseId = getIntent().getLongExtra("course_id", -1);
        mAdapter = new MyCourseSectionAdapter();
        // The adapter shows this empty view whenever it has no lessons.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_my_course, null));
        viewMain.setLayoutManager(new LinearLayoutManager(this));
        viewMain.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes the adapter's current data, which may have been
                // reversed by order.
                LiveBean liveBean = mAdapter.getItem(position);
                showLiveBean(liveBean);
            }
        });
        // Starts the first load; the screen stays in the loading state until showContent runs.
        reload();
    }


    /**
     * 重新加载
     */
    @Override
    protected void reload() {
        // The result comes back through showContent, which calls stateMain to leave the loading
        // state set on the next line.
        mPresenter.getMyCourseDetail(courseId);
        stateLoading();
    }

    /**
     * 根据不同的状态跳转到对应的详情界面
     *
     * @param liveBean 课节实体类
     */
    public void showLiveBean(LiveBean liveBean) {
        // User nickname, avatar and id come from the loaded detail, so this needs showContent to
        // have stored courseDetailBean first.
        String nickname = courseDetailBean.getUser().getNickname();
        String avatar = courseDetailBean.getUser().getAvatar();
        long id = courseDetailBean.getUser().getId();

        // A play status of 1 only shows a toast, 2 enters the live room and 3 opens playback; any
        // other value does nothing.
        switch (liveBean.getLivePlayStatu()) {
            case 1:
                ToastUtil.showShort("未开始");
                break;
            case 2:
                // The live URL field holds the numeric room id; Long.parseLong throws
                // NumberFormatException if it is not a number.
                long roomId = Long.parseLong(liveBean.getLiveUrl());
                String token = liveBean.getSign();
                LiveSDKWithUI.LiveRoomUserModel userModel;
                // The user joins as a student, identified by the account id converted to a string.
                userModel = new LiveSDKWithUI.LiveRoomUserModel(nickname, avatar, String.valueOf(id), LPConstants.LPUserType.Student);
                // The environment prefix and the tech-support flag are static SDK settings, set
                // before entering the room.
                LiveSDK.customEnvironmentPrefix = "YOUR_LIVE_ENV_PREFIX";
                LiveSDKWithUI.setShouldShowTechSupport(false);
                // Errors from entering the room are shown as short toasts.
                LiveSDKWithUI.enterRoom(mContext, roomId, token, userModel, ToastUtil::showShort);
                break;
            case 3:
                String liveCode = liveBean.getLiveCode();
                if (!TextUtils.isEmpty(liveCode)) {
                    //解析所有参数
                    Map<String, String> mapRequest = StringUtil.URLRequest(liveCode);
                    String classId = mapRequest.get("classid");
                    String playbackToken = mapRequest.get("token");
                    String sessionId = mapRequest.get("session_id");
                    // A missing or empty session_id falls back to "-1".
                    if (TextUtils.isEmpty(sessionId)) {
                        sessionId = "-1";
                    }
                    // Only classid is required to enter playback; the token is passed even if the
                    // map had none.
                    if (!TextUtils.isEmpty(classId)) {
                        PBRoomUI.enterPBRoom(mContext, classId, playbackToken, sessionId, ToastUtil::showShort);
                    } else {
                        ToastUtil.showShort("回放参数不正确");
                    }
                } else {
                    ToastUtil.showShort("暂无回放");
                }
                break;
        }
    }

    @Override
    public void showContent(CourseDetailBean course) {
        // Kept for later lesson taps, the share menu and the rank entry.
        this.courseDetailBean = course;
        CourseBean courseBean = course.getCourse();
        tvTitle.setText(courseBean.getName());
        tvDate.setText(courseBean.getTitle());
        // Cleared first so a repeated load does not duplicate the teacher heads.
        llHead.removeAllViews();
        List<TeacherBean> courseTeacherList = courseBean.getCourseTeacherList();
        if (courseTeacherList != null) {
            for (TeacherBean teacherBean : courseTeacherList) {
                llHead.addView(getHeadLayout(teacherBean.getTeacher()));
            }
        }
        // Replaces the adapter's data, and tvCount then shows its size; 12 lessons give a count of
        // 12 in the text.
        mAdapter.setNewData(courseBean.getCourseLiveList());
        tvCount.setText("已更新" + courseBean.getCourseLiveList().size() + "节");
        stateMain();
    }

    @Override
    public void showChatRoom(ChatRoomBean chatRoomBean) {
    }

    @Override
    public void showContent(CourseBean bean) {

    }

    /**
     * 顺序/逆序排列
     */
    public void order() {
        // Both branches reverse the adapter's list in place and refresh it. ivOrder's selected
        // state records the current direction and decides which label is shown.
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
     * 获取老师头像布局
     *
     * @param teacherBean 老师信息
     */
    private View getHeadLayout(TeacherBean teacherBean) {
        // Builds one teacher head with a circular picture, the name, and a role label: an isStar
        // of 0 gives the lecturer text and any other value the tutor text. Tapping the head opens
        // TeacherActivity for that teacher.
        View view = View.inflate(mContext, R.layout.item_detail_teacher_head, null);
        ImageView ivHead = view.findViewById(R.id.iv_head);
        ImageLoader.loadCircle(mContext, teacherBean.getPicPath(), ivHead);
        ((TextView) view.findViewById(R.id.tv_name)).setText(teacherBean.getName());
        ((TextView) view.findViewById(R.id.tv_type)).setText((teacherBean.getIsStar() == 0) ? "授课讲师" : "辅导讲师");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeacherActivity.start(mContext, teacherBean);
            }
        });
        return view;
    }

    /**
     * 点击
     *
     * @param view view
     */
    public void onViewClicked(View view) {
        // Dispatches on the view id; ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.ll_group:
                ToastUtil.showShort("暂未开放");
                break;
            case R.id.ll_rank:
                // Rank passes the loaded course name, so it relies on courseDetailBean being set.
                RankActivity.start(mContext, courseId, courseDetailBean.getCourse().getName());
                break;
            case R.id.ll_homework:
                // With no lessons, an empty id string is passed.
                if (mAdapter.getData().isEmpty()) {
                    PaperListActivity.start(mContext, "");
                } else {
                    // Joins each lesson's paperId with commas and removes the trailing one; paper
                    // ids 3, 7 and 9 give "3,7,9".
                    StringBuilder paperIds = new StringBuilder();
                    for (LiveBean data : mAdapter.getData()) {
                        paperIds.append(data.getPaperId()).append(",");
                    }
                    paperIds.deleteCharAt(paperIds.length() - 1);
                    PaperListActivity.start(mContext, paperIds.toString());
                }
                break;
        }
    }

    public void download() {
    }
}
