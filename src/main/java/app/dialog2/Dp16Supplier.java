/*
 * Supplies the pixel size of the dp_16 dimension resource as a zero-argument Kotlin function, used
 * as ImageUserPopup's left edge margin.
 */
package app.dialog2;

import app.navigation.AppContextHolder;

import com.dornenor.aichat.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp16Supplier  extends Lambda<Integer> implements Function0<Integer> {

    public static final Dp16Supplier INSTANCE = new Dp16Supplier();

    public Dp16Supplier() {
        super(0);
    }

    @NotNull
    public final Integer invoke() {
        // Resolved on each call; ImageUserPopup's lazy field keeps only the first value.
        return AppContextHolder.dimenPx(R.dimen.dp_16);
    }


}
