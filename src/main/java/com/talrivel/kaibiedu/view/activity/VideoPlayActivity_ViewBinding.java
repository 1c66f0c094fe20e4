/*
 * Binds the views of a video player screen to fields of VideoPlayActivity and wires its click
 * handling, then undoes both on unbind. The constructor looks up each view by id in the given root
 * and casts it to the field's type. For six controls it also keeps the view in a private field and
 * attaches a DebouncingOnClickListener that forwards to target.onViewClicked, so the activity
 * tells the controls apart by the view passed in. unbind nulls every target field, then detaches
 * each kept listener, and it can run only once.
 */
package com.talrivel.kaibiedu.view.activity;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.view.widget.HotspotSeekBar;

public class VideoPlayActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private VideoPlayActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach them after the target's
     * fields are cleared. Each is null after unbind.
     */
    private View centerPlayClickView;
    private View backClickView;
    private View playClickView;
    private View speedPlayClickView;
    private View definitionClickView;
    private View lockClickView;

    /**
     * Binds against the window's decor view, so every id is searched in the whole window content.
     * Utils.findRequiredView throws when an id is absent, so the activity's content must be set
     * before this runs.
     */
    public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. The field and method names in the description
     * strings appear in the error raised when a view is missing or has the wrong type.
     */
    public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
        this.target = target;

        // view is reused for each clickable control: it is found untyped, cast into the typed
        // field, kept for unbind, and then given its listener.
        View view;
        target.playerSurfaceView = Utils.findRequiredViewAsType(source, R.id.playerSurfaceView, "field 'playerSurfaceView'", TextureView.class);
        target.bufferProgressBar = Utils.findRequiredViewAsType(source, R.id.bufferProgressBar, "field 'bufferProgressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.iv_center_play, "field 'ivCenterPlay' and method 'onViewClicked'");
        target.ivCenterPlay = Utils.castView(view, R.id.iv_center_play, "field 'ivCenterPlay'", ImageView.class);
        centerPlayClickView = view;
        // A debounced listener drops repeat taps until its re-enable, posted to the main thread,
        // has run, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.playerTopLayout = Utils.findRequiredViewAsType(source, R.id.playerTopLayout, "field 'playerTopLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        playClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.playDuration = Utils.findRequiredViewAsType(source, R.id.playDuration, "field 'playDuration'", TextView.class);
        target.skbProgress = Utils.findRequiredViewAsType(source, R.id.skbProgress, "field 'skbProgress'", HotspotSeekBar.class);
        target.videoDuration = Utils.findRequiredViewAsType(source, R.id.videoDuration, "field 'videoDuration'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_speed_play, "field 'tvSpeedPlay' and method 'onViewClicked'");
        target.tvSpeedPlay = Utils.castView(view, R.id.tv_speed_play, "field 'tvSpeedPlay'", TextView.class);
        speedPlayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_definition, "field 'tvDefinition' and method 'onViewClicked'");
        target.tvDefinition = Utils.castView(view, R.id.tv_definition, "field 'tvDefinition'", TextView.class);
        definitionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.playerBottomLayout = Utils.findRequiredViewAsType(source, R.id.playerBottomLayout, "field 'playerBottomLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_lock, "field 'ivLock' and method 'onViewClicked'");
        target.ivLock = Utils.castView(view, R.id.iv_lock, "field 'ivLock'", ImageView.class);
        lockClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlPlay = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
        // Both boxes are bound as plain View with no type check, unlike the typed fields around
        // them.
        target.mVolumeBox = Utils.findRequiredView(source, R.id.cover_player_gesture_operation_volume_box, "field 'mVolumeBox'");
        target.mBrightnessBox = Utils.findRequiredView(source, R.id.cover_player_gesture_operation_brightness_box, "field 'mBrightnessBox'");
        target.mVolumeIcon = Utils.findRequiredViewAsType(source, R.id.cover_player_gesture_operation_volume_icon, "field 'mVolumeIcon'", ImageView.class);
        target.mVolumeText = Utils.findRequiredViewAsType(source, R.id.cover_player_gesture_operation_volume_text, "field 'mVolumeText'", TextView.class);
        target.mBrightnessText = Utils.findRequiredViewAsType(source, R.id.cover_player_gesture_operation_brightness_text, "field 'mBrightnessText'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoPlayActivity target = this.target;
        // The first call clears target, so a repeat call throws IllegalStateException instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so from here on the binding holds no reference to the
        // activity.
        this.target = null;

        target.playerSurfaceView = null;
        target.bufferProgressBar = null;
        target.ivCenterPlay = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.playerTopLayout = null;
        target.ivPlay = null;
        target.playDuration = null;
        target.skbProgress = null;
        target.videoDuration = null;
        target.tvSpeedPlay = null;
        target.tvDefinition = null;
        target.playerBottomLayout = null;
        target.ivLock = null;
        target.rlPlay = null;
        target.mVolumeBox = null;
        target.mBrightnessBox = null;
        target.mVolumeIcon = null;
        target.mVolumeText = null;
        target.mBrightnessText = null;

        // The anonymous listeners capture target, so removing them from the kept views drops that
        // last reference before the views are released.
        centerPlayClickView.setOnClickListener(null);
        centerPlayClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        playClickView.setOnClickListener(null);
        playClickView = null;
        speedPlayClickView.setOnClickListener(null);
        speedPlayClickView = null;
        definitionClickView.setOnClickListener(null);
        definitionClickView = null;
        lockClickView.setOnClickListener(null);
        lockClickView = null;
    }
}
