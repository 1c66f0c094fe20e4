/*
 * Looks up the gold screen's toolbar, title, gold text, exchange row and list in the given root
 * view and writes them into the activity's fields. Clicks on the exchange row are routed to
 * onViewClicked. unbind reverses this once: it clears those fields and detaches the click
 * listener.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class MyGoldActivity_ViewBinding implements Unbinder {
  private MyGoldActivity target;

  /**
   * Kept so that unbind can remove the click listener from the exchange row after the activity's
   * field has been cleared.
   */
  private View exchangePresentView;

  public MyGoldActivity_ViewBinding(MyGoldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyGoldActivity_ViewBinding(final MyGoldActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, and a missing view fails here with
    // the quoted description.
    view = Utils.findRequiredView(source, R.id.ll_exchange_present, "field 'llExchangePresent' and method 'onViewClicked'");
    target.llExchangePresent = Utils.castView(view, R.id.ll_exchange_present, "field 'llExchangePresent'", LinearLayout.class);
    exchangePresentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyGoldActivity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.title = null;
    target.tvGold = null;
    target.llExchangePresent = null;
    target.viewMain = null;

    exchangePresentView.setOnClickListener(null);
    exchangePresentView = null;
  }
}
