/*
 * Immutable settings that identify one Retrofit setup; as a data class, keys with equal fields
 * compare and hash as equal, including the lists and maps.
 */
package com.ts.coresdk.network.remote.controller

import androidx.annotation.Keep

@Keep
data class RetroFitDispatcherKey(
    val baseUrl: String,
    val forbiddenUrls: List<String>?,
    val gzipEnabled: Boolean?,
    val additionalHeaders: Map<String, String>?,
    val maxParallelRequest: Int?,
    val retryCount: Int?,
    val connectionTimeoutInSeconds: Long?,
    val name: String?
)
