/*
 * Creates a 24-hour hours-and-minutes formatter in the China locale, so 2:05 in the afternoon
 * prints as 14:05; DateFormats holds it behind a lazy delegate.
 */
package almeZo;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HourMinuteFormat extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final HourMinuteFormat INSTANCE = new HourMinuteFormat();

    public HourMinuteFormat() {
        super(0);
    }

    @Override
    @NotNull
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("HH:mm", Locale.CHINA);
    }
}
