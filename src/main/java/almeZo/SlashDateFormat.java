/*
 * Creates the slash-separated year/month/day formatter used by formatDate and formatCurrentDate,
 * in the device default locale read when DateFormats first needs it.
 */
package almeZo;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SlashDateFormat extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final SlashDateFormat INSTANCE = new SlashDateFormat();

    public SlashDateFormat() {
        super(0);
    }

    @Override
    @NotNull
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    }
}
