/*
 * Exercises the account screens reached from the main screen's fourth bottom tab under
 * Robolectric, with the backend's State object as both the data the screens load and the place the
 * tests check results. Each test seeds or edits server.state() while holding that object's
 * monitor, taps views, lets queued work settle, then compares adapter data, toasts, started
 * intents and State fields. Helpers build on each other: fromMyTab logs the demo user in and opens
 * a row of the tab, rePayOrder3 builds on fromMyTab, and button lays a list out before it looks up
 * a row's view holder. Results between screens move only through returnResult.
 */
package com.talrivel.kaibiedu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.StandInTest;
import com.talrivel.kaibiedu.model.bean.CouponBean;
import com.talrivel.kaibiedu.model.bean.OrderBean;
import com.talrivel.kaibiedu.view.activity.AccountRecordActivity;
import com.talrivel.kaibiedu.view.activity.MainActivity;
import com.talrivel.kaibiedu.view.activity.MyCourseDetailActivity;
import com.talrivel.kaibiedu.view.activity.MyVideoDetailActivity;
import com.talrivel.kaibiedu.view.activity.PaySuccessActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.State;

/**
 * My orders, paying again, order detail, addresses, balance, recharge, balance records and coupons
 * (J17-J26), reached from the main screen's "我的" tab.
 */
public class AccountJobsTest extends StandInTest {

    @Test
    public void myOrdersByStatusPaged() {
        // Ten cancelled orders, ids 100 to 109, join the seeded ones, so the all-orders list needs
        // two pages: ten rows first, then 14 once the list end is laid out.
        addCancelledOrders(10);
        Activity orders = fromMyTab(R.id.ll_my_order);
        RecyclerView list = orders.findViewById(R.id.view_main);
        assertEquals(10, data(list).size());
        layOut(list);
        assertEquals(14, data(list).size());

        // Tab 1 holds only order 3, and tapping its row starts no screen; paying goes through the
        // row's button instead.
        tab(orders, 1);
        assertEquals("[3]", ids(data(list)));
        clickItem(list, 0);
        assertNull(shadowOf(orders).getNextStartedActivity());

        tab(orders, 2);
        assertEquals("[2, 1]", ids(data(list)));

        // after other tabs' last pages, a tab of two pages still loads its second
        tab(orders, 3);
        // Tab 3 also spans two pages, ten rows and then eleven, even though other tabs have
        // already reached their last pages.
        assertEquals(10, data(list).size());
        layOut(list);
        assertEquals(11, data(list).size());
    }

    @Test
    public void cancelThenDeleteAnOrderRefreshesAllLoadedPages() {
        addCancelledOrders(10);
        Activity orders = fromMyTab(R.id.ll_my_order);
        RecyclerView list = orders.findViewById(R.id.view_main);
        layOut(list);
        // Both pages are loaded first, so order 3's row index is known and reused for every tap
        // below.
        int unpaid = position(list, 3);

        // The first cancel is dismissed with the dialog's own cancel button, so the order must
        // stay INIT.
        button(list, unpaid, R.id.btn_cancel);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        settle();
        assertEquals("INIT", order(3).state);

        // Confirming cancels the order, and the list reloads every loaded page: all 14 rows
        // remain, and the row at the same index now reads CANCEL.
        button(list, unpaid, R.id.btn_cancel);
        confirm();
        assertEquals("CANCEL", order(3).state);
        assertEquals(14, data(list).size());
        assertEquals("CANCEL", ((OrderBean) data(list).get(unpaid)).getOrderState());

        // Deleting the cancelled order removes only its row: 14 rows become 13, and position finds
        // no order 3 (-1).
        button(list, unpaid, R.id.btn_delete);
        confirm();
        assertTrue(order(3).deleted);
        assertEquals(13, data(list).size());
        assertEquals(-1, position(list, 3));
    }

    @Test
    public void payAgainByBalance() {
        // order 3 (¥129) holds a coupon larger than its courses, so its real price stopped at 0
        synchronized (server.state()) {
            // The second coupon becomes a ¥200 coupon tied to order 3, and the order's realPrice
            // is set to 0 in the same locked block so both change together.
            State.Coupon large = server.state().coupons.get(1);
            large.amount = 200;
            large.orderId = 3;
            order(3).couponId = large.id;
            order(3).realPrice = 0;
        }
        Activity repay = rePayOrder3();
        String shown = texts(repay.getWindow().getDecorView());
        assertTrue(shown, shown.contains("初二英语 语法直播课") && shown.contains("王小明"));
        // The total follows the order's realPrice of 0, not the ¥129 course sum.
        assertEquals("¥0.0", text(repay, R.id.tv_total_price));

        // without the coupon the price is the courses' total again
        click(repay, R.id.ll_coupon);
        // The coupon row starts a picker screen; btn_no_use finishes it with a result that
        // returnResult hands back to the repay screen.
        Activity coupons = next(repay);
        click(coupons, R.id.btn_no_use);
        returnResult(repay, coupons);
        assertEquals("¥129.0", text(repay, R.id.tv_total_price));

        // Confirming with no payment method chosen is refused with a toast; ll_account picks the
        // balance for the second confirm.
        click(repay, R.id.btn_confirm);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        click(repay, R.id.ll_account);
        click(repay, R.id.btn_confirm);
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(repay).getNextStartedActivity().getComponent().getClassName());
        assertEquals("SUCCESS", order(3).state);
        // 519 less the coupon-free price of 129 leaves 390. The 0.001 tolerance allows for the
        // double field.
        assertEquals(390, server.state().user(DEMO_ID).balance, 0.001);
    }

    @Test
    public void payAgainByWeChatOrAlipayStaysUnpaid() {
        // Neither Alipay nor WeChat completes in this run, so order 3 stays INIT and the balance
        // stays at the seeded 519.
        Activity repay = rePayOrder3();
        click(repay, R.id.ll_ali);
        click(repay, R.id.btn_confirm);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        click(repay, R.id.ll_weixin);
        click(repay, R.id.btn_confirm);
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // After the WeChat refusal the last dialog shown is closed and the repay screen stays
        // open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(repay.isFinishing());
        assertEquals("INIT", order(3).state);
        assertEquals(519, server.state().user(DEMO_ID).balance, 0.001);
    }

    @Test
    public void paidOrderDetailOpensItsCourses() {
        // No orders are added here, so the paid tab holds the seeded orders, and row 1 is the
        // second of them.
        Activity orders = fromMyTab(R.id.ll_my_order);
        RecyclerView list = orders.findViewById(R.id.view_main);
        tab(orders, 2);
        clickItem(list, 1);
        Activity detail = next(orders);
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("¥293.0") && shown.contains("初二数学 一次函数精讲视频") && shown.contains("支付方式：账户余额"));

        RecyclerView courses = detail.findViewById(R.id.recycle_view);
        // The first course row is a live course (id 11) and opens MyCourseDetailActivity; the
        // second is a video (id 13) and opens MyVideoDetailActivity. Both pass the id under
        // "course_id", and the default of 0 makes a missing extra fail.
        clickItem(courses, 0);
        Intent live = shadowOf(detail).getNextStartedActivity();
        assertEquals(MyCourseDetailActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(11, live.getLongExtra("course_id", 0));
        clickItem(courses, 1);
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(MyVideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(13, video.getLongExtra("course_id", 0));
    }

    @Test
    public void addEditDeleteAndPickAnAddress() {
        // The address list is opened from checkout, so the row picked at the end returns to the
        // repay screen.
        Activity repay = rePayOrder3();
        click(repay, R.id.ll_address);
        Activity addresses = next(repay);
        RecyclerView list = addresses.findViewById(R.id.view_main);
        assertEquals(2, data(list).size());

        // add, with the area picked province -> city -> county
        click(addresses, R.id.btn_add_address);
        Activity add = next(addresses);
        ((EditText) add.findViewById(R.id.et_people)).setText("张三");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13700137000");
        ((EditText) add.findViewById(R.id.et_detail)).setText("解放路1号");
        // Saving before an area is chosen is refused with a toast and the form stays open.
        save(add);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        click(add, R.id.ll_area);
        Activity area = next(add);
        RecyclerView areas = area.findViewById(R.id.view_main);
        // Three taps on the same list walk down one level each: the first province row, the first
        // city row, then the second county row, giving 330000, 330100 and 330102 as checked below.
        clickItem(areas, 0);
        clickItem(areas, 0);
        clickItem(areas, 1);
        returnResult(add, area);
        save(add);
        returnResult(addresses, add);
        assertEquals(3, data(list).size());
        // A new address is appended at the end of State.addresses.
        State.Address added = server.state().addresses.get(server.state().addresses.size() - 1);
        assertEquals("张三 330000 330100 330102", added.receiver + " " + added.provinceId + " " + added.cityId + " " + added.townId);

        // edit the second row
        button(list, 1, R.id.btn_edit);
        Activity edit = next(addresses);
        // Row 1 is address 2: the form opens filled with its receiver 王大明.
        assertEquals("王大明", ((EditText) edit.findViewById(R.id.et_people)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_people)).setText("王二明");
        save(edit);
        returnResult(addresses, edit);
        assertEquals("王二明", address(2).receiver);

        // the delete dialog acts on the row it was opened for
        button(list, 1, R.id.btn_delete);
        // Dismissing the dialog opened on row 1 must leave address 2 alone; the dialog opened on
        // row 2 then deletes the added address.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        button(list, 2, R.id.btn_delete);
        confirm();
        assertNull(address(added.id));
        assertEquals(2, data(list).size());

        // a picked row becomes the default and goes back to checkout
        clickItem(list, 1);
        // isFirst marks the default address: 1 for the picked address 2 and 0 for address 1.
        assertEquals(1, address(2).isFirst);
        assertEquals(0, address(1).isFirst);
        returnResult(repay, addresses);
        assertTrue(texts(repay.getWindow().getDecorView()).contains("王二明"));
    }

    @Test
    public void accountBalance() {
        Activity account = fromMyTab(R.id.ll_my_account);
        // The seeded balance of 519 is shown with one decimal place.
        assertEquals("¥519.0", ((TextView) account.findViewById(R.id.tv_balance)).getText().toString());
    }

    @Test
    public void rechargeCreatesAnOrderThatStaysUnpaid() {
        Activity account = fromMyTab(R.id.ll_my_account);
        click(account, R.id.ll_recharge);
        Activity recharge = next(account);
        // An empty amount is refused before any order is made.
        click(recharge, R.id.btn_confirm);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        ((EditText) recharge.findViewById(R.id.et_money)).setText("100");
        click(recharge, R.id.ll_ali);
        click(recharge, R.id.btn_confirm);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The failed Alipay attempt still leaves a new RECHARGE order as the last entry of
        // State.orders, unpaid at 100.0, and the balance is untouched.
        State.Order order = server.state().orders.get(server.state().orders.size() - 1);
        assertEquals("RECHARGE INIT ALIPAY 100.0", order.type + " " + order.state + " " + order.payType + " " + order.realPrice);
        assertEquals(519, server.state().user(DEMO_ID).balance, 0.001);
        assertFalse(recharge.isFinishing());
    }

    /** The test sets Alipay to paid: a paid answer ends the payment screens as they expect. */
    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void aPaidAlipayAnswerEndsRePayAndRecharge() {
        // With the paid answer, confirming starts PaySuccessActivity and finishes the repay
        // screen.
        Activity repay = rePayOrder3();
        click(repay, R.id.ll_ali);
        click(repay, R.id.btn_confirm);
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(repay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(repay.isFinishing());

        // a paid recharge returns to the screen that opened it, which reloads the balance
        Activity account = fromMyTab(R.id.ll_my_account);
        Activity recharge = paidRecharge(account, R.id.ll_recharge);
        // The test writes the new balance into State before handing back the result, so the reload
        // must show 619.
        server.state().user(DEMO_ID).balance = 619;
        returnResult(account, recharge);
        assertEquals("¥619.0", ((TextView) account.findViewById(R.id.tv_balance)).getText().toString());

        repay = rePayOrder3();
        // On the repay screen the recharge entry is btn_recharge; after the result, its balance
        // label shows the reloaded 719.
        recharge = paidRecharge(repay, R.id.btn_recharge);
        server.state().user(DEMO_ID).balance = 719;
        returnResult(repay, recharge);
        assertTrue(texts(repay.getWindow().getDecorView()).contains("账户余额(¥719.0)"));
    }

    @Test
    public void balanceRecordsPaged() {
        synchronized (server.state()) {
            // Eight CASHLOAD records of 1 each, ids 100 to 107, push the demo user's records onto
            // two pages: ten rows, then eleven.
            for (int i = 0; i < 8; i++) {
                State.AccountRecord r = new State.AccountRecord();
                r.id = 100 + i;
                r.userId = DEMO_ID;
                r.type = "CASHLOAD";
                r.amount = 1;
                r.createTime = "2024-01-01 00:00:00";
                server.state().accountRecords.add(r);
            }
        }
        Activity account = fromMyTab(R.id.ll_my_account);
        click(account, R.id.ll_transaction_record);
        Activity records = next(account);
        assertTrue(records instanceof AccountRecordActivity);
        RecyclerView list = records.findViewById(R.id.view_main);
        assertEquals(10, data(list).size());
        layOut(list);
        assertEquals(11, data(list).size());
        layOut(list);
        // After the last page is laid out, the seeded amounts appear with their signs and currency
        // mark.
        String shown = texts(list);
        assertTrue(shown, shown.contains("- ¥188") && shown.contains("+ ¥1000"));
    }

    @Test
    public void myCouponsByStatus() {
        Activity account = fromMyTab(R.id.ll_my_account);
        click(account, R.id.ll_coupon);
        Activity coupons = next(account);
        RecyclerView list = coupons.findViewById(R.id.view_main);
        // Each status tab lists its coupon codes in adapter order.
        assertEquals("[KB20OFF, KB10OFF]", codes(list));
        tab(coupons, 1);
        assertEquals("[KB05USED]", codes(list));
        tab(coupons, 2);
        assertEquals("[KB30OLD]", codes(list));
    }

    @Test
    public void redeemACouponCode() {
        Activity account = fromMyTab(R.id.ll_my_account);
        click(account, R.id.ll_exchange_coupon);
        Activity redeem = next(account);
        EditText code = redeem.findViewById(R.id.et_content);

        click(redeem, R.id.btn_confirm);
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        // A used code and an unknown code each get their own refusal toast, and the screen stays
        // open.
        for (String[] refused : new String[][]{{"KB05USED", "兑换码已被使用"}, {"NOPE", "兑换码不存在"}}) {
            code.setText(refused[0]);
            click(redeem, R.id.btn_confirm);
            assertEquals(refused[1], ShadowToast.getTextOfLatestToast());
        }
        code.setText("NEW50");
        click(redeem, R.id.btn_confirm);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(redeem.isFinishing());
        // A successful redemption assigns the sixth coupon in State.coupons to the demo user and
        // closes the screen.
        assertEquals(DEMO_ID, server.state().coupons.get(5).userId);
    }

    // ---- helpers ----

    /** The main screen, its "我的" tab, then the given row: the screen that row opens. */
    private Activity fromMyTab(int row) {
        // The demo user is logged in first, so every screen reached here loads DEMO_ID's data.
        loginDemo();
        Activity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The bottom bar is the second child of the fragment container's parent, and its fourth
        // child is the "我的" tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.fragment_container).getParent()).getChildAt(1);
        tabs.getChildAt(3).performClick();
        main.findViewById(row).performClick();
        return next(main);
    }

    /** My orders, the unpaid tab, then "去支付" on order 3. */
    private Activity rePayOrder3() {
        Activity orders = fromMyTab(R.id.ll_my_order);
        // The unpaid tab lists only order 3, so row 0's pay button is order 3's.
        tab(orders, 1);
        button(orders.findViewById(R.id.view_main), 0, R.id.btn_pay);
        return next(orders);
    }

    /**
     * Ids run from 100 to 100+n-1 with orderNo "KB"+id. Each order is a COURSE order for course
     * 16.
     */
    private void addCancelledOrders(int n) {
        synchronized (server.state()) {
            for (int i = 0; i < n; i++) {
                State.Order o = new State.Order();
                o.id = 100 + i;
                o.userId = DEMO_ID;
                o.orderNo = "KB" + o.id;
                o.state = "CANCEL";
                o.type = "COURSE";
                o.courseIds.add(16L);
                server.state().orders.add(o);
            }
        }
    }

    private State.Order order(long id) {
        synchronized (server.state()) {
            // Looks up the order by id while holding the State lock; address below does the same,
            // and it returns null once an address is deleted.
            return State.find(server.state().orders, id);
        }
    }

    private State.Address address(long id) {
        synchronized (server.state()) {
            return State.find(server.state().addresses, id);
        }
    }

    private static void tab(Activity activity, int position) {
        ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(position).performClick();
        // Settling lets the tab's reload finish before the caller reads adapter data.
        settle();
    }

    private static List<?> data(RecyclerView list) {
        // getData is the adapter's live list, so it also shows pages loaded later.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static String ids(List<?> orders) {
        List<Long> ids = new ArrayList<>();
        for (Object o : orders) ids.add(((OrderBean) o).getOrderId());
        return ids.toString();
    }

    private static int position(RecyclerView list, long orderId) {
        List<?> orders = data(list);
        // A linear scan that returns -1 when the order is not among the loaded rows.
        for (int i = 0; i < orders.size(); i++) if (((OrderBean) orders.get(i)).getOrderId() == orderId) return i;
        return -1;
    }

    private static String codes(RecyclerView list) {
        List<String> codes = new ArrayList<>();
        for (Object c : data(list)) codes.add(((CouponBean) c).getCouponCode());
        return codes.toString();
    }

    /** Lays the whole list out, as scrolling to its end does (which asks for the next page). */
    private static void layOut(RecyclerView list) {
        // The width is exactly 1080 and the height at most 100000, so every row is laid out and
        // gets a holder; reaching the last row is what asks for the next page.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        settle();
    }

    /** Taps a button in a list row. */
    private static void button(RecyclerView list, int position, int id) {
        layOut(list);
        // findViewHolderForAdapterPosition only finds laid-out rows, so the list is laid out
        // before the lookup.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        settle();
    }

    /** The sure button of the dialog shown last. */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
    }

    /** The toolbar's menu item (保存). */
    private static void save(Activity activity) {
        Toolbar bar = activity.findViewById(R.id.tool_bar);
        // Menu item 0 is run through the menu, as a tap on the toolbar action would be.
        bar.getMenu().performIdentifierAction(bar.getMenu().getItem(0).getItemId(), 0);
        settle();
    }

    /** Hands a finished screen's result to the screen that started it for a result. */
    private static void returnResult(Activity caller, Activity finished) {
        // The finished screen must already be finishing; its result code and intent go to the
        // caller, matched by the intent that started it.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    /** Recharges 100 by Alipay from the given screen's button. */
    private static Activity paidRecharge(Activity from, int button) {
        click(from, button);
        Activity recharge = next(from);
        ((EditText) recharge.findViewById(R.id.et_money)).setText("100");
        click(recharge, R.id.ll_ali);
        click(recharge, R.id.btn_confirm);
        // The toast shows that the paid answer went through; the finishing recharge screen is
        // returned for returnResult.
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        return recharge;
    }
}
