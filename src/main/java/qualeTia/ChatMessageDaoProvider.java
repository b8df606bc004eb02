/*
 * Zero-argument function that supplies the message DAO to ChatDatabaseHolder's lazy, building the
 * shared database first if it has not been opened.
 */
package qualeTia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ChatMessageDaoProvider extends Lambda<ChatMessageDao> implements Function0<ChatMessageDao> {
    public static final ChatMessageDaoProvider INSTANCE;

    static {
        INSTANCE = new ChatMessageDaoProvider();
    }

    public ChatMessageDaoProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final ChatMessageDao invoke() {
        // Runs once, as the lazy caches its result.
        return ChatDatabaseHolder.getDatabaseFrom(ChatDatabaseHolder.instance).getChatMessageDao();
    }
}
