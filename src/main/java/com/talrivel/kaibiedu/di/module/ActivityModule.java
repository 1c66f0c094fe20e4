/*
 * Brings the activity into the activity graph. The instance given to the constructor is what every
 * request for Activity in that component receives, and it is held for the component's
 * ActivityScope lifetime.
 */
package com.talrivel.kaibiedu.di.module;

import android.app.Activity;

import com.talrivel.kaibiedu.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * The activity that an ActivityComponent injects.
 */
@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
