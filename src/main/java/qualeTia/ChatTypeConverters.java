/*
 * Converts ArtParamExtra and string lists to and from JSON text through the shared Gson instance,
 * and RobotType to and from its integer code; the methods come in pairs, one per direction.
 */
package qualeTia;

import com.dornenor.aichat.data.ArtParamExtra;
import com.dornenor.aichat.data.RobotType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.network.RequestBodies;

import org.jetbrains.annotations.NotNull;

public final class ChatTypeConverters {
    @NotNull
    public final String artParamExtraToJson(@NotNull ArtParamExtra data) {
        Intrinsics.checkNotNullParameter(data, "data");
        String json = RequestBodies.getGson().toJson(data);
        Intrinsics.checkNotNullExpressionValue(json, "mGson.toJson(data)");
        return json;
    }

    @NotNull
    public final ArtParamExtra parseArtParamExtra(@NotNull String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The TypeToken subclass carries the full generic type to Gson at runtime; empty input
        // makes fromJson return null, which the following check turns into a NullPointerException,
        // while "{}" yields an object.
        Object result = RequestBodies.getGson().fromJson(data, new ArtParamExtraTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(result, "fromJson(json, object : TypeToken<T>() {}.type)");
        return (ArtParamExtra)result;
    }

    @NotNull
    public final List<String> parseStringList(@NotNull String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Same pattern for a List<String>: "[]" gives an empty list, and ["a","b"] gives two
        // entries.
        Object result = RequestBodies.getGson().fromJson(data, new StringListTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(result, "fromJson(json, object : TypeToken<T>() {}.type)");
        return (List<String>)result;
    }

    @NotNull
    public final RobotType robotTypeFromInt(int value) {
        RobotType type;
        // Scans constants in declaration order and returns the first whose code equals value, so a
        // duplicated code always maps to the earlier constant.
        RobotType[] types = RobotType.values();
        int length = types.length;
        int index = 0;
        while(true) {
            if(index < length) {
                type = types[index];
                if(type.getType() == value) {
                    break;
                }
                ++index;
                continue;
            }
            type = null;
            break;
        }
        // Unknown values fall back to RobotMessage
        return type == null ? RobotType.RobotMessage : type;
    }

    @NotNull
    public final String listToJson(@NotNull List<String> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        String json = RequestBodies.getGson().toJson(data);
        Intrinsics.checkNotNullExpressionValue(json, "mGson.toJson(data)");
        return json;
    }

    /**
     * Inverse of robotTypeFromInt for any constant whose code no earlier constant shares.
     */
    public final int robotTypeToInt(@NotNull RobotType robotType) {
        Intrinsics.checkNotNullParameter(robotType, "robotType");
        return robotType.getType();
    }
}
