/*
 * Binds the toolbar, the title, the logo image and the two text views of PresentActivity to its
 * fields, and wires the exchange button to its exchange method. The button is held only by this
 * binder, which uses it to remove the click listener on unbind. Each lookup throws when its id is
 * absent or the view has another type, and calling unbind a second time throws as well.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class PresentActivity_ViewBinding implements Unbinder {
  private PresentActivity target;

  private View btnExchangeView;

  public PresentActivity_ViewBinding(PresentActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PresentActivity_ViewBinding(final PresentActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    // These views are filled at binding; the activity only writes the gift's data into them later.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // There is no field for this button, so it is found as a plain View and never cast.
    view = Utils.findRequiredView(source, R.id.btn_exchange, "method 'exchange'");
    btnExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click calls exchange with no argument, which reads the gift id the activity stored
        // earlier.
        target.exchange();
      }
    });
  }

  @Override
  public void unbind() {
    PresentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.title = null;
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvCount = null;

    // Detaching the listener keeps a later click from calling into an unbound activity.
    btnExchangeView.setOnClickListener(null);
    btnExchangeView = null;
  }
}
