/*
 * Binds PaperActivity's annotated fields to views in its window and routes taps on four views to
 * onViewClicked through DebouncingOnClickListener. The constructor looks up each view by id and
 * fails if a required one is missing. It keeps the clickable views in fields. unbind nulls the
 * activity's fields and detaches those listeners, and it may run only once.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class PaperActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks this binding as used up.
   */
  private PaperActivity target;

  /**
   * Holds the ll_status view so unbind can remove its listener. The next three fields do the same
   * for the answer-sheet, submit and error-report views.
   */
  private View view2131296840;

  private View view2131296783;

  private View view2131296841;

  private View view2131296793;

  public PaperActivity_ViewBinding(PaperActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PaperActivity_ViewBinding(final PaperActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llPaper = Utils.findRequiredViewAsType(source, R.id.ll_paper, "field 'llPaper'", LinearLayout.class);
    target.llEmptyPaper = Utils.findRequiredViewAsType(source, R.id.ll_empty_paper, "field 'llEmptyPaper'", LinearLayout.class);
    // ll_status is both a bound field and a click source, so it is found once, cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_status, "field 'llStatus' and method 'onViewClicked'");
    target.llStatus = Utils.castView(view, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    view2131296840 = view;
    // The debouncing listener can drop a tap that follows another too closely. onViewClicked then
    // switches on the tapped view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_answer_sheet, "method 'onViewClicked'");
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit_paper, "method 'onViewClicked'");
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_error_topic, "method 'onViewClicked'");
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaperActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.title = null;
    target.tvTime = null;
    target.tvQuestionType = null;
    target.tvCurrent = null;
    target.tvTotal = null;
    target.viewPager = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.llPaper = null;
    target.llEmptyPaper = null;
    target.llStatus = null;

    // Removing the listeners drops their references back to the activity.
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
  }
}
