package com.talrivel.kaibiedu.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talrivel.kaibiedu.R;

/**
 * A fragment whose content, R.id.view_main, alternates with a loading and an error state.
 * Tapping the error state calls reload().
 */
public abstract class RootFragment<T extends BasePresenter> extends BaseFragment<T> {

    private StateViews stateViews;

    /**
     * The layout goes into a frame of its own, so the state views can wrap view_main even when it
     * is the layout's root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.addView(super.onCreateView(inflater, frame, savedInstanceState));
        return frame;
    }

    @Override
    protected void initEventAndData() {
        stateViews = StateViews.wrap(getView().findViewById(R.id.view_main), new Runnable() {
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
