/*
 * Resolves the app's storage folders and reads, writes, copies, hashes, splits and extracts files
 * in them. Folder locations come from the small Lambda classes in this package and are held in
 * static lazy delegates, so each is computed and created on its first getter call and reused after
 * that; the app root folder itself asks for the DCIM path through getDcimPathFrom. Downloads are
 * named after their url via Md5Utils, written by saveResponseBody, given a fresh folder by
 * prepareUnzipDir and extracted by unzip. saveBitmap and saveText print and swallow write errors
 * and still return the target path, while saveResponseBody deletes its partial file and rethrows
 * the IOException unchecked through sneakyThrow.
 */
package almeZo;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import okhttp3.ResponseBody;
import app.navigation.AppContextHolder;

public final class AppStorage {
    /**
     * Single shared instance created in the static block; AppRootDir reaches the DCIM path through
     * it.
     */
    @NotNull
    public static final AppStorage instance;
    /**
     * Each delegate runs its Lambda's invoke on the first getValue and caches the result; Kotlin's
     * default lazy mode synchronizes that first computation across threads.
     */
    @NotNull
    public static final Lazy dcimPath$delegate;
    @NotNull
    public static final Lazy downloadDir$delegate;
    @NotNull
    public static final Lazy publicDownloadsPath$delegate;
    @NotNull
    public static final Lazy unzipDir$delegate;
    @NotNull
    public static final Lazy demoImageDir$delegate;
    @NotNull
    public static final Lazy appRootDir$delegate;

    static {
        AppStorage appStorage = new AppStorage();
        instance = appStorage;
        dcimPath$delegate = LazyKt.lazy(DcimAppDir.instance);
        downloadDir$delegate = LazyKt.lazy(DownloadDir.instance);
        publicDownloadsPath$delegate = LazyKt.lazy(DownloadsAppDir.instance);
        unzipDir$delegate = LazyKt.lazy(UnzipDir.instance);
        demoImageDir$delegate = LazyKt.lazy(DemoImageDir.instance);
        appRootDir$delegate = LazyKt.lazy(AppRootDir.instance);
    }

    /**
     * Static bridge used by AppRootDir; reading the DCIM path here triggers DcimAppDir the first
     * time.
     */
    public static final String getDcimPathFrom(AppStorage appStorage) {
        return appStorage.getDcimPath();
    }

    public final File getAppRootDir() {
        return (File) appRootDir$delegate.getValue();
    }

    public final File getDemoImageDir() {
        return (File) demoImageDir$delegate.getValue();
    }

    public final String getDcimPath() {
        return (String) dcimPath$delegate.getValue();
    }

    /**
     * Not cached: asks the context on each call, preferring the app-specific external "temp"
     * folder and falling back to the internal cache directory when getExternalFilesDir returns
     * null because shared storage is unavailable.
     */
    @NotNull
    public final File getTempDir() {
        AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
        File file = appContextHolder.getContext().getExternalFilesDir("temp");
        if (file != null) {
            return file;
        }
        File cacheDir = appContextHolder.getContext().getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "HdSdk.appContext.cacheDir");
        return cacheDir;
    }

    public final File getUnzipDir() {
        return (File) unzipDir$delegate.getValue();
    }

    /**
     * Default-argument bridge: bit 2 of mask marks path as omitted, so it becomes null and
     * saveBitmap picks a random name; marker is ignored. E.g. mask 2 calls saveBitmap(bitmap,
     * null).
     */
    public static String saveBitmap$default(AppStorage appStorage, Bitmap bitmap, String path, int mask, Object marker) {
        if ((mask & 2) != 0) {
            path = null;
        }
        return appStorage.saveBitmap(bitmap, path);
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to path, or to "<random UUID>.jpg" in the app root
     * folder when path is null, and returns the path. The bitmap is recycled in every case, so the
     * caller must not draw or reuse it afterwards; compress errors are only printed and the path
     * is returned even if nothing was written.
     */
    @NotNull
    public final String saveBitmap(@NotNull Bitmap bitmap, @Nullable String path) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        if (path == null) {
            File appRootDir = getAppRootDir();
            path = new File(appRootDir, UUID.randomUUID() + ".jpg").getAbsolutePath();
        }
        BufferedOutputStream bufferedOutputStream = null;
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        try {
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(path));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Recycling here is harmless to the output, because compress has already pushed
                // its bytes into the stream before flush and close run.
                bitmap.recycle();
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.flush();
                }
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return path;
    }

    /**
     * Overwrites file with content in UTF-8 and returns its absolute path. Empty content is
     * written as a single space, so a successful write never leaves a zero-length file. A failure
     * to create the file is rethrown unchecked, while write errors are only printed.
     */
    @NotNull
    public final String saveText(@NotNull String content, @NotNull File file) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(file, "file");
        if (TextUtils.isEmpty(content)) {
            content = " ";
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            byte[] bytes = content.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
        return absolutePath;
    }

    public final File getDownloadDir() {
        return (File) downloadDir$delegate.getValue();
    }

    /**
     * Only builds the path, Md5Utils.md5Hex(url) plus "." plus suffix inside the demo image
     * folder; nothing is created or checked.
     */
    @NotNull
    public final File getDemoImageFile(@NotNull String url, @NotNull String suffix) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        String fileName = Md5Utils.md5Hex(url) + "." + suffix;
        return new File(getDemoImageDir(), fileName);
    }

    /**
     * Saves into a new random .jpg path in the public Downloads app folder (see newTempFilePath)
     * rather than the app root, and recycles the bitmap just as saveBitmap does.
     */
    @NotNull
    public final String saveJpg(@NotNull Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        return saveBitmap(bitmap, newTempFilePath("jpg"));
    }

    /**
     * Deletes every regular file under file. Directories are descended into but never deleted, so
     * a directory argument is left as an empty folder tree. When listFiles returns null, for
     * instance on an unreadable directory, that directory is skipped.
     */
    public final void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                int length = files.length;
                int i = 0;
                while (i < length) {
                    File child = files[i];
                    i++;
                    AppStorage appStorage = instance;
                    Intrinsics.checkNotNullExpressionValue(child, "it");
                    appStorage.deleteRecursively(child);
                }
            }
        } else {
            file.delete();
        }
    }

    /**
     * Copies src to a new UUID-named file in the app root folder, keeping its extension, and
     * returns the new path; a missing src yields "". E.g. "/sdcard/a/photo.png" becomes
     * "<uuid>.png", while a name without a dot gives "<uuid>." because its extension is empty.
     * Copy errors propagate to the caller.
     */
    @NotNull
    public final String copyToAppRoot(@NotNull String src) {
        Intrinsics.checkNotNullParameter(src, "src");
        File file = new File(src);
        if (!file.exists()) {
            return "";
        }
        File target = new File(getAppRootDir(), UUID.randomUUID() + "." + FilesKt.getExtension(file));
        FilesKt.copyTo(file, target, false, 8192);
        String absolutePath = target.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "target.absolutePath");
        return absolutePath;
    }

    /**
     * Only builds the path, Md5Utils.md5Hex(url) plus ".zip" inside the download folder; nothing
     * is created.
     */
    @NotNull
    public final File getDownloadZipFile(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String fileName = Md5Utils.md5Hex(url) + ".zip";
        return new File(getDownloadDir(), fileName);
    }

    public final String getPublicDownloadsPath() {
        return (String) publicDownloadsPath$delegate.getValue();
    }

    /**
     * Streams body into saveFile in 4 KB reads and returns its absolute path. If saveFile is
     * already an existing regular file, the body is not read at all and that file's path is
     * returned, so an earlier download is reused. On an IOException both streams are closed in the
     * inner finally, then the partial file is deleted and the exception rethrown unchecked.
     */
    @NotNull
    public final String saveResponseBody(@NotNull ResponseBody body, @NotNull File saveFile) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(saveFile, "saveFile");
        if (saveFile.isFile() && saveFile.exists()) {
            String absolutePath = saveFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "saveFile.absolutePath");
            return absolutePath;
        }
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            try {
                byte[] buffer = new byte[4096];
                inputStream = body.byteStream();
                fileOutputStream = new FileOutputStream(saveFile);
                // read returns -1 only at end of stream; each pass writes exactly the count read,
                // so a short final read adds no padding.
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            saveFile.delete();
            throw sneakyThrow(e);
        }
        String absolutePath = saveFile.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "saveFile.absolutePath");
        return absolutePath;
    }

    /**
     * Builds, without creating the file, "<random UUID>.<suffix>" in the public Downloads app
     * folder; resolving that folder the first time creates it and removes any .nomedia file.
     */
    @NotNull
    public final String newTempFilePath(@NotNull String suffix) {
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        File file = new File(getPublicDownloadsPath(), UUID.randomUUID() + "." + suffix);
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "File(mSharePath,\"${UUID.\u2026.${suffix}\").absolutePath");
        return absolutePath;
    }

    /**
     * Asks the media scanner to index the given paths. The MIME types are left null so they are
     * inferred from the extension, and with no completion listener the caller is not told when
     * scanning finishes.
     */
    public final void scanMediaFiles(@NotNull String... path) {
        Intrinsics.checkNotNullParameter(path, "path");
        MediaScannerConnection.scanFile(AppContextHolder.getContext(), path, (String[]) null, (MediaScannerConnection.OnScanCompletedListener) null);
    }

    // Empties the unzip folder belonging to the url, creating it when missing.
    @NotNull
    public final String prepareUnzipDir(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The folder is named Md5Utils.md5Hex(url) under the unzip root.
        File file = new File(getUnzipDir(), Md5Utils.md5Hex(url));
        if (file.exists()) {
            // deleteRecursively removes only files and keeps the directory, so the following
            // exists check normally skips mkdirs; mkdirs runs only for a url that has no folder
            // yet.
            deleteRecursively(file);
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
        return absolutePath;
    }

    /**
     * Returns the file's MD5 as hex, or "" when opening, mapping or hashing fails, after printing
     * the error. The whole file is memory-mapped read-only in one piece, and FileChannel.map
     * limits that to at most Integer.MAX_VALUE bytes.
     */
    @NotNull
    public final String computeMd5(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        FileInputStream fileInputStream = null;
        String md5 = null;
        try {
            fileInputStream = new FileInputStream(file);
            MappedByteBuffer buffer = fileInputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            Intrinsics.checkNotNullExpressionValue(buffer, "`in`.channel.map(\n      \u2026le.length()\n            )");
            MessageDigest digest = MessageDigest.getInstance("MD5");
            Intrinsics.checkNotNullExpressionValue(digest, "getInstance(\"MD5\")");
            digest.update(buffer);
            // BigInteger with signum 1 reads the digest as unsigned, and toString(16) drops
            // leading zeros: a digest whose first byte is 0x0a gives 31 hex digits starting with
            // "a". The text then goes through Md5Utils.padHex.
            md5 = Md5Utils.padHex(new BigInteger(1, digest.digest()).toString(16));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (md5 == null) {
            return "";
        }
        return md5;
    }

    /**
     * Cuts the file into 1 MB pieces in the temp folder, in order, for a chunked upload.
     */
    @NotNull
    public final ArrayList<File> splitFile(@NotNull File file) throws IOException {
        Intrinsics.checkNotNullParameter(file, "file");
        ArrayList<File> chunks = new ArrayList<>();
        // Each pass fills the whole 1 MiB buffer before writing, because one read may return fewer
        // bytes; only the last chunk can be shorter. E.g. a 2.5 MiB file gives _0 and _1 of
        // 1,048,576 bytes each and _2 of 524,288, while an empty file returns an empty list.
        byte[] buffer = new byte[1024 * 1024];
        // Chunk files are named with this prefix, then "_" and the chunk index.
        String prefix = Md5Utils.md5Hex(file.getAbsolutePath());
        try (FileInputStream in = new FileInputStream(file)) {
            while (true) {
                int read = 0;
                int n;
                while (read < buffer.length && (n = in.read(buffer, read, buffer.length - read)) != -1) {
                    read += n;
                }
                // read stays 0 only when end of file came before any byte of this pass, which ends
                // the loop.
                if (read == 0) {
                    break;
                }
                File chunk = new File(getTempDir(), prefix + "_" + chunks.size());
                try (FileOutputStream out = new FileOutputStream(chunk)) {
                    out.write(buffer, 0, read);
                }
                chunks.add(chunk);
            }
        }
        return chunks;
    }

    /**
     * Extracts the zip at zipPath into destDir and returns the extracted files, or null when the
     * archive cannot be read.
     */
    @Nullable
    public final List<File> unzip(@NotNull String zipPath, @NotNull String destDir) {
        Intrinsics.checkNotNullParameter(zipPath, "zipPath");
        Intrinsics.checkNotNullParameter(destDir, "destDir");
        ArrayList<File> files = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            // Canonical paths resolve ".." and symbolic links, so the check below compares real
            // locations.
            String destPath = new File(destDir).getCanonicalPath();
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(destDir, entry.getName());
                String targetPath = target.getCanonicalPath();
                // Entries whose canonical path is neither destDir nor inside it are skipped. E.g.
                // with destDir /a/b, the entry "../x" resolves to /a/x and is ignored. Adding the
                // separator keeps a sibling such as /a/bc from passing the prefix test.
                if (!targetPath.equals(destPath) && !targetPath.startsWith(destPath + File.separator)) {
                    continue;
                }
                // Directory entries are created but not added to the returned list, which holds
                // only written files.
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parents are created here because an archive may list a file without a separate
                // entry for its directory.
                target.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = zip.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                files.add(target);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return files;
    }

    // Rethrows a checked exception without declaring it in the signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original checked exception is thrown
        // unchanged; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(e)".
        throw (T) throwable;
    }
}
