/*
 * Shows one answered question in review mode. newInstance packs the question bean, position and
 * subject id into arguments, onViewCreated reads them back, and rendering then runs as a chain.
 * The HTML title is rendered first, and only its completion callback fills the extra media, the
 * answer area chosen by question type, and the analysis with the saved note. An optional audio
 * clip plays through Player, with this fragment registered as its callback and a Handler loop
 * moving the seek bar once a second while playing. Notes are edited in PaperNoteActivity and come
 * back through onActivityResult.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.SimpleFragment;
import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.model.bean.QuestionDetailBean;
import com.talrivel.kaibiedu.util.SystemUtil;
import com.talrivel.kaibiedu.view.activity.PaperNoteActivity;
import com.talrivel.kaibiedu.view.adapter.CompletionParserAdapter;
import com.talrivel.kaibiedu.view.adapter.OptionAdapter;
import com.talrivel.kaibiedu.view.widget.player.IPlayback;
import com.talrivel.kaibiedu.view.widget.player.Player;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.Callback;
import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.ImageFixCallback;

/**
 * Implements IPlayback.Callback so the Player can report completion and play/pause changes, which
 * switch the toggle icon and start or stop the progress loop.
 */
public class PaperParserFragment extends SimpleFragment implements IPlayback.Callback {
    /**
     * The view fields are package-private so PaperParserFragment_ViewBinding, in the same package,
     * can assign them and later clear them; they are null before binding and after unbind.
     */
    RecyclerView completionUserView;
    RecyclerView completionView;
    TextView tvAddNote;
    TextView tvCurrentTime;
    TextView tvDurationTime;
    TextView tvNote;
    TextView tvParser;
    TextView tvQuestionName;
    TextView tvRightAnswer;
    TextView tvUserDiscussAnswer;
    TextView tvUserOptionAnswer;
    RecyclerView recycleView;
    LinearLayout llAudioExpand;
    LinearLayout llCompletion;
    LinearLayout llDiscuss;
    LinearLayout llOptionAnswer;
    LinearLayout llUserOptionAnswer;
    SeekBar audioSeekBar;
    ImageView ivAudioToggle;
    ImageView ivUserOptionAnswer;
    ImageView ivExpand;
    /**
     * Bound to the looper of the thread that constructs the fragment; every post and removal of
     * mProgressCallback goes through this one Handler.
     */
    private Handler mHandler = new Handler();
    private static final long UPDATE_PROGRESS_INTERVAL = 1000;
    private QuestionDetailBean question;
    private long subjectId;
    private int currentPosition;
    /**
     * Stays null until the audio toggle is first tapped; the listeners test it for null, and the
     * progress runnable is only posted once it is set.
     */
    private Player mPlayer;

    /**
     * The arguments are the only way the question reaches the fragment, because onViewCreated
     * reads these three keys; a fragment built without this factory has no arguments to read.
     */
    public static PaperParserFragment newInstance(QuestionDetailBean question, int position, long subjectId) {
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        args.putInt("position", position);
        args.putLong("subjectId", subjectId);
        PaperParserFragment fragment = new PaperParserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_parser;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores the fields from the arguments written by newInstance; setQuestionTitle needs
        // question, so it runs after these reads.
        question = getArguments().getParcelable("question");
        currentPosition = getArguments().getInt("position");
        subjectId = getArguments().getLong("subjectId");
        setQuestionTitle();
    }

    private void setQuestionTitle() {
        // Renders the question HTML into tvQuestionName, scaling images with fit_center and
        // putting the defined_image resource in place of any image that fails to load.
        RichText.fromHtml(question.getQstContent())
                .autoFix(true)
                .scaleType(ImageHolder.ScaleType.fit_center)
                .errorImage(new DrawableGetter() {
                    @Override
                    public Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView) {
                        return mContext.getResources().getDrawable(R.mipmap.defined_image);
                    }
                })
                .fix(new ImageFixCallback() {
                    @Override
                    public void onInit(ImageHolder holder) {
                    }

                    @Override
                    public void onLoading(ImageHolder holder) {
                    }

                    @Override
                    public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {
                    }

                    @Override
                    public void onImageReady(ImageHolder holder, int width, int height) {
                        // Sizes the image holder to the width and height reported once the image
                        // is loaded; the other fix callbacks leave the holder unchanged.
                        holder.setSize(width, height);
                    }

                    @Override
                    public void onFailure(ImageHolder holder, Exception e) {
                    }
                })
                .done(new Callback() {
                    // Runs once the title has finished rendering; imageGot is not checked, so the
                    // rest of the page is filled even when images failed.
                    @Override
                    public void done(boolean imageGot) {
                        // This order runs the analysis last. It writes the note text, after the
                        // analysis has rendered when there is one.
                        setQuestionExpand();
                        setQuestionBody();
                        setParser();
                    }
                })
                .into(tvQuestionName);
    }

    private void setQuestionExpand() {
        // Only two values change the view: "1" reveals the audio row and wires its controls, and
        // "3" shows ivExpand loaded from the content address. "2", null and any other value leave
        // both as the layout set them.
        String extendContentType = question.getExtendContentType();
        if ("1".equals(extendContentType)) {
            llAudioExpand.setVisibility(View.VISIBLE);
            initAudio();
        } else if ("2".equals(extendContentType)) {
        } else if ("3".equals(extendContentType)) {
            ivExpand.setVisibility(View.VISIBLE);
            ImageLoader.load(mContext, question.getContentAddress(), ivExpand);
        }
    }

    private void initAudio() {
        // The first tap obtains the Player, registers this fragment for callbacks and starts the
        // question's content address; later taps pause, or resume with play().
        ivAudioToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer == null) {
                    mPlayer = Player.getInstance();
                    mPlayer.registerCallback(PaperParserFragment.this);
                    mPlayer.play(question.getContentAddress());
                } else {
                    if (mPlayer.isPlaying()) {
                        mPlayer.pause();
                    } else {
                        mPlayer.play();
                    }
                }
            }
        });
        audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the time label, so setProgress calls from the progress
                // loop don't feed back here; before the first play there is no player to ask for a
                // duration.
                if (!fromUser || mPlayer == null) {
                    return;
                }
                updateProgressTextWithProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the periodic update while the thumb is held, so the loop doesn't move it
                // under the finger.
                mHandler.removeCallbacks(mProgressCallback);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mPlayer != null) {
                    // Converts the released position to player time with getDuration, then
                    // restarts the update loop; if playback is paused, the loop stops again at its
                    // isPlaying check.
                    mPlayer.seekTo(getDuration(seekBar.getProgress()));
                    mHandler.post(mProgressCallback);
                }
            }
        });
    }

    private void setQuestionBody() {
        String userAnswer = question.getUserAnswer();
        // Types 1, 2 and 3 share the option layout, 6 shows the user's own answer text and 7 shows
        // the two fill lists; any other type leaves every answer area as the layout set it.
        switch (question.getQstType()) {
            case 1:
            case 2:
            case 3:
                recycleView.setLayoutManager(new LinearLayoutManager(mContext));
                recycleView.setNestedScrollingEnabled(false);
                recycleView.setVisibility(View.VISIBLE);
                OptionAdapter optionAdapter = new OptionAdapter(question.getOptions(), userAnswer);
                recycleView.setAdapter(optionAdapter);

                llOptionAnswer.setVisibility(View.VISIBLE);

                // isAsr is shown as the correct-answer text, with "无" when it is null or empty.
                String isAsr = question.getIsAsr();
                if (TextUtils.isEmpty(isAsr)) {
                    tvRightAnswer.setText("正确答案: " + "无");
                } else {
                    tvRightAnswer.setText("正确答案: " + isAsr);
                }

                if (TextUtils.isEmpty(userAnswer)) {
                    llUserOptionAnswer.setBackgroundResource(R.drawable.answer_error_bg);
                    tvUserOptionAnswer.setText("您的答案 : 无");
                    ivUserOptionAnswer.setImageResource(R.drawable.error_question);
                } else {
                    // A non-empty answer gets the right-answer background and icon only when
                    // getQstRecordstatus() is 0; any other status gets the error styling, as an
                    // empty answer does.
                    if (question.getQstRecordstatus() == 0) {
                        llUserOptionAnswer.setBackgroundResource(R.drawable.answer_right_bg);
                        tvUserOptionAnswer.setText("您的答案: " + userAnswer);
                        ivUserOptionAnswer.setImageResource(R.drawable.right_question);
                    } else {
                        llUserOptionAnswer.setBackgroundResource(R.drawable.answer_error_bg);
                        tvUserOptionAnswer.setText("您的答案: " + userAnswer);
                        ivUserOptionAnswer.setImageResource(R.drawable.error_question);
                    }
                }
                break;
            case 6:
                llDiscuss.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(userAnswer)) {
                    tvUserDiscussAnswer.setText("无");
                } else {
                    tvUserDiscussAnswer.setText(userAnswer);
                    // Underlines the answer only when there is one. setFlags replaces every paint
                    // flag, so anti-aliasing is switched back on right after.
                    tvUserDiscussAnswer.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    tvUserDiscussAnswer.getPaint().setAntiAlias(true);
                }
                break;
            case 7:
                llCompletion.setVisibility(View.VISIBLE);
                completionUserView.setLayoutManager(new LinearLayoutManager(mContext));
                completionUserView.setNestedScrollingEnabled(false);
                completionView.setLayoutManager(new LinearLayoutManager(mContext));
                completionView.setNestedScrollingEnabled(false);
                // The two adapters take the same lists in swapped roles: the upper one is built
                // from the user's fill list with getFillList() second and flag true, the lower
                // from the reverse pairing with false.
                CompletionParserAdapter completionUserAdapter = new CompletionParserAdapter(question.getUserFillList(), question.getFillList(), true);
                CompletionParserAdapter completionAdapter = new CompletionParserAdapter(question.getFillList(), question.getUserFillList(), false);
                completionUserView.setAdapter(completionUserAdapter);
                completionView.setAdapter(completionAdapter);
                break;
        }
    }

    /**
     * A null or empty analysis shows "无". Otherwise the analysis HTML is rendered with the same
     * error image as the title.
     */
    private void setParser() {
        if (TextUtils.isEmpty(question.getQstAnalyze())) {
            tvParser.setText("无");
            tvNote.setText(question.getNoteContent());
        } else {
            RichText.fromHtml(question.getQstAnalyze())
                    .autoFix(true)
                    .scaleType(ImageHolder.ScaleType.fit_center)
                    .errorImage(new DrawableGetter() {
                        @Override
                        public Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView) {
                            return mContext.getResources().getDrawable(R.mipmap.defined_image);
                        }
                    })
                    .done(new Callback() {
                        @Override
                        public void done(boolean imageGot) {
                            tvNote.setText(question.getNoteContent());
                        }
                    })
                    .into(tvParser);
        }
    }

    /**
     * Called by the binding's click listener on tv_add_note; passes the subject and question ids
     * to PaperNoteActivity under request code 0.
     */
    public void addNote() {
        Intent intent = new Intent(getActivity(), PaperNoteActivity.class);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("qstId", question.getQstId());
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code is accepted, and a cancelled result or missing intent keeps the current
        // note. The new text is also written into question, so it stays in the bean this fragment
        // holds.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String note = data.getStringExtra("note");
            question.setNoteContent(note);
            tvNote.setText(note);
        }
    }

    /**
     * Each run reads the player position, maps it to seek bar units, updates the time label and
     * reschedules itself one second later. For example, max 100, position 30000 and duration
     * 120000 give progress 25. The chain ends when playback is not running or the value falls
     * outside 0 to max minus one, and only a fresh post restarts it.
     */
    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            if (mPlayer.isPlaying()) {
                int progress = (int) (audioSeekBar.getMax()
                        * ((float) mPlayer.getProgress() / mPlayer.getDuration()));
                updateProgressTextWithDuration(mPlayer.getProgress());
                if (progress >= 0 && progress < audioSeekBar.getMax()) {
                    audioSeekBar.setProgress(progress);
                    // schedule the next progress update
                    mHandler.postDelayed(this, UPDATE_PROGRESS_INTERVAL);
                }
            }
        }
    };

    /**
     * The player position is divided by 1000 before formatting, so 30000 is passed to secondToStr
     * as 30.
     */
    private void updateProgressTextWithDuration(int duration) {
        tvCurrentTime.setText(SystemUtil.secondToStr(duration / 1000));
    }

    private void updateProgressTextWithProgress(int progress) {
        tvCurrentTime.setText(SystemUtil.secondToStr(getDuration(progress) / 1000));
    }

    /**
     * Maps seek bar units back to player time: with duration 120000 and max 100, a progress of 25
     * gives 30000. Needs mPlayer to be set.
     */
    private int getDuration(int progress) {
        return (int) (mPlayer.getDuration() * ((float) progress / audioSeekBar.getMax()));
    }

    @Override
    public void onComplete() {
        // Resets the controls to the start: play icon, thumb and time at zero, and no further
        // progress updates.
        ivAudioToggle.setImageResource(R.drawable.audio_start);
        audioSeekBar.setProgress(0);
        updateProgressTextWithProgress(0);
        mHandler.removeCallbacks(mProgressCallback);
    }

    @Override
    public void onPlayStatusChanged(boolean isPlaying) {
        ivAudioToggle.setImageResource(isPlaying ? R.drawable.audio_pause : R.drawable.audio_start);
        if (isPlaying) {
            // Removing before posting keeps a single update chain running even if playing is
            // reported twice in a row.
            mHandler.removeCallbacks(mProgressCallback);
            mHandler.post(mProgressCallback);
        } else {
            mHandler.removeCallbacks(mProgressCallback);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses rather than releases, so a later tap on the toggle resumes with play().
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters first, so the released player no longer calls into this fragment; nothing
        // happens if audio was never started.
        if (mPlayer != null) {
            mPlayer.unregisterCallback(this);
            mPlayer.releasePlayer();
        }
    }
}
