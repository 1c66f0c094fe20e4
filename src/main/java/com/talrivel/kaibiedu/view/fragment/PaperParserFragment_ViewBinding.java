/*
 * Connects PaperParserFragment to its layout. The constructor looks up each required view by id,
 * assigns it to the matching fragment field and wires the add-note view to call addNote. unbind
 * reverses this, clearing every field and the click listener, and works only once per binding.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class PaperParserFragment_ViewBinding implements Unbinder {
  private PaperParserFragment target;

  /**
   * Keeps the add-note view so that unbind can remove its click listener after the fragment's
   * fields are cleared.
   */
  private View view2131297100;

  public PaperParserFragment_ViewBinding(final PaperParserFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted field description goes into the message.
    target.tvQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_question_name, "field 'tvQuestionName'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_right_answer, "field 'tvRightAnswer'", TextView.class);
    target.tvUserOptionAnswer = Utils.findRequiredViewAsType(source, R.id.tv_user_option_answer, "field 'tvUserOptionAnswer'", TextView.class);
    target.llUserOptionAnswer = Utils.findRequiredViewAsType(source, R.id.ll_user_option_answer, "field 'llUserOptionAnswer'", LinearLayout.class);
    target.llOptionAnswer = Utils.findRequiredViewAsType(source, R.id.ll_option_answer, "field 'llOptionAnswer'", LinearLayout.class);
    target.tvUserDiscussAnswer = Utils.findRequiredViewAsType(source, R.id.tv_user_discuss_answer, "field 'tvUserDiscussAnswer'", TextView.class);
    target.llDiscuss = Utils.findRequiredViewAsType(source, R.id.ll_discuss, "field 'llDiscuss'", LinearLayout.class);
    target.completionUserView = Utils.findRequiredViewAsType(source, R.id.completion_user_view, "field 'completionUserView'", RecyclerView.class);
    target.completionView = Utils.findRequiredViewAsType(source, R.id.completion_view, "field 'completionView'", RecyclerView.class);
    target.tvParser = Utils.findRequiredViewAsType(source, R.id.tv_parser, "field 'tvParser'", TextView.class);
    // tv_add_note is found once as a plain View and then cast for the field, because the same view
    // also receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_add_note, "field 'tvAddNote' and method 'addNote'");
    target.tvAddNote = Utils.castView(view, R.id.tv_add_note, "field 'tvAddNote'", TextView.class);
    view2131297100 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap opens the note screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNote();
      }
    });
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.llCompletion = Utils.findRequiredViewAsType(source, R.id.ll_completion, "field 'llCompletion'", LinearLayout.class);
    target.ivUserOptionAnswer = Utils.findRequiredViewAsType(source, R.id.iv_user_option_answer, "field 'ivUserOptionAnswer'", ImageView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.ivAudioToggle = Utils.findRequiredViewAsType(source, R.id.iv_audio_toggle, "field 'ivAudioToggle'", ImageView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.audioSeekBar = Utils.findRequiredViewAsType(source, R.id.audio_seek_bar, "field 'audioSeekBar'", SeekBar.class);
    target.tvDurationTime = Utils.findRequiredViewAsType(source, R.id.tv_duration_time, "field 'tvDurationTime'", TextView.class);
    target.llAudioExpand = Utils.findRequiredViewAsType(source, R.id.ll_audio_expand, "field 'llAudioExpand'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaperParserFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree; fragment code that
    // reads them afterwards gets null.
    target.tvQuestionName = null;
    target.recycleView = null;
    target.tvRightAnswer = null;
    target.tvUserOptionAnswer = null;
    target.llUserOptionAnswer = null;
    target.llOptionAnswer = null;
    target.tvUserDiscussAnswer = null;
    target.llDiscuss = null;
    target.completionUserView = null;
    target.completionView = null;
    target.tvParser = null;
    target.tvAddNote = null;
    target.tvNote = null;
    target.llCompletion = null;
    target.ivUserOptionAnswer = null;
    target.ivExpand = null;
    target.ivAudioToggle = null;
    target.tvCurrentTime = null;
    target.audioSeekBar = null;
    target.tvDurationTime = null;
    target.llAudioExpand = null;

    // The listener refers to target, so removing it stops the view from keeping the fragment
    // reachable.
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
  }
}
