/*
 * Binds the one text view of CourseInfoFragment on construction and clears it on unbind. The
 * lookup fails if the layout lacks tv_context. A second unbind throws because the first one clears
 * the target.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class CourseInfoFragment_ViewBinding implements Unbinder {
  private CourseInfoFragment target;

  @UiThread
  public CourseInfoFragment_ViewBinding(CourseInfoFragment target, View source) {
    this.target = target;

    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContext = null;
  }
}
