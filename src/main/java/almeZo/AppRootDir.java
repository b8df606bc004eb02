/*
 * Supplies the app root folder for AppStorage's lazy delegate: a fixed-name subfolder of the DCIM
 * app folder, created with any missing parents when first resolved, and the default target of
 * saveBitmap and copyToAppRoot.
 */
package almeZo;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppRootDir extends Lambda<File> implements Function0<File> {
    public static final AppRootDir instance = new AppRootDir();

    public AppRootDir() {
        super(0);
    }

    @Override
    @NotNull
    public final File invoke() {
        File file = new File(AppStorage.getDcimPathFrom(AppStorage.instance), "TalkMasterAI");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
