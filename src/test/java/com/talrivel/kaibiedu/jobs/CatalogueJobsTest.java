/*
 * Exercises the catalogue screens: the grade dialog, the home and course tabs with their subject
 * pagers, what each course row opens, the cart count, search with its kept history, and the web
 * pages. Tests set the grade through DataManager or log the demo user in, seed State under its
 * lock, then launch MainActivity with the splash's extras. They reach fragments through the
 * support FragmentManager and pager adapters and read CourseAdapter data. Lists are laid out at
 * 1080 by at most 1920 so their rows get view holders. The next page is reached by scrolling to
 * the end, then waiting until the data grows to the expected size.
 */
package com.talrivel.kaibiedu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.StandInTest;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.view.activity.CourseDetailActivity;
import com.talrivel.kaibiedu.view.activity.CourseListActivity;
import com.talrivel.kaibiedu.view.activity.CoursePackageActivity;
import com.talrivel.kaibiedu.view.activity.H5Activity;
import com.talrivel.kaibiedu.view.activity.LoginPasswordActivity;
import com.talrivel.kaibiedu.view.activity.MainActivity;
import com.talrivel.kaibiedu.view.activity.MyCourseDetailActivity;
import com.talrivel.kaibiedu.view.activity.MyVideoDetailActivity;
import com.talrivel.kaibiedu.view.activity.SearchActivity;
import com.talrivel.kaibiedu.view.activity.SettingActivity;
import com.talrivel.kaibiedu.view.activity.ShoppingActivity;
import com.talrivel.kaibiedu.view.activity.VideoDetailActivity;
import com.talrivel.kaibiedu.view.adapter.CourseAdapter;
import com.talrivel.kaibiedu.view.fragment.CourseFragment;
import com.talrivel.kaibiedu.view.fragment.CourseSubjectFragment;
import com.talrivel.kaibiedu.view.fragment.HomeFragment;
import com.talrivel.kaibiedu.view.fragment.HomeMainFragment;
import com.talrivel.kaibiedu.view.fragment.HomeSubjectFragment;
import com.talrivel.kaibiedu.view.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.State;

/**
 * The catalogue: the grade, the home page, subjects, online video courses, search and web pages
 * (jobs J02 to J07).
 */
public class CatalogueJobsTest extends StandInTest {

    @Test
    public void theChosenGradeIsKeptAndBothTabsReload() {
        // No grade is kept yet, so both HomeFragment and CourseFragment open a grade dialog under
        // the "dialog_fragment" tag.
        MainActivity main = main();
        HomeFragment home = tab(main, HomeFragment.class);
        CourseFragment course = tab(main, CourseFragment.class);

        // nothing kept yet: the choice is forced, Back leaves the dialog up
        DialogFragment forced = gradeDialog(home);
        assertTrue(gradeDialog(course).getDialog().isShowing());
        forced.getDialog().onBackPressed();
        assertTrue(forced.getDialog().isShowing());

        // Group 1, level 1 is grade 202 (初二). Picking it closes both dialogs: the forced one has
        // no Dialog left, and the course tab's fragment is gone.
        pickGrade(home, 1, 1);
        assertEquals(202, data().getGradeId());
        assertEquals("初二", data().getGradeName());
        assertNull(forced.getDialog());
        assertNull(gradeDialog(course));
        // The home pager puts 首页 before the grade's three subjects, and the course pager puts 全部
        // before them.
        assertEquals("[首页, 数学, 英语, 物理]", titles(home));
        assertEquals("[全部, 数学, 英语, 物理]", titles(course));
        assertEquals("初二", ((TextView) course.getView().findViewById(R.id.tv_select_grade)).getText());

        // the course tab's label asks again, the kept grade lit; 初一 reloads both tabs
        mainTab(main, 1);
        tap(course.getView().findViewById(R.id.tv_select_grade));
        DialogFragment again = gradeDialog(course);
        // When reopened from the label, the dialog can be cancelled, unlike the first one, which
        // Back could not close.
        assertTrue(again.isCancelable());
        RecyclerView levels = levels(again, 1);
        // In group 1, only the kept level (index 1, 初二) is marked selected.
        assertFalse(levels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name).isSelected());
        assertTrue(levels.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name).isSelected());
        // 初一 (201) has two subjects, so both pagers shrink, and home page 0 reloads with 初一
        // courses.
        clickItem(levels, 0);
        assertEquals(201, data().getGradeId());
        assertEquals("[首页, 数学, 英语]", titles(home));
        assertEquals("[全部, 数学, 英语]", titles(course));
        assertEquals("[精品直播, 初一数学 有理数直播课, 初一英语 口语直播课, 热门视频, 初一数学 整式运算视频课, 初一英语 单词速记视频课]",
                names(rows(page(home, HomeMainFragment.class, 0))).toString());

        // the next start asks no more
        HomeFragment next = tab(main(), HomeFragment.class);
        assertNull(gradeDialog(next));
        assertEquals("初一", ((TextView) next.getView().findViewById(R.id.tv_select_grade)).getText());
    }

    @Test
    public void homePageListsEachPlateAndOpensEachKindOfCourse() {
        loginDemo();
        MainActivity main = main();
        RecyclerView list = rows(page(tab(main, HomeFragment.class), HomeMainFragment.class, 0));
        // one head per plate, then its courses, each once
        assertEquals("[精品直播, 初二数学 二次根式直播课, 初二数学 勾股定理直播课, 初二数学 全能套餐, 初二英语 语法直播课, "
                + "热门视频, 初二数学 一次函数精讲视频, 初二数学 几何证明视频课, 初二英语 阅读理解视频课, 初二物理 光学实验视频课]", names(list).toString());

        // the head view comes first; owned courses open their "my" screens
        assertOpens(main, list, 2, MyCourseDetailActivity.class, "course_id", 11L);
        // Position 5 is data index 4, course 15, which is not owned, so the plain detail screen
        // opens and shows the course name.
        Intent live = assertOpens(main, list, 5, CourseDetailActivity.class, "course_id", 15L);
        assertTrue(texts(launch(CourseDetailActivity.class, live).getWindow().getDecorView()).contains("初二英语 语法直播课"));
        // Position 4 is the package: its id 20 goes under "courseIds", along with the name and
        // isok set to true.
        Intent pack = assertOpens(main, list, 4, CoursePackageActivity.class, "courseIds", 20L);
        assertEquals("初二数学 全能套餐", pack.getStringExtra("subjectname"));
        assertTrue(pack.getBooleanExtra("isok", false));
        // Position 7 is the owned video 13; position 9 is video 16, which opens the plain video
        // screen.
        assertOpens(main, list, 7, MyVideoDetailActivity.class, "course_id", 13L);
        assertOpens(main, list, 9, VideoDetailActivity.class, "course_id", 16L);
    }

    @Test
    public void subjectPageListsItsLiveCoursesAndPackagesPageByPage() {
        loginDemo();
        // Nine LIVE courses, ids 901 to 909, are added to subject 2021 of grade 202, so subject
        // page 1 has more than one page.
        addCourses(9, 2021, "LIVE");
        MainActivity main = main();
        HomeFragment home = tab(main, HomeFragment.class);
        subjectTab(home, 1);
        RecyclerView list = rows(page(home, HomeSubjectFragment.class, 1));
        assertEquals(10, items(list).size());
        assertEquals("初二数学 二次根式直播课", items(list).get(0).getName());

        scrollToEnd(list);
        // Ten rows first, then twelve: the page's own courses plus the nine added, with "加课 9"
        // last.
        await(() -> items(list).size() == 12);
        assertEquals("加课 9", items(list).get(11).getName());
        // There is no head view here, so position 3 is data index 3, the first added course (901).
        assertOpens(main, list, 3, CourseDetailActivity.class, "course_id", 901L);

        subjectTab(home, 3);
        assertEquals("[初二物理 力学直播课]", names(rows(page(home, HomeSubjectFragment.class, 3))).toString());
    }

    @Test
    public void onlineVideoCoursesBySubjectPageByPageWithTheCartCount() {
        loginDemo();
        // Six video courses in subject 2022 push the "全部" page to two pages: ten rows, then
        // eleven.
        addCourses(6, 2022, "COURSE");
        MainActivity main = main();
        mainTab(main, 1);
        CourseFragment course = tab(main, CourseFragment.class);
        TextView count = course.getView().findViewById(R.id.tv_count);
        // For the logged-in demo user the cart count badge is visible and reads 2.
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("2", count.getText().toString());

        RecyclerView all = rows(page(course, CourseSubjectFragment.class, 0));
        assertEquals(10, items(all).size());
        scrollToEnd(all);
        await(() -> items(all).size() == 11);
        assertEquals("[初二数学 一次函数精讲视频, 初二数学 几何证明视频课, 初二数学 全能套餐, 初二英语 阅读理解视频课]",
                names(all).subList(0, 4).toString());
        // Row 2 is the package: it opens the course list with package_id 20 and a title of the
        // name plus "-共2门课程".
        Intent pack = assertOpens(main, all, 2, CourseListActivity.class, "package_id", 20L);
        assertEquals("初二数学 全能套餐-共2门课程", pack.getStringExtra("title"));
        assertOpens(main, all, 0, MyVideoDetailActivity.class, "course_id", 13L);

        subjectTab(course, 3);
        RecyclerView physics = rows(page(course, CourseSubjectFragment.class, 3));
        assertEquals("[初二物理 光学实验视频课]", names(physics).toString());
        // The physics page's only video, 18, is not owned, so the plain video screen opens.
        assertOpens(main, physics, 0, VideoDetailActivity.class, "course_id", 18L);

        tap(course.getView().findViewById(R.id.iv_shopping));
        assertEquals(ShoppingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCartAsksForALoginFirst() {
        // A grade is set without a login, so no dialog appears; the count badge stays hidden and
        // each cart icon sends the user to password login.
        data().setGradeId(202);
        MainActivity main = main();
        for (Fragment tab : new Fragment[]{tab(main, HomeFragment.class), tab(main, CourseFragment.class)}) {
            assertEquals(View.GONE, tab.getView().findViewById(R.id.tv_count).getVisibility());
            tap(tab.getView().findViewById(R.id.iv_shopping));
            assertEquals(LoginPasswordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void searchesByNameKeepsTheHistoryAndOpensResults() {
        data().setGradeId(202);
        MainActivity main = main();
        tap(main.findViewById(R.id.ll_search));
        SearchActivity search = (SearchActivity) next(main);
        TextView button = search.findViewById(R.id.tv_search);
        // The search button stays disabled while the query is empty.
        assertFalse(button.isEnabled());

        // "初" matches 13 courses over two pages. With no login, course 11 opens the plain detail
        // screen here, unlike on the home page.
        search("初", search);
        RecyclerView results = search.findViewById(R.id.result_recycler_view);
        assertEquals(10, items(results).size());
        scrollToEnd(results);
        await(() -> items(results).size() == 13);
        assertOpens(search, results, 0, CourseDetailActivity.class, "course_id", 11L);
        Intent pack = assertOpens(search, results, 4, CourseListActivity.class, "package_id", 20L);
        assertEquals("初二数学 全能套餐-共2门课程", pack.getStringExtra("title"));
        assertOpens(search, results, 2, VideoDetailActivity.class, "course_id", 13L);

        // A query with no matches empties the data and shows the empty text with the query quoted.
        search("化学", search);
        assertTrue(items(results).isEmpty());
        assertTrue(texts(results).contains("没有找到“化学”相关课程"));

        // clearing the text refuses an empty query and shows the history again
        tap(search.findViewById(R.id.iv_delete));
        assertFalse(button.isEnabled());
        // The history rows list the queries in the order they were made, one per line.
        assertEquals("初\n化学\n", texts(layOut(search.findViewById(R.id.history_recycler_view))));
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_history_search).getVisibility());

        // the history outlives the screen; a row searches again
        search.finish();
        SearchActivity again = launch(SearchActivity.class, new Intent(search, SearchActivity.class));
        RecyclerView kept = layOut(again.findViewById(R.id.history_recycler_view));
        assertEquals("初\n化学\n", texts(kept));
        clickItem(kept, 0);
        await(() -> items(again.findViewById(R.id.result_recycler_view)).size() == 10);
        assertEquals("初", ((TextView) again.findViewById(R.id.et_content)).getText().toString());

        tap(again.findViewById(R.id.iv_delete));
        tap(again.findViewById(R.id.tv_clear_history_search));
        assertEquals(View.GONE, again.findViewById(R.id.ll_history_search).getVisibility());
        // Clearing the history hides its block and leaves an empty string in DataManager.
        assertEquals("", data().getSearchHistory());
    }

    @Test
    public void webPagesOpenFromTheHomeHeadTheLoginAgreementAndSettings() {
        synchronized (server.state()) {
            server.state().banners.get(1).link = "https://banner.example/spring";
        }
        data().setGradeId(202);
        MainActivity main = main();
        HomeMainFragment home = page(tab(main, HomeFragment.class), HomeMainFragment.class, 0);
        // The head's ll_know row opens the intro page in H5Activity with its title.
        tap(home.getView().findViewById(R.id.ll_know));
        assertPage(main, "了解我们", "https://www.edu-portal.example/mobile/intro");

        // the first two of the three banner pages: one without a link opens nothing
        ViewGroup banner = (ViewGroup) ((ViewGroup) home.getView().findViewById(R.id.banner)).getChildAt(0);
        // The banner's first child is its ViewPager with three pages; only page 1 was given a link
        // above.
        assertEquals(3, ((ViewPager) banner).getAdapter().getCount());
        tap(banner.getChildAt(0));
        assertNull(shadowOf(main).getNextStartedActivity());
        tap(banner.getChildAt(1));
        // A banner page opens H5Activity with an empty title.
        assertPage(main, "", "https://banner.example/spring");

        // Not logged in yet, so the cart opens login; the agreement's second clickable span opens
        // the privacy page.
        tap(tab(main, HomeFragment.class).getView().findViewById(R.id.iv_shopping));
        Activity login = next(main);
        TextView agreement = login.findViewById(R.id.tv_agreement);
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        links[1].onClick(agreement);
        assertPage(login, "隐私政策", "https://www.edu-app.example/app/user/queryPrivacy");

        // After logging in, the settings row on tab 3 opens SettingActivity, whose ll_recommend
        // opens the follow page.
        loginDemo();
        mainTab(main, 3);
        tap(tab(main, MyFragment.class).getView().findViewById(R.id.ll_my_setting));
        Activity settings = next(main);
        assertTrue(settings instanceof SettingActivity);
        tap(settings.findViewById(R.id.ll_recommend));
        assertPage(settings, "关注公众号", "https://www.edu-app.example/mobile/follow/weixin/public/number");
    }

    // ---- helpers ----

    private static DataManager data() {
        // The app-wide DataManager holds the kept grade and the search history that these tests
        // set and read.
        return App.getAppComponent().getDataManager();
    }

    /** The main screen as the splash starts it. */
    private static MainActivity main() {
        // position 0 and loginLimit false are the extras the splash passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("position", 0);
        intent.putExtra("loginLimit", false);
        return launch(MainActivity.class, intent);
    }

    private static <F extends Fragment> F find(List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            // Returns the first fragment of the given type, or fails the test with an
            // AssertionError naming the type.
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static <F extends Fragment> F tab(FragmentActivity main, Class<F> type) {
        return find(main.getSupportFragmentManager().getFragments(), type);
    }

    /** The page at the given place of a tab's pager. */
    private static <F extends Fragment> F page(Fragment tab, Class<F> type, int position) {
        ViewPager pager = tab.getView().findViewById(R.id.view_pager);
        // Goes through the pager's adapter, as the pager does, so the page fragment at that
        // position comes back.
        return type.cast(pager.getAdapter().instantiateItem(pager, position));
    }

    /** Taps the tab strip's title at the given place. */
    private static void subjectTab(Fragment tab, int position) {
        // The tab layout's first child is the strip that holds one view per title.
        ViewGroup strip = (ViewGroup) ((ViewGroup) tab.getView().findViewById(R.id.tab_layout)).getChildAt(0);
        tap(strip.getChildAt(position));
    }

    private static String titles(Fragment tab) {
        ViewPager pager = tab.getView().findViewById(R.id.view_pager);
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i));
        }
        return titles.toString();
    }

    private static DialogFragment gradeDialog(Fragment tab) {
        // Returns null once the dialog fragment is removed, which the grade test checks.
        return (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("dialog_fragment");
    }

    /** The level grid of a grade group in the dialog. */
    private static RecyclerView levels(DialogFragment dialog, int group) {
        // The group list is laid out so that the group's row exists; each group row holds its own
        // view_main grid of levels.
        RecyclerView groups = dialog.getDialog().findViewById(R.id.view_main);
        layOut(groups);
        return groups.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.view_main);
    }

    private static void pickGrade(Fragment tab, int group, int level) {
        clickItem(levels(gradeDialog(tab), group), level);
    }

    private static RecyclerView rows(Fragment page) {
        return page.getView().findViewById(R.id.view_main);
    }

    private static List<CourseBean> items(RecyclerView list) {
        return ((CourseAdapter) list.getAdapter()).getData();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (CourseBean c : items(list)) {
            names.add(c.getName());
        }
        return names;
    }

    /** Scrolls a list to its end as a user does, so its next page is asked for. */
    private static void scrollToEnd(RecyclerView list) {
        // Scrolling to the last item and laying out binds the end rows, which asks for the next
        // page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layOut(list);
        settle();
    }

    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Returns the list so the caller can chain layOut with texts or clickItem.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** A tap, then the main looper runs (ButterKnife takes one tap at a time). */
    private static void tap(View view) {
        view.performClick();
        settle();
    }

    /** Taps a tab of the main screen's bottom bar. */
    private static void mainTab(MainActivity main, int position) {
        ViewGroup bar = (ViewGroup) main.findViewById(R.id.fragment_container).getParent();
        // The bottom bar is the last child of the fragment container's parent.
        tap(((ViewGroup) bar.getChildAt(bar.getChildCount() - 1)).getChildAt(position));
    }

    /** Taps the row at the given adapter place and checks the screen it starts. */
    private static Intent assertOpens(Activity from, RecyclerView list, int position, Class<?> screen, String key, long id) {
        // Scrolling first gives the row a holder for clickItem; the default of -1 makes a missing
        // id extra fail.
        list.scrollToPosition(position);
        clickItem(list, position);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getLongExtra(key, -1));
        return started;
    }

    private static void search(String query, SearchActivity search) {
        ((TextView) search.findViewById(R.id.et_content)).setText(query);
        tap(search.findViewById(R.id.tv_search));
    }

    /** The web page the given screen started, with its title and address. */
    private static void assertPage(Activity from, String title, String url) {
        Activity page = next(from);
        assertTrue(page instanceof H5Activity);
        assertEquals(title, ((TextView) page.findViewById(R.id.tool_bar_title)).getText().toString());
        // The address checked is the last URL loaded into the page's WebView.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** Adds courses to a subject of grade 202, named "加课 1" on. */
    private void addCourses(int n, long subjectTwoId, String sellType) {
        State state = server.state();
        synchronized (state) {
            for (int i = 1; i <= n; i++) {
                State.Course c = new State.Course();
                // Ids run from 901 to 900+n, all in grade 202 with empty titles, so the tests can
                // find them by these names and ids.
                c.id = 900 + i;
                c.subjectOneId = 202;
                c.subjectTwoId = subjectTwoId;
                c.sellType = sellType;
                c.name = "加课 " + i;
                c.title = "";
                state.courses.add(c);
            }
        }
    }
}
