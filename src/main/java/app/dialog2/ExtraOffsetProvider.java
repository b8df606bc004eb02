/*
 * Lazy initializer that MessageMenuPopup2 uses for the height it places its popup with: twice the
 * dp_40 dimension plus the dp_0_5 dimension, in pixels.
 */
package app.dialog2;

import com.dornenor.aichat.R;

import app.navigation.AppContextHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ExtraOffsetProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final ExtraOffsetProvider INSTANCE = new ExtraOffsetProvider();

    public ExtraOffsetProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final Integer invoke() {
        // For example, dimenPx values of 120 and 2 give 120 * 2 + 2 = 242.
        return Integer.valueOf((AppContextHolder.INSTANCE.dimenPx(R.dimen.dp_40) * 2) + AppContextHolder.INSTANCE.dimenPx(R.dimen.dp_0_5));
    }
}
