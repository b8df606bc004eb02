/*
 * Builds OkHttp request bodies in three ways: a multipart form carrying a file plus signed text
 * fields, a signed JSON body delegated to ApiRequestSigner, or plain unsigned JSON. It keeps its
 * own lazily created Gson without the TreeMap adapter, and uses it only for plain JSON.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.dornenor.aichat.data.PostAeImage;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public final class RequestBodies {
    @NotNull
    public final static Lazy<Gson> lazyGson = LazyKt.lazy(GsonProvider.INSTANCE);

    public final static Gson getGson() {
        return lazyGson.getValue();
    }

    @NotNull
    public static final RequestBody toMultipartBody(@NotNull PostAeImage image, @NotNull String fileKey) {
        Intrinsics.checkNotNullParameter(image, "<this>");
        Intrinsics.checkNotNullParameter(fileKey, "fileKey");

        // Passing fileKey as an ignored key drops that field before signing, so it is neither
        // signed nor sent as text; the same name is reused for the file part below.
        TreeMap map = ApiRequestSigner.INSTANCE.toParamMap(image, fileKey);
        MultipartBody.Builder builder = (new MultipartBody.Builder()).setType(MultipartBody.FORM);
        File file = new File(image.getFile());
        RequestBody fileRequestBody = RequestBody.Companion.create(file, MediaType.Companion.get("multipart/form-data"));
        // The file part takes the file's own name and is typed multipart/form-data; its path comes
        // from image.getFile().
        builder.addFormDataPart(fileKey, file.getName(), fileRequestBody);

        Iterable entries = (Iterable)map.entrySet();
        Iterator iterator = entries.iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "it.key");
            Object value = entry.getValue();
            // Every remaining field, datasign included, becomes a text part via toString, so a
            // Long prints as digits and a nested map prints as TreeMap text rather than JSON.
            builder.addFormDataPart(key, value.toString());
        }

        return builder.build();
    }

    @NotNull
    public static final RequestBody toSignedBody(@NotNull Object data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        return ApiRequestSigner.INSTANCE.toSignedBody(data);
    }

    @NotNull
    public static final RequestBody toJsonBody(@NotNull Object data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        String json;
        // A String is sent verbatim as already-formed JSON; anything else is serialized without
        // signing.
        if (data instanceof String) {
            json = (String) data;
        } else {
            json = getGson().toJson(data);
        }
        new StringBuilder().append("okhttp toRequestBody() called ").append(json);
        RequestBody.Companion companion = RequestBody.Companion;
        Intrinsics.checkNotNullExpressionValue(json, "json");
        return companion.create(json, MediaType.Companion.get("application/json; charset=utf-8"));
    }

    private final static class GsonProvider extends Lambda<Gson> implements Function0<Gson> {
        private final static GsonProvider INSTANCE = new GsonProvider();

        public final Gson invoke() {
            return new GsonBuilder().disableHtmlEscaping().create();
        }

        public GsonProvider() {
            super(0);
        }
    }
}
