/*
 * Resolves the public Downloads app folder used by newTempFilePath and saveJpg: a fixed-name
 * subfolder of the shared Downloads directory, created when missing, and returned as an absolute
 * path string.
 */
package almeZo;

import android.os.Environment;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadsAppDir extends Lambda<String> implements Function0<String> {
    public static final DownloadsAppDir instance = new DownloadsAppDir();

    public DownloadsAppDir() {
        super(0);
    }

    @Override
    public final String invoke() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "TalkMasterAI");
        if (!file.exists()) {
            file.mkdirs();
        }
        // A .nomedia file hides a folder's media from the media scanner, so removing it lets
        // images saved here show up in galleries.
        File noMediaFile = new File(file, ".nomedia");
        if (noMediaFile.exists()) {
            noMediaFile.delete();
        }
        return file.getAbsolutePath();
    }
}
