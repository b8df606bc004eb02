/*
 * Zero-argument function backing ChatDatabaseHolder's robot DAO lazy; it fetches the shared
 * database through the holder and asks it for its robot DAO, once per process.
 */
package qualeTia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ChatRobotDaoProvider extends Lambda<ChatRobotDao> implements Function0<ChatRobotDao> {
    public static final ChatRobotDaoProvider INSTANCE;

    static {
        INSTANCE = new ChatRobotDaoProvider();
    }

    public ChatRobotDaoProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final ChatRobotDao invoke() {
        return ChatDatabaseHolder.getDatabaseFrom(ChatDatabaseHolder.instance).getCustomRobotDao();
    }
}
