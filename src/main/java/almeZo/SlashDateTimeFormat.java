/*
 * Creates a formatter for a slash-separated date plus a 24-hour hours-and-minutes time, in the
 * default locale read once when the lazy delegate in DateFormats first runs.
 */
package almeZo;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SlashDateTimeFormat extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final SlashDateTimeFormat INSTANCE = new SlashDateTimeFormat();

    public SlashDateTimeFormat() {
        super(0);
    }

    @Override
    @NotNull
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
    }
}
