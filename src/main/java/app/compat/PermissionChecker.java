package app.compat;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.util.ObjectsCompat;

import android.content.Context;

/**
 * Helpers for checking if an application has been granted a particular permission.
 */
public final class PermissionChecker {
    /**
     * Checks whether your app itself has been granted a particular permission.
     */
    public static int checkPermission(Context context, String permission) {
        // Passes this process's own pid, uid and package name, so the package lookup below never
        // runs on this path.
        return checkPermissionForUid(context, permission, android.os.Process.myPid(), android.os.Process.myUid(),
                context.getPackageName());
    }

    /**
     * Checks whether a particular package in a UID has been granted a particular permission.
     * Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
     */
    public static int checkPermissionForUid(Context context,
                                             String permission, int pid, int uid,
                                             String packageName) {
        // A platform denial returns -1 before any app op is checked.
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        } else {
            String op = AppOpsManagerCompat.permissionToOp(permission);
            // A permission with no matching app op is granted on the platform check alone.
            if (op == null) {
                return 0;
            }
            // With no package given, the uid's first package is used; a uid with no packages
            // counts as denied.
            if (packageName == null) {
                String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
                if (packageNames == null || packageNames.length <= 0) {
                    return -1;
                }
                packageName = packageNames[0];
            }
            int myUid = android.os.Process.myUid();
            String myPackageName = context.getPackageName();
            boolean samePackage = myUid == uid && ObjectsCompat.equals(myPackageName, packageName);
            int mode = samePackage
                    ? AppOpsManagerCompat.checkOrNoteProxyOp(context, uid, op, packageName)
                    : AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
            // Any mode other than 0 maps to -2, never to -1.
            return mode != 0 ? -2 : 0;
        }
    }
}
