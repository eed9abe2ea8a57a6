/*
 * Wraps a Provider and forwards every call to it unchanged, so this class keeps no state and adds
 * no logic. All behaviour comes from the injected Provider, including ending the session, building
 * login and splash intents, account checks and the offer-viewed flag.
 */
package rogers.platform.feature.usage

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Observable
import rogers.platform.view.adapter.common.ImageGridViewState

class PpcSession(private val provider: Provider) {
    fun destroySession(): Completable = provider.destroySession()
    /**
     * The return type is inferred from the provider, so it is a String.
     */
    fun getContactUsUrl() = provider.getContactUsUrl()
    fun getLoginIntent(): Intent = provider.getLoginIntent()
    fun getLoginSuccessResultCode(): Int = provider.getLoginSuccessResultCode()
    fun getSessionData(): Observable<SessionData> = provider.getSessionData()
    fun getSplashIntent(): Intent = provider.getSplashIntent()
    fun isActiveAccount(): Boolean = provider.isActiveAccount()
    fun isConsumerAccount(): Boolean = provider.isConsumerAccount()
    /**
     * Hands the result Intent to the provider, which decides whether it carries the matching data
     * code.
     */
    fun isCtnNotListedResultDataCode(data: Intent): Boolean = provider.isCtnNotListedResultDataCode(data)
    /**
     * Reads the flag as a stream, while setPpcOfferViewed writes it synchronously with no
     * completion signal.
     */
    fun isPpcOfferViewed(): Observable<Boolean> = provider.isPpcOfferViewed()
    fun removeSession(): Completable = provider.removeSession()
    fun setPpcOfferViewed(isViewed: Boolean) = provider.setPpcOfferViewed(isViewed)

    interface Provider {
        fun destroySession(): Completable
        fun getContactUsUrl(): String
        fun getLoginIntent(): Intent
        fun getLoginSuccessResultCode(): Int
        fun getSessionData(): Observable<SessionData>
        fun getSplashIntent(): Intent
        fun isActiveAccount(): Boolean
        fun isConsumerAccount(): Boolean
        fun isCtnNotListedResultDataCode(data: Intent): Boolean
        fun isPpcOfferViewed(): Observable<Boolean>
        fun removeSession(): Completable
        fun setPpcOfferViewed(isViewed: Boolean)
    }

    /**
     * Each list defaults to empty, so SessionData() with no arguments is valid.
     */
    data class SessionData(
            val currentPlanBenefitsItems: List<ImageGridViewState.Item> = emptyList(),
            val recommendedPlanBenefitsItems: List<ImageGridViewState.Item> = emptyList(),
            val orderSummaryPlanBenefitsItems: List<ImageGridViewState.Item> = emptyList()
    )

}
