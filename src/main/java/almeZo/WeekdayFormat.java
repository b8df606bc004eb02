/*
 * Creates a formatter that prints only the short weekday name, in the China locale, so the output
 * is in Chinese regardless of the device language setting.
 */
package almeZo;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WeekdayFormat extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final WeekdayFormat INSTANCE = new WeekdayFormat();

    public WeekdayFormat() {
        super(0);
    }

    @Override
    @NotNull
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("EEE", Locale.CHINA);
    }
}
