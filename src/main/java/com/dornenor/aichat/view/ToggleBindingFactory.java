/*
 * Zero-argument factory that SpringSwitchButton hands to its lazy binding. When called, it
 * inflates the toggle layout and returns the binding for it.
 */
package com.dornenor.aichat.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.dornenor.aichat.R;

import app.databinding.SettingsItemBinding;

public final class ToggleBindingFactory extends Lambda<SettingsItemBinding> implements Function0<SettingsItemBinding> {
    public final Context context;
    public final SpringSwitchButton button;

    public ToggleBindingFactory(Context context, SpringSwitchButton springSwitchButton) {
        super(0);
        this.context = context;
        this.button = springSwitchButton;
    }

    @Override
    public final SettingsItemBinding invoke() {
        // Attaching to the button makes the inflated views its children immediately, so no
        // separate addView is needed.
        return DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_excel_toggle_button, this.button, true);
    }
}
