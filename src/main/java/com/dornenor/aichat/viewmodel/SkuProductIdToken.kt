/*
 * Gson type token that carries the SkuProductId type to Gson calls needing a Type.
 */
package com.dornenor.aichat.viewmodel

import com.dornenor.aichat.data.SkuProductId
import com.google.gson.reflect.TypeToken

class SkuProductIdToken : TypeToken<SkuProductId>()
