package rogers.platform.feature.topup

import io.reactivex.Single

/**
 * This class is used by the module for acquiring account information for a given service
 */
class TopUpSession(
    val provider: Provider

) {
    /**
     * Implemented by the host to supply the session data for a subscription.
     */
    interface Provider {
        fun getMicroServiceSessionData(
            subscriptionAlias : String
        ) : Single<SessionData>
    }

    /**
     * Delegates to the host provider, passing the alias through unchanged, including the empty
     * default.
     */
    fun getMicroServiceSessionData(
        subscriptionAlias : String = ""
    ) : Single<SessionData> {
        return provider.getMicroServiceSessionData(subscriptionAlias)
    }

    /**
     * This class presents account information for a given service.
     */
    data class SessionData(
        val accountId : String,
        val serviceType : String,
        val serviceId : String,
        val province: String
    )
}
