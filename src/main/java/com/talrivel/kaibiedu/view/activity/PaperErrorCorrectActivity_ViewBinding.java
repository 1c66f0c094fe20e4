/*
 * Connects PaperErrorCorrectActivity's toolbar, title and text-field fields to views in its layout
 * by id, and clears them again on unbind. The one-argument constructor searches the window's decor
 * view, while the two-argument one searches the root it is given.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class PaperErrorCorrectActivity_ViewBinding implements Unbinder {
  private PaperErrorCorrectActivity target;

  @UiThread
  public PaperErrorCorrectActivity_ViewBinding(PaperErrorCorrectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperErrorCorrectActivity_ViewBinding(PaperErrorCorrectActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    PaperErrorCorrectActivity target = this.target;
    // unbind may run only once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.title = null;
    target.etContent = null;
  }
}
