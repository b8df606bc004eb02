/*
 * Reads any JSON value into plain Java structures, recursing for nesting. Arrays become ArrayList,
 * objects become TreeMap with sorted keys, and strings, booleans and null map directly. Numbers
 * become Long when whole and Double otherwise, so integer fields print without a decimal point
 * when they are later signed or sent as form fields.
 */
package app.network;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObjectTypeAdapter extends TypeAdapter<Object> {

    @Override
    public void write(@NotNull JsonWriter out, @Nullable Object value) throws IOException {
        Intrinsics.checkNotNullParameter(out, "out");
    }

    @Override
    @Nullable
    public Object read(@NotNull JsonReader in) throws IOException {
        double d;
        long l;
        Intrinsics.checkNotNullParameter(in, "in");
        Object result;
        switch ((JsonToken)in.peek()) {
            case BEGIN_ARRAY:
                ArrayList list = new ArrayList();
                in.beginArray();

                while(in.hasNext()) {
                    list.add(this.read(in));
                }

                in.endArray();
                return list;
            case BEGIN_OBJECT:
                TreeMap map = new TreeMap();
                in.beginObject();

                while(in.hasNext()) {
                    String name = in.nextName();
                    Intrinsics.checkNotNullExpressionValue(name, "`in`.nextName()");
                    String key = name;
                    Object read = this.read(in);
                    // Keys go into a TreeMap, so a repeated key keeps only its last value and
                    // iteration is alphabetical rather than in document order.
                    map.put(key, read);
                }

                in.endObject();
                return map;
            case STRING:
                result = in.nextString();
                break;
            case NUMBER:
                d = (double)in.nextDouble();
                // Example: 5.0 gives Long 5, 2.5 stays Double 2.5, and 1e20 exceeds
                // Long.MAX_VALUE, so it stays Double instead of being cast.
                l = (long)((double) d);
                if ((d > (double)Long.MAX_VALUE)) {
                    result = d;
                } else {
                    result = ((double)(d) == (double)l ? (Object) l : (Object) d);
                }
                break;
            case BOOLEAN:
                result = in.nextBoolean();
                break;
            case NULL:
                in.nextNull();
                return null;
            default:
                // Any other token, such as END_ARRAY or END_DOCUMENT, throws
                // IllegalStateException.
                throw new IllegalStateException();
        }

        return result;
    }
}
