/*
 * Creates a formatter that prints the date with dots followed by the short weekday name, in the
 * China locale, so the weekday appears in Chinese whatever the device language.
 */
package almeZo;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DateWeekdayFormat extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final DateWeekdayFormat INSTANCE = new DateWeekdayFormat();

    public DateWeekdayFormat() {
        super(0);
    }

    @Override
    @NotNull
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("yyyy.MM.dd EEE", Locale.CHINA);
    }
}
