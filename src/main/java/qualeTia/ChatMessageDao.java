/*
 * Declares the queries on chat messages, all as Kotlin suspend functions: each takes a
 * Continuation and returns either its result or the suspension marker, with the typed result
 * delivered through the continuation.
 */
package qualeTia;

import com.dornenor.aichat.data.ChatMessage;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatMessageDao {
    @Nullable
    Object insertMessage(@NotNull ChatMessage message, @NotNull Continuation<? super Long> continuation);

    /**
     * A robot's messages, newest first when sortBy is 1, oldest first when it is 2.
     */
    @Nullable
    Object getMessagesByRange(int robotId, int sortBy, @NotNull Continuation<? super List<ChatMessage>> continuation);

    @Nullable
    Object insertMessages(@NotNull List<ChatMessage> messages, @NotNull Continuation<? super List<Long>> continuation);

    @Nullable
    Object getLatestMessages(int robotId, @NotNull Continuation<? super List<ChatMessage>> continuation);

    @Nullable
    Object deleteMessagesByRobotId(int robotId, @NotNull Continuation<? super Integer> continuation);

    @Nullable
    Object getMessageCount(@NotNull Continuation<? super Integer> continuation);

    /**
     * limit and isCollect go straight to the implementation; Kotlin callers that omit isCollect
     * reach it through DefaultImpls, which supplies true.
     */
    @Nullable
    Object queryCollectChatMessage(int limit, boolean isCollect, @NotNull Continuation<? super List<ChatMessage>> continuation);

    @Nullable
    Object getMessageById(long id, @NotNull Continuation<? super ChatMessage> continuation);

    final class DefaultImpls {
        // Default-argument entry point: bit 2 of the mask means isCollect was omitted and defaults to true
        public static Object queryCollectChatMessage$default(ChatMessageDao dao, int limit, boolean isCollect, Continuation continuation, int mask, Object handler) {
            // A non-null handler marks a super call with default arguments, which this target
            // rejects before any argument is used.
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryCollectChatMessage");
            }
            if((mask & 2) != 0) {
                isCollect = true;
            }
            // Example: mask 2 with isCollect false still queries with true; mask 0 keeps the
            // caller's value.
            return dao.queryCollectChatMessage(limit, isCollect, continuation);
        }
    }
}
