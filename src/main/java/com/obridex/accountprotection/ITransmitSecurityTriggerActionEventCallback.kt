package com.obridex.accountprotection

import androidx.annotation.Keep

import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError

/**
 * An interface for receiving callback events from the ACP SDK.
 */
@Keep
interface ITransmitSecurityTriggerActionEventCallback {
    /**
     * Called when the triggered action returns a response.
     * @param token The response of the triggered action.
     */
    fun onResponse(token: TransmitSecurityTriggerActionResponse)

    /**
     * Called when the triggered action fails.
     * @param error The error that has occurred.
     */
    fun onFailed(error: TransmitSecurityAccountProtectionError)
}
