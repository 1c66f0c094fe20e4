/*
 * Connects VideoDetailActivity to its layout. The constructor looks up each bound view by id and
 * assigns it to the matching field, and it attaches listeners to the four clickable controls that
 * forward to onViewClicked. A lookup fails with an error naming the field or method when a
 * required view is missing or has the wrong type. unbind reverses all of this by clearing the
 * fields and listeners, and it can succeed only once.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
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

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners; btn_buy, ll_shopping
   * and ll_advice have no field in the activity.
   */
  private View btnAddView;

  private View btnBuyView;

  private View llShoppingView;

  private View llAdviceView;

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Without an explicit root, lookups search the whole window from its decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", LinearLayout.class);
    // btn_add is both a field and a click target, so it is found once, cast to Button for the
    // field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    // Each listener filters rapid repeated clicks before calling the shared handler, which tells
    // the controls apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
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
    VideoDetailActivity target = this.target;
    // Because target is cleared right after this check, a second unbind throws instead of acting
    // on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivLogo = null;
    target.tvType = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.llHead = null;
    target.tvPrice = null;
    target.viewMain = null;
    target.btnAdd = null;
    target.tvCount = null;
    target.tvApply = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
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
