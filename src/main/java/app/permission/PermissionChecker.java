package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;
import android.support.v4.app.AppOpsManagerCompat;

public final class PermissionChecker {

    /**
     * Checks whether the calling process holds the given permission and its app op.
     * A call from this process is checked against this app's own package.
     *
     * @return {@link #PERMISSION_GRANTED} if the caller has the permission and the app op is
     * allowed, {@link #PERMISSION_DENIED} if the caller doesn't have the permission,
     * {@link #PERMISSION_SOFT_DENIED} if the app op is not allowed.
     */
    public static int checkCallerPermission(Context context, String permission) {
        String packageName = null;

        // Only a call from this same process is checked against this app's package. Other callers
        // keep a null package, so the first package of their uid is used.
        if (Binder.getCallingPid() == Process.myPid()) {
            packageName = context.getPackageName();
        }

        return verifyPermissionAndOp(
                context, permission, Binder.getCallingPid(), Binder.getCallingUid(), packageName);
    }

    /**
     * Checks whether a caller from another process holds the given permission and its app op
     * for the given package. A call from this process is always denied.
     */
    public static int checkCallerPermissionForPackage(
            Context context, String permission, String packageName) {

        // An in-process call always gets PERMISSION_DENIED here, whatever permissions this app
        // holds.
        if (Binder.getCallingPid() == Process.myPid()) {
            return PERMISSION_DENIED;
        }

        return verifyPermissionAndOp(
                context, permission, Binder.getCallingPid(), Binder.getCallingUid(), packageName);
    }

    /**
     * Checks the permission for the given pid and uid and, where the permission has an app op,
     * whether that op is allowed for the package. Without a package name the first package of
     * the uid is used.
     */
    public static int verifyPermissionAndOp(
            Context context, String permission, int pid, int uid, String packageName) {
        // The app op is consulted only after the runtime permission passes, so a caller without
        // the permission never gets PERMISSION_SOFT_DENIED.
        if (context.checkPermission(permission, pid, uid) == PERMISSION_DENIED) {
            return PERMISSION_DENIED;
        }

        String appOp = AppOpsManagerCompat.permissionToOp(permission);
        if (appOp == null) {
            // The permission has no app op
            return PERMISSION_GRANTED;
        }
        if (packageName == null) {
            String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
            // A uid with no packages cannot be matched to an app op, so it is treated as a hard
            // denial.
            if (packageNames == null || packageNames.length <= 0) {
                return PERMISSION_DENIED;
            }
            // For a shared uid with several packages, only the first one is checked.
            packageName = packageNames[0];
        }
        // noteProxyOp records the op against packageName. Any mode other than MODE_ALLOWED counts
        // as a soft denial.
        if (AppOpsManagerCompat.noteProxyOp(context, appOp, packageName)
                != AppOpsManagerCompat.MODE_ALLOWED) {
            return PERMISSION_SOFT_DENIED;
        }
        return PERMISSION_GRANTED;
    }

    /**
     * Permission check result: the caller holds the permission and its app op is allowed.
     */
    public static final int PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED;

    /**
     * Permission check result: the caller does not hold the permission.
     *
     * @see PackageManager#PERMISSION_DENIED
     */
    public static final int PERMISSION_DENIED = PackageManager.PERMISSION_DENIED;

    /** Permission check result: the caller holds the permission but its app op is not allowed. */
    private static final int PERMISSION_SOFT_DENIED = -2;

}
