/*
 * Draws a horizontal seek bar with played, buffered and hotspot layers, and turns touches into
 * either a drag or a hotspot popup. Callers push the played fraction through setProgress, the
 * buffered fraction through setSecondaryProgress, and marks through setHotSpotPosition, and each
 * of these redraws the bar. A touch that lands near a mark opens a popup, and tapping the popup
 * reports that mark's second. Any other touch starts a drag, which moves the thumb locally and
 * reports the final fraction when the finger lifts. The tracking flag is shared by touch handling
 * and setProgress, so updates from the player cannot fight the user's finger.
 */
package com.talrivel.kaibiedu.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.util.SystemUtil;

import java.util.Map;
import java.util.TreeMap;

/**
 * A video seek bar that also marks hotspots (key points, in seconds, with a description). Dragging
 * reports the released position as a fraction of the length; tapping a mark shows its description
 * in a popup, and tapping the popup reports the mark's second.
 */
public class HotspotSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp, read once, scaling every stroke, radius, inset and hit distance.
     */
    private final float density;
    /**
     * Played fraction, kept between 0 and 1 by setProgress and trackTo.
     */
    private float progress;
    /**
     * Not clamped here: a percent above 100 draws the buffered line past the bar's end.
     */
    private float secondaryProgress;
    /**
     * Keys are seconds into the video, iterated in ascending order for both drawing and hit
     * testing.
     */
    private TreeMap<Integer, String> hotspots = new TreeMap<>();
    /**
     * Length in seconds that hotspot seconds are divided by; at 0 every mark sits at the bar's
     * left end.
     */
    private long duration;
    /**
     * True from a down press off any mark until up or cancel.
     */
    private boolean tracking;
    private PopupWindow popupWindow;
    private OnSeekBarChangeListener onSeekBarChangeListener;
    private OnIndicatorTouchListener onIndicatorTouchListener;

    public interface OnSeekBarChangeListener {
        void onStartTrackingTouch(HotspotSeekBar seekBar);

        /**
         * @param progress the released position, 0 to 1
         */
        void onStopTrackingTouch(HotspotSeekBar seekBar, float progress);
    }

    public interface OnIndicatorTouchListener {
        void onIndicatorTouch(int second);
    }

    public HotspotSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        onSeekBarChangeListener = listener;
    }

    public void setOnIndicatorTouchListener(OnIndicatorTouchListener listener) {
        onIndicatorTouchListener = listener;
    }

    /**
     * Ignored while the user drags the bar.
     */
    public void setProgress(int current, int total) {
        if (tracking) return;
        // For example, current 30 and total 120 give 0.25, current 150 and total 120 are capped at
        // 1, and total 0 gives 0 rather than dividing by zero.
        progress = total > 0 ? Math.min(1f, (float) current / total) : 0;
        invalidate();
    }

    /**
     * @param percent the buffered part, 0 to 100
     */
    public void setSecondaryProgress(int percent) {
        secondaryProgress = percent / 100f;
        invalidate();
    }

    /**
     * @param hotspots second to description
     * @param duration the video's length in seconds
     */
    public void setHotSpotPosition(TreeMap<Integer, String> hotspots, long duration) {
        this.hotspots = hotspots;
        this.duration = duration;
        invalidate();
    }

    public boolean isPopupWindowShow() {
        return popupWindow != null && popupWindow.isShowing();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is 24dp unless the parent's spec forces another size, because resolveSize
        // honours EXACTLY and AT_MOST limits.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Layers are painted bottom to top, so the played line covers the buffered one, the yellow
        // marks sit on both, and the white thumb covers everything.
        float cy = getHeight() / 2f;
        float left = getBarLeft();
        float width = getBarWidth();
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.GRAY);
        canvas.drawLine(left, cy, left + width, cy, paint);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, cy, left + width * secondaryProgress, cy, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_main));
        canvas.drawLine(left, cy, left + width * progress, cy, paint);
        paint.setColor(Color.YELLOW);
        for (int second : hotspots.keySet()) {
            canvas.drawCircle(getHotspotX(second), cy, 3 * density, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(left + width * progress, cy, 6 * density, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled lets the touch pass to other views.
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                for (Map.Entry<Integer, String> hotspot : hotspots.entrySet()) {
                    // The hit zone is 8dp either side of a mark's x. The first mark in ascending
                    // seconds that matches wins, and tracking stays false, so the rest of the
                    // gesture does nothing.
                    if (Math.abs(event.getX() - getHotspotX(hotspot.getKey())) <= 8 * density) {
                        showHotspot(hotspot.getKey(), hotspot.getValue());
                        return true;
                    }
                }
                tracking = true;
                // Keeps scrolling parents from taking over the gesture once the drag has begun.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStartTrackingTouch(this);
                }
                trackTo(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking) trackTo(event.getX());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    // The flag is cleared before the last update so setProgress works again right
                    // after the listener learns the release point.
                    tracking = false;
                    trackTo(event.getX());
                    if (onSeekBarChangeListener != null) {
                        onSeekBarChangeListener.onStopTrackingTouch(this, progress);
                    }
                }
                break;
        }
        // The view consumes every event while enabled so it keeps receiving the move and up events
        // of the gesture.
        return true;
    }

    private void trackTo(float x) {
        // For example, with a bar left of 20px and a width of 200px, x = 120 gives 0.5, and any x
        // left of 20 gives 0.
        progress = Math.max(0, Math.min(1, (x - getBarLeft()) / getBarWidth()));
        invalidate();
    }

    private void showHotspot(final int second, String description) {
        // Only one popup is open at a time; a new tap on a mark replaces the old one.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        TextView textView = new TextView(getContext());
        int padding = (int) (8 * density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(Color.WHITE);
        textView.setText(SystemUtil.secondToStr(second) + " " + description);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (onIndicatorTouchListener != null) {
                    onIndicatorTouchListener.onIndicatorTouch(second);
                }
            }
        });
        // The text is measured first so its size is known before showing, which is needed to
        // centre the popup over the mark.
        textView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xCC000000));
        popupWindow.setOutsideTouchable(true);
        // showAsDropDown places the popup below the view's bottom-left corner. Moving it up by the
        // view height plus the text height puts it above the bar, and the x offset centres it on
        // the mark.
        popupWindow.showAsDropDown(this, (int) getHotspotX(second) - textView.getMeasuredWidth() / 2,
                -getHeight() - textView.getMeasuredHeight());
    }

    private float getHotspotX(int second) {
        // For example, with a left of 20px, a width of 200px and a duration of 100s, second 25
        // maps to 20 + 50 = 70px.
        return getBarLeft() + (duration > 0 ? getBarWidth() * second / duration : 0);
    }

    private float getBarLeft() {
        // The 6dp inset equals the thumb radius, so the thumb at 0 or 1 stays inside the view.
        return getPaddingLeft() + 6 * density;
    }

    private float getBarWidth() {
        // The floor of 1 keeps trackTo from dividing by zero before layout gives the view a width.
        return Math.max(1, getWidth() - getPaddingRight() - 6 * density - getBarLeft());
    }
}
