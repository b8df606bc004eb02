/*
 * Creates a date formatter that writes year, month and day with Chinese unit characters, always in
 * the China locale; DateFormats holds it in a lazy delegate.
 */
package almeZo;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChineseDateFormat extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final ChineseDateFormat INSTANCE = new ChineseDateFormat();

    public ChineseDateFormat() {
        super(0);
    }

    @Override
    @NotNull
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    }
}
