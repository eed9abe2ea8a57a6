package com.ts.coresdk

import androidx.annotation.Keep

/**
 * Dispatcher settings of a module's API service; null values keep OkHttp's defaults.
 */
@Keep
data class RetrofitDispatcherConfig(
    val maxParallelRequest: Int? = null,
    val name: String? = null
)
