/*
 * Gson type token keeping the full List<String> type for JSON parsing.
 */
package qualeTia;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
