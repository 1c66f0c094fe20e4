/*
 * Drives the learning screens end to end: my courses and its drop-down filters, a bought live or
 * video course's lessons, teachers, the course ranking, the calendar, downloads and a course's
 * homework list. Each test mostly logs in as the demo user, opens a screen through the main tabs
 * or straight from an intent with a course_id extra, and checks the adapter's data, the shown
 * texts or the activity that opened next. Tests that need rows the server lacks add them to the
 * server's state inside a block synchronized on that state before the screen loads. The private
 * helpers find the 我的课程 fragment's view, pick filter rows, read course ids and lesson names from
 * BaseQuickAdapter data, and collect views of a type from a view tree.
 */
package com.talrivel.kaibiedu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiahulian.live.ui.RoomActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.StandInTest;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.LiveBean;
import com.talrivel.kaibiedu.view.activity.CalendarActivity;
import com.talrivel.kaibiedu.view.activity.DownloadManageActivity;
import com.talrivel.kaibiedu.view.activity.H5Activity;
import com.talrivel.kaibiedu.view.activity.LoginPasswordActivity;
import com.talrivel.kaibiedu.view.activity.MainActivity;
import com.talrivel.kaibiedu.view.activity.MyCourseDetailActivity;
import com.talrivel.kaibiedu.view.activity.MyVideoDetailActivity;
import com.talrivel.kaibiedu.view.activity.PaperActivity;
import com.talrivel.kaibiedu.view.activity.PaperListActivity;
import com.talrivel.kaibiedu.view.activity.PaperReportActivity;
import com.talrivel.kaibiedu.view.activity.RankActivity;
import com.talrivel.kaibiedu.view.activity.TeacherActivity;
import com.talrivel.kaibiedu.view.activity.VideoDetailActivity;
import com.talrivel.kaibiedu.view.fragment.MyCourseFragment;
import com.talrivel.kaibiedu.view.widget.DropDownMenu;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import backend.State;

/**
 * Learning (J32–J39): my courses and their filters, a live course's lessons, a video course's
 * lessons, teachers, the ranking, the calendar, downloads and the homework list, run against the
 * stand-in backend. The demo user owns courses 11 to 14 and 20 through paid balance orders.
 */
public class LearningJobsTest extends StandInTest {

    /** J32: the bought courses, narrowed by type, subject and status from the drop-down menu. */
    @Test
    public void myCoursesAreFilteredByTypeSubjectAndStatus() {
        loginDemo();
        View tab = myCourses(launch(MainActivity.class, new Intent()));
        RecyclerView list = tab.findViewById(R.id.view_main);
        // The filters start with all five bought courses, listed by id in ascending order.
        assertEquals("[11, 12, 13, 14, 20]", ids(list));

        // The drop-down holds more than one kind of RecyclerView; only those with the recycle_view
        // id are the option lists, one for each menu tab, kept in layout order so an index names
        // its tab.
        List<RecyclerView> menus = views(tab.findViewById(R.id.dropDownMenu), RecyclerView.class);
        menus.removeIf(m -> m.getId() != R.id.recycle_view);
        pick(tab, menus, 2, 2); // 课程类型: 专题课
        assertEquals("[12, 20]", ids(list));
        // The picked option replaces its tab's label while the other tabs keep theirs.
        assertTrue(texts(tab.findViewById(R.id.dropDownMenu)).startsWith("全部课程\n课程科目\n专题课\n"));
        pick(tab, menus, 1, 2); // 课程科目: 英语
        // Filters add up: 专题课 and 英语 together match none of the bought courses, so the empty view
        // shows.
        assertEquals("[]", ids(list));
        assertTrue(texts(list).contains("暂无课程"));
        pick(tab, menus, 1, 1); // 数学
        // With the type still 专题课 and the subject set to 数学, the status 进行中 keeps courses 12 and
        // 20, and 已结束 then leaves none.
        pick(tab, menus, 0, 2); // 进行中课程
        assertEquals("[12, 20]", ids(list));
        pick(tab, menus, 0, 3); // 已结束课程
        assertEquals("[]", ids(list));
    }

    /** J33: the lessons of a bought live course: not started, on air (the room), ended (the playback). */
    @Test
    public void aLiveLessonIsJoinedOrItsPlaybackWatched() {
        loginDemo();
        Activity main = launch(MainActivity.class, new Intent());
        clickItem(myCourses(main).findViewById(R.id.view_main), 0);
        Activity course = next(main);
        assertTrue(course instanceof MyCourseDetailActivity);
        assertTrue(texts(course.getWindow().getDecorView()).contains("初二数学 二次根式直播课\n共3节 每周二 19:00\n"));
        RecyclerView lessons = course.findViewById(R.id.recycle_view);
        assertEquals(3, adapter(lessons).getData().size());

        // Row 2 is the lesson not yet started: it shows a toast and opens nothing.
        clickItem(lessons, 2);
        assertEquals("未开始", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(course).getNextStartedActivity());

        clickItem(lessons, 1);
        Activity room = next(course);
        assertTrue(room instanceof RoomActivity);
        // The on-air lesson opens the live room, which shows its room number, its token and the
        // user's nickname.
        assertEquals("房间号：110102\n口令：tk-110102\n用户：小明\n", texts(room.getWindow().getDecorView()));

        clickItem(lessons, 0);
        // The ended lesson opens the playback, whose token and session line differ from the live
        // room's.
        assertEquals("房间号：110101\n口令：pb-110101\n场次：1\n", texts(next(course).getWindow().getDecorView()));
    }

    /** J33, J34: a course not bought is refused by the server, so its lessons are not shown. */
    @Test
    public void aCourseNotBoughtIsRefused() {
        loginDemo();
        // Both detail screens are checked against course 15, which the demo user has not bought.
        for (Class<? extends Activity> type : List.of(MyCourseDetailActivity.class, MyVideoDetailActivity.class)) {
            Activity course = launch(type, new Intent().putExtra("course_id", 15L));
            assertEquals("您还未购买该课程", ShadowToast.getTextOfLatestToast());
            // After the refusal the lesson list stays empty.
            assertEquals(0, adapter(course.findViewById(R.id.recycle_view)).getData().size());
        }
    }

    /** J34: a lesson of a bought video course asks the server for its video, then plays it. */
    @Test
    public void aVideoLessonOfABoughtCourseIsPlayed() {
        loginDemo();
        Activity main = launch(MainActivity.class, new Intent());
        // Row 2 of my courses is a video course, so its detail is the video screen.
        clickItem(myCourses(main).findViewById(R.id.view_main), 2);
        Activity course = next(main);
        assertTrue(course instanceof MyVideoDetailActivity);
        RecyclerView lessons = course.findViewById(R.id.recycle_view);
        assertTrue(texts(lessons).startsWith("一次函数的定义"));

        clickItem(lessons, 1);
        Activity video = next(course);
        assertTrue(video instanceof H5Activity);
        // The played URL is built from the server's base URL and the lesson's kpoint id, 1302.
        assertEquals(server.url() + "/video/1302.html", video.getIntent().getStringExtra("url"));
        synchronized (server.state()) {
            // The read happens under the state's lock, since the server updates that state while
            // it answers requests.
            assertEquals(211, State.find(server.state().kpoints, 1302).playcount);
        }
    }

    /** J35: a teacher's profile from a bought course's heads and from a course's teacher tab. */
    @Test
    public void aTeachersProfileOpensFromTheCourseScreens() {
        loginDemo();
        Activity course = launch(MyCourseDetailActivity.class, new Intent().putExtra("course_id", 11L));
        ((ViewGroup) course.findViewById(R.id.ll_head)).getChildAt(1).performClick();
        Activity teacher = next(course);
        assertTrue(teacher instanceof TeacherActivity);
        assertTrue(texts(teacher.getWindow().getDecorView()).contains("陈老师\n辅导讲师\n华东师范大学 数学系 本科\n"));

        Activity detail = launch(VideoDetailActivity.class, new Intent().putExtra("course_id", 16L));
        // The teacher tab is the last RecyclerView under the pager, so it is found by position and
        // not by id.
        List<RecyclerView> pages = views(detail.findViewById(R.id.view_pager), RecyclerView.class);
        RecyclerView teachers = pages.get(pages.size() - 1);
        clickItem(teachers, 0);
        assertTrue(texts(next(detail).getWindow().getDecorView()).contains("刘老师\n授课讲师\n上海外国语大学 英语系 硕士\n"));
    }

    /** J36: the course's ranking, under a row for the user's own place. */
    @Test
    public void theRankingListsTheCoursesOwnersByPoints() {
        loginDemo();
        Activity course = launch(MyCourseDetailActivity.class, new Intent().putExtra("course_id", 11L));
        course.findViewById(R.id.ll_rank).performClick();
        Activity rank = next(course);
        assertTrue(rank instanceof RankActivity);
        String shown = texts(rank.getWindow().getDecorView());
        // The first row is the user's own place, second here, above the list of owners.
        assertTrue(shown, shown.startsWith("初二数学 二次根式直播课\n第2名\n小明\n"));
        // Before this test adds owners, the ranking of course 11 holds three rows.
        assertEquals(3, adapter(rank.findViewById(R.id.view_main)).getData().size());
    }

    /** J36: rows scrolled into view show their own user's avatar; one without keeps none of another's. */
    @Test
    public void rankRowsScrolledIntoViewShowNoOtherUsersAvatar() {
        loginDemo();
        synchronized (server.state()) {     // 20 more owners of the course, the last 10 without an avatar
            for (int i = 0; i < 20; i++) {
                State.User user = new State.User();
                user.id = 100 + i;
                user.nickname = (i < 10 ? "有头像" : "无头像") + i;
                user.avatar = i < 10 ? "/images/avatar/2.png" : null;
                server.state().users.add(user);
                State.Order order = new State.Order();
                order.userId = user.id;
                order.state = "SUCCESS";
                order.courseIds.add(11L);
                server.state().orders.add(order);
            }
        }
        Activity course = launch(MyCourseDetailActivity.class, new Intent().putExtra("course_id", 11L));
        course.findViewById(R.id.ll_rank).performClick();
        RecyclerView rows = next(course).findViewById(R.id.view_main);
        // scrolled a little at a time, as a finger does, until the last row shows
        List<Drawable> avatars = new ArrayList<>();
        int without = 0;
        // Twenty-five steps of 100 pixels in a 400-pixel-tall list are enough to reach the last of
        // the 23 rows, and each step lays the list out again so scrolled-off rows are recycled
        // into new ones.
        for (int step = 0; step < 25; step++) {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 400);
            settle();
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                Drawable head = ((ImageView) row.findViewById(R.id.iv_head)).getDrawable();
                // A recycled row keeps its old ImageView, so a row whose user has no avatar must
                // not show a drawable already seen on a row whose user has one.
                if (texts(row).contains("无头像")) {
                    without++;
                    assertFalse(avatars.contains(head));
                } else {
                    avatars.add(head);
                }
            }
            rows.scrollBy(0, 100);
        }
        // without counts a row once for each step it is seen, so a count above 10 shows that rows
        // without an avatar were reached and checked.
        assertTrue(without > 10);
    }

    /** J37: the calendar marks the month's lesson days and lists a picked day's lessons; it needs a login. */
    @Test
    public void theCalendarMarksTheLessonDaysAndListsAPickedDaysLessons() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the device's clock: today, as the app's
        Activity main = launch(MainActivity.class, new Intent());
        myCourses(main).findViewById(R.id.iv_course_calendar).performClick();
        // Without a login the calendar icon opens the password login screen instead.
        assertEquals(LoginPasswordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        loginDemo();
        Calendar day = Calendar.getInstance();
        // The lesson's day is the 1st of the current month, or the 2nd when today is the 1st, so
        // it never falls on today; for a today of the 15th, it is the 1st.
        day.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        synchronized (server.state()) {
            State.Live live = new State.Live();
            live.id = 1104;
            live.courseId = 11;
            live.name = "第4讲 复习课";
            live.startTime = date + " 12:00:00";
            live.endTime = date + " 13:00:00";
            server.state().lives.add(live);
        }
        myCourses(main).findViewById(R.id.iv_course_calendar).performClick();
        Activity calendar = next(main);
        assertTrue(calendar instanceof CalendarActivity);
        String status = ((TextView) calendar.findViewById(R.id.tv_status)).getText().toString();
        // The status lists the month's lesson days, each day number followed by 日 and its lesson
        // count in brackets, so the regex allows other days before and after the lesson's day.
        assertTrue(status, status.matches("本月有课：(.* )?" + day.get(Calendar.DAY_OF_MONTH) + "日\\(\\d+节\\).*"));
        RecyclerView lessons = calendar.findViewById(R.id.view_main);
        // The list shows another day's lessons at first, so the new lesson is not in it.
        assertFalse(names(lessons).contains("第4讲 复习课"));

        // the user taps the day on the calendar
        CalendarView view = calendar.findViewById(R.id.calendar_view);
        Rect bounds = new Rect();
        // getBoundsForDate is called by reflection; it fills bounds with the day's cell and
        // returns true only when that day is on screen.
        assertTrue((Boolean) CalendarView.class.getMethod("getBoundsForDate", long.class, Rect.class)
                .invoke(view, day.getTimeInMillis(), bounds));
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and then an up at the cell's centre make the tap the widget turns into a date
            // change.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bounds.exactCenterX(), bounds.exactCenterY(), 0));
        }
        settle();
        assertTrue(names(lessons).contains("第4讲 复习课"));
    }

    /** J38: downloads open from 我的 and from my courses, with nothing downloaded yet. */
    @Test
    public void theDownloadScreenOpensEmpty() {
        loginDemo();
        Activity main = launch(MainActivity.class, new Intent());
        myCourses(main).findViewById(R.id.iv_course_download).performClick();
        Activity downloads = next(main);
        assertTrue(downloads instanceof DownloadManageActivity);
        // The adapter counts its empty view as one item while its data stays empty.
        assertEquals(1, downloads.<RecyclerView>findViewById(R.id.view_main).getAdapter().getItemCount());
        assertEquals(0, adapter(downloads.findViewById(R.id.view_main)).getData().size());
        tabs(main.getWindow().getDecorView()).getChildAt(3).performClick();
        main.findViewById(R.id.ll_my_download).performClick();
        assertTrue(next(main) instanceof DownloadManageActivity);
    }

    /** J39: the course's homework: a paper handed in (report, retake) and one still to do. */
    @Test
    public void theHomeworkListShowsEachLessonsPaper() {
        loginDemo();
        Activity course = launch(MyCourseDetailActivity.class, new Intent().putExtra("course_id", 11L));
        course.findViewById(R.id.ll_homework).performClick();
        Activity papers = next(course);
        assertTrue(papers instanceof PaperListActivity);
        // Course 11's three lessons pass their paper ids; the third is 0, and the list holds only
        // two papers.
        assertEquals("1,2,0", papers.getIntent().getStringExtra("paperIds"));
        RecyclerView list = papers.findViewById(R.id.view_main);
        assertEquals(2, adapter(list).getData().size());
        String shown = texts(list);
        // The paper not yet handed in shows the waiting text on both its lines.
        assertTrue(shown, shown.startsWith("二次根式 课后作业\n") && shown.contains("勾股定理 单元测验\n作业待完成\n作业待完成\n"));

        clickItem(list, 1);
        View todo = list.findViewHolderForAdapterPosition(1).itemView;
        todo.findViewById(R.id.btn_result).performClick();
        // Neither the row click nor the report button on the paper still to do starts any
        // activity, since getNextStartedActivity returns null.
        assertEquals(null, shadowOf(papers).getNextStartedActivity());
        todo.findViewById(R.id.btn_start).performClick();
        assertEquals(PaperActivity.class.getName(), shadowOf(papers).getNextStartedActivity().getComponent().getClassName());
        View done = list.findViewHolderForAdapterPosition(0).itemView;
        done.findViewById(R.id.btn_result).performClick();
        // The paper that has been handed in opens its report.
        assertEquals(PaperReportActivity.class.getName(), shadowOf(papers).getNextStartedActivity().getComponent().getClassName());
    }

    /** The 我的课程 tab, shown; its fragment's view. */
    private static View myCourses(Activity main) {
        // Tab index 2 is 我的课程, and settle waits for its fragment to load before the fragment list
        // is searched.
        tabs(main.getWindow().getDecorView()).getChildAt(2).performClick();
        settle();
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCourseFragment) {
                return f.getView();
            }
        }
        // Failing here names the cause better than a null view would further on.
        throw new AssertionError("no MyCourseFragment");
    }

    /** Opens the drop-down menu's tab and picks the row of its list. */
    private static void pick(View tab, List<RecyclerView> menus, int menu, int row) {
        DropDownMenu dropDown = tab.findViewById(R.id.dropDownMenu);
        // The drop-down's TextViews, in layout order, begin with its tab labels, so the tab at
        // index menu is opened before its list is clicked.
        views(dropDown, TextView.class).get(menu).performClick();
        clickItem(menus.get(menu), row);
    }

    private static List<String> names(RecyclerView lessons) {
        List<String> names = new ArrayList<>();
        for (Object lesson : adapter(lessons).getData()) {
            // Every row of the calendar's list is a LiveBean, so the cast holds for its data.
            names.add(((LiveBean) lesson).getLiveName());
        }
        return names;
    }

    private static String ids(RecyclerView list) {
        List<Long> ids = new ArrayList<>();
        for (Object course : adapter(list).getData()) {
            ids.add(((CourseBean) course).getId());
        }
        // List.toString gives the bracketed, comma-separated form the asserts compare, such as
        // "[12, 20]", or "[]" when empty.
        return ids.toString();
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** The views of a type under root, in layout order. */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Depth-first, with a view before its children, so the order is that of the layout file.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
