/*
 * Shows one exam question: its HTML stem is rendered into questionName, and only after that
 * rendering finishes are the extension (audio panel or image) and the answer area built. The
 * answer area is an option list for types 1, 2 and 3, a free-text box for type 6, or a fill-in
 * list for type 7. Every change is stored in answer and posted on RxBus as an AnswerChangeEvent
 * tagged with this page's position. Audio uses a Player obtained on the first tap; its callbacks
 * drive a Handler loop that moves the seek bar and time text each second, and onStop and onDestroy
 * pause and release it.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.SimpleFragment;
import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.common.RxBus;
import com.talrivel.kaibiedu.model.bean.OptionBean;
import com.talrivel.kaibiedu.model.bean.QuestionDetailBean;
import com.talrivel.kaibiedu.model.event.AnswerChangeEvent;
import com.talrivel.kaibiedu.util.SystemUtil;
import com.talrivel.kaibiedu.view.adapter.CompletionAdapter;
import com.talrivel.kaibiedu.view.adapter.OptionAdapter;
import com.talrivel.kaibiedu.view.widget.player.IPlayback;
import com.talrivel.kaibiedu.view.widget.player.Player;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.Callback;
import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.ImageFixCallback;

public class PaperFragment extends SimpleFragment implements IPlayback.Callback {

    /**
     * These view fields are package-visible so PaperFragment_ViewBinding can assign them; they
     * must be bound before onViewCreated runs, because setQuestionTitle uses questionName straight
     * away.
     */
    TextView questionName;
    RecyclerView recycleView;
    EditText etAnswer;
    ImageView ivExpand;
    ImageView ivAudioToggle;
    TextView tvCurrentTime;
    SeekBar audioSeekBar;
    TextView tvDurationTime;
    LinearLayout llAudioExpand;

    /**
     * question and currentPosition come from the arguments read in onViewCreated; currentPosition
     * is only echoed back in each AnswerChangeEvent so the receiver can tell which question
     * changed.
     */
    private QuestionDetailBean question;
    private int currentPosition;
    //记录答案
    private String answer = "";
    //音频进度刷新间隔
    private static final long UPDATE_PROGRESS_INTERVAL = 1000;

    /**
     * mPlayer stays null until the first tap on the audio toggle, and the seek listener, onStop
     * and onDestroy use that null to tell whether audio was ever started.
     */
    private Player mPlayer;
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * mProgressCallback runs on that thread and touches views from there.
     */
    private Handler mHandler = new Handler();

    /**
     * The "question" and "position" keys must match the ones read back in onViewCreated; create
     * pages only through this method, since without arguments getArguments() returns null and
     * onViewCreated would fail.
     */
    public static PaperFragment newInstance(QuestionDetailBean question, int currentPosition) {

        Bundle args = new Bundle();

        args.putParcelable("question", question);
        args.putInt("position", currentPosition);
        PaperFragment fragment = new PaperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        question = arguments.getParcelable("question");
        currentPosition = arguments.getInt("position");
        setQuestionTitle();
        // Giving the title focus in touch mode keeps initial focus on the question text rather
        // than on etAnswer.
        questionName.setFocusableInTouchMode(true);
        questionName.requestFocus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper;
    }


    /**
     * Images in qstContent are scaled fit_center, failed ones show defined_image, and loaded ones
     * are sized to their decoded width and height. The done callback builds the extension and the
     * answer area whatever imageLoadSuccess is, so nothing below the title exists until rendering
     * has finished.
     */
    private void setQuestionTitle() {
        //加载题目
        RichText.fromHtml(question.getQstContent())
                .autoFix(true) // 是否自动修复
                .scaleType(ImageHolder.ScaleType.fit_center)// 缩放方式
                //图片加载失败时的占位图
                .errorImage(new DrawableGetter() {
                    @Override
                    public Drawable getDrawable(ImageHolder holder, RichTextConfig config, final TextView textView) {
                        return mContext.getResources().getDrawable(R.mipmap.defined_image);
                    }
                })
                //设置图片加载回调用以调整图片大小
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
                        holder.setSize(width, height);
                    }

                    @Override
                    public void onFailure(ImageHolder holder, Exception e) {
                    }
                })
                //题目加载完成后显示扩展内容和题目主体
                .done(new Callback() {
                    @Override
                    public void done(boolean imageLoadSuccess) {
                        setQuestionExpand();
                        setQuestionBody();
                    }
                })
                .into(questionName);
    }

    /**
     * 题目扩展，包括音频、图片
     */
    private void setQuestionExpand() {
        // Type "1" shows the audio panel and wires its controls, and "3" shows ivExpand loaded
        // from contentAddress; "2" and any other value change no view.
        String type = question.getExtendContentType();
        if ("1".equals(type)) {
            llAudioExpand.setVisibility(View.VISIBLE);
            initAudio();
        } else if ("2".equals(type)) {

        } else if ("3".equals(type)) {
            ivExpand.setVisibility(View.VISIBLE);
            ImageLoader.load(mContext, question.getContentAddress(), ivExpand);
        }
    }

    /**
     * 初始化音频
     */
    private void initAudio() {
        // On the first tap the Player is fetched and this fragment registered before
        // contentAddress starts, so the status callback can swap the icon and start the progress
        // loop. Later taps pause while playing and resume otherwise.
        ivAudioToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer == null) {
                    mPlayer = Player.getInstance();
                    mPlayer.registerCallback(PaperFragment.this);
                    mPlayer.play(question.getContentAddress());
                } else if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                } else {
                    mPlayer.play();
                }

            }
        });
        audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the time text here: setProgress calls from the progress
                // loop arrive with fromUser false, and before the first play there is no track
                // duration to scale against.
                if (fromUser && mPlayer != null) {
                    updateProgressTextWithProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stopping the loop during a drag keeps its setProgress calls from moving the
                // thumb under the user's finger.
                mHandler.removeCallbacks(mProgressCallback);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A drag while paused also moves the playback position, so play resumes there;
                // the progress loop only runs while playing.
                if (mPlayer != null) {
                    // seekTo receives milliseconds, converted from the bar position by
                    // getDuration.
                    mPlayer.seekTo(getDuration(seekBar.getProgress()));
                    mHandler.post(mProgressCallback);
                }
            }
        });
    }

    /**
     * 题目主体内容，包括选择、填空、文本域
     */
    private void setQuestionBody() {
        // With nested scrolling off, an enclosing scrolling parent scrolls the list instead of the
        // RecyclerView handling it.
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setNestedScrollingEnabled(false);
        int questionType = question.getQstType();
        // Types 1, 2 and 3 share OptionAdapter, which receives answer as the current selection; on
        // a new fragment that is the empty string.
        if (questionType == 1 || questionType == 2 || questionType == 3) {
            recycleView.setVisibility(View.VISIBLE);
            etAnswer.setVisibility(View.GONE);
            OptionAdapter adapter = new OptionAdapter(question.getOptions(), answer);
            recycleView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    OptionBean item = (OptionBean) adapter.getItem(position);
                    String optOrder = item.getOptOrder();
                    int qstType = item.getQstType();
                    // Types 1 and 3 replace answer with the tapped option, so the whole list is
                    // redrawn to clear the previous choice. Type 2 toggles the option in a
                    // comma-terminated list, so only the tapped row is redrawn.
                    if (qstType == 1 || qstType == 3) {
                        answer = optOrder;
                        ((OptionAdapter) adapter).setAnswer(answer);
                        adapter.notifyDataSetChanged();
                    } else if (qstType == 2) {
                        // Example: with answer "A,", tapping "B" gives "A,B,"; tapping "A"
                        // afterwards removes "A," and leaves "B,".
                        if (answer.contains(optOrder)) {
                            answer = answer.replace(optOrder + ",", "");
                        } else {
                            answer += optOrder + ",";
                        }
                        ((OptionAdapter) adapter).setAnswer(answer);
                        adapter.notifyItemChanged(position);
                    }
                    // The trailing comma is dropped before posting, so "A,B," is sent as "A,B"; a
                    // single-choice answer such as "C" and the empty string are sent unchanged.
                    String ans = answer.endsWith(",") ? answer.substring(0, answer.lastIndexOf(",")) : answer;
                    RxBus.getDefault().post(new AnswerChangeEvent(currentPosition, ans));
                }
            });
        } else if (questionType == 6) {
            recycleView.setVisibility(View.GONE);
            etAnswer.setVisibility(View.VISIBLE);
            // The saved text is set before the watcher is added, so this initial fill posts no
            // event; after that, every edit posts the whole text as typed.
            etAnswer.setText(answer);
            etAnswer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    answer = etAnswer.getText().toString();
                    RxBus.getDefault().post(new AnswerChangeEvent(currentPosition, answer));
                }
            });
        } else if (questionType == 7) {
            recycleView.setVisibility(View.VISIBLE);
            etAnswer.setVisibility(View.GONE);
            // Type 7 takes its answer string from CompletionAdapter and posts it with the trailing
            // comma removed, as the option list does.
            CompletionAdapter adapter = new CompletionAdapter(question.getFillList());
            recycleView.setAdapter(adapter);
            adapter.setOnAnswerChangeListener(new CompletionAdapter.OnAnswerChangeListener() {
                @Override
                public void onAnswerChange(String answers) {
                    answer = answers;
                    String ans = answer.endsWith(",") ? answer.substring(0, answer.lastIndexOf(",")) : answer;
                    RxBus.getDefault().post(new AnswerChangeEvent(currentPosition, ans));
                }
            });
        }
    }

    //播放进度
    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            if (mPlayer.isPlaying()) {
                int progress = (int) (audioSeekBar.getMax() * ((float) mPlayer.getProgress() / mPlayer.getDuration()));
                updateProgressTextWithDuration(mPlayer.getProgress());
                if (progress >= 0 && progress < audioSeekBar.getMax()) {
                    audioSeekBar.setProgress(progress);
                    mHandler.postDelayed(this, UPDATE_PROGRESS_INTERVAL);
                }
            }
        }
    };

    /**
     * 音频播放时间
     */
    private void updateProgressTextWithDuration(int duration) {
        tvCurrentTime.setText(SystemUtil.secondToStr(duration / 1000));
    }

    private void updateProgressTextWithProgress(int progress) {
        tvCurrentTime.setText(SystemUtil.secondToStr(getDuration(progress) / 1000));
    }

    /**
     * Converts a bar position to playback milliseconds: progress 25 on a max of 100 with a 60000
     * ms track gives 15000. It needs mPlayer to be non-null.
     */
    private int getDuration(int progress) {
        return (int) (mPlayer.getDuration() * ((float) progress / audioSeekBar.getMax()));
    }


    /**
     * mPlayer is kept after completion, so the next tap takes the resume branch and calls play()
     * on the same instance.
     */
    @Override
    public void onComplete() {
        ivAudioToggle.setImageResource(R.drawable.audio_start);
        audioSeekBar.setProgress(0);
        updateProgressTextWithProgress(0);
        mHandler.removeCallbacks(mProgressCallback);
    }

    @Override
    public void onPlayStatusChanged(boolean isPlaying) {
        ivAudioToggle.setImageResource(isPlaying ? R.drawable.audio_pause : R.drawable.audio_start);
        if (isPlaying) {
            // Removing before posting leaves at most one pending loop, even if playing is reported
            // twice in a row.
            mHandler.removeCallbacks(mProgressCallback);
            mHandler.post(mProgressCallback);
        } else {
            mHandler.removeCallbacks(mProgressCallback);
        }

    }

    /**
     * Pausing here stops the audio when the page leaves the screen; mPlayer is kept, so a later
     * tap resumes playback.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mPlayer != null) {
            mPlayer.pause();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            // The fragment unregisters before releasing the player, so it receives no further
            // callbacks once it is destroyed.
            mPlayer.unregisterCallback(this);
            mPlayer.releasePlayer();
        }
    }
}
