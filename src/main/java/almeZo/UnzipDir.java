/*
 * Lazily supplies the root folder for extracted archives, held by AppStorage's unzipDir delegate
 * and used by prepareUnzipDir.
 */
package almeZo;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.navigation.AppContextHolder;

public final class UnzipDir extends Lambda<File> implements Function0<File> {
    public static final UnzipDir instance = new UnzipDir();

    public UnzipDir() {
        super(0);
    }

    @Override
    @NotNull
    public final File invoke() {
        AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
        // Prefers the app-specific external "unzip" folder. getExternalFilesDir returns null when
        // shared storage is unavailable, and then an "unzip" folder under the internal cache
        // directory is created instead.
        File externalFilesDir = appContextHolder.getContext().getExternalFilesDir("unzip");
        if (externalFilesDir != null) {
            return externalFilesDir;
        }
        File file = new File(appContextHolder.getContext().getCacheDir(), "unzip");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
