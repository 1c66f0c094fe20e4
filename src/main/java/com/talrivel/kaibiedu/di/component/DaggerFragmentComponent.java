/*
 * Implements FragmentComponent: for each supported fragment type, inject() hands the fragment a
 * newly built presenter through BaseFragment_MembersInjector.injectMPresenter. Every presenter is
 * built directly with the DataManager taken from the AppComponent dependency, so presenters are
 * not cached and each inject call makes a new one. The DataManager is whatever instance the
 * AppComponent returns. Only the Activity binding from FragmentModule is held in a DoubleCheck
 * provider, which gives one Activity per component. Builder.build() needs both a FragmentModule
 * and an AppComponent.
 */
package com.talrivel.kaibiedu.di.component;

import android.app.Activity;

import com.talrivel.kaibiedu.base.BaseFragment_MembersInjector;
import com.talrivel.kaibiedu.di.module.FragmentModule;
import com.talrivel.kaibiedu.di.module.FragmentModule_ProvideActivityFactory;
import com.talrivel.kaibiedu.presenter.course.MyCourseListPresenter;
import com.talrivel.kaibiedu.presenter.home.CourseSubjectPresenter;
import com.talrivel.kaibiedu.presenter.home.HomeMainPresenter;
import com.talrivel.kaibiedu.presenter.home.HomePresenter;
import com.talrivel.kaibiedu.presenter.home.HomeSubjectPresenter;
import com.talrivel.kaibiedu.presenter.login.ForgotPwdPresenter;
import com.talrivel.kaibiedu.presenter.test.TestPresenter;
import com.talrivel.kaibiedu.presenter.user.UserPresenter;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerFragmentComponent implements FragmentComponent {
    // Cached per component: the FragmentModule's activity is built on the first getActivity() and
    // reused after that.
    private Provider<Activity> provideActivityProvider;

    // Source of the DataManager for every presenter; initialize() sets it from the builder, which
    // has already rejected null.
    private AppComponent appComponent;

    private DaggerFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Each call builds a new TestPresenter, and checkNotNull throws NullPointerException with the
    // given message if the AppComponent returns null from getDataManager().
    @SuppressWarnings("unused")
    private TestPresenter getTestPresenter() {
        return new TestPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"));
    }

    // Used by both HomeFragment and CourseFragment, but each injection gets its own HomePresenter
    // instance.
    @SuppressWarnings("unused")
    private HomePresenter getHomePresenter() {
        return new HomePresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"));
    }

    @SuppressWarnings("unused")
    private HomeMainPresenter getHomeMainPresenter() {
        return new HomeMainPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"));
    }

    @SuppressWarnings("unused")
    private HomeSubjectPresenter getHomeSubjectPresenter() {
        return new HomeSubjectPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"));
    }

    @SuppressWarnings("unused")
    private MyCourseListPresenter getMyCourseListPresenter() {
        return new MyCourseListPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"));
    }

    @SuppressWarnings("unused")
    private UserPresenter getUserPresenter() {
        return new UserPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"));
    }

    // Used by both ForgotPasswordOneFragment and ForgotPasswordTwoFragment. Each call builds a
    // separate presenter, so the two fragments do not share one instance or its state.
    @SuppressWarnings("unused")
    private ForgotPwdPresenter getForgotPwdPresenter() {
        return new ForgotPwdPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"));
    }

    @SuppressWarnings("unused")
    private CourseSubjectPresenter getCourseSubjectPresenter() {
        return new CourseSubjectPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method"));
    }

    // Runs from the constructor, so both fields are set before any inject or getActivity call can
    // reach them.
    @SuppressWarnings("unused")
    private void initialize(final Builder builder) {

        this.provideActivityProvider =
                DoubleCheck.provider(
                        FragmentModule_ProvideActivityFactory.create(
                                builder.fragmentModule));
        this.appComponent = builder.appComponent;
    }

    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    ;

    // Each public inject overload only delegates to its private inject helper. The helper returns
    // the instance, but that return value is dropped here.
    @Override
    public void inject(TestFragment fragment) {
        injectTestFragment(fragment);
    }

    ;

    @Override
    public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
    }

    ;

    @Override
    public void inject(HomeMainFragment fragment) {
        injectHomeMainFragment(fragment);
    }

    ;

    @Override
    public void inject(HomeSubjectFragment fragment) {
        injectHomeSubjectFragment(fragment);
    }

    ;

    @Override
    public void inject(MyCourseFragment fragment) {
        injectMyCourseFragment(fragment);
    }

    ;

    @Override
    public void inject(MyFragment fragment) {
        injectMyFragment(fragment);
    }

    ;

    @Override
    public void inject(ForgotPasswordOneFragment fragment) {
        injectForgotPasswordOneFragment(fragment);
    }

    ;

    @Override
    public void inject(ForgotPasswordTwoFragment fragment) {
        injectForgotPasswordTwoFragment(fragment);
    }

    ;

    @Override
    public void inject(CourseFragment fragment) {
        injectCourseFragment(fragment);
    }

    ;

    @Override
    public void inject(CourseSubjectFragment fragment) {
        injectCourseSubjectFragment(fragment);
    }

    ;

    // injectMPresenter assigns the presenter to the mPresenter member declared for BaseFragment,
    // so calling inject again on the same fragment replaces its presenter with a new one.
    private TestFragment injectTestFragment(TestFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getTestPresenter());
        return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
        return instance;
    }

    private HomeMainFragment injectHomeMainFragment(HomeMainFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getHomeMainPresenter());
        return instance;
    }

    private HomeSubjectFragment injectHomeSubjectFragment(HomeSubjectFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getHomeSubjectPresenter());
        return instance;
    }

    private MyCourseFragment injectMyCourseFragment(MyCourseFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getMyCourseListPresenter());
        return instance;
    }

    private MyFragment injectMyFragment(MyFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getUserPresenter());
        return instance;
    }

    private ForgotPasswordOneFragment injectForgotPasswordOneFragment(ForgotPasswordOneFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getForgotPwdPresenter());
        return instance;
    }

    private ForgotPasswordTwoFragment injectForgotPasswordTwoFragment(ForgotPasswordTwoFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getForgotPwdPresenter());
        return instance;
    }

    // CourseFragment receives a HomePresenter, the same presenter type that HomeFragment gets,
    // built fresh here as for every other fragment.
    private CourseFragment injectCourseFragment(CourseFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
        return instance;
    }

    private CourseSubjectFragment injectCourseSubjectFragment(CourseSubjectFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getCourseSubjectPresenter());
        return instance;
    }

    public static final class Builder {
        private FragmentModule fragmentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies are mandatory, and unlike the app builder there is no default module,
         * so a missing one throws IllegalStateException naming the class.
         */
        public FragmentComponent build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(
                        FragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFragmentComponent(this);
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            // Null is rejected here with NullPointerException rather than in build().
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
