/*
 * Shows a vertical list of text choices in a popup and keeps one of them highlighted in the app's
 * main colour. addItems builds one TextView per choice in order, and a tap records its index,
 * recolours all rows, tells the listener, then closes the popup.
 */
package com.talrivel.kaibiedu.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;

/**
 * A popup list of choices, one of them checked; tapping one checks it, reports its index and
 * closes the menu.
 */
public class PopMenu extends PopupWindow {

    private final Context context;
    /**
     * Holds the rows in order; a row's child index is the index passed to the listener.
     */
    private final LinearLayout itemLayout;
    private int checkedIndex;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    /**
     * @param background the menu's background drawable
     * @param height     the menu's height in pixels, shared evenly by the items
     */
    public PopMenu(Context context, int background, int checkedIndex, int height) {
        super(context);
        this.context = context;
        this.checkedIndex = checkedIndex;
        itemLayout = new LinearLayout(context);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        setContentView(itemLayout);
        setBackgroundDrawable(ContextCompat.getDrawable(context, background));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The height is fixed, and each row gets weight 1 with height 0, so three rows in a 300px
        // menu get 100px each.
        setHeight(height);
        // Focusable plus outside-touchable lets a tap outside the popup close it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Rows are appended, so calling this twice adds to the existing list and keeps indexes
     * counting on.
     */
    public void addItems(String[] items) {
        int padding = (int) (context.getResources().getDisplayMetrics().density * 16);
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, 0, padding, 0);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check moves before the listener runs, so the highlight is right if the
                    // menu is shown again.
                    checkedIndex = index;
                    updateItems();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(index);
                    }
                    dismiss();
                }
            });
            itemLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        updateItems();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void updateItems() {
        // If checkedIndex matches no row, for example -1 or a number past the end, every row stays
        // white.
        for (int i = 0; i < itemLayout.getChildCount(); i++) {
            ((TextView) itemLayout.getChildAt(i)).setTextColor(i == checkedIndex
                    ? ContextCompat.getColor(context, R.color.color_main) : Color.WHITE);
        }
    }
}
