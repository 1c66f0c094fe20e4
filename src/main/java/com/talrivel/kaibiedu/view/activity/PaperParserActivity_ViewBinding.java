/*
 * Connects PaperParserActivity's fields to the views in its layout and wires its three clickable
 * bars to onViewClicked; unbind undoes all of it. The one-argument constructor binds against the
 * window's decor view, and the two-argument constructor does the lookups, throwing when a required
 * view is missing or has the wrong type. The three clickable views are also kept in fields of this
 * class, so that unbind can detach their listeners after it has cleared the activity's fields.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class PaperParserActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null in unbind, which is how a second unbind is detected.
   */
  private PaperParserActivity target;

  /**
   * Answer-sheet bar, kept so that unbind can remove its click listener.
   */
  private View view2131296783;

  /**
   * Look-error bar, kept so that unbind can remove its click listener.
   */
  private View view2131296807;

  /**
   * Error-topic bar, kept so that unbind can remove its click listener.
   */
  private View view2131296793;

  @UiThread
  public PaperParserActivity_ViewBinding(PaperParserActivity target) {
    // Binds against the whole window, so every id has to be found somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperParserActivity_ViewBinding(final PaperParserActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Each clickable view is looked up once, cast into its field, remembered, and given a
    // debouncing listener that forwards the click to onViewClicked; onViewClicked then tells the
    // three apart by id.
    view = Utils.findRequiredView(source, R.id.ll_answer_sheet, "field 'llAnswerSheet' and method 'onViewClicked'");
    target.llAnswerSheet = Utils.castView(view, R.id.ll_answer_sheet, "field 'llAnswerSheet'", LinearLayout.class);
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look_error, "field 'llLookError' and method 'onViewClicked'");
    target.llLookError = Utils.castView(view, R.id.ll_look_error, "field 'llLookError'", LinearLayout.class);
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_error_topic, "field 'llErrorTopic' and method 'onViewClicked'");
    target.llErrorTopic = Utils.castView(view, R.id.ll_error_topic, "field 'llErrorTopic'", LinearLayout.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPaper = Utils.findRequiredViewAsType(source, R.id.ll_paper, "field 'llPaper'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llEmptyPaper = Utils.findRequiredViewAsType(source, R.id.ll_empty_paper, "field 'llEmptyPaper'", LinearLayout.class);
    target.tvLookError = Utils.findRequiredViewAsType(source, R.id.tv_look_error, "field 'tvLookError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperParserActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.title = null;
    target.tvQuestionType = null;
    target.tvCurrent = null;
    target.tvTotal = null;
    target.viewPager = null;
    target.llAnswerSheet = null;
    target.llLookError = null;
    target.llErrorTopic = null;
    target.llPaper = null;
    target.tvEmpty = null;
    target.llEmptyPaper = null;
    target.tvLookError = null;

    // Removing the listeners drops the references that the views hold back to the activity.
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
  }
}
