/*
 * Connects PaperFragment's package-visible view fields to the views in its inflated layout through
 * ButterKnife's Unbinder contract: the constructor looks up and casts each id in source, and
 * unbind clears the fields again. The fragment can rely on those fields only between the two
 * calls.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class PaperFragment_ViewBinding implements Unbinder {
  private PaperFragment target;

  /**
   * findRequiredViewAsType throws, naming the field, when an id is absent from source or its view
   * has another type, so a layout lacking any of these nine views fails here rather than later.
   */
  public PaperFragment_ViewBinding(PaperFragment target, View source) {
    this.target = target;

    target.questionName = Utils.findRequiredViewAsType(source, R.id.question_name, "field 'questionName'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.ivAudioToggle = Utils.findRequiredViewAsType(source, R.id.iv_audio_toggle, "field 'ivAudioToggle'", ImageView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.audioSeekBar = Utils.findRequiredViewAsType(source, R.id.audio_seek_bar, "field 'audioSeekBar'", SeekBar.class);
    target.tvDurationTime = Utils.findRequiredViewAsType(source, R.id.tv_duration_time, "field 'tvDurationTime'", TextView.class);
    target.llAudioExpand = Utils.findRequiredViewAsType(source, R.id.ll_audio_expand, "field 'llAudioExpand'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaperFragment target = this.target;
    // Clearing target on the first call makes any second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionName = null;
    target.recycleView = null;
    target.etAnswer = null;
    target.ivExpand = null;
    target.ivAudioToggle = null;
    target.tvCurrentTime = null;
    target.audioSeekBar = null;
    target.tvDurationTime = null;
    target.llAudioExpand = null;
  }
}
