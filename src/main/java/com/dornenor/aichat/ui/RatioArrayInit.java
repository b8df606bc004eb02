/*
 * Creates the two-slot ratio array that HomeFragment caches in its pageRatios field.
 */
package com.dornenor.aichat.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class RatioArrayInit extends Lambda<Float[]> implements Function0<Float[]> {
    public static final RatioArrayInit INSTANCE = new RatioArrayInit();

    public RatioArrayInit() {
        super(0);
    }

    @Override
    @NotNull
    public final Float[] invoke() {
        // Both slots start as null, since a Float array holds boxed values.
        return new Float[2];
    }
}
