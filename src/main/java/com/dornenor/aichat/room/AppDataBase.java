/*
 * Declares the Room database and its two DAO accessors, which the subclass beside it implements
 * with lazily created DAO objects.
 */
package com.dornenor.aichat.room;

import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

import qualeTia.ChatMessageDao;
import qualeTia.ChatRobotDao;

/**
 * The chat database "chat.db", version 5: t_chat_message and t_chat_robot. Room.databaseBuilder
 * builds AppDataBase_Impl beside it.
 */
public abstract class AppDataBase extends RoomDatabase {
    @NotNull
    public abstract ChatMessageDao getChatMessageDao();

    @NotNull
    public abstract ChatRobotDao getCustomRobotDao();
}
