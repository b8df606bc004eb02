/*
 * Supplies the popup height for ImageUserPopup as two dp_40 sizes plus one dp_0_5 size, in pixels,
 * as a zero-argument Kotlin function.
 */
package app.dialog2;

import app.navigation.AppContextHolder;

import com.dornenor.aichat.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OffsetSupplier  extends Lambda<Integer> implements Function0<Integer> {

    public static final OffsetSupplier INSTANCE = new OffsetSupplier();

    public OffsetSupplier() {
        super(0);
    }

    @NotNull
    public final Integer invoke() {
        // Example: if dp_40 resolves to 120 px and dp_0_5 to 2 px, the result is 242.
        return 2 * AppContextHolder.dimenPx(R.dimen.dp_40) + AppContextHolder.dimenPx(R.dimen.dp_0_5);
    }
}
