/*
 * Full-screen video player that builds a DWIjkMediaPlayer for the video id passed in the intent,
 * prepares it once the TextureView's surface exists, and drives an overlay of controls around it.
 * initEventAndData sets up the views, the progress handler, the player and the speed menu.
 * onSurfaceTextureAvailable attaches the surface and starts asynchronous preparation. onPrepared
 * then sets isPrepared, starts a one-second timer whose ticks refresh the time label and seek bar
 * through playerHandler, and builds the definition menu. Touches go to a GestureDetector:
 * horizontal swipes seek, vertical swipes set media volume on the right half and window brightness
 * on the left half, and taps toggle the controls, which hide themselves five seconds after the
 * last interaction. isPrepared gates most player calls and is cleared while a definition switch
 * re-prepares and when the surface is destroyed.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.bokecc.sdk.mobile.play.DWIjkMediaPlayer;
import com.bokecc.sdk.mobile.play.OnDreamWinErrorListener;
import com.bokecc.sdk.mobile.play.OnHotspotListener;
import com.orhanobut.logger.Logger;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.SimpleActivity;
import com.talrivel.kaibiedu.util.SystemUtil;
import com.talrivel.kaibiedu.util.ToastUtil;
import com.talrivel.kaibiedu.view.widget.HotspotSeekBar;
import com.talrivel.kaibiedu.view.widget.PopMenu;

import java.io.IOException;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The activity is its own completion and info listener, set in initPlayInfo, and its own buffering
 * and prepared listener, set in onSurfaceTextureAvailable after the player is reset.
 */
public class VideoPlayActivity extends SimpleActivity implements IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnInfoListener, TextureView.SurfaceTextureListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnPreparedListener {
    TextView tvTitle;
    ImageView ivBack;
    ImageView ivLock;
    LinearLayout playerTopLayout;
    ImageView ivCenterPlay;
    ImageView ivPlay;
    TextView playDuration;
    HotspotSeekBar skbProgress;
    TextView videoDuration;
    TextView tvSpeedPlay;
    TextView tvDefinition;
    LinearLayout playerBottomLayout;
    ProgressBar bufferProgressBar;
    RelativeLayout rlPlay;
    /**
     * Created in initPlayInfo and stopped and released in onSurfaceTextureDestroyed.
     */
    private DWIjkMediaPlayer player;
    TextureView playerSurfaceView;

    //audio 部分
    private AudioManager audioManager;
    View mVolumeBox;
    ImageView mVolumeIcon;
    TextView mVolumeText;
    View mBrightnessBox;
    TextView mBrightnessText;
    /**
     * Top of the media stream's volume scale, so a swipe fraction maps to volume steps.
     */
    private int mMaxVolume;
    /**
     * Screen size from App, the divisor that turns swipe pixels into fractions of the seek range,
     * the volume range and the brightness range.
     */
    private int mWidth;        //播放的宽度
    private int mHeight;      //播放的高度


    /**
     * An index into speedArray, not a speed: the default 1 selects "1.0". It is also the row the
     * speed menu opens with.
     */
    private int currentSpeed = 1;
    private final String[] speedArray = {"0.5", "1.0", "1.5", "2.0"};           //倍速
    /**
     * The definition constant asked of the player; a pick in the definition menu replaces it.
     */
    private int defaultDefinition = DWIjkMediaPlayer.NORMAL_DEFINITION;  //默认清晰度（普清）
    private int currentDefinitionIndex = 0;
    private PopMenu definitionMenu;    //清晰度 pop
    private PopMenu speedMenu;
    /**
     * Kept so a definition switch can hand the same surface to the player again after reset.
     */
    private Surface surface;
    /**
     * Position in milliseconds to resume from after a definition switch; onPrepared seeks to it
     * and sets it back to 0.
     */
    private long currentPosition;
    /**
     * One timer thread for the whole activity; tasks are swapped in and out, and the timer itself
     * is only cancelled in onDestroy.
     */
    private Timer timer = new Timer();
    /**
     * Receives the timer's tick messages on the thread it was created on, and also runs the
     * delayed hidePlayRunnable.
     */
    private Handler playerHandler;  //刷新播放进度
    private TimerTask timerTask;
    private boolean isPrepared;     //判断是否已经prepared



    /**
     * The extra keys must match the ones read back in initEventAndData.
     */
    public static void start(Context context, String videoId, String videoName) {
        Intent starter = new Intent(context, VideoPlayActivity.class);
        starter.putExtra("videoId", videoId);
        starter.putExtra("videoName", videoName);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hides the status bar for the whole window; the flag is added before super.onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initEventAndData() {
        String videoId = getIntent().getStringExtra("videoId");
        String videoName = getIntent().getStringExtra("videoName");
        tvTitle.setText(videoName);

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        mMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        mWidth = App.SCREEN_WIDTH;
        mHeight = App.SCREEN_HEIGHT;

        // The player must exist before the surface callback arrives, since
        // onSurfaceTextureAvailable calls player.reset straight away.
        initView();
        initPlayHandler();
        initPlayInfo(videoId);
        initSpeedSwitchMenu();

    }

    private void initView() {
        //设置手势监听
        detector = new GestureDetector(this, new MyGesture());
        // Every touch is consumed. Before preparation nothing happens; afterwards each touch
        // restarts the five-second hide countdown and feeds the gesture detector.
        rlPlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isPrepared) {
                    return true;
                }
                resetHideDelayed();
                detector.onTouchEvent(event);
                return true;
            }
        });

        //播放界面监听
        playerSurfaceView.setSurfaceTextureListener(this);

        //初始化时长
        playDuration.setText(SystemUtil.secondToStr(0));
        videoDuration.setText(SystemUtil.secondToStr(0));
        //设置是否锁屏
        ivLock.setSelected(false);
        skbProgress.setOnSeekBarChangeListener(hotspotOnSeekBarChangeListener);
        // The indicator reports whole seconds and the player seeks in milliseconds, so 90 becomes
        // 90000.
        skbProgress.setOnIndicatorTouchListener(new HotspotSeekBar.OnIndicatorTouchListener() {
            @Override
            public void onIndicatorTouch(int second) {
                player.seekTo(second * 1000);
            }
        });
    }

    private void initPlayHandler() {
        // Runs once per timer tick. Nothing is drawn until the duration is known (above 0); then
        // the position goes to the label in seconds and to the seek bar in milliseconds.
        playerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (player == null) return;
                int totalDuration = (int) player.getDuration();
                int currentPosition = (int) player.getCurrentPosition();
                if (totalDuration > 0) {
                    // The cast applies before the division, so a position of 125400 ms becomes 125
                    // seconds.
                    String currentStr = SystemUtil.secondToStr((int) player.getCurrentPosition() / 1000);
                    playDuration.setText(currentStr);
                    skbProgress.setProgress(currentPosition, totalDuration);
                }

            }
        };
    }

    /**
     * Only configures the player; preparation waits until the surface exists. Any exception is
     * printed and swallowed, leaving the player as far as it got.
     */
    private void initPlayInfo(String videoId) {
        try {
            isPrepared = false;
            player = new DWIjkMediaPlayer();
            player.clearMediaData();
            player.reset();
            // Returning true marks the error as handled. The toast goes through runOnUiThread so
            // it is shown on the main thread whichever thread calls back.
            player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShort("视频异常，无法播放");
                        }
                    });
                    return true;
                }
            });
            player.setOnDreamWinErrorListener(new OnDreamWinErrorListener() {
                @Override
                public void onPlayError(DreamwinException arg0) {
                    Logger.i(arg0.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShort("视频异常，无法播放");
                        }
                    });

                }
            });

            player.setOnCompletionListener(this);
            player.setOnInfoListener(this);
            player.setHttpsPlay(false);
            player.setAudioPlay(false);
            player.setVideoPlayInfo(videoId, "YOUR_USER_ID", "YOUR_API_KEY", this);
            player.setDefaultDefinition(defaultDefinition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 初始化倍速弹框
     */
    private void initSpeedSwitchMenu() {
        tvSpeedPlay.setVisibility(View.VISIBLE);
        speedMenu = new PopMenu(this, R.drawable.popup, currentSpeed, getResources().getDimensionPixelSize(R.dimen.popmenu_speed_height));
        speedMenu.addItems(speedArray);
        speedMenu.setOnItemClickListener(new PopMenu.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                if (isPrepared) {
                    player.setSpeed(Float.parseFloat(speedArray[index]));
                    currentSpeed = index;
                }
            }
        });
    }


    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        ivPlay.setImageResource(R.mipmap.small_begin_ic);
        ivCenterPlay.setVisibility(View.VISIBLE);

    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        // Callbacks can still arrive after the activity is destroyed, when its views must not be
        // touched.
        if (isDestroyed()) return false;
        switch (i) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                // The spinner only appears for buffering during playback, not for buffering while
                // paused.
                if (player.isPlaying()) {
                    bufferProgressBar.setVisibility(View.VISIBLE);
                }
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                bufferProgressBar.setVisibility(View.GONE);
                break;
        }
        return false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        surface = new Surface(surfaceTexture);
        try {
            player.reset();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setVolume(1, 1);
            player.setOnBufferingUpdateListener(this);
            player.setOnPreparedListener(this);
            player.setSurface(surface);
            player.setScreenOnWhilePlaying(true);
            player.prepareAsync();
        } catch (Exception e) {
            Logger.i(e.toString());
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The ticks are stopped and isPrepared cleared before release, so neither a tick nor a
        // touch reaches the released player.
        cancelTimerTask();
        if (player != null) {
            isPrepared = false;
            player.stop();
            player.release();
        }
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
        if (isDestroyed()) return;
        // The buffered percentage goes straight to the seek bar's secondary progress.
        skbProgress.setSecondaryProgress(i);
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        if (isDestroyed()) return;
        startPlayerTimerTask();
        isPrepared = true;
        bufferProgressBar.setVisibility(View.GONE);
        // Speed is applied on every prepare, so a pick survives a definition switch's reset.
        player.setSpeed(Float.parseFloat(speedArray[currentSpeed]));
        player.setVolume(1, 1);
        // For example, a switch made at 42000 ms seeks back to 42000 here, then clears the value
        // so later prepares do not reuse it.
        if (currentPosition > 0) {
            player.seekTo(currentPosition);
            currentPosition = 0;
        }
        // 获取清晰度信息
        Map<String, Integer> definitions = player.getDefinitions();
        // A new definition menu is built on every prepare from what the player reports for this
        // video.
        initDefinitionPopMenu(definitions);
        String duration = SystemUtil.secondToStr((int) player.getDuration() / 1000);
        videoDuration.setText(duration);

        player.setOnHotspotListener(new OnHotspotListener() {
            @Override
            public void onHotspots(TreeMap<Integer, String> hotspots) {
                if (hotspots != null && hotspots.size() > 0) {
                    // Hotspot positions are passed with the duration in seconds, as the seek bar
                    // takes it.
                    skbProgress.setHotSpotPosition(hotspots, player.getDuration() / 1000);
                }
            }
        });
    }

    /*
     *开启播放时间定时器
     */
    private void startPlayerTimerTask() {
        // The old task is cancelled first so only one task ticks. The new one runs at once and
        // then every 1000 ms, handing work to playerHandler rather than touching views from the
        // timer thread.
        cancelTimerTask();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (!isPrepared) {
                    return;
                }
                playerHandler.sendEmptyMessage(0);
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /*
     *取消播放时间任务
     */
    private void cancelTimerTask() {
        // Cancelling a task stops its future runs but leaves the timer usable for the next task.
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    private void startVideoPlay() {
        player.start();
        ivPlay.setImageResource(R.mipmap.small_stop_ic);
        ivCenterPlay.setVisibility(View.GONE);
    }

    private void pauseVideoPlay() {
        // The center icon is left as it is here; changePlayStatus shows it when it pauses.
        player.pause();
        ivPlay.setImageResource(R.mipmap.small_begin_ic);
    }

    /*
     * 初始化清晰度popMenu
     */
    private void initDefinitionPopMenu(Map<String, Integer> definitionMap) {
        if (definitionMap.size() > 1) {
            currentDefinitionIndex = 1;
            Integer[] definitionArray = definitionMap.values().toArray(new Integer[]{});
            for (int i = 0; i < definitionArray.length; i++) {
                if (defaultDefinition == definitionArray[i]) {
                    currentDefinitionIndex = i;
                }
            }
        }
        definitionMenu = new PopMenu(this, R.drawable.popdown, currentDefinitionIndex,
                getResources().getDimensionPixelSize(R.dimen.popmenu_height));
        final String[] finalDefinitionArray = definitionMap.keySet().toArray(new String[0]);
        definitionMenu.addItems(finalDefinitionArray);
        definitionMenu.setOnItemClickListener(new PopMenu.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                try {
                    // A switch saves the position while prepared, clears isPrepared so touches,
                    // speed picks and ticks pause, hides the controls, shows the spinner, resets
                    // the player, reattaches the kept surface and asks for the new definition.
                    // When the player reports prepared again, onPrepared resumes at the saved
                    // position.
                    currentDefinitionIndex = index;
                    defaultDefinition = definitionMap.get(finalDefinitionArray[index]);

                    if (isPrepared) {
                        currentPosition = (int) player.getCurrentPosition();
                    }
                    isPrepared = false;
                    setLayoutVisibility(View.GONE, false);
                    bufferProgressBar.setVisibility(View.VISIBLE);
                    player.reset();
                    player.setSurface(surface);
                    player.setDefinition(getApplicationContext(), defaultDefinition);
                } catch (IOException e) {
                    // On failure the spinner is hidden, but isPrepared stays false.
                    bufferProgressBar.setVisibility(View.GONE);
                    ToastUtil.showShort("视频异常，无法播放");
                }
            }
        });
    }

    /*
     *设置布局显示隐藏
     */
    private void setLayoutVisibility(int visibility, boolean isDisplay) {
        if (player == null) return;
        this.isDisplay = isDisplay;
        playerHandler.removeCallbacks(hidePlayRunnable);
        if (visibility == View.GONE) {
            if (definitionMenu != null) {
                definitionMenu.dismiss();
            }
            if (speedMenu != null) {
                speedMenu.dismiss();
            }
        }
        if (isDisplay) {
            playerHandler.postDelayed(hidePlayRunnable, 5000);
        } else {
            mVolumeBox.setVisibility(View.GONE);
            mBrightnessBox.setVisibility(View.GONE);
        }
        ivLock.setVisibility(visibility);
        if (ivLock.isSelected()) {
            visibility = View.GONE;
        }
        playerTopLayout.setVisibility(visibility);
        playerBottomLayout.setVisibility(visibility);
    }

    /**
     * 重置隐藏控件时间
     */
    private void resetHideDelayed() {
        // Removing before posting keeps at most one pending hide; if it fires while the controls
        // are already hidden, it only hides them again.
        playerHandler.removeCallbacks(hidePlayRunnable);
        playerHandler.postDelayed(hidePlayRunnable, 5000);
    }

    private GestureDetector detector;   //手势检测
    private boolean isDisplay;          //判断控件是否显示

    /**
     * Dispatches on view id, and every click first restarts the hide countdown.
     */
    public void onViewClicked(View view) {
        resetHideDelayed();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_lock:         //是否锁屏
                // Locking hides the whole overlay and then shows the lock icon again so the screen
                // can be unlocked; the countdown later hides that icon too.
                if (ivLock.isSelected()) {
                    ivLock.setSelected(false);
                    setLayoutVisibility(View.VISIBLE, true);
                    ToastUtil.showShort("已解开屏幕");
                } else {
                    ivLock.setSelected(true);
                    setLayoutVisibility(View.GONE, true);
                    ivLock.setVisibility(View.VISIBLE);
                    ToastUtil.showShort("已锁定屏幕");
                }
                break;
            case R.id.tv_speed_play:         //视频倍速
                speedMenu.showAsDropDown(view);
                break;
            case R.id.tv_definition:        //清晰度
                // The menu is built in onPrepared; a tap before that has nothing to show.
                if (definitionMenu != null) {
                    definitionMenu.showAsDropDown(view);
                }
                break;
            case R.id.iv_center_play:      //开始
            case R.id.iv_play:             //下方开始
                // Both play buttons share the same toggle.
                changePlayStatus();
                break;
            default:
                break;
        }
    }

    private void changePlayStatus() {
        // Taps before preparation, or during a definition switch, do nothing.
        if (!isPrepared) return;
        if (player.isPlaying()) {       //暂停
            pauseVideoPlay();
            ivCenterPlay.setVisibility(View.VISIBLE);
        } else {
            startVideoPlay();       //开始
        }
    }

    // 监听进度条变化
    HotspotSeekBar.OnSeekBarChangeListener hotspotOnSeekBarChangeListener = new HotspotSeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStartTrackingTouch(HotspotSeekBar seekBar) {
            // The controls stay up while the thumb is dragged.
            playerHandler.removeCallbacks(hidePlayRunnable);
        }

        @Override
        public void onStopTrackingTouch(HotspotSeekBar seekBar, float progress) {
            if (isPrepared) {
                // Progress is a fraction of the length: 0.25 of 200000 ms seeks to 50000 ms. The
                // hide is re-armed only when the seek happens.
                int position = (int) (progress * player.getDuration());
                player.seekTo(position);
                playerHandler.postDelayed(hidePlayRunnable, 5000);
            }
        }
    };

    //延时隐藏控件
    private Runnable hidePlayRunnable = new Runnable() {
        @Override
        public void run() {
            setLayoutVisibility(View.GONE, false);
        }
    };

    /**
     * onDown resets the per-gesture state. The first scroll event fixes the direction and the
     * screen side for the rest of the gesture.
     */
    private class MyGesture extends GestureDetector.SimpleOnGestureListener {

        /**
         * A negative value means the window brightness has not been read yet in this swipe.
         */
        private float brightness = -1;
        /**
         * Media volume at touch-down, the baseline for a volume swipe.
         */
        private int volume;

        //用户按下的标记
        private boolean firstTouch;
        //标记是否是 水平滑动
        private boolean horizontalSlide;
        //标记是否是 右边垂直滑动
        private boolean rightVerticalSlide;

        //记录一次滑动时的总距离，每次滑动波动应重置
        private float scrollTotalDistance;
        //播放器播放的当前位置
        private float scrollCurrentPosition;

        /**
         * 滑动视频画面
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (ivLock.isSelected()) {
                return true;
            }
            // moveY is measured from the touch-down point, so it is the whole vertical travel,
            // positive when the finger moves up; distanceX and distanceY are only the step since
            // the last event.
            float oldX = e1.getX(), oldY = e1.getY();
            float newX = e2.getX();
            float newY = e2.getY();
            float moveY = oldY - newY;
            if (firstTouch) {
                //垂直滑动  判断是否是水平滑动
                horizontalSlide = Math.abs(distanceX) >= Math.abs(distanceY);
                //X小于屏幕1/2的距离  是左边垂直滑动 反之右边
                rightVerticalSlide = (oldX > mWidth * 0.5f) ? true : false;
                firstTouch = false;
            }
            if (horizontalSlide) {
                onHorizontalSlide(distanceX);
            } else {
                if (Math.abs(moveY) > mHeight) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
                if (rightVerticalSlide) {
                    // The travel becomes a fraction of the screen height: 270 px up on a 1080 px
                    // screen gives 0.25.
                    onRightVerticalSlide(moveY / mHeight);
                } else {
                    onLeftVerticalSlide(moveY / mHeight);
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        /**
         * 水平滑动,改变进度
         */
        private void onHorizontalSlide(float distanceX) {
            if (!isDisplay) {
                setLayoutVisibility(View.VISIBLE, true);
            }
            // distanceX is positive when the finger moves left, so the sum is subtracted. A move
            // right across a tenth of the width on a 600000 ms video gives 60000 ms past the
            // touch-down position, clamped to 0 and the duration; a seek is made on every move
            // event.
            scrollTotalDistance += distanceX;
            float duration = player.getDuration();
            float currentPlayPosition = scrollCurrentPosition - scrollTotalDistance * duration / mWidth;
            if (currentPlayPosition < 0) {
                currentPlayPosition = 0;
            } else if (currentPlayPosition > duration) {
                currentPlayPosition = duration;
            }
            player.seekTo((int) currentPlayPosition);
            playDuration.setText(SystemUtil.secondToStr((int) currentPlayPosition / 1000));
            skbProgress.setProgress((int) currentPlayPosition, (int) duration);
        }

        /**
         * 右边垂直滑动  改变音量
         */
        private void onRightVerticalSlide(float percent) {
            if (!isDisplay) {
                setLayoutVisibility(View.VISIBLE, true);
            }
            // The fraction is added to the baseline in steps: with 15 steps, a baseline of 5 and
            // 0.4, the result is 6 + 5 = 11, clamped to 0..15. Flags 0 change the volume without
            // system UI.
            int v = (int) (percent * mMaxVolume) + volume;
            if (v > mMaxVolume) {
                v = mMaxVolume;
            } else if (v < 0) {
                v = 0;
            }
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, v, 0);
            // 11 of 15 gives 73, shown as "73%"; 0 shows "OFF" with the mute icon.
            int progress = (int) (v * 1.0 / mMaxVolume * 100);
            String text = progress + "%";
            if (progress == 0) {
                text = "OFF";
            }
            setVolumeIcon(progress == 0 ? R.mipmap.ic_volume_off_white : R.mipmap.ic_volume_up_white);
            setBrightnessBoxState(false);
            setVolumeBoxState(true);
            setVolumeText(text);
        }

        /**
         * 左边垂直滑动 改变亮度
         */
        private void onLeftVerticalSlide(float percent) {
            if (!isDisplay) {
                setLayoutVisibility(View.VISIBLE, true);
            }
            // Read at the first move of each swipe (onDown clears it), so a swipe goes on from the
            // brightness the last one left.
            if (brightness < 0) {
                brightness = getWindow().getAttributes().screenBrightness;
                // A window brightness of 0 or below, including the negative value that defers to
                // the system setting, starts the swipe from 0.5.
                if (brightness <= 0.00f) {
                    brightness = 0.50f;
                } else if (brightness < 0.01f) {
                    brightness = 0.01f;
                }
            }
            setVolumeBoxState(false);
            setBrightnessBoxState(true);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // The fraction is added to the baseline and clamped to 0.01..1.0: 0.5 plus 0.25 gives
            // 0.75, shown as "75%".
            attributes.screenBrightness = brightness + percent;
            if (attributes.screenBrightness > 1.0f) {
                attributes.screenBrightness = 1.0f;
            } else if (attributes.screenBrightness < 0.01f) {
                attributes.screenBrightness = 0.01f;
            }
            setBrightnessText((int) (attributes.screenBrightness * 100) + "%");
            getWindow().setAttributes(attributes);
        }

        /**
         * The volume and brightness boxes are shown one at a time during a swipe, and
         * setLayoutVisibility closes both when the controls hide.
         */
        public void setVolumeBoxState(boolean show) {
            mVolumeBox.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        public void setVolumeIcon(int resId) {
            mVolumeIcon.setImageResource(resId);
        }

        public void setVolumeText(String text) {
            mVolumeText.setText(text);
        }

        public void setBrightnessBoxState(boolean show) {
            mBrightnessBox.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        public void setBrightnessText(String text) {
            mBrightnessText.setText(text);
        }

        /**
         * 获取系统媒体音量
         */
        private int getVolume() {
            // Read fresh at each touch-down; a negative reading is treated as 0.
            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (volume < 0) {
                volume = 0;
            }
            return volume;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            scrollTotalDistance = 0;
            // These are the gesture's baseline values. Horizontal seeks, volume and brightness
            // changes are relative to them.
            scrollCurrentPosition = player.getCurrentPosition();
            // Makes the next scroll event decide direction and side afresh.
            firstTouch = true;
            volume = getVolume();
            brightness = -1;
            return super.onDown(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Double taps are ignored while locked; otherwise they bring up the controls and
            // toggle playback.
            if (ivLock.isSelected()) return true;
            if (!isDisplay) {
                setLayoutVisibility(View.VISIBLE, true);
            }
            changePlayStatus();
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Single taps still work while locked, which is how the lock icon comes back. The
            // controls are also kept up while the seek bar's popup is showing.
            if (!isDisplay || skbProgress.isPopupWindowShow()) {
                setLayoutVisibility(View.VISIBLE, true);
            } else {
                setLayoutVisibility(View.GONE, false);
            }
            return super.onSingleTapConfirmed(e);
        }
    }

    @Override
    protected void onDestroy() {
        cancelTimerTask();
        timer.cancel();
        // The timer is cancelled first, ending its thread, so its ticks stop before the handler is
        // removed. Pending hide runnables and progress messages are then cleared.
        playerHandler.removeCallbacksAndMessages(null);
        playerHandler = null;
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_video_play;
    }

}
