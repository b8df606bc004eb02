/*
 * Lazily supplies the folder used by getDownloadZipFile, held by AppStorage's downloadDir delegate
 * and computed only once.
 */
package almeZo;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.navigation.AppContextHolder;

public final class DownloadDir extends Lambda<File> implements Function0<File> {
    public static final DownloadDir instance = new DownloadDir();

    public DownloadDir() {
        super(0);
    }

    @Override
    @NotNull
    public final File invoke() {
        AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
        // Uses the app-specific external "download" folder when getExternalFilesDir can provide
        // one. When it returns null because shared storage is unavailable, a "download" subfolder
        // of the internal cache directory is created and used instead.
        File externalFilesDir = appContextHolder.getContext().getExternalFilesDir("download");
        if (externalFilesDir != null) {
            return externalFilesDir;
        }
        File file = new File(appContextHolder.getContext().getCacheDir(), "download");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
