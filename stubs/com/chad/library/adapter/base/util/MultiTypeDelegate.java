/*
 * Stand-in for BaseRecyclerViewAdapterHelper's MultiTypeDelegate: maps each item to a view type and
 * each view type to the row layout registered for it.
 */
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

public abstract class MultiTypeDelegate<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T t);

    public MultiTypeDelegate registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    public final int getDefItemViewType(T item) {
        return getItemType(item);
    }

    /** The layout registered for the type; 0 (no layout) when none was registered. */
    public final int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
