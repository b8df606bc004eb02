package app.compat;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import java.io.File;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Preconditions;

/**
 * Helper for accessing features in {@link Context}.
 */
@SuppressLint("PrivateConstructorForUtilityClass")
public class ContextCompat {
    public static final Object sharedLock = new Object();

    public static final Object fallbackLock = new Object();

    /**
     * Return the handle to a system-level service by class.
     */
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        // Below API 23 there is no lookup by class, so AndroidX finds the service by its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return SystemServiceCompat.getSystemService(context, serviceClass);
        }
        return androidx.core.content.ContextCompat.getSystemService(context, serviceClass);
    }

    /**
     * Starts a service: on API 26+ as a foreground service, otherwise with
     * {@code startService()}.
     */
    public static void startServiceCompat(Context context, Intent service) {
        // On API 26+ the started service must call startForeground promptly, or the system raises
        // an error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ForegroundServiceCompat.startForegroundService(context, service);
        } else {
            context.startService(service);
        }
    }

    /**
     * Gets a color associated with a particular resource id.
     */
    public static int getColor(Context context, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return SystemServiceCompat.getColor(context, id);
        }
        return context.getResources().getColor(id);
    }

    /**
     * Returns a context whose storage APIs are backed by device-protected storage on API 24+,
     * otherwise null.
     */
    public static Context getDeviceProtectedContext(Context context) {
        // Callers must handle null below API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return DeviceStorageCompat.createDeviceProtectedStorageContext(context);
        }
        return null;
    }

    /**
     * Return a drawable object associated with a particular resource ID.
     */
    public static Drawable getDrawable(Context context, int id) {
        return MiscCompat.getDrawable(context, id);
    }

    /**
     * Starts an activity with the given options.
     */
    public static void startActivity(Context context, Intent intent,
                                      Bundle options) {
        ActivityStartCompat.startActivity(context, intent, options);
    }

    /**
     * Starts several activities with the given options.
     *
     * @return Whether the context has called startActivities.
     */
    public static boolean startActivities(Context context, Intent[] intents,
                                           Bundle options) {
        // Always returns true; failures from the platform call surface as exceptions instead.
        ActivityStartCompat.startActivities(context, intents, options);
        return true;
    }

    /**
     * Checks whether the calling process has been granted a particular permission.
     */
    public static int checkSelfPermission(Context context, final String permission) {
        // Rejects a null permission before it reaches the platform call.
        Preconditions.checkNotNull(permission, "permission must be non-null");
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * Returns the application-specific files directories on all external storage devices.
     */
    public static File[] getExternalFilesDirs(Context context, String type) {
        return ExternalDirsCompat.getExternalFilesDirs(context, type);
    }

    /**
     * Returns the application-specific cache directories on all external storage devices.
     */
    public static File[] getExternalCacheDirs(Context context) {
        return ExternalDirsCompat.getExternalCacheDirs(context);
    }

    /**
     * Returns a color state list for the given resource id, styled for the context's theme.
     */
    public static ColorStateList getColorStateList(Context context,
                                                    int id) {
        // Passing the context theme lets theme attribute references in the list resolve.
        return ResourcesCompat.getColorStateList(context.getResources(), id, context.getTheme());
    }

    /**
     * These call the platform methods with no SDK check, so they may only be used on API 24+.
     * getDeviceProtectedContext guards its call.
     */
    public static class DeviceStorageCompat {
        public static File getDataDir(Context context) {
            return context.getDataDir();
        }

        public static Context createDeviceProtectedStorageContext(Context context) {
            return context.createDeviceProtectedStorageContext();
        }

        public static boolean isDeviceProtectedStorage(Context context) {
            return context.isDeviceProtectedStorage();
        }
    }

    public static class MiscCompat {
        public static File getCodeCacheDir(Context context) {
            return context.getCodeCacheDir();
        }

        public static File getNoBackupFilesDir(Context context) {
            return context.getNoBackupFilesDir();
        }

        public static Drawable getDrawable(Context context, int id) {
            return context.getDrawable(id);
        }
    }

    /**
     * Requires API 26; startServiceCompat only calls it from its version-guarded branch.
     */
    public static class ForegroundServiceCompat {
        public static ComponentName startForegroundService(Context context, Intent service) {
            return context.startForegroundService(service);
        }
    }

    public static class ExternalDirsCompat {
        public static File[] getExternalFilesDirs(Context context, String type) {
            return context.getExternalFilesDirs(type);
        }

        public static File[] getExternalCacheDirs(Context context) {
            return context.getExternalCacheDirs();
        }

        public static File[] getObbDirs(Context context) {
            return context.getObbDirs();
        }
    }

    /**
     * getSystemService(Class), getSystemServiceName and getColor need API 23. The ContextCompat
     * wrappers call them only from API 23 on.
     */
    public static class SystemServiceCompat {
        public static String getSystemServiceName(Context context, Class<?> serviceClass) {
            return context.getSystemServiceName(serviceClass);
        }

        public static <T> T getSystemService(Context context, Class<T> serviceClass) {
            return context.getSystemService(serviceClass);
        }

        public static int getColor(Context context, int id) {
            return context.getColor(id);
        }
    }

    public static class ActivityStartCompat {
        public static void startActivity(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }

        public static void startActivities(Context context, Intent[] intents, Bundle options) {
            context.startActivities(intents, options);
        }
    }
}
