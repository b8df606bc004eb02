/*
 * Loads the home screen's robots from RobotRepository when HomeFragment's robots field is first
 * read.
 */
package com.dornenor.aichat.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.dornenor.aichat.data.Robot;

import almeZo.RobotRepository;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class RobotListInit extends Lambda<ArrayList<Robot>> implements Function0<ArrayList<Robot>> {
    public static final RobotListInit INSTANCE = new RobotListInit();

    public RobotListInit() {
        super(0);
    }

    @Override
    @NotNull
    public final ArrayList<Robot> invoke() {
        // The repository's list is passed on as it is, then cached by that Lazy field for the
        // fragment instance.
        return RobotRepository.INSTANCE.getHomeRobots();
    }
}
