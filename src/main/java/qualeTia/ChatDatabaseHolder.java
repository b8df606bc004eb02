/*
 * Holds the chat database, its two DAOs and the schema migrations in static state shared by the
 * whole process. Both DAOs come from lazies whose providers first force the database lazy, so the
 * first DAO use opens the file and later calls reuse the same objects. The migrations are plain
 * static fields set in the static block, and the database builder reads them through the getters.
 */
package qualeTia;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dornenor.aichat.room.AppDataBase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ChatDatabaseHolder {
    @NotNull
    public static final Migration migration1To2;
    @NotNull
    public static final Migration migration2To3;
    @NotNull
    public static final Migration migration3To4;
    @NotNull
    public static final Migration migration4To5;
    @NotNull
    public static final ChatDatabaseHolder instance = new ChatDatabaseHolder();
    @NotNull
    public static final Lazy database = LazyKt.lazy(AppDatabaseFactory.INSTANCE);
    @NotNull
    public static final Lazy chatMessageDao = LazyKt.lazy(ChatMessageDaoProvider.INSTANCE);
    @NotNull
    public static final Lazy chatRobotDao = LazyKt.lazy(ChatRobotDaoProvider.INSTANCE);

    // Schema migrations of the chat database, one step per version
    static {
        migration1To2 = new Migration(1, 2) {
            @Override
            public void migrate(@NotNull SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
                // SQLite needs a non-null default when adding a NOT NULL column, so existing rows
                // get 0 or an empty string.
                db.execSQL("ALTER TABLE t_chat_message  ADD COLUMN wordsCount INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE t_chat_message  ADD COLUMN createTime INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE t_chat_message  ADD COLUMN descFromUser text NOT NULL DEFAULT ''");
            }
        };
        migration2To3 = new Migration(2, 3) {
            @Override
            public void migrate(@NotNull SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
                db.execSQL("ALTER TABLE t_chat_message  ADD COLUMN taskId text NOT NULL DEFAULT ''");
                // Old rows get '[]' and '{}' here, which the JSON converters parse into an empty
                // list and an object instead of meeting empty text.
                db.execSQL("ALTER TABLE t_chat_message  ADD COLUMN drawResult text NOT NULL DEFAULT \'[]\'");
                db.execSQL("ALTER TABLE t_chat_message  ADD COLUMN artParamExtra text NOT NULL DEFAULT \'{}\'");
                db.execSQL("ALTER TABLE t_chat_message  ADD COLUMN updateAble INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE t_chat_message  ADD COLUMN downloadUrl text NOT NULL DEFAULT \'\'");
            }
        };
        migration3To4 = new Migration(3, 4) {
            @Override
            public void migrate(@NotNull SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
                db.execSQL("ALTER TABLE t_chat_message  ADD COLUMN isCollect INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE t_chat_message  ADD COLUMN userMessage text NOT NULL DEFAULT \'\'");
                db.execSQL("ALTER TABLE t_chat_message  ADD COLUMN isReplace INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE t_chat_message  ADD COLUMN uuid text NOT NULL DEFAULT \'\'");
            }
        };
        migration4To5 = new Migration(4, 5) {
            @Override
            public void migrate(@NotNull SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
                db.execSQL("ALTER TABLE t_chat_message  ADD COLUMN imageUrl text NOT NULL DEFAULT \'\'");
                db.execSQL("ALTER TABLE t_chat_message  ADD COLUMN robotType INTEGER NOT NULL DEFAULT 0");
                // Creates the robot table with id as its autoincrement primary key; IF NOT EXISTS
                // makes this step a no-op when the table is already there.
                db.execSQL("CREATE TABLE IF NOT EXISTS `t_chat_robot` (`nickname` TEXT NOT NULL,`gender` TEXT NOT NULL,`genderIndex` INTEGER NOT NULL, `age` INTEGER NOT NULL, `character` TEXT NOT NULL, `openWords` TEXT NOT NULL, `image` TEXT NOT NULL,`avatarBasic` TEXT NOT NULL,`avatarDetail` TEXT NOT NULL,  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            }
        };
    }

    /**
     * Forces the database lazy, building the database on the first call and returning the same
     * instance afterwards.
     */
    public final AppDataBase getDatabase() {
        return (AppDataBase)database.getValue();
    }

    public final ChatRobotDao getChatRobotDao() {
        return (ChatRobotDao)chatRobotDao.getValue();
    }

    public static final Migration getMigration1To2() {
        return migration1To2;
    }

    public static final Migration getMigration2To3() {
        return migration2To3;
    }

    public static final Migration getMigration3To4() {
        return migration3To4;
    }

    public static final Migration getMigration4To5() {
        return migration4To5;
    }

    /**
     * Static route the DAO providers use to reach the database through the shared instance.
     */
    public static final AppDataBase getDatabaseFrom(ChatDatabaseHolder holder) {
        return holder.getDatabase();
    }

    @NotNull
    public final ChatMessageDao getChatMessageDao() {
        return this.getChatMessageDaoValue();
    }

    /**
     * Reads the message DAO lazy; its first read runs ChatMessageDaoProvider, which in turn builds
     * the database if needed.
     */
    public final ChatMessageDao getChatMessageDaoValue() {
        return (ChatMessageDao)ChatDatabaseHolder.chatMessageDao.getValue();
    }

    /**
     * The message DAO, for callers that reach it as ChatDatabaseHolder.get().
     */
    @NotNull
    public static ChatMessageDao get() {
        return instance.getChatMessageDao();
    }

    /**
     * Static shortcut to the robot DAO lazy through the shared instance.
     */
    @NotNull
    public static ChatRobotDao getChatRobotDaoValue() {
        return instance.getChatRobotDao();
    }
}
