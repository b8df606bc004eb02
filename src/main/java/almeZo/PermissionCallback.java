/*
 * Adapts a no-argument callback to XXPermissions' result listener. The callback runs whenever a
 * grant is reported, even when the all flag says only some of the requested permissions were
 * granted.
 */
package almeZo;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionCallback implements OnPermissionCallback {
    public final Function0<Unit> block;

    public PermissionCallback(Function0<Unit> block) {
        this.block = block;
    }

    @Override
    public void onGranted(@NotNull List<String> permissions, boolean all) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.block.invoke();
    }

    /**
     * Denial is ignored, so the block never runs and the caller receives no signal.
     */
    @Override
    public void onDenied(@NotNull List<String> permissions, boolean never) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
    }
}
