/*
 * Adds a presenter to SimpleActivity's lifecycle. Subclasses build a component with
 * getActivityComponent() and inject themselves in initInject(), which runs from onViewCreated,
 * after view binding. The presenter is detached in onDestroy before the superclass tears down.
 * Error messages become short toasts, and the screen-state methods do nothing at this level.
 */
package com.talrivel.kaibiedu.base;

import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.di.component.ActivityComponent;
import com.talrivel.kaibiedu.di.component.DaggerActivityComponent;
import com.talrivel.kaibiedu.di.module.ActivityModule;
import com.talrivel.kaibiedu.util.ToastUtil;

import javax.inject.Inject;

/**
 * An activity with a presenter: initInject() sets mPresenter, which is attached to this view before
 * initEventAndData() and detached when the activity is destroyed.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * Each call builds a new component on top of the application's singleton component, so
     * activity-scoped objects are not shared between two calls.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initInject();
        // The null check covers subclasses whose initInject supplies no presenter.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy clears the presenter's view reference while this
        // activity is still intact.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void changeLoginState(long userId) {
    }

    /**
     * The screen states; only RootActivity shows them.
     */
    public void stateError(String msg) {
    }

    public void stateLoading() {
    }

    public void stateMain() {
    }

    protected abstract void initInject();
}
