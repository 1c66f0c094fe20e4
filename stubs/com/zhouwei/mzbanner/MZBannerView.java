/*
 * Stand-in for MZBannerView: a ViewPager built in code whose pages are made from the data through
 * the holder; start() turns the pages every delayed time (wrapping to the first), pause() stops it.
 */
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends RelativeLayout {
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> pages = new ArrayList<>();
    private MZHolderCreator holderCreator;
    private BannerPageClickListener pageClickListener;
    private int delayedTime = 3000;
    private boolean running;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (!running || pages.size() < 2) return;
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
            handler.postDelayed(this, delayedTime);
        }
    };

    /**
     * Beyond passing attrs to the parent, this stub reads no banner attributes and builds no page
     * indicator, unlike MZBannerView, which reads its own layout attributes such as canLoop and
     * open_mz_mode and shows an indicator.
     */
    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        pageClickListener = listener;
    }

    public void setPages(List<T> data, MZHolderCreator creator) {
        if (data == null || creator == null) return;
        pause();
        pages.clear();
        pages.addAll(data);
        holderCreator = creator;
        viewPager.setAdapter(new BannerAdapter());
    }

    /** Turns the pages every delayed time, from now on; does nothing without pages. */
    public void start() {
        pause();
        if (pages.isEmpty()) return;
        running = true;
        handler.postDelayed(turnPage, delayedTime);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(turnPage);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, final int position) {
            MZViewHolder<T> holder = holderCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, pages.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageClickListener != null) pageClickListener.onPageClick(v, position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }
}
