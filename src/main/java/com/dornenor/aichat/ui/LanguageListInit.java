/*
 * Supplies every ChatItemData constant as a fixed-size list, on demand, for the language picker's
 * Lazy field.
 */
package com.dornenor.aichat.ui;

import kotlin.collections.ArraysKt;

import app.locale.ChatItemData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LanguageListInit extends Lambda<List<? extends ChatItemData>> implements Function0<List<? extends ChatItemData>> {
    public static final LanguageListInit INSTANCE = new LanguageListInit();

    public LanguageListInit() {
        super(0);
    }

    @Override
    @NotNull
    public final List<ChatItemData> invoke() {
        // values() keeps declaration order, so each list position equals that constant's ordinal.
        return ArraysKt.asList(ChatItemData.values());
    }
}
