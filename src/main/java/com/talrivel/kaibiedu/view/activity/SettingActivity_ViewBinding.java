/*
 * Binds SettingActivity's toolbar, title, text views and row layouts from a root view, and sends
 * clicks on ten views to onViewClicked through Butterknife debouncing listeners. Every lookup is
 * required, so the layout must contain each id or the constructor throws. Each clickable view is
 * also kept in a field here so unbind can detach its listener. unbind nulls the activity's fields
 * and may run only once.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards signals the bindings are cleared.
   */
  private SettingActivity target;

  /**
   * Ten listener views, one per clickable id. The privacy and agreement rows have no field on the
   * activity, so these fields are their only handle for unbind.
   */
  private View noticeClassListenerView;
  private View noInterruptionsClassListenerView;
  private View clearCacheListenerView;
  private View recommendListenerView;
  private View aboutUsListenerView;
  private View versionUpdateListenerView;
  private View feedbackListenerView;
  private View exitListenerView;
  private View privacyListenerView;
  private View agreementListenerView;

  /**
   * The root is the window's decor view, so the activity's content view must already be set.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws with the quoted field or method name in its message when an id is
   * missing or has the wrong type.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    // The same view is used both as the activity field and as the listener view, which is why the
    // message names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_notice_class, "field 'llNoticeClass' and method 'onViewClicked'");
    target.llNoticeClass = Utils.castView(view, R.id.ll_notice_class, "field 'llNoticeClass'", LinearLayout.class);
    noticeClassListenerView = view;
    // Debouncing ignores repeat clicks in quick succession, so a rapid double tap opens a screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row also forwards its clicks to onViewClicked, so it behaves like every other bound
    // row.
    view = Utils.findRequiredView(source, R.id.ll_no_interruptions_class, "field 'llNoInterruptionsClass' and method 'onViewClicked'");
    target.llNoInterruptionsClass = Utils.castView(view, R.id.ll_no_interruptions_class, "field 'llNoInterruptionsClass'", LinearLayout.class);
    noInterruptionsClassListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvClearCache is bound without a listener; taps are taken by the enclosing ll_clear_cache
    // row.
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onViewClicked'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    clearCacheListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend' and method 'onViewClicked'");
    target.llRecommend = Utils.castView(view, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    recommendListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    aboutUsListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvVersionUpdate likewise has no listener; showUpdate changes its text, and taps go to
    // ll_version_update.
    target.tvVersionUpdate = Utils.findRequiredViewAsType(source, R.id.tv_version_update, "field 'tvVersionUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_version_update, "field 'llVersionUpdate' and method 'onViewClicked'");
    target.llVersionUpdate = Utils.castView(view, R.id.ll_version_update, "field 'llVersionUpdate'", LinearLayout.class);
    versionUpdateListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    feedbackListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The exit button goes through the same onViewClicked switch as the rows.
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    exitListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The privacy and agreement rows are looked up only to attach clicks; no activity field
    // receives them.
    view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onViewClicked'");
    privacyListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement, "method 'onViewClicked'");
    agreementListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the twelve activity fields so the activity stops referencing the layout's views.
    target.toolBar = null;
    target.title = null;
    target.llNoticeClass = null;
    target.llNoInterruptionsClass = null;
    target.tvClearCache = null;
    target.llClearCache = null;
    target.llRecommend = null;
    target.llAboutUs = null;
    target.tvVersionUpdate = null;
    target.llVersionUpdate = null;
    target.llFeedback = null;
    target.btnExit = null;

    // Each listener is removed before its reference is dropped. This needs all ten fields to be
    // non-null, which holds once the constructor has completed.
    noticeClassListenerView.setOnClickListener(null);
    noticeClassListenerView = null;
    noInterruptionsClassListenerView.setOnClickListener(null);
    noInterruptionsClassListenerView = null;
    clearCacheListenerView.setOnClickListener(null);
    clearCacheListenerView = null;
    recommendListenerView.setOnClickListener(null);
    recommendListenerView = null;
    aboutUsListenerView.setOnClickListener(null);
    aboutUsListenerView = null;
    versionUpdateListenerView.setOnClickListener(null);
    versionUpdateListenerView = null;
    feedbackListenerView.setOnClickListener(null);
    feedbackListenerView = null;
    exitListenerView.setOnClickListener(null);
    exitListenerView = null;
    privacyListenerView.setOnClickListener(null);
    privacyListenerView = null;
    agreementListenerView.setOnClickListener(null);
    agreementListenerView = null;
  }
}
