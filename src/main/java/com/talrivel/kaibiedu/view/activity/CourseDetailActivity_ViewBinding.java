/*
 * Binds CourseDetailActivity's header, tab and pager views and its add-to-cart button by id. It
 * also attaches debounced click listeners to four views (add, buy, cart and feedback), each
 * calling the activity's onViewClicked with the clicked view, which the activity switches on by
 * id. unbind nulls the twelve fields, removes the four listeners, and throws if it has already
 * run.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talrivel.kaibiedu.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  /**
   * The four clickable views are held here so unbind can clear their listeners; of these, only
   * btnAdd is also a field on the activity.
   */
  private View btnAddView;

  private View btnBuyView;

  private View llShoppingView;

  private View llAdviceView;

  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // If any of these ids is missing from the layout, construction fails with an exception naming
    // the field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The add button is fetched once as a View, so the same instance both fills btnAdd and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets one activity method serve all four buttons.
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    // Buy, cart and feedback are bound for clicks only. The activity has no field for them, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onViewClicked'");
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopping, "method 'onViewClicked'");
    llShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_advice, "method 'onViewClicked'");
    llAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseDetailActivity target = this.target;
    // Fails on a repeat call because target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivLogo = null;
    target.tvType = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.llHead = null;
    target.tvPrice = null;
    target.btnAdd = null;
    target.tvCount = null;
    target.tvApply = null;

    // Each listener captures the activity, so removing them drops the views' hold on it after
    // unbind.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    llShoppingView.setOnClickListener(null);
    llShoppingView = null;
    llAdviceView.setOnClickListener(null);
    llAdviceView = null;
  }
}
