package com.talrivel.kaibiedu.base;

import com.talrivel.kaibiedu.R;

/**
 * An activity whose content, R.id.view_main, alternates with a loading and an error state.
 * Tapping the error state calls reload().
 */
public abstract class RootActivity<T extends BasePresenter> extends BaseActivity<T> {

    private StateViews stateViews;

    @Override
    protected void initEventAndData() {
        stateViews = StateViews.wrap(findViewById(R.id.view_main), new Runnable() {
            @Override
            public void run() {
                reload();
            }
        });
    }

    @Override
    public void stateLoading() {
        if (stateViews != null) stateViews.stateLoading();
    }

    @Override
    public void stateMain() {
        if (stateViews != null) stateViews.stateMain();
    }

    @Override
    public void stateError(String msg) {
        if (stateViews != null) stateViews.stateError(msg);
    }

    protected void reload() {
    }
}
