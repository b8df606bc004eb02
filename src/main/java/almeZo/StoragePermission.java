/*
 * Requests the WRITE_EXTERNAL_STORAGE permission through XXPermissions for the given context and
 * runs block once a grant is reported, by way of PermissionCallback. If the permission is denied,
 * block is never run.
 */
package almeZo;

import android.content.Context;

import com.hjq.permissions.XXPermissions;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StoragePermission {
    @NotNull
    public static final StoragePermission instance = new StoragePermission();

    public final void requestWriteStorage(@NotNull Context context, @NotNull Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        XXPermissions.with(context).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new PermissionCallback(block));
    }
}
