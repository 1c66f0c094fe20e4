/*
 * Connects a CourseFragment to its inflated layout. The constructor looks up the five required
 * views, assigns them to the fragment's fields, and attaches debouncing click listeners: taps on
 * the grade label go to onViewClicked and taps on the cart icon go to onMenuClicked. Both clicked
 * views are also kept here so that unbind can detach their listeners. unbind clears the target
 * first, so it can run only once and a second call throws.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talrivel.kaibiedu.R;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  private View selectGradeView;

  private View shoppingView;

  @UiThread
  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // A single lookup serves both the field and the click listener, so the view is fetched once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_select_grade, "field 'tvSelectGrade' and method 'onViewClicked'");
    target.tvSelectGrade = Utils.castView(view, R.id.tv_select_grade, "field 'tvSelectGrade'", TextView.class);
    selectGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shopping, "method 'onMenuClicked'");
    shoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvSelectGrade = null;
    target.toolBarTitle = null;
    target.tabLayout = null;
    target.tvCount = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    selectGradeView.setOnClickListener(null);
    selectGradeView = null;
    shoppingView.setOnClickListener(null);
    shoppingView = null;
  }
}
