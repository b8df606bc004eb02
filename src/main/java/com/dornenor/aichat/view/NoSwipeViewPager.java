/*
 * View pager whose page swiping is off by default. While off, it neither intercepts nor consumes
 * touches, so a swipe cannot change the page and touches stay with the children.
 */
package com.dornenor.aichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSwipeViewPager extends ViewPager {
    public boolean swipeEnabled;

    public NoSwipeViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.swipeEnabled = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Short-circuits: when disabled, the pager's own drag detection is never called.
        boolean intercept = this.swipeEnabled && super.onInterceptTouchEvent(motionEvent);
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handled = this.swipeEnabled && super.onTouchEvent(motionEvent);
        return handled;
    }

    public void setCanSwipe(boolean canSwipe) {
        this.swipeEnabled = canSwipe;
    }
}
