/*
 * Holds one drawing template's fields, where param_extra carries extra settings as a JSON string.
 */
package com.dornenor.aichat.data

import com.google.gson.reflect.TypeToken
import app.network.RequestBodies

/**
 * 作画模板
 */
data class ArtTemplate(
    val id: Int,
    val template_id: Int,
    val category_id: Int,
    val project_id: Int,
    val name: String,
    var cover: String,
    val samples: List<String>, //所有的示例
    val frontend_prompt: String, //前端提示词
    val type: Int,
    val output_scale: Int,
    val param_extra: String //模板额外信息-json
) {


    /**
     * Because this is a getter, each read parses param_extra again with RequestBodies' Gson, and
     * any exception during parsing yields a default ArtParamExtra instead.
     */
    val artParamExtra: ArtParamExtra get() = try {
        val extra: ArtParamExtra = RequestBodies.getGson().fromJson(param_extra, object : TypeToken<ArtParamExtra>() {}.type)
        extra
    } catch (e: Exception) {
        ArtParamExtra()
    }

}
