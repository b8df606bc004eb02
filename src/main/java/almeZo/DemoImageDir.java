/*
 * Lazily supplies the folder that getDemoImageFile places files in, held by AppStorage's
 * demoImageDir delegate.
 */
package almeZo;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.navigation.AppContextHolder;

public final class DemoImageDir extends Lambda<File> implements Function0<File> {
    public static final DemoImageDir instance = new DemoImageDir();

    public DemoImageDir() {
        super(0);
    }

    @Override
    @NotNull
    public final File invoke() {
        AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
        // Prefers the app-specific external "DemoImage" folder. getExternalFilesDir returns null
        // when shared storage is unavailable, and then a "DemoImage" folder under the internal
        // cache directory is created instead.
        File externalFilesDir = appContextHolder.getContext().getExternalFilesDir("DemoImage");
        if (externalFilesDir != null) {
            return externalFilesDir;
        }
        File file = new File(appContextHolder.getContext().getCacheDir(), "DemoImage");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
