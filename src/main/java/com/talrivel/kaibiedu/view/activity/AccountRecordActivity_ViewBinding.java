/*
 * Fills the toolbar, title, list and refresh-layout fields of AccountRecordActivity by id, and
 * nulls them on unbind. The one-argument constructor searches the activity's decor view.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class AccountRecordActivity_ViewBinding implements Unbinder {
  private AccountRecordActivity target;

  public AccountRecordActivity_ViewBinding(AccountRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountRecordActivity_ViewBinding(AccountRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type, and the message
    // names the field. A layout change that drops one of these views therefore fails at bind time
    // rather than later.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AccountRecordActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.title = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}
