/*
 * Shared no-argument function that always answers false; as SpringSwitchButton's default right-tab
 * guard, it makes right-tab clicks do nothing until another block is set.
 */
package com.dornenor.aichat.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DefaultClickRightBlock extends Lambda<Boolean> implements Function0<Boolean> {
    public static final DefaultClickRightBlock DEFAULT = new DefaultClickRightBlock();

    public DefaultClickRightBlock() {
        super(0);
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        return false;
    }
}
