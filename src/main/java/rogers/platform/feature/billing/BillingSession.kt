/*
 * Wraps a Provider and forwards each call to it, keeping no state of its own. It offers a current
 * session snapshot, a stream of session updates, a splash Intent and a Completable removal.
 */
package rogers.platform.feature.billing

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Observable

class BillingSession(private val provider: Provider) {
    interface Provider {
        fun getBillingSessionData(): SessionData?

        val sessionData: Observable<SessionData>

        val splashIntent: Intent

        fun removeSession(): Completable
    }

    data class SessionData(
        val accountNumber: String,
        val maskedAccountNumber: String,
        val isAccountHolder: Boolean,
        val isJanrainAuthenticated: Boolean,
        val accountType: BillingAccountType,
    )

    enum class BillingAccountType {
        UNKNOWN,
        CONSUMER,
        SMB,
        CORPORATE,
    }

    /**
     * The getter asks the provider on every read, so it reflects the latest session and is null
     * when the provider returns none.
     */
    val billingSessionData: SessionData?
        get() = provider.getBillingSessionData()

    fun getSessionData(): Observable<SessionData> {
        return provider.sessionData
    }

    val splashIntent: Intent
        get() = provider.splashIntent

    fun removeSession(): Completable {
        return provider.removeSession()
    }
}
