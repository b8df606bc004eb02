/*
 * Lazy initializer giving MessageMenuPopup2 its minimum left inset: the dp_16 dimension in pixels.
 * Below it, a right-aligned popup falls back to the source view's left edge.
 */
package app.dialog2;

import com.dornenor.aichat.R;

import app.navigation.AppContextHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class HorizontalMarginProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final HorizontalMarginProvider INSTANCE = new HorizontalMarginProvider();

    public HorizontalMarginProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final Integer invoke() {
        return Integer.valueOf(AppContextHolder.INSTANCE.dimenPx(R.dimen.dp_16));
    }
}
