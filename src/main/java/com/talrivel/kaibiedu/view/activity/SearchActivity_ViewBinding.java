/*
 * Binds SearchActivity's view fields from a root view using Butterknife helpers, and sends clicks
 * on four views to onViewClicked through debouncing listeners. Each lookup is required, so the
 * layout must hold every id. unbind undoes the binding once, nulling the activity's fields and
 * detaching the listeners.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private SearchActivity target;

  /**
   * Views that carry listeners are kept so unbind can detach them. iv_close and
   * tv_clear_history_search have no activity field, so these are their only references.
   */
  private View ivDeleteListenerView;
  private View tvSearchListenerView;
  private View ivCloseListenerView;
  private View tvClearHistoryListenerView;

  /**
   * The root is the window's decor view, so the activity's content view must already be set.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the id is missing or the view is of another type.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteListenerView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a rapid double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recycler_view, "field 'historyRecyclerView'", RecyclerView.class);
    target.llHistorySearch = Utils.findRequiredViewAsType(source, R.id.ll_history_search, "field 'llHistorySearch'", LinearLayout.class);
    target.resultRecyclerView = Utils.findRequiredViewAsType(source, R.id.result_recycler_view, "field 'resultRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only to attach the click listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_history_search, "method 'onViewClicked'");
    tvClearHistoryListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references after unbind.
    target.etContent = null;
    target.ivDelete = null;
    target.historyRecyclerView = null;
    target.llHistorySearch = null;
    target.resultRecyclerView = null;
    target.tvSearch = null;

    // Each listener is removed, so the views no longer reach the activity through their click
    // handlers.
    ivDeleteListenerView.setOnClickListener(null);
    ivDeleteListenerView = null;
    tvSearchListenerView.setOnClickListener(null);
    tvSearchListenerView = null;
    ivCloseListenerView.setOnClickListener(null);
    ivCloseListenerView = null;
    tvClearHistoryListenerView.setOnClickListener(null);
    tvClearHistoryListenerView = null;
  }
}
