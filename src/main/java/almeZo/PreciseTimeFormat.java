/*
 * Creates a 24-hour time formatter that goes down to milliseconds, in the default locale; SS gives
 * milliseconds at least two digits, so 5 ms shows as 05.
 */
package almeZo;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreciseTimeFormat extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final PreciseTimeFormat INSTANCE = new PreciseTimeFormat();

    public PreciseTimeFormat() {
        super(0);
    }

    @Override
    @NotNull
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("HH:mm:ss:SS", Locale.getDefault());
    }
}
