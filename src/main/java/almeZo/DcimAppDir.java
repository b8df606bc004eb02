/*
 * Resolves the DCIM app folder path for AppStorage's lazy dcimPath delegate: a fixed-name
 * subfolder of the shared public DCIM directory, created when missing. It returns a path string,
 * not a File, and AppRootDir builds on that string.
 */
package almeZo;

import android.os.Environment;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DcimAppDir extends Lambda<String> implements Function0<String> {
    public static final DcimAppDir instance = new DcimAppDir();

    public DcimAppDir() {
        super(0);
    }

    @Override
    public final String invoke() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "TalkMasterAI");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }
}
