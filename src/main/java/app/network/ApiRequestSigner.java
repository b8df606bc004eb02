/*
 * Turns request data into signed parameters. Objects go through Gson into a sorted TreeMap, common
 * fields are added, and an MD5 over the key=value pairs joined by '&' plus a fixed suffix is
 * stored as datasign. Sorted keys make the signed string depend only on the data, not on field
 * order. Results come back either as the signed map or as a JSON RequestBody.
 */
package app.network;

import android.text.TextUtils;

import almeZo.Md5Utils;
import almeZo.RobotRepository;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.Map;
import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public final class ApiRequestSigner {
    @NotNull
    public final static Lazy<Gson> lazyGson = LazyKt.lazy(GsonHolder.INSTANCE);

    public final Gson getGson() {
        return lazyGson.getValue();
    }

    public final RequestBody toSignedRequestBody(TreeMap<String, Object> params) {
        StringBuilder forSign = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            forSign.append("&").append(entry.getKey()).append("=")
                    .append(ApiRequestSigner.INSTANCE.toJsonValue(entry.getValue()));
        }
        // Each pair was prefixed with '&', so dropping the first character leaves 'a=1&b=x' for
        // {a=1, b=x}; an empty map leaves nothing to drop and deleteCharAt throws.
        forSign.deleteCharAt(0);
        forSign.append("YOUR_SIGN_SALT");
        String datasign = Md5Utils.md5(forSign.toString());
        Intrinsics.checkNotNullExpressionValue(datasign, "datasign");
        // Added after hashing, so datasign is not part of its own input but is sent along with the
        // rest.
        params.put("datasign", datasign);

        String json = getGson().toJson(params);
        new StringBuilder().append("secretData() called with: data = ").append(json);
        RequestBody.Companion companion = RequestBody.Companion;
        Intrinsics.checkNotNullExpressionValue(json, "json");
        return companion.create(json, MediaType.Companion.get("application/json; charset=utf-8"));
    }

    public final Object toJsonValue(Object data) {
        Object json;

        boolean isString = (data instanceof String);

        new StringBuilder().append("toJson() called with: data = ")
                .append(data).append("-----").append(isString);

        // Float and Double are truncated toward zero, so 2.9 signs as 2; lists, nested maps and
        // other objects sign as their Gson JSON text.
        if ((data instanceof Long) || isString || (data instanceof Integer) || (data instanceof Boolean)) {
            json = data;
        } else if (data instanceof Float) {
            json = ((Float) data).intValue();
        } else if (data instanceof Double) {
            json = ((Double) data).intValue();
        } else {
            json = getGson().toJson(data);
        }
        Intrinsics.checkNotNullExpressionValue(json, "when (data) {\n          …on.toJson(data)\n        }");
        return json;
    }

    private static final class GsonTreeMapType extends TypeToken<TreeMap<String, Object>> {
    }

    private static final class GsonHolder extends Lambda<Gson> implements Function0<Gson> {
        private static final GsonHolder INSTANCE = new GsonHolder();

        public final Gson invoke() {
            // The adapter makes parsed TreeMaps keep whole numbers as Long, and HTML escaping is
            // off so characters such as '=' and '&' stay literal.
            return new GsonBuilder().registerTypeAdapter((new GsonTreeMapType()).getType(), (Object) (new ObjectTypeAdapter())).disableHtmlEscaping().create();
        }

        public GsonHolder() {
            super(0);
        }
    }

    @NotNull
    public final static ApiRequestSigner INSTANCE = new ApiRequestSigner();

    @NotNull
    public final <T> RequestBody toSignedBody(@NotNull T data) {
        Intrinsics.checkNotNullParameter(data, "data");
        String json = getGson().toJson(data);
        // Round-tripping through JSON gives a sorted map of the serialized fields; unlike
        // toParamMap, no common fields are added.
        TreeMap params = getGson().fromJson(json, new SignedParamMapType().getType());
        Intrinsics.checkNotNullExpressionValue(params, "gson.fromJson(json,\n    …<String, Any>>() {}.type)");
        return toSignedRequestBody((TreeMap) params);
    }


    /**
     * 追加公共字段
     */
    public final void addCommonParams(TreeMap<String, Object> paramMap) {
        // usertoken is touched only if the caller supplied the key: it gets the logged-in user's
        // token, or is removed when the user is logged out or the token is empty.
        if (paramMap.containsKey("usertoken")) {
            RobotRepository repository = RobotRepository.INSTANCE;
            if (repository.getLiveUser().getValue().isLogin()) {
                String usertoken = repository.getLiveUser().getValue().getUsertoken();
                if (!TextUtils.isEmpty(usertoken)) {
                    paramMap.put("usertoken", usertoken);
                } else {
                    paramMap.remove("usertoken");
                }
            } else {
                paramMap.remove("usertoken");
            }

        }

        // A caller-supplied timestamp is kept, while deviceid and productinfo are always
        // overwritten.
        if (!paramMap.containsKey("timestamp")) {
            paramMap.put("timestamp", RobotRepository.INSTANCE.getServerTimeSeconds());
        }
        paramMap.put("deviceid", RobotRepository.INSTANCE.getDeviceId());
        paramMap.put("productinfo", "YOUR_PRODUCT_INFO");
    }

    /**
     * 追加签名字段
     */
    public final TreeMap<String, Object> signParams(TreeMap<String, Object> data) {
        StringBuilder forSign = new StringBuilder();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            forSign.append("&").append(entry.getKey()).append("=")
                    .append(ApiRequestSigner.INSTANCE.toJsonValue(entry.getValue()));
        }
        // Same signing as toSignedRequestBody, but the map is mutated and returned; it too needs
        // at least one entry.
        forSign.deleteCharAt(0);
        forSign.append("YOUR_SIGN_SALT");
        String datasign = Md5Utils.md5(forSign.toString());
        Intrinsics.checkNotNullExpressionValue(datasign, "datasign");
        data.put("datasign", datasign);
        return data;
    }

    @NotNull
    public final <T> TreeMap<String, Object> toParamMap(@NotNull T data, @NotNull String... ignoreKey) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(ignoreKey, "ignoreKey");

        String json = getGson().toJson(data);
        Gson gson = getGson();
        Intrinsics.checkNotNullExpressionValue(json, "json");
        Object params = gson.fromJson(json, new ParamMapType().getType());
        Intrinsics.checkNotNullExpressionValue(params, "fromJson(json, object : TypeToken<T>() {}.type)");
        TreeMap paramMap = (TreeMap) params;
        // Common fields go in first, ignored keys come out next and signing comes last, so an
        // ignored key never reaches the signature, even a common one.
        addCommonParams(paramMap);

        for (String key : ignoreKey) {
            paramMap.remove(key);
        }

        return signParams(paramMap);
    }

    /**
     * These TypeToken subclasses capture TreeMap<String, Object> so that fromJson picks the
     * registered adapter.
     */
    private static final class ParamMapType extends TypeToken<TreeMap<String, Object>> {
    }

    private static final class SignedParamMapType extends TypeToken<TreeMap<String, Object>> {
    }

}
