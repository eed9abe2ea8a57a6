/*
 * Holds the optional object read from or written to the JSON key "HSI", null by default.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatelogFee(@Json(name = "HSI") val hsi: HSI? = null)
