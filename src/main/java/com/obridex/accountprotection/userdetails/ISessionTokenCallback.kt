package com.obridex.accountprotection.userdetails

import androidx.annotation.Keep

import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError

/**
 * Receives the session token asked for with TSAccountProtection.getSessionToken, or the error.
 */
@Keep
interface ISessionTokenCallback {

    fun onSessionToken(sessionToken: String)

    fun onFailed(error: TransmitSecurityAccountProtectionError)
}
