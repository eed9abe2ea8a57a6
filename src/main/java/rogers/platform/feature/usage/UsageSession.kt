/*
 * Exposes the provider's session data stream through both a function and a property, and each
 * reads provider.sessionData on every access. The stream is typed to allow null values.
 */
package rogers.platform.feature.usage

import io.reactivex.Observable
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.microservices.service.response.ServiceType

class UsageSession(private val provider: Provider) {
    fun getSessionData(): Observable<SessionData?> = provider.sessionData

    /** Property form of getSessionData() for the callers that read it as a property. */
    val sessionData: Observable<SessionData?>
        /**
         * Without this name the property getter would compile to getSessionData(), which clashes
         * with the function above on the JVM.
         */
        @JvmName("sessionData") get() = provider.sessionData

    interface Provider {
        val sessionData: Observable<SessionData?>
    }

    /**
     * Every field except province is non-null and has no default, so a provider must supply each
     * one.
     */
    data class SessionData(
            val accountNumber: String,
            val accountStatus: Account.AccountStatus,
            val billingAddress: String,
            val emailAddress: String,
            val isAccountHolder: Boolean,
            val isJanrainAuthenticated: Boolean,
            val province: String?,
            val accountId: String,
            val serviceType: ServiceType,
            val serviceId: String,
            val isSTMText: Boolean
    )
}
