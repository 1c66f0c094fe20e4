/*
 * Binds the toolbar, its title view and the web view of an H5Activity to that activity's fields,
 * and clears them again on unbind. Each lookup throws when its id is absent from the layout or the
 * view has another type, so the layout must hold all three views before binding runs.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  @UiThread
  public H5Activity_ViewBinding(H5Activity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5Activity_ViewBinding(H5Activity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    H5Activity target = this.target;
    // Clearing target before the fields makes any second unbind throw here rather than clear the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.title = null;
    target.webView = null;
  }
}
