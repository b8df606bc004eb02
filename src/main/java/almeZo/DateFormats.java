/*
 * Holds one lazily built SimpleDateFormat per pattern; each is created by its provider class on
 * first access and then shared by every caller. The format methods turn epoch-millisecond
 * timestamps into strings through the getters. A formatter that reads a locale when it is created
 * keeps that locale for as long as the static delegate lives.
 */
package almeZo;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Suppresses the lint warning about a locale captured in a static field, which is what the lazy
 * delegates do.
 */
@SuppressLint("ConstantLocale")
public final class DateFormats {

    @NotNull
    public static final DateFormats INSTANCE = new DateFormats();

    /**
     * Each delegate runs its provider only once, on the first getValue; no formatter exists until
     * something reads the delegate.
     */
    @NotNull
    public static final Lazy dateFormat$delegate = LazyKt.lazy(SlashDateFormat.INSTANCE);
    @NotNull
    public static final Lazy dateTimeFormat$delegate = LazyKt.lazy(SlashDateTimeFormat.INSTANCE);
    @NotNull
    public static final Lazy minuteSecondFormat$delegate = LazyKt.lazy(MinuteSecondFormat.INSTANCE);
    @NotNull
    public static final Lazy chineseDateFormat$delegate = LazyKt.lazy(ChineseDateFormat.INSTANCE);
    @NotNull
    public static final Lazy weekdayFormat$delegate = LazyKt.lazy(WeekdayFormat.INSTANCE);
    @NotNull
    public static final Lazy hourMinuteFormat$delegate = LazyKt.lazy(HourMinuteFormat.INSTANCE);
    @NotNull
    public static final Lazy dateWeekdayFormat$delegate = LazyKt.lazy(DateWeekdayFormat.INSTANCE);
    @NotNull
    public static final Lazy chatTimeFormat$delegate = LazyKt.lazy(ChatTimeFormat.INSTANCE);
    @NotNull
    public static final Lazy historyTimeFormat$delegate = LazyKt.lazy(HistoryTimeFormat.INSTANCE);
    @NotNull
    public static final Lazy preciseTimeFormat$delegate = LazyKt.lazy(PreciseTimeFormat.INSTANCE);

    @NotNull
    public final String formatCurrentDate() {
        // Formats the current time in the device's default time zone, through the same
        // slash-separated formatter as formatDate.
        return getDateFormat().format(Long.valueOf(System.currentTimeMillis()));
    }

    @NotNull
    public final String formatDate(long timestamp) {
        return getDateFormat().format(Long.valueOf(timestamp));
    }

    @NotNull
    public final String formatHistoryTime(long timestamp) {
        // Prints the dotted date, a dash, then a 24-hour time, using the locale captured when the
        // history formatter was first built.
        return getHistoryTimeFormat().format(Long.valueOf(timestamp));
    }

    @NotNull
    public final String formatChatTime(long timestamp) {
        return getChatTimeFormat().format(Long.valueOf(timestamp));
    }

    /**
     * The cast is needed because the delegates are declared as raw Lazy; each getter forces its
     * own delegate.
     */
    public final SimpleDateFormat getDateFormat() {
        return (SimpleDateFormat) dateFormat$delegate.getValue();
    }

    public final SimpleDateFormat getChatTimeFormat() {
        return (SimpleDateFormat) chatTimeFormat$delegate.getValue();
    }

    public final SimpleDateFormat getHistoryTimeFormat() {
        return (SimpleDateFormat) historyTimeFormat$delegate.getValue();
    }
}
