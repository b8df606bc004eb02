/*
 * Gson type token that keeps ArtParamExtra as the target type when parsing JSON.
 */
package qualeTia;

import com.google.gson.reflect.TypeToken;

import com.dornenor.aichat.data.ArtParamExtra;

public final class ArtParamExtraTypeToken extends TypeToken<ArtParamExtra> {
}
