/*
 * Exposes the Activity that hosts the fragment this module is built with, cached per FragmentScope
 * component.
 */
package com.talrivel.kaibiedu.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.talrivel.kaibiedu.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * The fragment that a FragmentComponent injects, and its activity.
 */
@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        // getActivity() returns null while the fragment is not attached, and the generated factory
        // rejects null, so this must resolve only after attach.
        return fragment.getActivity();
    }
}
