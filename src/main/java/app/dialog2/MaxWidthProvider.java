/*
 * Lazy initializer giving MessageMenuPopup2 the width it places its popup with before the real
 * width has been measured: the dp_146 dimension in pixels.
 */
package app.dialog2;

import com.dornenor.aichat.R;

import app.navigation.AppContextHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class MaxWidthProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final MaxWidthProvider INSTANCE = new MaxWidthProvider();

    public MaxWidthProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final Integer invoke() {
        return Integer.valueOf(AppContextHolder.INSTANCE.dimenPx(R.dimen.dp_146));
    }
}
