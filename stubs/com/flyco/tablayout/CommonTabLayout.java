/*
 * Stand-in for FlycoTabLayout's CommonTabLayout: a row of equal tabs (icon and title) built in code
 * from CustomTabEntity items, with a selected tab, a tap listener and an unread dot per tab.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {
    private final ArrayList<TabView> tabs = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    /**
     * Library tl_ attributes in attrs, such as colours and indicator style, are ignored; TabView's
     * fixed colours are used.
     */
    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        // An empty list just clears the row, where the library throws IllegalStateException for a
        // null or empty list.
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < tabEntitys.size(); i++) {
            CustomTabEntity entity = tabEntitys.get(i);
            TabView tab = new TabView(getContext(), entity.getTabTitle(),
                    entity.getTabSelectedIcon(), entity.getTabUnselectedIcon());
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == currentTab) {
                        if (listener != null) listener.onTabReselect(position);
                    } else {
                        setCurrentTab(position);
                        if (listener != null) listener.onTabSelect(position);
                    }
                }
            });
            tabs.add(tab);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (currentTab >= tabs.size()) currentTab = 0;
        setCurrentTab(currentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Selects a tab from code; the listener is not told. */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelectedState(i == currentTab);
        }
    }

    public void showDot(int position) {
        tabs.get(position).showDot(true);
    }

    public void hideMsg(int position) {
        tabs.get(position).showDot(false);
    }

    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        tabs.get(position).setMsgMargin(leftPadding, bottomPadding);
    }
}
