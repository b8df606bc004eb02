// Stand-in for WenldBanner (com.wenld.wenldbanner), which no registry serves: a ViewPager over the
// items that a Holder draws, turning to the next page every autoTurnTime ms and, when it may loop,
// from the last page back to the first.
package com.wenld.wenldbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wenld.wenldbanner.helper.Holder;
import com.wenld.wenldbanner.helper.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WenldBanner<T> extends RelativeLayout {
    private final ViewPager viewPager;
    private Holder<T> holder;
    private List<T> pages = new ArrayList<>();
    private boolean canLoop = true;
    private int autoTurnTime;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = pages.size();
            int next = viewPager.getCurrentItem() + 1;
            if (count > 1 && (next < count || canLoop)) {
                viewPager.setCurrentItem(next % count, next < count);
            }
            scheduleTurn();
        }
    };

    public WenldBanner(Context context) {
        this(context, null);
    }

    public WenldBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WenldBanner<T> setPages(Holder<T> holder, List<T> pages) {
        this.holder = holder;
        this.pages = pages;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return WenldBanner.this.pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Holder<T> h = WenldBanner.this.holder;
                ViewHolder viewHolder = h.createView(getContext(), container, position, h.getViewType(position));
                h.UpdateUI(getContext(), viewHolder, position, WenldBanner.this.pages.get(position));
                container.addView(viewHolder.getConvertView());
                return viewHolder.getConvertView();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }

    public WenldBanner<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public WenldBanner<T> setAutoTurnTime(int autoTurnTime) {
        this.autoTurnTime = autoTurnTime;
        scheduleTurn();
        return this;
    }

    private void scheduleTurn() {
        removeCallbacks(turn);
        if (autoTurnTime > 0 && isAttachedToWindow()) {
            postDelayed(turn, autoTurnTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleTurn();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
