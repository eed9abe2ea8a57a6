package com.obridex.accountprotection.collection.datamanagement.location

import androidx.annotation.Keep

/**
 * The location collection mode to use for a request.
 */
@Keep
sealed class TSLocationCollectionMode {
    /**
     * Use the default location configuration
     */
    @Keep
    object Default : TSLocationCollectionMode()
    /**
     * Do not collect location information
     */
    @Keep
    object Disable : TSLocationCollectionMode()
    /**
     * Collect current location information
     */
    @Keep
    object ForceCurrent : TSLocationCollectionMode()
    /**
     * Collect last known location information
     */
    @Keep
    object ForceLastKnown : TSLocationCollectionMode()
    /**
     * Collect last known location information that is valid for [validFor]
     */
    @Keep
    data class LastKnown(val validFor: Int) : TSLocationCollectionMode()
}
