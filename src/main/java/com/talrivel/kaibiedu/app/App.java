/*
 * Builds the dependency graph once at start-up and exposes it, the application instance and the
 * screen size through statics. Screen activities register in allActivities and unregister
 * themselves again, which lets exitApp finish them all before it kills the process. The statics
 * are filled only in onCreate, so anything that reads them must run after the application has been
 * created.
 */
package com.talrivel.kaibiedu.app;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.talrivel.kaibiedu.di.component.AppComponent;
import com.talrivel.kaibiedu.di.component.DaggerAppComponent;
import com.talrivel.kaibiedu.di.module.AppModule;
import com.talrivel.kaibiedu.di.module.HttpModule;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the one AppComponent, the screen size and the open activities.
 */
public class App extends Application {

    /**
     * Set in onCreate and null until then.
     */
    private static App instance;

    private static AppComponent appComponent;

    /**
     * -1 means the display has not been measured yet; onCreate replaces it with the width in
     * pixels.
     */
    public static int SCREEN_WIDTH = -1;

    public static int SCREEN_HEIGHT = -1;

    /**
     * Kept in the order the activities registered; removeActivity drops the first matching entry.
     */
    private final List<Activity> allActivities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(instance))
                .httpModule(new HttpModule())
                .build();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        SCREEN_WIDTH = dm.widthPixels;
        SCREEN_HEIGHT = dm.heightPixels;
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public void addActivity(Activity act) {
        allActivities.add(act);
    }

    public void removeActivity(Activity act) {
        allActivities.remove(act);
    }

    /**
     * Finishes every open activity, then ends the process.
     */
    public void exitApp() {
        // The loop runs over a copy because finishing an activity can lead its teardown to call
        // removeActivity, which would otherwise change the list during the loop.
        for (Activity act : new ArrayList<>(allActivities)) {
            act.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
