/*
 * Drives the gold and gift screens end to end, from the 我的 tab through 我的金币, its level screen, the
 * exchange center, a gift's detail and its exchange, and the records, checking both the UI and the
 * server's state afterwards. Each test logs in as the demo user and walks to its screen through
 * the helpers, so every screen is opened the way a tap opens it. Some tests change the server's
 * state, or read it inside a block synchronized on that state, to seed rows or confirm what an
 * exchange changed. The private helpers share that navigation and force the RecyclerView measures
 * and layouts that Robolectric does not run on its own.
 */
package com.talrivel.kaibiedu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.StandInTest;
import com.talrivel.kaibiedu.model.bean.GoldRecordBean;
import com.talrivel.kaibiedu.view.activity.AddressListActivity;
import com.talrivel.kaibiedu.view.activity.ExchangeCenterActivity;
import com.talrivel.kaibiedu.view.activity.ExchangePresentActivity;
import com.talrivel.kaibiedu.view.activity.ExchangeRecordActivity;
import com.talrivel.kaibiedu.view.activity.MainActivity;
import com.talrivel.kaibiedu.view.activity.MyGoldActivity;
import com.talrivel.kaibiedu.view.activity.MyLevelActivity;
import com.talrivel.kaibiedu.view.activity.PresentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.State;

/**
 * Gold and gifts (J27–J31): 我的 → 我的金币, its level screen, the exchange center, a gift's detail,
 * exchanging a gift and the exchange records, run against the stand-in backend.
 */
public class GoldJobsTest extends StandInTest {

    /** J27: the balance and the records, the second page loaded when the list reaches its end. */
    @Test
    public void myGoldShowsTheBalanceAndPagesTheRecords() {
        loginDemo();
        State s = server.state();
        synchronized (s) {
            // Eight records of 5 gold each are added, ids 100 to 107, one for each day, so the
            // newest is easy to place at the top of the first page.
            for (int i = 0; i < 8; i++) {
                State.GoldRecord r = new State.GoldRecord();
                r.id = 100 + i;
                r.userId = DEMO_ID;
                r.score = 5;
                r.templateName = "每日登录";
                r.createTime = "2024-05-0" + (i + 1) + " 08:00:00";
                s.goldRecords.add(r);
            }
        }
        Activity main = launch(MainActivity.class, new Intent());
        tabs(main.getWindow().getDecorView()).getChildAt(3).performClick();
        main.findViewById(R.id.ll_my_gold).performClick();
        // Built through a controller rather than next() so the test can later pause and resume
        // this very screen.
        ActivityController<MyGoldActivity> screen = Robolectric.buildActivity(MyGoldActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        settle();
        Activity gold = screen.get();
        assertEquals("200", ((TextView) gold.findViewById(R.id.tv_gold)).getText().toString());
        RecyclerView list = gold.findViewById(R.id.view_main);
        // The first page holds 10 rows; after this test's 8 records are added, 14 rows can be
        // reached in all.
        assertEquals(10, adapter(list).getData().size());
        // The last record added (i = 7) comes first, its time shown without the seconds, and its 5
        // gold shown as +5.
        assertTrue(texts(list).startsWith("每日登录\n2024-05-08 08:00\n+5\n"));

        scrollToEnd(list);
        assertEquals(14, adapter(list).getData().size());
        // Row 8, the first row of the second page, is a spend of 100 gold.
        assertEquals(-100, ((GoldRecordBean) adapter(list).getItem(8)).getScore());
        assertEquals("新用户注册奖励", ((GoldRecordBean) adapter(list).getItem(13)).getDescription());
        scrollToEnd(list);
        // A second scroll to the end adds nothing, so the list stops paging once all 14 rows are
        // loaded.
        assertEquals(14, adapter(list).getData().size());

        // back from another screen: the first page again, and the rest still reachable
        screen.pause().resume();
        // The resume reloads, so the wait for its request must end before the count is read.
        settle();
        assertEquals(10, adapter(list).getData().size());
        scrollToEnd(list);
        assertEquals(14, adapter(list).getData().size());
    }

    /** J28: the toolbar's menu opens the level: the LV, the exp bar and the rules. */
    @Test
    public void theGoldMenuOpensTheLevelAndItsRules() {
        loginDemo();
        Activity gold = myGold();
        clickMenu(gold);
        Activity level = next(gold);
        assertTrue(level instanceof MyLevelActivity);
        String shown = texts(level.getWindow().getDecorView());
        // The exp bar is checked by its two ends, the current level and the next one.
        assertTrue(shown, shown.contains("LV3\n") && shown.contains("LV4\n"));
        assertTrue(shown, shown.contains("每日登录") && shown.contains("完成作业"));
    }

    /** J29: the center shows every gift; a gift's detail leads on to its exchange. */
    @Test
    public void theExchangeCenterShowsTheGiftsAndAGiftsDetail() {
        loginDemo();
        Activity center = exchangeCenter();
        RecyclerView grid = center.findViewById(R.id.view_main);
        // All four gifts are shown, each card's name followed by its price.
        assertEquals(4, adapter(grid).getData().size());
        String shown = texts(grid);
        assertTrue(shown, shown.contains("错题本\n50\n") && shown.contains("单词速记视频课\n250\n"));

        // The card at position 1 is the 200-gold gift, which is exactly the demo balance.
        clickItem(grid, 1);
        Activity present = next(center);
        assertTrue(present instanceof PresentActivity);
        shown = texts(present.getWindow().getDecorView());
        assertTrue(shown, shown.contains("保温杯\n所需金币：200\n"));
        present.findViewById(R.id.btn_exchange).performClick();
        Activity exchange = next(present);
        assertTrue(exchange instanceof ExchangePresentActivity);
        assertTrue(texts(exchange.getWindow().getDecorView()).contains("保温杯\n"));
    }

    /** J30: a gift sent to a picked address takes its gold and is recorded. */
    @Test
    public void exchangingAGiftToAnAddressTakesItsGold() {
        loginDemo();
        Activity center = exchangeCenter();
        // Position 2 maps to gift id 4 on the server, as the asserts below show.
        Activity exchange = exchangeOf(center, 2); // 笔记本, 100 gold

        exchange.findViewById(R.id.btn_exchange).performClick();
        settle();
        // The first tap, made before any address is chosen, is refused on the client with a toast.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        exchange.findViewById(R.id.ll_address).performClick();
        // Peeked rather than taken so the started activity is still queued for next(); the request
        // intent is kept to send the result back with.
        Intent pick = shadowOf(exchange).peekNextStartedActivityForResult().intent;
        Activity addresses = next(exchange);
        assertTrue(addresses instanceof AddressListActivity);
        // Row 1 of the address list is address id 2, and picking it closes the list with a result.
        clickItem((RecyclerView) addresses.findViewById(R.id.view_main), 1);
        assertTrue(addresses.isFinishing());
        // Robolectric does not send the result back by itself, so the picked address is handed to
        // the exchange screen by hand.
        shadowOf(exchange).receiveResult(pick, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertTrue(((TextView) exchange.findViewById(R.id.tv_address)).getText().toString().startsWith("王大明"));

        exchange.findViewById(R.id.btn_exchange).performClick();
        settle();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(exchange.isFinishing());
        State s = server.state();
        synchronized (s) {
            // 200 gold less the 100-gold price leaves 100, and the matching gold record is -100.
            assertEquals(100, s.user(DEMO_ID).gold);
            State.Exchange made = s.exchanges.get(s.exchanges.size() - 1);
            assertEquals(4, made.giftId);
            assertEquals(2, made.addressId);
            assertEquals(-100, s.goldRecords.get(s.goldRecords.size() - 1).score);
        }
    }

    /** J30: a gift that costs more gold than the user has is refused with the server's message. */
    @Test
    public void aGiftDearerThanTheGoldIsRefused() {
        loginDemo();
        Activity exchange = exchangeOf(exchangeCenter(), 3); // the course gift, 250 gold
        // This gift shows no address row, so the tap reaches the server and the server's refusal
        // is what the toast shows.
        assertEquals(View.GONE, exchange.findViewById(R.id.ll_address).getVisibility());
        exchange.findViewById(R.id.btn_exchange).performClick();
        settle();
        assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
        assertFalse(exchange.isFinishing());
        State s = server.state();
        synchronized (s) {
            // A refused exchange leaves the balance at 200 and the exchange count at 2.
            assertEquals(200, s.user(DEMO_ID).gold);
            assertEquals(2, s.exchanges.size());
        }
    }

    /** J31: the center's menu opens the records, newest first, with courier and delivery state. */
    @Test
    public void theExchangeRecordsShowCourierAndDelivery() {
        loginDemo();
        Activity center = exchangeCenter();
        clickMenu(center);
        Activity records = next(center);
        assertTrue(records instanceof ExchangeRecordActivity);
        String shown = texts(records.findViewById(R.id.view_main));
        // Newest first: the 100-gold 笔记本 exchange sits above the older 50-gold 错题本 one.
        assertTrue(shown, shown.indexOf("笔记本") < shown.indexOf("错题本"));
        // An exchange with no courier yet shows the placeholder order text and the waiting state.
        assertTrue(shown, shown.contains("暂无订单号\n") && shown.contains("待发货\n"));
        assertTrue(shown, shown.contains("顺丰速运SF1234567890\n") && shown.contains("已发货\n"));
        assertTrue(shown, shown.contains("合计：100\n") && shown.contains("合计：50\n"));
    }

    /** 我的 tab → 我的金币. */
    private Activity myGold() {
        Activity main = launch(MainActivity.class, new Intent());
        tabs(main.getWindow().getDecorView()).getChildAt(3).performClick();
        // The tab's content must finish loading before its gold row can be clicked.
        settle();
        main.findViewById(R.id.ll_my_gold).performClick();
        Activity gold = next(main);
        assertTrue(gold instanceof MyGoldActivity);
        return gold;
    }

    /**
     * Opens the exchange center from 我的金币; it asserts the screen that opened, so a wrong route
     * fails here.
     */
    private Activity exchangeCenter() {
        Activity gold = myGold();
        gold.findViewById(R.id.ll_exchange_present).performClick();
        Activity center = next(gold);
        assertTrue(center instanceof ExchangeCenterActivity);
        return center;
    }

    /** The 兑换 button on the center's card at the given position. */
    private Activity exchangeOf(Activity center, int position) {
        RecyclerView grid = center.findViewById(R.id.view_main);
        // Robolectric lays out nothing by itself; without this measure and layout,
        // findViewHolderForAdapterPosition returns null. The height is AT_MOST 1920 so the grid
        // sizes to its cards.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_exchange).performClick();
        Activity exchange = next(center);
        assertTrue(exchange instanceof ExchangePresentActivity);
        return exchange;
    }

    /** Taps the toolbar's one menu item. */
    private static void clickMenu(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.tool_bar);
        // The action is run through the menu by the first item's id, as a tap on it would be, and
        // settle waits for the screen it opens.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        settle();
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        // Each list here is backed by a BaseQuickAdapter, so its getData() returns the rows loaded
        // so far.
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** Scrolls a list to its last row, which asks for the next page. */
    private static void scrollToEnd(RecyclerView list) {
        // scrollToPosition only takes effect at the next layout pass, so the list is measured and
        // laid out at a full 1080 by 1920 right after it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Waits for the page request that the scroll set off before the row count is read.
        settle();
    }
}
