/*
 * Declares the Dagger component that injects fragments, scoped with FragmentScope and built from
 * FragmentModule plus the App and DataManager that AppComponent exposes.
 */
package com.talrivel.kaibiedu.di.component;

import android.app.Activity;

import com.talrivel.kaibiedu.di.module.FragmentModule;
import com.talrivel.kaibiedu.di.scope.FragmentScope;
import com.talrivel.kaibiedu.view.fragment.CourseFragment;
import com.talrivel.kaibiedu.view.fragment.CourseSubjectFragment;
import com.talrivel.kaibiedu.view.fragment.ForgotPasswordOneFragment;
import com.talrivel.kaibiedu.view.fragment.ForgotPasswordTwoFragment;
import com.talrivel.kaibiedu.view.fragment.HomeFragment;
import com.talrivel.kaibiedu.view.fragment.HomeMainFragment;
import com.talrivel.kaibiedu.view.fragment.HomeSubjectFragment;
import com.talrivel.kaibiedu.view.fragment.MyCourseFragment;
import com.talrivel.kaibiedu.view.fragment.MyFragment;
import com.talrivel.kaibiedu.view.fragment.TestFragment;

import dagger.Component;

/**
 * Function:
 * fragment注入器
 *
 * @see FragmentModule
 * @see FragmentScope
 */

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    //这步是必须的，否则生成的Component里缺少getActivity()方法
    Activity getActivity();

    /**
     * Each overload is matched by the argument's declared type, so a fragment must pass itself as
     * its own class, and a fragment type with no overload here cannot be injected.
     */
    void inject(TestFragment fragment);

    void inject(HomeFragment fragment);

    void inject(HomeMainFragment fragment);

    void inject(HomeSubjectFragment fragment);

    void inject(MyCourseFragment fragment);

    void inject(MyFragment fragment);

    void inject(ForgotPasswordOneFragment fragment);

    void inject(ForgotPasswordTwoFragment fragment);

    void inject(CourseFragment fragment);

    /**
     * Adding a fragment means adding a new overload here, which DaggerFragmentComponent must then
     * implement with its own presenter.
     */
    void inject(CourseSubjectFragment fragment);
}
