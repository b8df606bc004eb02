/*
 * Supplies the pixel size of the dp_169 dimension resource as a zero-argument Kotlin function,
 * used as ImageUserPopup's width before its content is measured.
 */
package app.dialog2;

import app.navigation.AppContextHolder;

import com.dornenor.aichat.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Dp169Supplier  extends Lambda<Integer> implements Function0<Integer> {

    public static final Dp169Supplier INSTANCE = new Dp169Supplier();

    public Dp169Supplier() {
        super(0);
    }

    @NotNull
    public final Integer invoke() {
        // Resolved on each call; the lazy holder in ImageUserPopup caches the first result.
        return AppContextHolder.dimenPx(R.dimen.dp_169);
    }
}
