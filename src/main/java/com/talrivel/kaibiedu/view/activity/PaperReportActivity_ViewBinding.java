/*
 * Looks up each widget that PaperReportActivity uses under a given root view, stores it in the
 * activity's fields, and wires clicks on the tv_parser view to the activity's lookParser method.
 * The constructor does all the binding at once. unbind clears every bound field and detaches the
 * click listener, and may run only once per binding.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class PaperReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PaperReportActivity target;

  /**
   * Keeps the clickable view so unbind can still remove its listener after the activity's own
   * field has been cleared.
   */
  private View view2131297156;

  public PaperReportActivity_ViewBinding(PaperReportActivity target) {
    // Binds against the window's decor view, so every id is searched for in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public PaperReportActivity_ViewBinding(final PaperReportActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
    // class. The quoted text names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRightNumber = Utils.findRequiredViewAsType(source, R.id.tv_right_number, "field 'tvRightNumber'", TextView.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tvTotalNumber'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvAverageTime = Utils.findRequiredViewAsType(source, R.id.tv_average_time, "field 'tvAverageTime'", TextView.class);
    target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'tvAccuracy'", TextView.class);
    target.tvQuestionCondition = Utils.findRequiredViewAsType(source, R.id.tv_question_condition, "field 'tvQuestionCondition'", TextView.class);
    target.questionRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_recycler_view, "field 'questionRecyclerView'", RecyclerView.class);
    target.pointRecyclerView = Utils.findRequiredViewAsType(source, R.id.point_recycler_view, "field 'pointRecyclerView'", RecyclerView.class);
    // The click target is looked up once and used twice: it is cast into the tvParser field and
    // kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.tv_parser, "field 'tvParser' and method 'lookParser'");
    target.tvParser = Utils.castView(view, R.id.tv_parser, "field 'tvParser'", TextView.class);
    view2131297156 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so quick repeated
    // taps call lookParser only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookParser();
      }
    });
  }

  @Override
  public void unbind() {
    PaperReportActivity target = this.target;
    // Calling unbind a second time fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.title = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvRightNumber = null;
    target.tvTotalNumber = null;
    target.tvUseTime = null;
    target.tvAverageTime = null;
    target.tvAccuracy = null;
    target.tvQuestionCondition = null;
    target.questionRecyclerView = null;
    target.pointRecyclerView = null;
    target.tvParser = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
  }
}
