/*
 * Binds PaperMaterialsFragment's single tvContext field to R.id.tv_context in the inflated view,
 * and clears it in unbind, which throws if called twice.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class PaperMaterialsFragment_ViewBinding implements Unbinder {
  private PaperMaterialsFragment target;

  public PaperMaterialsFragment_ViewBinding(PaperMaterialsFragment target, View source) {
    this.target = target;

    // Binding throws here if the layout lacks tv_context or that view is not a TextView.
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
  }

  @Override
  public void unbind() {
    PaperMaterialsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContext = null;
  }
}
