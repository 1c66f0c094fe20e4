/*
 * Drives the app from its launcher intent the way a device host would, and prints the text of
 * every screen along the way. One test walks the whole first run: splash, guide, main screen,
 * grade choice, a second launch that skips the guide, and leaving with Back. Helpers launch the
 * launcher activity, let its timed hand-off run, and open whatever it started.
 */
package com.talrivel.kaibiedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.talrivel.kaibiedu.view.activity.GuideActivity;
import com.talrivel.kaibiedu.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start (README): the launcher activity as the host starts it, through the guide on a first
 * install to the main screen, printing what each screen shows. Job J01.
 */
public class StartTest extends StandInTest {

    @Test
    public void startsThroughTheGuideOnceThenStraightToTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting these permissions up front means no screen stops for a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        Activity guide = fromLauncher(app);
        assertTrue(guide instanceof GuideActivity);
        // The first launch should record exactly one install on the test backend.
        assertEquals(1, server.state().installs.size());
        guide.findViewById(R.id.btn_start).performClick();
        Activity main = show(next(guide));
        assertTrue(main instanceof MainActivity);
        // The main screen's visible text should end with the four bottom-tab labels, in order.
        assertTrue(texts(main.getWindow().getDecorView()).endsWith("首页\n在线视频\n我的课程\n我的\n"));

        // no grade is kept yet: the home tab asks for one, then shows its data
        DialogFragment grades = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .getFragments().get(0).getChildFragmentManager().findFragmentByTag("dialog_fragment");
        // Each row of the grade dialog holds its own list; tapping the first entry of the first
        // row picks a grade.
        RecyclerView gradeRows = grades.getDialog().findViewById(R.id.view_main);
        clickItem((RecyclerView) gradeRows.getChildAt(0).findViewById(R.id.view_main), 0);
        show(main);

        // a second start skips the guide
        assertTrue(fromLauncher(app) instanceof MainActivity);

        // double Back leaves the app
        main.onBackPressed();
        // The test expects two presses in a row to finish the main activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private Activity fromLauncher(Application app) {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = show(launch(launcherClass(launcher), launcher));
        // Advancing the main looper's clock by 3 seconds runs the splash's delayed tasks, so it
        // can start its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
        return show(next(splash));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherClass(Intent launcher) {
        try {
            return (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Prints the class name and then every visible text line, so the run log shows what each
     * screen displayed.
     */
    private static Activity show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + "\n"
                + texts(activity.getWindow().getDecorView()));
        return activity;
    }
}
