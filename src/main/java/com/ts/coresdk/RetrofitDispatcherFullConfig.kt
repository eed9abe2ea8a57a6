package com.ts.coresdk

import androidx.annotation.Keep

/**
 * All network settings of a module's API service. Null values keep the defaults (OkHttp's dispatcher,
 * one attempt, 35 seconds read and write timeout). pinnedHosts and disableSignatureHeaders are carried
 * for the modules but not applied by RetrofitController (no certificate pins or signature headers).
 */
@Keep
data class RetrofitDispatcherFullConfig(
    val maxParallelRequest: Int? = null,
    val name: String? = null,
    val retryCount: Int? = null,
    val connectionTimeoutInSeconds: Long? = null,
    val pinnedHosts: List<String>? = null,
    val disableSignatureHeaders: Boolean = false,
    val forbiddenUrls: List<String>? = null,
    val gzipEnabled: Boolean? = null,
    val additionalHeaders: Map<String, String>? = null
)
