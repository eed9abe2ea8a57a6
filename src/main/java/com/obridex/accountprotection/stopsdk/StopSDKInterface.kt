package com.obridex.accountprotection.stopsdk

import androidx.annotation.Keep

/**
 * Stops the SDK for the calling module.
 */
@Keep
interface StopSDKInterface {

    fun stopSDK()
}
