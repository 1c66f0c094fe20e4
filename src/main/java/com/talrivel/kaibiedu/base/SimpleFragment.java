/*
 * Inflates the layout, binds ButterKnife views to it and unbinds them in onDestroyView.
 * initEventAndData runs from onViewCreated after super, so a subclass overriding onViewCreated
 * decides whether its own work comes before or after it. mContext is stored in onAttach, before
 * any view exists.
 */
package com.talrivel.kaibiedu.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of every fragment: inflates getLayoutId() and binds its views, then runs
 * initEventAndData() once the view is created.
 */
public abstract class SimpleFragment extends SupportFragment {

    protected Context mContext;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container only supplies the layout parameters.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the references to the destroyed views while the fragment object itself
        // may outlive them, for example on the back stack.
        mUnBinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
