/*
 * Creates the empty list that HomeFragment caches lazily for its RobotItemFragment entries.
 */
package com.dornenor.aichat.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class RobotItemList extends Lambda<ArrayList<RobotItemFragment>> implements Function0<ArrayList<RobotItemFragment>> {
    public static final RobotItemList INSTANCE = new RobotItemList();

    public RobotItemList() {
        super(0);
    }

    @Override
    @NotNull
    public final ArrayList<RobotItemFragment> invoke() {
        // Returns a new mutable list on each call; the Lazy wrapper means HomeFragment computes it
        // only once.
        return new ArrayList<>();
    }
}
