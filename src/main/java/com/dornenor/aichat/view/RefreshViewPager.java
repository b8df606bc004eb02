/*
 * Adds a refresh call to ViewPager that tells the current adapter its data changed; it does
 * nothing when no adapter is set.
 */
package com.dornenor.aichat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The image pager of a drawn-result row. The row gives it a new adapter on every bind, then
 * refresh() redraws the pages from it.
 */
public class RefreshViewPager extends ViewPager {

    public RefreshViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void refresh() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
