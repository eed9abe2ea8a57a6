/*
 * Turns the callback-based TSAccountProtection session-token request into a suspend call for
 * DrsTokenProvider. It yields the token, or null on failure.
 */
package com.evlatra.myaccount.common

import com.obridex.accountprotection.TSAccountProtection
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.userdetails.ISessionTokenCallback
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

class TransmitDrsTokenProvider @Inject constructor() : DrsTokenProvider {
    override suspend fun fetchDrsToken(): String? =
        suspendCancellableCoroutine { cont ->
            TSAccountProtection.getSessionToken(object : ISessionTokenCallback {
                override fun onSessionToken(sessionToken: String) {
                    // The isActive check skips a cancelled or already-resumed continuation, and
                    // the empty lambda is its cancellation handler.
                    if (cont.isActive) cont.resume(sessionToken) {}
                }
                override fun onFailed(error: TransmitSecurityAccountProtectionError) {
                    // Failure returns null instead of throwing, so callers need no try/catch.
                    if (cont.isActive) cont.resume(null) {}
                }
            })
        }
}
