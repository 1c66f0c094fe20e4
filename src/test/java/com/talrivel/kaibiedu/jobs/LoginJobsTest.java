/*
 * Tests for the account screens, driven through the real UI under Robolectric: a test logs in the
 * demo user or starts as a guest, launches an activity, taps views by id or by visible text, and
 * types into EditTexts. It then waits for the backend's effect, either in server.state(), always
 * read while holding that object's monitor, or in the app's DataManager. Screens are reached by
 * chaining next() from the activity that started them. Views are found by fragment tag, by tab
 * position, through the latest dialog, or by searching the view tree. Tests that send a password
 * also collect the request queries for one path and check that no password appears in them.
 */
package com.talrivel.kaibiedu.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.StandInTest;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.view.activity.LoginPasswordActivity;
import com.talrivel.kaibiedu.view.activity.MainActivity;
import com.talrivel.kaibiedu.view.fragment.ForgotPasswordOneFragment;
import com.talrivel.kaibiedu.view.fragment.ForgotPasswordThreeFragment;
import com.talrivel.kaibiedu.view.fragment.ForgotPasswordTwoFragment;
import com.talrivel.kaibiedu.view.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Supplier;

import backend.State;

/**
 * The account jobs J45-J53: my profile and the unread badge, editing the profile, logging in by
 * password and by SMS code, registering (then completing the info), resetting a forgotten
 * password, changing the password and the bound phone.
 */
public class LoginJobsTest extends StandInTest {

    /**
     * A phone number used for a new account in the registration test and as the new bound phone in
     * the phone-change test; the registration test later finds the created user by this number.
     */
    private static final String NEW_MOBILE = "13600136000";

    /** J45: the 我的 tab shows the profile, and the unread messages as a badge and a tab dot. */
    @Test
    public void myTabShowsTheProfileAndTheUnreadBadge() {
        loginDemo();
        MainActivity main = launch(MainActivity.class, new Intent());
        View my = openMyTab(main);
        eventually("小明", () -> text(my, R.id.tv_name));
        eventually("2", () -> text(my, R.id.tv_count));
        // Index 3 is the same tab openMyTab taps; the tab's child at index 2 is the view that must
        // be visible while there are unread messages.
        View tab = tabs(main).getChildAt(3);
        assertEquals(View.VISIBLE, ((ViewGroup) tab).getChildAt(2).getVisibility());
    }

    /** J46: nickname, school and class are edited in dialogs, the avatar is a picked image. */
    @Test
    public void profileEditsReachTheServerAndShow() throws IOException {
        loginDemo();
        MainActivity main = launch(MainActivity.class, new Intent());
        View my = openMyTab(main);
        click(my, R.id.ll_my_info);
        Activity info = next(main);
        eventually("小明", () -> text(info.getWindow().getDecorView(), R.id.tv_nickname));

        edit(info, R.id.ll_nickname, "明明");
        edit(info, R.id.ll_school, "第一中学");
        edit(info, R.id.ll_class, "初二(5)班");
        eventually("明明", () -> text(info.getWindow().getDecorView(), R.id.tv_nickname));
        eventually("明明", () -> text(my, R.id.tv_name));

        // Registers Gallery as the content provider for the "media" authority, so the content URI
        // returned from the picker below is resolved through it.
        Robolectric.setupContentProvider(Gallery.class, "media");
        click(info.getWindow().getDecorView(), R.id.ll_head);
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // The avatar path changes from its starting value only once the picked image has been
        // uploaded, so the assertions below wait for that.
        await(() -> !"/images/avatar/1.png".equals(user(DEMO_ID).avatar));

        State.User demo = user(DEMO_ID);
        assertEquals("明明", demo.nickname);
        assertEquals("第一中学", demo.schoolName);
        assertEquals("初二(5)班", demo.className);
        synchronized (server.state()) {
            // The server stores the uploaded file under the user's new avatar path, and its bytes
            // must equal the UTF-8 bytes of "image7".
            assertArrayEquals("image7".getBytes(StandardCharsets.UTF_8), server.state().files.get(demo.avatar));
        }
    }

    /**
     * J48: a guest's row on 我的 asks for login; a wrong password gets the server's message, the
     * right one stores the user and the cookie time, records the login and updates 我的.
     */
    @Test
    public void passwordLoginStoresTheUserAndUpdatesTheScreensThatAskedForIt() throws ReflectiveOperationException {
        // Collects the queries sent to the login path; assertNoPassword at the end fails if none
        // were sent, so the logins below must reach that path.
        List<String> queries = queries("app/login");
        data().setGradeId(202);
        // The user id is -1 at this point (checked after the failed login), so 我的 shows the login
        // prompt, and tapping the info row opens the password login screen instead of the profile.
        MainActivity main = launch(MainActivity.class, new Intent());
        View my = openMyTab(main);
        assertEquals(main.getString(R.string.my_login), text(my, R.id.tv_name));
        click(my, R.id.ll_my_info);
        Activity login = next(main);
        assertTrue(login instanceof LoginPasswordActivity);

        type(login, R.id.et_phone, DEMO_MOBILE);
        type(login, R.id.et_password, "000000");
        // The check box starts checked: the first tap disables the login button and the second
        // enables it again.
        click(login, R.id.iv_check);
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        click(login, R.id.iv_check);
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        click(login, R.id.btn_login);
        eventually("密码错误", ShadowToast::getTextOfLatestToast);
        // A refused login leaves the stored user id at -1, the logged-out value.
        assertEquals(-1, data().getUserId());

        type(login, R.id.et_password, DEMO_PASSWORD);
        click(login, R.id.btn_login);
        eventually(DEMO_ID, () -> data().getUserId());
        assertEquals(user(DEMO_ID).memTime, data().getCookieTime());
        assertTrue(login.isFinishing());
        eventually("小明", () -> text(my, R.id.tv_name));
        // The second login waits until memTime changes, which shows the server handled it, before
        // checking that the gold stayed at 205.
        assertEquals(205, user(DEMO_ID).gold); // 每日登录 +5, the first login of the day only
        String first = user(DEMO_ID).memTime;
        click(login, R.id.btn_login);
        await(() -> !first.equals(user(DEMO_ID).memTime));
        assertEquals(205, user(DEMO_ID).gold);
        // eventually compares with equals, so the recorded userId must be the String "1", not a
        // number.
        eventually("1", () -> {
            synchronized (server.state()) {
                return server.state().logins.isEmpty() ? null : server.state().logins.get(0).get("userId");
            }
        });
        assertNoPassword(queries);
    }

    /** J49: the code login screen, reached from the password one, logs in with the SMS code. */
    @Test
    public void codeLoginUsesTheSmsCode() {
        Activity login = launch(LoginPasswordActivity.class, new Intent());
        // Tapping the code-login link finishes the password screen and starts the code screen,
        // which next() returns.
        click(login, R.id.tv_login_code);
        assertTrue(login.isFinishing());
        Activity byCode = next(login);

        click(byCode, R.id.tv_get_code);
        // With no phone typed, getting a code only shows this toast and nothing is sent.
        eventually("请输入手机号", ShadowToast::getTextOfLatestToast);
        type(byCode, R.id.et_phone, DEMO_MOBILE);
        click(byCode, R.id.tv_get_code);
        String code = smsCode(DEMO_MOBILE);

        // other() keeps the code's length but changes its first digit, so only the code's value is
        // wrong.
        type(byCode, R.id.et_code, other(code));
        click(byCode, R.id.btn_login);
        eventually("验证码错误或已过期", ShadowToast::getTextOfLatestToast);
        assertEquals(-1, data().getUserId());

        type(byCode, R.id.et_code, code);
        click(byCode, R.id.btn_login);
        eventually(DEMO_ID, () -> data().getUserId());
        assertEquals(user(DEMO_ID).memTime, data().getCookieTime());
        assertTrue(byCode.isFinishing());
    }

    /**
     * J50 and J47: the login screen's menu opens registration; the new user completes the info,
     * then logs in on the login screen.
     */
    @Test
    public void registerCompletesTheInfoThenLogsIn() throws ReflectiveOperationException {
        List<String> queries = queries("app/register");
        Activity login = launch(LoginPasswordActivity.class, new Intent());
        // The register entry is a toolbar menu item, found by its visible text because the test
        // addresses it by no id.
        clickText(login, "注册");
        Activity register = next(login);
        type(register, R.id.et_phone, NEW_MOBILE);
        click(register, R.id.tv_get_code);
        String code = smsCode(NEW_MOBILE);
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_code, other(code));
        click(register, R.id.btn_register);
        eventually("验证码错误或已过期", ShadowToast::getTextOfLatestToast);

        type(register, R.id.et_code, code);
        click(register, R.id.btn_register);
        // Registration with the right code finishes the register screen and starts the
        // info-completion screen, which next() returns.
        eventually(true, register::isFinishing);
        Activity complete = next(register);
        click(complete, R.id.btn_confirm);
        // Confirming with an empty name only shows this toast.
        eventually("请输入真实姓名", ShadowToast::getTextOfLatestToast);
        type(complete, R.id.et_name, "陈小新");
        type(complete, R.id.et_school, "实验中学");
        type(complete, R.id.et_class, "初二(3)班");
        click(complete, R.id.btn_confirm);
        eventually(true, complete::isFinishing);
        State.User created;
        synchronized (server.state()) {
            // The created user's id is not known to the test, so it is looked up by phone number
            // and then used as the expected id of the final login.
            created = server.state().userByMobile(NEW_MOBILE);
        }
        assertEquals("陈小新", created.realname);
        assertEquals("实验中学", created.schoolName);
        assertEquals("初二(3)班", created.className);

        // The login screen is still open under the register flow, so the test types into it
        // directly.
        type(login, R.id.et_phone, NEW_MOBILE);
        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_login);
        eventually(created.id, () -> data().getUserId());
        assertNoPassword(queries);
    }

    /**
     * J51: the three steps of 忘记密码: phone and code, two passwords (which the server compares),
     * done; then the new password logs in.
     */
    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws ReflectiveOperationException {
        List<String> queries = queries("app/retrievePwd");
        Activity login = launch(LoginPasswordActivity.class, new Intent());
        click(login, R.id.tv_forgot_password);
        FragmentActivity forgot = (FragmentActivity) next(login);
        // Each step is a fragment; fragment() waits until the step with that class-name tag has
        // been added, which lets the steps appear asynchronously.
        View one = fragment(forgot, ForgotPasswordOneFragment.class);
        type(one, R.id.et_phone, DEMO_MOBILE);
        click(one, R.id.tv_get_code);
        type(one, R.id.et_code, smsCode(DEMO_MOBILE));
        click(one, R.id.btn_confirm);

        View two = fragment(forgot, ForgotPasswordTwoFragment.class);
        type(two, R.id.et_password, "abcdef");
        type(two, R.id.et_confirm_password, "abcdeg");
        click(two, R.id.btn_confirm);
        // Mismatched passwords leave the user on step two with this toast; the corrected
        // confirmation then moves to step three.
        eventually("两次密码不一致", ShadowToast::getTextOfLatestToast);
        type(two, R.id.et_confirm_password, "abcdef");
        click(two, R.id.btn_confirm);

        click(fragment(forgot, ForgotPasswordThreeFragment.class), R.id.btn_confirm);
        // The queries are checked before the login below, which sends its own request to a
        // different path.
        assertNoPassword(queries);
        assertTrue(forgot.isFinishing());
        type(login, R.id.et_phone, DEMO_MOBILE);
        type(login, R.id.et_password, "abcdef");
        click(login, R.id.btn_login);
        eventually(DEMO_ID, () -> data().getUserId());
    }

    /** J52: 我的信息 → 修改密码; a wrong old password is refused, the right one changes it. */
    @Test
    public void passwordChangeChecksTheOldOne() throws ReflectiveOperationException {
        List<String> queries = queries("app/user/update/pwd");
        Activity info = userInfo();
        click(info, R.id.ll_password);
        Activity change = next(info);
        type(change, R.id.et_old_password, "111111");
        type(change, R.id.et_password, "newpass");
        click(change, R.id.btn_confirm);
        // A wrong old password gets this toast and leaves the stored password unchanged.
        eventually("修改失败", ShadowToast::getTextOfLatestToast);
        assertEquals(DEMO_PASSWORD, user(DEMO_ID).password);

        type(change, R.id.et_old_password, DEMO_PASSWORD);
        click(change, R.id.btn_confirm);
        eventually("修改成功", ShadowToast::getTextOfLatestToast);
        eventually("newpass", () -> user(DEMO_ID).password);
        assertTrue(change.isFinishing());
        assertNoPassword(queries);
    }

    /** J53: 我的信息 → 修改手机号; the new phone's SMS code binds it, a wrong code does not. */
    @Test
    public void phoneChangeBindsTheNewPhoneWithItsCode() {
        Activity info = userInfo();
        click(info, R.id.ll_phone);
        Activity change = next(info);
        type(change, R.id.et_phone, NEW_MOBILE);
        click(change, R.id.tv_get_code);
        String code = smsCode(NEW_MOBILE);
        type(change, R.id.et_code, other(code));
        click(change, R.id.btn_confirm);
        // A wrong code keeps the old bound phone.
        eventually("验证码错误", ShadowToast::getTextOfLatestToast);
        assertEquals(DEMO_MOBILE, user(DEMO_ID).mobile);

        type(change, R.id.et_code, code);
        click(change, R.id.btn_confirm);
        eventually("修改成功", ShadowToast::getTextOfLatestToast);
        eventually(NEW_MOBILE, () -> user(DEMO_ID).mobile);
        assertTrue(change.isFinishing());
    }

    // ---- helpers ----

    /** The demo user's 我的信息, reached from the 我的 tab. */
    private Activity userInfo() {
        // Logs in the demo user first, because for a guest the info row opens the login screen
        // instead.
        loginDemo();
        MainActivity main = launch(MainActivity.class, new Intent());
        click(openMyTab(main), R.id.ll_my_info);
        return next(main);
    }

    /**
     * Taps the fourth bottom tab and returns MyFragment's view; the fragment must be added with
     * its class name as its tag, or the lookup returns null and getView throws.
     */
    private static View openMyTab(MainActivity main) {
        tabs(main).getChildAt(3).performClick();
        settle();
        return main.getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName()).getView();
    }

    /** The bottom tabs (fragments hold other views with the same id). */
    private static ViewGroup tabs(MainActivity main) {
        // The tab bar is the second child of the fragment container's parent; looking it up by
        // position avoids a lookup by id, which could match a view inside a fragment.
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.fragment_container).getParent()).getChildAt(1);
    }

    private static View fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        // Waits for the fragment to be added before reading its view, since a step is added after
        // the previous step's request completes.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(type.getName()) != null);
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName()).getView();
    }

    /** Taps a row of 我的信息 and enters the text in its dialog. */
    private static void edit(Activity info, int row, String value) {
        click(info.getWindow().getDecorView(), row);
        // The row tap shows an AlertDialog; the first EditText found depth-first in it gets the
        // value, and the positive button submits it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(value);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Depth-first search in child order that returns the first EditText, or null when the tree has
     * none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the visible view showing this text (a toolbar menu item). */
    private static void clickText(Activity activity, String text) {
        View found = withText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, found);
        found.performClick();
        settle();
    }

    private static View withText(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text still matches
        // a plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    /**
     * The view with this id must be an EditText, or the cast fails.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void click(View root, int id) {
        // settle() runs after each tap so that work the click posts has run before the test goes
        // on.
        root.findViewById(id).performClick();
        settle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The code the stand-in's SMS gateway sent last to the phone. */
    private String smsCode(String phone) {
        // Waits until a code was sent to this phone, then reads it again; the second read returns
        // the code sent most recently.
        await(() -> server.lastSmsCode(phone) != null);
        return server.lastSmsCode(phone);
    }

    /** Waits for a value that a backend call brings, then compares it. */
    private static void eventually(Object expected, Supplier<Object> actual) {
        // If the wait fails with an AssertionError, the value is read once more and compared with
        // assertEquals, so the failure reports the expected and actual values.
        try {
            await(() -> expected.equals(actual.get()));
        } catch (AssertionError timedOut) {
            assertEquals(expected, actual.get());
        }
    }

    /** A wrong code of the same length. */
    private static String other(String code) {
        // For "123456" this gives "023456", and for "012345" it gives "112345". The code must be
        // non-empty, since substring(1) on an empty string throws.
        return code.startsWith("0") ? "1" + code.substring(1) : "0" + code.substring(1);
    }

    private static DataManager data() {
        // The test reads the app's own DataManager, the one its screens use, to see the stored
        // user id and cookie time.
        return App.getAppComponent().getDataManager();
    }

    private State.User user(long id) {
        // The lock covers only the lookup; the returned User is the object in the server state,
        // and its fields are read after the lock is released.
        synchronized (server.state()) {
            return server.state().user(id);
        }
    }

    /** A password goes in the request's body, never in its URL, which servers and proxies log. */
    private static void assertNoPassword(List<String> queries) {
        // An empty list would pass the pattern check trivially, so at least one request must have
        // been recorded.
        assertFalse(queries.isEmpty());
        // Lowercasing first catches "Pwd" and "Password" too. The pattern matches the list's whole
        // string form, so any query that contains either word fails the test.
        assertFalse(queries.toString(), queries.toString().toLowerCase().matches(".*(pwd|password).*"));
    }
}
