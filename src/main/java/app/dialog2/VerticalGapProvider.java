/*
 * Lazy initializer for the gap MessageMenuPopup2 leaves between its popup and the source view,
 * whether the popup goes above or below: the dp_10 dimension in pixels.
 */
package app.dialog2;

import com.dornenor.aichat.R;

import app.navigation.AppContextHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class VerticalGapProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final VerticalGapProvider INSTANCE = new VerticalGapProvider();

    public VerticalGapProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final Integer invoke() {
        return Integer.valueOf(AppContextHolder.INSTANCE.dimenPx(R.dimen.dp_10));
    }
}
