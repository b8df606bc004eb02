/*
 * Returns the given chat message unchanged after Kotlin's not-null check, which throws only when
 * it is passed null.
 */
package almeZo;

import com.dornenor.aichat.data.ChatMessage;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageKt {
    @NotNull
    public static final ChatMessage ensureMessage(@NotNull ChatMessage chatMessage) {
        Intrinsics.checkNotNullParameter(chatMessage, "<this>");
        return chatMessage;
    }
}
