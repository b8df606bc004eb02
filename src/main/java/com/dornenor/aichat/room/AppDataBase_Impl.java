/*
 * Implements the chat database for Room. It creates the two tables on first open, tracks them for
 * change notification, wipes them on request and hands out one DAO object of each kind. Room calls
 * createOpenHelper to get the SQLite helper, whose delegate builds the schema at version 5 and
 * records the identity hash. onOpen then wires the invalidation tracker to the live database, and
 * the DAO getters create their objects on first use and reuse them afterwards.
 */
package com.dornenor.aichat.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import qualeTia.ChatMessageDao;
import qualeTia.ChatMessageDaoImpl;
import qualeTia.ChatRobotDao;
import qualeTia.RobotDaoImpl;

/**
 * The implementation of AppDataBase that Room finds by name, written in the form Room's compiler
 * gives it.
 */
public final class AppDataBase_Impl extends AppDataBase {
    /**
     * volatile makes a DAO assigned on one thread visible to the others, which the double-checked
     * getters below rely on.
     */
    private volatile ChatMessageDao chatMessageDao;
    private volatile ChatRobotDao customRobotDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's version, 5, is what the open helper compares with the file's stored
        // version to choose between create, migrate and plain open.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Every column is NOT NULL, and most carry DEFAULTs, so a row inserted without
                // them still gets a value; AUTOINCREMENT on id keeps SQLite from reusing the ids
                // of deleted rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_chat_message` (`content` TEXT NOT NULL, `role` TEXT NOT NULL, `isAnim` INTEGER NOT NULL, `isLoading` INTEGER NOT NULL, `robotId` INTEGER NOT NULL, `robotType` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordsCount` INTEGER NOT NULL DEFAULT 0, `createTime` INTEGER NOT NULL DEFAULT 0, `descFromUser` TEXT NOT NULL DEFAULT '', `taskId` TEXT NOT NULL DEFAULT '', `downloadUrl` TEXT NOT NULL DEFAULT '', `drawResult` TEXT NOT NULL DEFAULT '[]', `artParamExtra` TEXT NOT NULL DEFAULT '{}', `imageUrl` TEXT NOT NULL DEFAULT '', `updateAble` INTEGER NOT NULL DEFAULT 0, `isCollect` INTEGER NOT NULL DEFAULT 0, `userMessage` TEXT NOT NULL DEFAULT '', `isReplace` INTEGER NOT NULL DEFAULT 0, `uuid` TEXT NOT NULL DEFAULT '')");
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_chat_robot` (`nickname` TEXT NOT NULL, `gender` TEXT NOT NULL, `genderIndex` INTEGER NOT NULL, `age` INTEGER NOT NULL, `character` TEXT NOT NULL, `openWords` TEXT NOT NULL, `image` TEXT NOT NULL, `avatarBasic` TEXT NOT NULL, `avatarDetail` TEXT NOT NULL, `avatarReferImage` TEXT NOT NULL DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row at the fixed id, holding the identity hash
                // that the open helper reads back on later opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aichat-chat-db-5')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Used when the schema is rebuilt from scratch; it drops only the two data tables,
                // which createAllTables then recreates.
                db.execSQL("DROP TABLE IF EXISTS `t_chat_message`");
                db.execSQL("DROP TABLE IF EXISTS `t_chat_robot`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Storing the connection lets the base class run work on it; the tracker is then
                // set up on that same database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before a migration changes the tables they refer to.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "aichat-chat-db-5", "aichat-chat-db-5");
        // The helper opens the file named in the Room configuration, with the RoomOpenHelper above
        // as its callback, through the factory the builder chose.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so there are no shadow tables and no views; observers can watch
        // only the two tables listed.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "t_chat_message", "t_chat_robot");
    }

    @Override
    public void clearAllTables() {
        // The deletes share one transaction, so the two tables empty together or not at all.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `t_chat_message`");
            db.execSQL("DELETE FROM `t_chat_robot`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint flushes the write-ahead log into the main file, and VACUUM then
            // shrinks the file; VACUUM cannot run inside a transaction, hence the check, which
            // skips it when the caller already holds one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO to the converters its implementation needs, so Room can check them against
        // those registered on the builder.
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(ChatMessageDao.class, ChatMessageDaoImpl.getRequiredConverters());
        converters.put(ChatRobotDao.class, RobotDaoImpl.getRequiredConverters());
        return converters;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migrations: both the spec set and the migration list are empty.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return new ArrayList<>();
    }

    @Override
    public ChatMessageDao getChatMessageDao() {
        // Double-checked locking: the unlocked null check keeps later calls cheap, and the second
        // check inside the lock stops two threads from each creating a DAO.
        if (chatMessageDao == null) {
            synchronized (this) {
                if (chatMessageDao == null) {
                    chatMessageDao = new ChatMessageDaoImpl(this);
                }
            }
        }
        return chatMessageDao;
    }

    @Override
    public ChatRobotDao getCustomRobotDao() {
        // Uses the same once-only creation as the message DAO, locked on the same monitor.
        if (customRobotDao == null) {
            synchronized (this) {
                if (customRobotDao == null) {
                    customRobotDao = new RobotDaoImpl(this);
                }
            }
        }
        return customRobotDao;
    }
}
