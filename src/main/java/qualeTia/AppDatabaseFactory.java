/*
 * Builds the Room database on file "chat.db"; ChatDatabaseHolder's database lazy runs it once, on
 * first use.
 */
package qualeTia;

import androidx.room.Room;

import app.navigation.AppContextHolder;

import com.dornenor.aichat.room.AppDataBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AppDatabaseFactory extends Lambda<AppDataBase> implements Function0<AppDataBase> {
    public static final AppDatabaseFactory INSTANCE;

    static {
        INSTANCE = new AppDatabaseFactory();
    }

    public AppDatabaseFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final AppDataBase invoke() {
        // Room chains the migrations, so a version 2 file runs 2→3, 3→4 and 4→5; with no path, or
        // on a downgrade, the tables are dropped and rebuilt, losing rows. Main-thread queries are
        // allowed.
        AppDataBase appDataBase = (AppDataBase)Room.databaseBuilder(AppContextHolder.getContext(), AppDataBase.class, "chat.db").allowMainThreadQueries().fallbackToDestructiveMigration().fallbackToDestructiveMigrationOnDowngrade().addMigrations(ChatDatabaseHolder.getMigration1To2()).addMigrations(ChatDatabaseHolder.getMigration2To3()).addMigrations(ChatDatabaseHolder.getMigration3To4()).addMigrations(ChatDatabaseHolder.getMigration4To5()).build();
        return appDataBase;
    }
}
