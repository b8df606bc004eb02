/*
 * Creates a minutes:seconds:milliseconds formatter in the device default locale; SS prints at
 * least two digits of the millisecond field, so 7 ms shows as 07 and 345 ms as 345.
 */
package almeZo;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MinuteSecondFormat extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final MinuteSecondFormat INSTANCE = new MinuteSecondFormat();

    public MinuteSecondFormat() {
        super(0);
    }

    @Override
    @NotNull
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("mm:ss:SS", Locale.getDefault());
    }
}
