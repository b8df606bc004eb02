/*
 * Sends an in-process broadcast with a fixed action through LocalBroadcastManager, using the held
 * context. Receivers registered with the same manager for that action are then told to refresh.
 */
package almeZo;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.jetbrains.annotations.NotNull;

import app.navigation.AppContextHolder;

public final class RobotUpdateBroadcaster {

    @NotNull
    public static final RobotUpdateBroadcaster INSTANCE = new RobotUpdateBroadcaster();

    public static void sendUpdateRobotBroadcast() {
        LocalBroadcastManager.getInstance(AppContextHolder.INSTANCE.getContext())
                .sendBroadcast(new Intent("com.dornenor.aichat.updateRobot"));
    }
}
