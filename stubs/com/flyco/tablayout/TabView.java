/*
 * Part of the FlycoTabLayout stand-in: one tab built in code, an optional icon over a title, a bar
 * under the selected tab and an unread dot.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class TabView extends FrameLayout {
    static final int COLOR_SELECTED = 0xFF1E88E5;
    static final int COLOR_UNSELECTED = 0xFF757575;

    final ImageView icon;
    final TextView title;
    private final View indicator;
    private final View dot;
    private int selectedIcon;
    private int unselectedIcon;

    TabView(Context context, CharSequence text, int selectedIcon, int unselectedIcon) {
        super(context);
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(dp(12), dp(4), dp(12), dp(4));
        icon = new ImageView(context);
        icon.setVisibility(selectedIcon == 0 && unselectedIcon == 0 ? GONE : VISIBLE);
        content.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        title = new TextView(context);
        title.setText(text);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, icon.getVisibility() == VISIBLE ? 12 : 14);
        // Its own width, not the column's: the column is as wide as its widest child (the icon).
        content.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        indicator = new View(context);
        indicator.setBackgroundColor(COLOR_SELECTED);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, dp(2), Gravity.BOTTOM));

        dot = new View(context);
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(0xFFF44336);
        dot.setBackground(red);
        dot.setVisibility(GONE);
        addView(dot, new LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setMsgMargin(0, 0);

        setSelectedState(false);
    }

    void setSelectedState(boolean selected) {
        setSelected(selected);
        title.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
        int res = selected ? selectedIcon : unselectedIcon;
        if (res != 0) icon.setImageResource(res);
        // Tabs with icons show their state by the icon; text tabs by the bar.
        indicator.setVisibility(selected && icon.getVisibility() != VISIBLE ? VISIBLE : INVISIBLE);
    }

    void showDot(boolean show) {
        dot.setVisibility(show ? VISIBLE : GONE);
    }

    /** Shifts the dot from its place at the top right of the title: right by leftDp, up by bottomDp. */
    void setMsgMargin(float leftDp, float bottomDp) {
        dot.setTranslationX(dp(14 + leftDp));
        dot.setTranslationY(dp(4 - bottomDp));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
