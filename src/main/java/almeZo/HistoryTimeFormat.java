/*
 * Creates the formatter behind DateFormats.formatHistoryTime: a dotted date, a dash, then 24-hour
 * hours and minutes. It uses the locale LanguageManager reports when the lazy delegate first runs.
 */
package almeZo;

import java.text.SimpleDateFormat;

import org.jetbrains.annotations.NotNull;

import app.locale.LanguageManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HistoryTimeFormat extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final HistoryTimeFormat INSTANCE = new HistoryTimeFormat();

    public HistoryTimeFormat() {
        super(0);
    }

    @Override
    @NotNull
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("yyyy.MM.dd - HH:mm", LanguageManager.INSTANCE.getLocale());
    }
}
