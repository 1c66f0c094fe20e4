/*
 * Gives fragments the same presenter lifecycle as BaseActivity, but ties it to the fragment's view
 * rather than to the fragment. onDestroyView detaches, and onViewCreated injects again, so a
 * fragment whose view is recreated gets a presenter attached once more. Error messages are shown
 * as toasts, and the screen-state methods are no-ops here.
 */
package com.talrivel.kaibiedu.base;

import android.os.Bundle;
import android.view.View;

import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.di.component.DaggerFragmentComponent;
import com.talrivel.kaibiedu.di.component.FragmentComponent;
import com.talrivel.kaibiedu.di.module.FragmentModule;
import com.talrivel.kaibiedu.util.ToastUtil;

import javax.inject.Inject;

/**
 * A fragment with a presenter: initInject() sets mPresenter, which is attached to this view before
 * initEventAndData() and detached with the view.
 */
public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * Each call builds a new component from the application's component and this fragment, so
     * fragment-scoped objects are not shared between calls.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This runs every time a view is created, so mPresenter is injected anew after the view
        // has been recreated.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // The call to super must stay after attachView, because SimpleFragment.onViewCreated runs
        // initEventAndData, which may already use the presenter with its view set.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void changeLoginState(long userId) {
    }

    /**
     * The screen states; only RootFragment shows them.
     */
    public void stateError(String msg) {
    }

    public void stateLoading() {
    }

    public void stateMain() {
    }

    protected abstract void initInject();
}
