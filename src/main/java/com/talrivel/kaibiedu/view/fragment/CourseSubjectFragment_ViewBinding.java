/*
 * Binds the list and the swipe-refresh layout of CourseSubjectFragment to its fields when
 * constructed, and fails if either view is missing from the layout. Both fields are cleared on
 * unbind. unbind clears the target first, so it works once and a second call throws.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class CourseSubjectFragment_ViewBinding implements Unbinder {
  private CourseSubjectFragment target;

  @UiThread
  public CourseSubjectFragment_ViewBinding(CourseSubjectFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSubjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}
