package com.obridex.accountprotection.collection.datamanagement.location

import androidx.annotation.Keep

/**
 * The location configuration to use for a request.
 */
@Keep
data class TSLocationConfig(
    /**
     * The location collection mode
     */
    val mode: TSLocationCollectionMode,
)
