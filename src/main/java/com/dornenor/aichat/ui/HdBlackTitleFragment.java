/*
 * Abstract title-fragment base that fixes the background colour to one parsed hex value and
 * otherwise inherits HdTitleBaseFragment's behaviour.
 */
package com.dornenor.aichat.ui;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import com.dornenor.common.base.HdTitleBaseFragment;

public abstract class HdBlackTitleFragment<V extends ViewDataBinding> extends HdTitleBaseFragment<V> {
    @Override
    public int getBackgroundColor() {
        return Color.parseColor("#080B2A");
    }
}
