package com.talrivel.kaibiedu.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading, main and error states of a Root screen. The content (view_main, or the
 * SwipeRefreshLayout around it) is wrapped in a frame that also holds a progress view and an error
 * text; tapping the error text runs reload.
 */
final class StateViews {

    private final View content;
    private final ProgressBar loading;
    private final TextView error;

    private StateViews(View viewMain, final Runnable reload) {
        content = viewMain.getParent() instanceof SwipeRefreshLayout ? (View) viewMain.getParent() : viewMain;
        ViewGroup parent = (ViewGroup) content.getParent();
        FrameLayout frame = new FrameLayout(content.getContext());
        parent.addView(frame, parent.indexOfChild(content), content.getLayoutParams());
        parent.removeView(content);
        frame.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loading = new ProgressBar(content.getContext());
        frame.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        error = new TextView(content.getContext());
        error.setGravity(Gravity.CENTER);
        error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload.run();
            }
        });
        frame.addView(error, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        show(content);
    }

    /**
     * Null when the screen has no view_main; its states are then not shown.
     */
    static StateViews wrap(View viewMain, Runnable reload) {
        return viewMain == null ? null : new StateViews(viewMain, reload);
    }

    void stateLoading() {
        show(loading);
    }

    void stateMain() {
        show(content);
    }

    void stateError(String msg) {
        error.setText((TextUtils.isEmpty(msg) ? "加载失败" : msg) + "\n点击重试");
        show(error);
    }

    private void show(View view) {
        content.setVisibility(view == content ? View.VISIBLE : View.GONE);
        loading.setVisibility(view == loading ? View.VISIBLE : View.GONE);
        error.setVisibility(view == error ? View.VISIBLE : View.GONE);
    }
}
