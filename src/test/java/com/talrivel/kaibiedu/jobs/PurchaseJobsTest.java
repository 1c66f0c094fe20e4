/*
 * Drives the buying screens end to end under Robolectric: course and package details, the share
 * dialog, the cart, the lesson player and checkout. Each test logs in, either fully or by setting
 * a user id and grade, and opens the main screen or PayActivity. It then taps views through
 * inherited helpers such as click, clickItem, next, await and settle. It asserts on the text
 * shown, on the intent started next, and on server.state(), which it reads or seeds while holding
 * that object's lock. The private helpers find a course's row in a list, feed a picker's result
 * back to its caller, lay a list out fully so it pages, send swipe gestures and fire the toolbar's
 * first menu item.
 */
package com.talrivel.kaibiedu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.StandInTest;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.view.activity.CourseDetailActivity;
import com.talrivel.kaibiedu.view.activity.CourseListActivity;
import com.talrivel.kaibiedu.view.activity.CoursePackageActivity;
import com.talrivel.kaibiedu.view.activity.FeedbackActivity;
import com.talrivel.kaibiedu.view.activity.LoginPasswordActivity;
import com.talrivel.kaibiedu.view.activity.MainActivity;
import com.talrivel.kaibiedu.view.activity.PayActivity;
import com.talrivel.kaibiedu.view.activity.PaySuccessActivity;
import com.talrivel.kaibiedu.view.activity.ShoppingActivity;
import com.talrivel.kaibiedu.view.activity.VideoDetailActivity;
import com.talrivel.kaibiedu.view.activity.VideoPlayActivity;
import com.talrivel.kaibiedu.view.fragment.VideoSectionFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.State;

/**
 * Buying: course and package details, sharing, the cart, checkout and payment (J08 to J16).
 */
public class PurchaseJobsTest extends StandInTest {

    @Test
    public void liveCourseDetailAddsToTheCartAndBuys() {
        // The demo user starts with two cart rows, courses 18 and 17 (see the cart test), so
        // adding course 15 must raise the counter from 2 to 3.
        loginDemo();
        Activity detail = open(homeList(main()), 15);
        assertTrue(detail instanceof CourseDetailActivity);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("初二英语 语法直播课"));
        click(detail, R.id.btn_add);
        assertEquals("已加入购物车", ((TextView) detail.findViewById(R.id.btn_add)).getText().toString());
        assertEquals("3", ((TextView) detail.findViewById(R.id.tv_count)).getText().toString());
        // The carts list is read under the state object's own monitor, so the check does not run
        // in the middle of another block that locks the same object.
        synchronized (server.state()) {
            assertTrue(server.state().carts.stream().anyMatch(c -> c.userId == DEMO_ID && c.courseId == 15));
        }
        click(detail, R.id.btn_buy);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The course id travels to checkout as a string extra, the same form the cart sends as a
        // comma-joined list.
        assertEquals("15", pay.getStringExtra("courseIds"));
    }

    @Test
    public void videoCourseDetailAsksForALoginThenAddsBuysAndAdvises() {
        // Only the grade is set here, so the home list has content but no user is logged in, and
        // adding to the cart must divert to the login screen.
        App.getAppComponent().getDataManager().setGradeId(202);
        Activity detail = open(homeList(main()), 16);
        assertTrue(detail instanceof VideoDetailActivity);
        click(detail, R.id.btn_add);
        Activity login = next(detail);
        assertTrue(login instanceof LoginPasswordActivity);
        ((EditText) login.findViewById(R.id.et_phone)).setText(DEMO_MOBILE);
        ((EditText) login.findViewById(R.id.et_password)).setText(DEMO_PASSWORD);
        click(login, R.id.iv_check);
        click(login, R.id.btn_login);
        // Login finishes its own activity; the detail screen must survive it and reload the
        // counter, which shows the demo user's two existing cart rows.
        await(login::isFinishing);
        settle();
        assertFalse(detail.isFinishing());
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_count)).getText().toString());
        click(detail, R.id.btn_add);
        assertEquals("3", ((TextView) detail.findViewById(R.id.tv_count)).getText().toString());
        click(detail, R.id.btn_buy);
        assertEquals("16", shadowOf(detail).getNextStartedActivity().getStringExtra("courseIds"));
        click(detail, R.id.ll_advice);
        assertTrue(next(detail) instanceof FeedbackActivity);
    }

    @Test
    public void packageFromHomeShowsItsCoursesAndBuysThemAll() {
        loginAs(2);
        // Course 20 is a package: from the home list it opens CoursePackageActivity, but from the
        // course tab's list it opens CourseListActivity (next test).
        Activity pack = open(homeList(main()), 20);
        assertTrue(pack instanceof CoursePackageActivity);
        await(() -> ((RecyclerView) pack.findViewById(R.id.rv_package)).getAdapter() != null);
        String shown = texts(pack.getWindow().getDecorView());
        assertTrue(shown.contains("初二数学 勾股定理直播课") && shown.contains("初二数学 几何证明视频课"));
        // texts joins visible texts with newlines, so the price, the list price and the discount
        // must sit in adjacent views in that order; 188 / 228 is about 0.82, matching 8.2.
        assertTrue(shown.contains("¥188.0\n¥228.0\n8.2折"));
        // the course logos and teacher heads come from the backend that the setting names
        ImageView logo = pack.findViewById(R.id.iv_logo), head = pack.findViewById(R.id.iv_head);
        // Image loading is asynchronous, so the test polls until both drawables are set rather
        // than checking once.
        await(() -> logo.getDrawable() != null && head.getDrawable() != null);
        click(pack, R.id.tv_go);
        assertEquals("20", shadowOf(pack).getNextStartedActivity().getStringExtra("courseIds"));
    }

    @Test
    public void packageCourseListOpensItsCourses() {
        loginAs(2);
        MainActivity main = main();
        // Tab 1 and top-level fragment 1 are both the course tab; its first child fragment holds
        // the full course list.
        tabs(main.getWindow().getDecorView()).getChildAt(1).performClick();
        settle();
        Fragment courseTab = main.getSupportFragmentManager().getFragments().get(1);
        Fragment all = courseTab.getChildFragmentManager().getFragments().get(0);
        Activity list = open((RecyclerView) all.getView().findViewById(R.id.view_main), 20);
        assertTrue(list instanceof CourseListActivity);
        assertTrue(texts(list.getWindow().getDecorView()).contains("初二数学 勾股定理直播课"));
        Activity video = open((RecyclerView) list.findViewById(R.id.view_main), 14);
        assertTrue(video instanceof VideoDetailActivity);
    }

    @Test
    public void aFreeLessonPlaysInTheVideoPlayerAndAPaidOneIsRefused() {
        loginDemo();
        VideoDetailActivity detail = (VideoDetailActivity) open(homeList(main()), 16);
        // The lesson list lives in whichever fragment is a VideoSectionFragment; if none is found,
        // lessons stays null and the clickItem below fails.
        RecyclerView lessons = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoSectionFragment) {
                lessons = f.getView().findViewById(R.id.view_main);
            }
        }
        // Row 1 is a paid lesson the demo user does not own, so only a toast results; row 0 is
        // free and opens the player.
        clickItem(lessons, 1);
        assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());

        clickItem(lessons, 0);
        Activity play = next(detail);
        assertTrue(play instanceof VideoPlayActivity);
        assertEquals("主旨大意题", text(play, R.id.tv_title));
        // Tapping the definition control before the player has a surface must do nothing and must
        // not throw.
        click(play, R.id.tv_definition);    // before the player is ready: nothing to choose yet
        // the host's renderer hands the player its surface
        TextureView surface = play.findViewById(R.id.playerSurfaceView);
        // Robolectric never creates a real surface, so the test calls the listener itself with a
        // texture size of 1080 by 608.
        surface.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 608);
        // The duration label starts at "00:00" and changes only once the player has loaded the
        // media, so the wait ends when it moves.
        await(() -> !"00:00".equals(text(play, R.id.videoDuration)));
        assertEquals("02:00", text(play, R.id.videoDuration));

        // a second swipe up on the left half goes on from the brightness the first one left
        swipeUp(play, 0.2f);
        // The two swipes cover 0.2 and then 0.1 of the screen height; the expected 0.8 brightness,
        // within 0.01, rests on both counting.
        swipeUp(play, 0.1f);
        assertEquals(0.8f, play.getWindow().getAttributes().screenBrightness, 0.01f);
    }

    @Test
    public void shareSaysWhenWeChatIsMissing() {
        loginDemo();
        Activity detail = open(homeList(main()), 16);
        // The first toolbar item opens the share dialog, which is a platform DialogFragment, so it
        // is looked up in getFragmentManager, not the support manager.
        menu(detail);
        DialogFragment share = (DialogFragment) detail.getFragmentManager().findFragmentByTag("dialog_fragment");
        share.getDialog().findViewById(R.id.tv_wechat).performClick();
        settle();
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cartSelectsTotalsDeletesAndChecksOut() {
        loginDemo();
        MainActivity main = main();
        main.findViewById(R.id.iv_shopping).performClick();
        Activity cart = next(main);
        RecyclerView rows = cart.findViewById(R.id.view_main);
        // Selecting row 0 alone totals 69.0; selecting all brings 228.0, so the other row costs
        // 228 - 69 = 159.
        clickItem(rows, 0);
        assertEquals("¥ 69.0", text(cart, R.id.tv_total_price));
        assertEquals("下单(1)", text(cart, R.id.btn_confirm));
        click(cart, R.id.ll_select);
        assertEquals("¥ 228.0", text(cart, R.id.tv_total_price));
        click(cart, R.id.btn_confirm);
        Intent pay = shadowOf(cart).getNextStartedActivity();
        // Course ids and cart row ids are both joined with commas in list order: row 0 is course
        // 18 in cart row 2, row 1 is course 17 in cart row 1.
        assertEquals("18,17", pay.getStringExtra("courseIds"));
        assertEquals("2,1", pay.getStringExtra("shoppingIds"));

        // editing clears the selection; the selected row is deleted
        menu(cart);
        assertEquals("删除所选", text(cart, R.id.btn_confirm));
        assertFalse(cart.findViewById(R.id.btn_confirm).isEnabled());
        clickItem(rows, 0);
        click(cart, R.id.btn_confirm);
        synchronized (server.state()) {
            assertEquals(1, server.state().carts.stream().filter(c -> c.userId == DEMO_ID).count());
        }
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void theCartPagesOnAfterADelete() {
        loginDemo();
        synchronized (server.state()) {
            // Ten extra rows (ids 100 to 109, all course 16) join the demo user's two, giving 12
            // rows for a page size of 10.
            for (int i = 0; i < 10; i++) {
                State.Cart c = new State.Cart();
                c.id = 100 + i;
                c.userId = DEMO_ID;
                c.courseId = 16;
                server.state().carts.add(c);
            }
        }
        Activity cart = launch(ShoppingActivity.class, new Intent());
        RecyclerView rows = cart.findViewById(R.id.view_main);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        layOut(rows);
        // 12 = the first page of 10 plus the remaining 2, loaded once the full layout reaches the
        // list's end.
        assertEquals(12, adapter.getData().size());

        // the delete reloads the first page; the second is still reachable
        menu(cart);
        clickItem(rows, 0);
        click(cart, R.id.btn_confirm);
        // Deleting one row reloads only the first page (10 rows); laying out again fetches the 1
        // row left of the 11, giving 11.
        assertEquals(10, adapter.getData().size());
        layOut(rows);
        assertEquals(11, adapter.getData().size());
    }

    @Test
    public void checkoutTakesAnAddressACouponAndAPayWayThenCreatesTheOrder() {
        loginDemo();
        synchronized (server.state()) {
            // With a coupon of 100 against a 59 price, the total is expected to stop at 0.0 rather
            // than go negative.
            State.find(server.state().coupons, 2).amount = 100; // more than the course's 59
        }
        PayActivity pay = launch(PayActivity.class, payIntent("16"));
        // Address row 1 and coupon row 0 map to ids 2 and 2 in the stored order, which the
        // assertions below check.
        pick(pay, R.id.ll_address, 1);
        assertTrue(text(pay, R.id.tv_title).startsWith("王大明"));
        pick(pay, R.id.ll_coupon, 0);
        assertEquals("¥0.0", text(pay, R.id.tv_total_price));
        click(pay, R.id.ll_ali);
        click(pay, R.id.btn_confirm);
        // Six orders exist beforehand (see the next test), so the new one is the seventh, at index
        // 6; the wait polls the size without the lock.
        await(() -> server.state().orders.size() == 7);
        synchronized (server.state()) {
            State.Order order = server.state().orders.get(6);
            assertEquals("INIT", order.state);
            assertEquals(2, order.addressId);
            assertEquals(2, order.couponId);
            assertEquals(0, order.realPrice, 0);
        }
    }

    @Test
    public void checkoutRefusesWithoutAPayWayOrEnoughBalance() {
        // User 2 is set up to lack the balance for course 17, so both refusals happen on the
        // device and no order is created.
        loginAs(2);
        PayActivity pay = launch(PayActivity.class, payIntent("17"));
        click(pay, R.id.btn_confirm);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        click(pay, R.id.ll_account);
        click(pay, R.id.btn_confirm);
        assertEquals("账户余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertEquals(6, server.state().orders.size());
    }

    @Test
    public void balancePaysTheOrderAndTheCourseIsOwned() {
        loginDemo();
        PayActivity pay = launch(PayActivity.class, payIntent("16"));
        click(pay, R.id.ll_account);
        click(pay, R.id.btn_confirm);
        await(pay::isFinishing);
        assertTrue(next(pay) instanceof PaySuccessActivity);
        synchronized (server.state()) {
            assertTrue(server.state().owns(DEMO_ID, 16));
            // Paying the 59 for course 16 from the balance leaves 460, so the demo user starts
            // with 519.
            assertEquals(460, server.state().user(DEMO_ID).balance, 0);
        }
    }

    @Test
    public void weChatAndAlipayLeaveTheOrderUnpaid() {
        loginDemo();
        PayActivity pay = launch(PayActivity.class, payIntent("16"));
        click(pay, R.id.ll_weixin);
        click(pay, R.id.btn_confirm);
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // After the WeChat refusal, the latest dialog (whatever the checkout showed) must already
        // be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(pay, R.id.ll_ali);
        click(pay, R.id.btn_confirm);
        // With no payment app present, the Alipay attempt ends in a failure toast; the order is
        // still created in state INIT, and the course stays unowned.
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        synchronized (server.state()) {
            assertEquals("INIT", server.state().orders.get(6).state);
            assertFalse(server.state().owns(DEMO_ID, 16));
        }
    }

    /**
     * Robolectric applies a shadow only to classes it instruments, so the Alipay SDK package is
     * listed to let PaidPayTask replace its behaviour with a paid answer.
     */
    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void aPaidAlipayAnswerShowsTheSuccessScreen() {
        loginDemo();
        PayActivity pay = launch(PayActivity.class, payIntent("16"));
        click(pay, R.id.ll_ali);
        click(pay, R.id.btn_confirm);
        await(pay::isFinishing);
        assertTrue(next(pay) instanceof PaySuccessActivity);
    }

    private MainActivity main() {
        // Each call builds a fresh MainActivity; tests call it once and keep the result.
        return launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Sets the id and grade straight in the data manager, skipping the login screen; grade 202 is
     * the one whose home list holds these courses.
     */
    private static void loginAs(long userId) {
        App.getAppComponent().getDataManager().setUserId(userId);
        App.getAppComponent().getDataManager().setGradeId(202);
    }

    private static RecyclerView homeList(MainActivity main) {
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        // The home list is view_main inside the first child fragment of the first top-level
        // fragment.
        return home.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.view_main);
    }

    /** Taps the row of the given course and returns the screen it opens. */
    private static Activity open(RecyclerView list, long courseId) {
        // Data indices exclude header views, while adapter positions include them, so each index
        // is shifted by the header count before scrolling and clicking.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((CourseBean) adapter.getData().get(i)).getId() == courseId) {
                // Scrolling first makes sure the row has a view to click, even when it lies below
                // the initial screen.
                list.scrollToPosition(i + adapter.getHeaderLayoutCount());
                clickItem(list, i + adapter.getHeaderLayoutCount());
                return next((Activity) list.getContext());
            }
        }
        // Fails the test when the course is not in the list's loaded data.
        throw new AssertionError("no row for course " + courseId);
    }

    private static Intent payIntent(String courseIds) {
        return new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("courseIds", courseIds);
    }

    /** Opens a picker from the given row, taps its row and hands the result back. */
    private static void pick(Activity from, int id, int row) {
        click(from, id);
        // The request is peeked, which leaves it queued for next, and is kept so the picker's
        // result can be routed back with the same request code.
        Intent request = shadowOf(from).peekNextStartedActivity();
        Activity picker = next(from);
        clickItem((RecyclerView) picker.findViewById(R.id.view_main), row);
        // Robolectric does not deliver results between activities on its own, so the picker's
        // result code and intent are handed to the caller by hand.
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    /** Lays the whole list out, as scrolling to its end does (which asks for the next page). */
    private static void layOut(RecyclerView list) {
        // Width is exact at 1080 and height is capped at 100000, so every row gets measured and
        // laid out; settle then runs the page load this triggers.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        settle();
    }

    /** A swipe up on the player's left half, by the given share of the screen's height. */
    private static void swipeUp(Activity play, float share) {
        View view = play.findViewById(R.id.rl_play);
        long t = SystemClock.uptimeMillis();
        // A third of the width is on the left half; the gesture starts at 75% of the height and
        // moves up, so with a height of 2000 and share 0.2 the y values are 1500, 1300, 1100,
        // 1100.
        float x = App.SCREEN_WIDTH / 3f, y = App.SCREEN_HEIGHT * 0.75f;
        float[] ys = {y, y - share * App.SCREEN_HEIGHT / 2, y - share * App.SCREEN_HEIGHT, y - share * App.SCREEN_HEIGHT};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // Events are 10 ms apart from one down time: down, a halfway move, a full move, then
            // up where the last move ended.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], x, ys[i], 0));
        }
        settle();
    }

    private static void menu(Activity activity) {
        Toolbar toolBar = activity.findViewById(R.id.tool_bar);
        ((MenuBuilder) toolBar.getMenu()).performItemAction(toolBar.getMenu().getItem(0), 0);
        settle();
    }

}
