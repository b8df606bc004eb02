/*
 * Creates the formatter behind DateFormats.formatChatTime. It prints a 24-hour time followed by an
 * AM/PM marker, then month and day, for example 14:05PM - 03.09 in an English locale. The locale
 * is the one LanguageManager reports when the formatter is first used.
 */
package almeZo;

import java.text.SimpleDateFormat;

import org.jetbrains.annotations.NotNull;

import app.locale.LanguageManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatTimeFormat extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final ChatTimeFormat INSTANCE = new ChatTimeFormat();

    public ChatTimeFormat() {
        super(0);
    }

    @Override
    @NotNull
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("HH:mma - MM.dd", LanguageManager.INSTANCE.getLocale());
    }
}
