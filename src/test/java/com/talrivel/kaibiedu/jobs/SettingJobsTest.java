/*
 * Drives the settings screens under Robolectric: log out, messages, class notices, cache, version
 * update, feedback, about and the warning about a login on another device. startMain logs the demo
 * user in and builds MainActivity, which is kept in the main controller so tests can pause and
 * resume it and reach its tab fragments. my switches to the fourth tab and opens one of its rows.
 * Robolectric does not run started services, so the update and login-check services are found
 * among the started intents and run through ServiceController. During the login check, RxJava's
 * computation scheduler is swapped for a TestScheduler so its 30-second polling can be stepped by
 * hand.
 */
package com.talrivel.kaibiedu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.StandInTest;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.common.CheckLoginLimitService;
import com.talrivel.kaibiedu.common.UpdateService;
import com.talrivel.kaibiedu.view.activity.AboutActivity;
import com.talrivel.kaibiedu.view.activity.FeedbackActivity;
import com.talrivel.kaibiedu.view.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipInputStream;

import backend.State;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The settings jobs (J54-J61): log out, messages, class notices, cache, update, feedback, about
 * and the warning of a login on another device.
 */
public class SettingJobsTest extends StandInTest {

    /**
     * Null until startMain runs; my starts it on first use, so each test that needs the main
     * screen gets one from there.
     */
    private ActivityController<MainActivity> main;

    /** Runs what the last click posted (ButterKnife re-enables clicks on the main looper). */
    @After
    public void idle() {
        settle();
    }

    @Test
    public void logOutResetsTheMyTab() {
        Activity settings = my(R.id.ll_my_setting);
        settings.findViewById(R.id.btn_exit).performClick();
        settle();
        // Logging out sets the stored user id to -1, finishes Settings and puts the tab's name
        // back to the login prompt string.
        assertEquals(-1, App.getAppComponent().getDataManager().getUserId());
        assertTrue(settings.isFinishing());
        assertEquals(settings.getString(R.string.my_login), ((TextView) myTab().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void messagesLoadByPagesAndReadingClearsTheBadge() {
        synchronized (server.state()) {
            // Twelve messages are added for the demo user, ids 100 to 111, all with the same time.
            for (int i = 0; i < 12; i++) {
                State.Message m = new State.Message();
                m.id = 100 + i;
                m.userId = DEMO_ID;
                m.content = "消息" + i;
                m.addTime = "2024-01-01 10:00:00";
                server.state().messages.add(m);
            }
        }
        Activity messages = my(R.id.ll_my_msg);
        // The badge counts 14 and the paged list ends at 15 rows: the 12 added here plus those the
        // demo user already has.
        assertEquals("14", ((TextView) myTab().findViewById(R.id.tv_count)).getText().toString());
        RecyclerView list = messages.findViewById(R.id.view_main);
        // The last one added (content index 11) is listed first.
        assertTrue(texts(list).startsWith("2024-01-01 10:00:00\n消息11\n"));
        // The first page holds 10 rows; laying the list out to its end loads the other 5.
        assertEquals(10, rows(list));
        layOut(list);
        settle();
        assertEquals(15, rows(list));
        layOut(list);
        assertTrue(texts(list).endsWith("欢迎加入，祝您学习进步！\n"));

        // Main was paused when the message screen opened, so resuming it reloads the badge, which
        // is hidden once everything has been read.
        messages.finish();
        main.resume();
        settle();
        assertEquals(View.GONE, myTab().findViewById(R.id.tv_count).getVisibility());
    }

    @Test
    public void classNoticesTurnOffAndStayOff() {
        Activity settings = my(R.id.ll_my_setting);
        // The class notice screen opens with the switch on; turning it off sets noticeStatus to 2
        // on the server, and reopening reads it back as off.
        Switch swc = open(settings, R.id.ll_notice_class).findViewById(R.id.swc);
        assertTrue(swc.isChecked());
        swc.performClick();
        settle();
        synchronized (server.state()) {
            assertEquals(2, server.state().user(DEMO_ID).noticeStatus);
        }
        assertFalse(((Switch) open(settings, R.id.ll_notice_class).findViewById(R.id.swc)).isChecked());
    }

    @Test
    public void clearingTheCacheEmptiesItOnce() {
        Activity settings = my(R.id.ll_my_setting);
        // The cache must start non-empty, or the dialog this test confirms would never appear.
        assertFalse("0KB".equals(text(settings, R.id.tv_clear_cache)));
        settings.findViewById(R.id.ll_clear_cache).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_confirm).performClick();
        assertEquals("0KB", text(settings, R.id.tv_clear_cache));
        // Both the label and the cache directory itself must be empty after the confirm.
        assertEquals(0, settings.getCacheDir().list().length);

        // a second tap has nothing to clear: no dialog
        settle();
        settings.findViewById(R.id.ll_clear_cache).performClick();
        // With nothing to clear, no new dialog is shown, so the latest dialog is still the one
        // already dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aNewerVersionIsDownloadedWithProgressAndInstalled() throws IOException {
        // Server version 1.1 is above the app's own (shown as V1.0 on the about screen), so
        // starting main shows the update dialog with no cancel button.
        server.setVersion("1.1");
        startMain();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals(View.GONE, update.findViewById(R.id.btn_cancel).getVisibility());
        update.findViewById(R.id.btn_confirm).performClick();

        Application app = RuntimeEnvironment.getApplication();
        Intent service = startedService(UpdateService.class);
        // The confirm only starts the service; the test finds that intent and runs it itself.
        ServiceController<UpdateService> updater = Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        // The one-element array lets the polling lambda hand the captured intent back out.
        await(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The progress dialog must reach 100 and close before the installer is launched.
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        // The downloaded file is a zip whose first entry, version.txt, holds the server's version,
        // which shows exactly what was fetched.
        try (ZipInputStream apk = new ZipInputStream(new FileInputStream(new File(app.getExternalCacheDir(), "update.apk")))) {
            assertEquals("version.txt", apk.getNextEntry().getName());
            assertEquals("1.1", new String(apk.readAllBytes(), StandardCharsets.UTF_8));
        }
        updater.destroy();

        // Settings offers it too, with a "later" button
        Activity settings = my(R.id.ll_my_setting);
        assertEquals("发现新版本", text(settings, R.id.tv_version_update));
        settings.findViewById(R.id.ll_version_update).performClick();
        // From Settings the same dialog shows its cancel button with the "later" label.
        assertEquals("稍后", text(ShadowDialog.getLatestDialog(), R.id.btn_cancel));
    }

    @Test
    public void theSameVersionIsTheLatest() {
        Activity settings = my(R.id.ll_my_setting);
        // When versions are equal, no update dialog is shown at all, and the update row is
        // disabled.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("已是最新版本", text(settings, R.id.tv_version_update));
        assertFalse(settings.findViewById(R.id.ll_version_update).isEnabled());
    }

    @Test
    public void anOlderVersionWithMoreNumbersIsNoUpdate() {
        // "0.9.9" has more parts than the app's version but a lower first part (0 against 1), so
        // it must not count as newer.
        server.setVersion("0.9.9");
        Activity settings = my(R.id.ll_my_setting);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("已是最新版本", text(settings, R.id.tv_version_update));
    }

    @Test
    public void feedbackUploadsItsImagesAndIsStored() throws IOException {
        // Registers the Gallery provider under the "media" authority, so MediaStore image URIs
        // resolve to it during the picks.
        Robolectric.setupContentProvider(Gallery.class, "media");
        FeedbackActivity feedback = (FeedbackActivity) open(my(R.id.ll_my_setting), R.id.ll_feedback);
        Toolbar toolBar = feedback.findViewById(R.id.tool_bar);

        // no text: refused before anything is sent
        toolBar.getMenu().performIdentifierAction(0, 0);
        settle();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        RecyclerView images = feedback.findViewById(R.id.view_main);
        // Each picked image is the gallery row with id i, delivered back as a RESULT_OK pick
        // result.
        for (int i = 1; i <= 2; i++) {
            clickItem(images, i - 1);
            Intent pick = shadowOf(feedback).getNextStartedActivity();
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + i)));
        }
        // an item the gallery has no file for adds nothing
        clickItem(images, 2);
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "0")));
        // The two real picks and the failed third one leave the adapter at 3 items.
        assertEquals(3, images.getAdapter().getItemCount());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("视频卡顿");
        toolBar.getMenu().performIdentifierAction(0, 0);
        await(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.state()) {
            State.Feedback stored = server.state().feedbacks.get(server.state().feedbacks.size() - 1);
            assertEquals("视频卡顿", stored.content);
            // The stored image field joins the uploaded paths with commas; the second path's bytes
            // read "image2", the file for gallery id 2.
            String[] paths = stored.image.split(",");
            assertEquals(2, paths.length);
            assertEquals("image2", new String(server.state().files.get(paths[1]), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void aboutShowsTheVersion() {
        Activity about = open(my(R.id.ll_my_setting), R.id.ll_about_us);
        assertTrue(about instanceof AboutActivity);
        assertEquals("V1.0", text(about, R.id.tv_version));
    }

    @Test
    public void aLoginOnAnotherDeviceIsWarnedOnce() {
        // Equal cookie and server times (1000) mean this device holds the current login, so the
        // first check sends no warning.
        App.getAppComponent().getDataManager().setCookieTime("1000");
        synchronized (server.state()) {
            server.state().user(DEMO_ID).memTime = "1000";
        }
        startMain();
        TestScheduler clock = new TestScheduler();
        // The handler is replaced only while the service is created, so its interval is built on
        // the test clock; the finally block restores the default even if creation throws.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ServiceController<CheckLoginLimitService> check;
        try {
            check = Robolectric.buildService(CheckLoginLimitService.class, startedService(CheckLoginLimitService.class))
                    .create().startCommand(0, 1);
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        Application app = RuntimeEnvironment.getApplication();
        clock.triggerActions();
        settle();
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());

        synchronized (server.state()) {
            // A newer server time (2000) means another device logged in; the next 30-second tick
            // should start the warning intent.
            server.state().user(DEMO_ID).memTime = "2000";
        }
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        Intent[] warn = new Intent[1];
        await(() -> (warn[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The warning is delivered to the running MainActivity as a new intent, which shows the
        // dialog.
        main.newIntent(warn[0]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog, R.id.tv_title).startsWith("您的账号已在其他设备登陆!"));
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());

        // the same login is not reported again
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        check.destroy();
    }

    /** A logged-in user's main screen, started as the launcher's flow starts it. */
    private void startMain() {
        // setup drives MainActivity through create, start and resume; settle then runs what those
        // post.
        loginDemo();
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        settle();
    }

    /** The "我的" tab's view. */
    private View myTab() {
        // Fragment 3 is the fourth tab, the "my" tab.
        return main.get().getSupportFragmentManager().getFragments().get(3).getView();
    }

    /** The "我的" tab, then one of its rows. */
    private Activity my(int row) {
        if (main == null) {
            startMain();
        }
        MainActivity activity = main.get();
        // The tab bar is taken to be child 1 of fragment_container's parent, and its fourth child
        // is the "my" tab.
        ViewGroup content = (ViewGroup) activity.findViewById(R.id.fragment_container).getParent();
        ((ViewGroup) content.getChildAt(1)).getChildAt(3).performClick();
        // Pausing main here lets a test call resume later to make the tab reload.
        main.pause();
        return open(activity, row);
    }

    private static Activity open(Activity from, int row) {
        from.findViewById(row).performClick();
        settle();
        return next(from);
    }

    private Intent startedService(Class<?> type) {
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        // Fails when no started service has the requested class.
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static int rows(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Lays the whole list out, as scrolling to its end does. */
    private static void layOut(RecyclerView list) {
        // Unlike the purchase tests' version, the height is exact and nothing is settled here, so
        // callers run settle themselves when a page load follows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
    }
}
