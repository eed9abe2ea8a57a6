package com.obridex.accountprotection

import androidx.annotation.Keep

/**
 * The response of a triggered action.
 */
@Keep
interface TransmitSecurityTriggerActionResponse {

    /**
     * The action token, to be sent to the application's backend for the risk recommendation.
     */
    fun token(): String
}
