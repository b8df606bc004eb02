/*
 * Supplies the pixel size of the dp_10 dimension resource as a zero-argument Kotlin function, used
 * as the lazy initializer for ImageUserPopup's vertical gap.
 */
package app.dialog2;

import app.navigation.AppContextHolder;

import com.dornenor.aichat.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp10Supplier extends Lambda<Integer> implements Function0<Integer> {

    public static final Dp10Supplier INSTANCE = new Dp10Supplier();

    public Dp10Supplier() {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
    }

    @NotNull
    public final Integer invoke() {
        return AppContextHolder.dimenPx(R.dimen.dp_10);
    }
}
