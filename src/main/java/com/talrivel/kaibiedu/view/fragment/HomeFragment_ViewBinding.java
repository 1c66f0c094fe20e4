/*
 * Connects HomeFragment to its inflated layout: four views found by id go into the fragment's
 * fields, and three views get tap handlers that call the fragment's methods. The tapped views are
 * kept here so unbind can detach their listeners. unbind may run only once and leaves the
 * fragment's view fields null.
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

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private HomeFragment target;

  private View tvSelectGradeView;

  private View llSearchView;

  private View ivShoppingView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The select-grade view is both a bound field and a click source, so it is looked up once with
    // findRequiredView and then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_select_grade, "field 'tvSelectGrade' and method 'onViewClicked'");
    target.tvSelectGrade = Utils.castView(view, R.id.tv_select_grade, "field 'tvSelectGrade'", TextView.class);
    tvSelectGradeView = view;
    // The debouncing listener keeps a burst of taps from firing the handler repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The search and shopping views have no field, only a handler. Both route to onMenuClicked
    // with the tapped view, which is how the fragment tells them apart.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onMenuClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopping, "method 'onMenuClicked'");
    ivShoppingView = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvSelectGrade = null;
    target.tabLayout = null;
    target.tvCount = null;

    tvSelectGradeView.setOnClickListener(null);
    tvSelectGradeView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivShoppingView.setOnClickListener(null);
    ivShoppingView = null;
  }
}
