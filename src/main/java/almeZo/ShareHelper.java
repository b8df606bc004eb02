/*
 * Shares files through a chooser. shareFiles turns the paths into files, drops any that do not
 * exist and shows a toast if none are left. Otherwise it asks createShareIntent for a send intent
 * and starts a chooser with it. Each file becomes a content URI through getShareUri. That method
 * first looks the file up in, or adds it to, the MediaStore images table, and falls back to a
 * FileProvider URI. The helper keeps no state; its methods are reached through the INSTANCE
 * singleton.
 */
package almeZo;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.dornenor.aichat.R;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.io.CloseableKt;

import org.jetbrains.annotations.NotNull;

import app.navigation.ToastUtils;

public final class ShareHelper {
    @NotNull
    public static final ShareHelper INSTANCE;

    /**
     * Needs at least one file; with none, files[0] below throws. shareFiles checks for this before
     * calling.
     */
    public final Intent createShareIntent(Context context, File... files) {
        // Replaces the VM policy with one that detects nothing
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        Intent shareIntent;
        // One file uses SEND and more than one uses SEND_MULTIPLE; the extras below follow the
        // same split.
        if (files.length > 1) {
            shareIntent = new Intent("android.intent.action.SEND_MULTIPLE");
        } else {
            shareIntent = new Intent("android.intent.action.SEND");
        }

        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ArrayList<Uri> uris = new ArrayList<>();
        Collection<Uri> fileUris = new ArrayList<>(files.length);

        for (File f : files) {
            fileUris.add(INSTANCE.getShareUri(context, f));
        }

        uris.addAll(fileUris);
        if (uris.size() > 1) {
            shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
            shareIntent.setType("image/*");
        } else {
            shareIntent.setType(this.getMimeType(files[0]));
            shareIntent.putExtra("android.intent.extra.STREAM", (Parcelable) uris.get(0));
        }

        // Lets the receiving app read the content URIs without holding storage permission itself.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return shareIntent;
    }

    /**
     * Looks only at the file name's extension through the JDK file-name map, which returns null
     * for unknown extensions.
     */
    public final String getMimeType(File file) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        return fileNameMap.getContentTypeFor(file.getName());
    }

    /**
     * MediaStore is tried first; FileProvider.getUriForFile throws if the file lies outside the
     * provider's configured paths.
     */
    public final Uri getShareUri(Context context, File file) {
        String path = file.getAbsolutePath();
        Uri uri = getImageContentUri(context, path);
        return uri != null ? uri : FileProvider.getUriForFile(context, this.getAuthority(context), file);
    }

    /**
     * Yields the package name followed by ".fileProvider", which must match the provider authority
     * declared for the app.
     */
    public final String getAuthority(Context context) {
        StringBuilder authority = new StringBuilder();
        Context appContext = context.getApplicationContext();
        return authority.append(appContext.getPackageName()).append(".fileProvider").toString();
    }

    /**
     * For three paths with one missing, two files remain and a SEND_MULTIPLE chooser opens. Any
     * exception, including a failed URI lookup or activity start, is printed and swallowed.
     */
    public static void shareFiles(@NotNull Context ctx, @NotNull String... paths) {
        try {
            ArrayList<File> fileList = new ArrayList<>(paths.length);

            for (String str : paths) {
                fileList.add(new File(str));
            }

            Collection<File> existingFiles = new ArrayList<>();
            for (File file : fileList) {
                if (file.exists()) {
                    existingFiles.add(file);
                }
            }

            File[] files = existingFiles.toArray(new File[0]);
            if (files.length == 0) {
                ToastUtils.showToast(R.string.file_not_exist);
            } else {
                Intent shareIntent = INSTANCE.createShareIntent(ctx, Arrays.copyOf(files, files.length));
                ctx.startActivity(Intent.createChooser(shareIntent, ctx.getString(R.string.p_share_to)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the URI of an existing images row whose display name and data path both match, else
     * the URI of a newly inserted row, else null.
     */
    public final Uri getImageContentUri(Context context, String path) {
        Uri tableUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tableUri = MediaStore.Images.Media.getContentUri("external");
        } else {
            tableUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        String[] projection = new String[]{"_id"};
        String spath = (new File(path)).getName();
        // Matches on the file name and full path; the first matching row is used.
        String selection = "_display_name = ? AND _data = ?";

        Cursor cursor = context.getContentResolver().query(tableUri, projection, selection, new String[]{spath, path}, null);
        Uri contentUri = null;

        if (cursor != null) {
            // Records the failure so that closeFinally closes the cursor and still rethrows the
            // original error, adding any close error as suppressed.
            Throwable failure = null;
            try {
                if (cursor.moveToFirst()) {
                    int idIndex = cursor.getColumnIndexOrThrow("_id");
                    long id = cursor.getLong(idIndex);
                    Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    // The row id is appended to the external images URI; id 42 gives that URI with
                    // "/42" on the end.
                    contentUri = ContentUris.withAppendedId(baseUri, id);
                }
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, failure);
            }
        }

        // 将文件插入系统图库
        if (contentUri == null) {
            ContentValues values = new ContentValues();
            String str;
            // From Android Q the path goes into relative_path, and before that into _data.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                str = "relative_path";
            } else {
                str = "_data";
            }

            values.put(str, path);
            values.put("_display_name", (new File(path)).getName());
            ContentResolver resolver = context.getContentResolver();
            Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

            try {
                contentUri = resolver.insert(baseUri, values);
            } catch (Exception e) {
                // a failed insert leaves the uri null
            }
        }
        // A null result makes getShareUri fall back to a FileProvider URI.
        return contentUri;
    }

    static {
        // Creates the single shared instance when the class is first loaded.
        INSTANCE = new ShareHelper();
    }
}
