/*
 * Binds VideoSectionFragment's lesson list. The required view_main RecyclerView goes into
 * recyclerView, and a missing or mistyped view throws, naming the field. unbind clears the field.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class VideoSectionFragment_ViewBinding implements Unbinder {
  private VideoSectionFragment target;

  @UiThread
  public VideoSectionFragment_ViewBinding(VideoSectionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSectionFragment target = this.target;
    // unbind nulls target, so calling it a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
