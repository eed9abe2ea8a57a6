/*
 * Exposes the current account and subscription ID hashes as a stream, passing every request
 * straight to the injected Provider.
 */
package rogers.platform.feature.w

import io.reactivex.Observable

class WSession(private val provider: Provider) {

    data class SessionData(val accountIdHash: String, val subscriptionIdHash: String)

    interface Provider {
        fun getSessionData(): Observable<SessionData>
    }

    fun getSessionData(): Observable<SessionData> = provider.getSessionData()
}
