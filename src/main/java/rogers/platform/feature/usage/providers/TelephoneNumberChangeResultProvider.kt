/*
 * Supplies the transaction result screen with what it needs after a telephone number change,
 * through the `TransactionResult.Provider` contract. `refreshAccountDetailsApi` reads the current
 * session and account synchronously and passes their tokens and identifiers to the account details
 * call with the `TNC` reset flow. `refreshCaches` hands this provider to
 * `TelephoneNumberCacheClearer`, which runs as a Completable action, and the constructor's caches
 * are public so that object can reach them. None of the analytics hooks tag anything.
 */
package rogers.platform.feature.usage.providers

import android.os.Parcelable
import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache
import rogers.platform.feature.usage.api.cache.DeviceDetailsCache
import rogers.platform.feature.usage.api.cache.PlanCache
import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.usage.api.cache.UsageSummaryCache
import rogers.platform.service.AppSession
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.cache.v1.customer.AccountsListCache
import rogers.platform.service.api.v4.login.LoginApi
import rogers.platform.service.common.ResetFlow
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.newprofile.newprofile.NewProfileResponse
import rogers.platform.view.ui.transaction.providers.TransactionResult
import unnamed.TelephoneNumberCacheClearer

class TelephoneNumberChangeResultProvider(
    val deeplinkHandler: DeeplinkHandler,
    val accountDetailsCache: AccountDetailsCache,
    val usageSummaryCache: UsageSummaryCache,
    val deviceDetailsCache: DeviceDetailsCache,
    val currentTopUpCache: CurrentTopUpCache,
    val usageDetailsCache: UsageDetailsCache,
    val accountsListCache: AccountsListCache,
    val planCache: PlanCache,
    val planUpgradeSummaryCache: PlanUpgradeSummaryCache,
    val loginApi: LoginApi,
    val sessionFacade: SessionFacade,
    val appSession: AppSession
) : TransactionResult.Provider {

    /**
     * Hands back the given URL unchanged; no visitor information is added for this flow.
     */
    override fun getVisitorInfoForURL(url: String): Single<String> {
        return Single.just(url)
    }

    /**
     * Must not run on the main thread: each `blockingFirst` below blocks until the session or
     * account stream emits, and each value subscribes afresh instead of sharing one read.
     */
    override fun refreshAccountDetailsApi(): Single<Pair<NewProfileResponse, Throwable>> {
        // A missing token or identifier is sent as an empty string rather than stopping the
        // request, so the server decides how to treat it.
        val authToken = sessionFacade.getSessionDataObservable().blockingFirst().sessionData.authToken?:""
        val authorizationToken = sessionFacade.getSessionDataObservable().blockingFirst().sessionData.authorizationToken?:""
        val accountAlias = appSession.currentAccountNew.blockingFirst().accountEntity.accountAlias?:""
        val subscriberNumber = appSession.currentAccountNew.blockingFirst().accountEntity.accountTypeNumber?.typeNumber?:""
        val profileType = sessionFacade.getSessionDataObservable().blockingFirst().sessionData.profileType?:""
        // `ResetFlow.TNC` tags the request as part of the telephone number change flow. The call
        // is only built here; nothing runs until the returned Single is subscribed.
        val response = loginApi.getAccountDetailsAndContactApi(
            authToken,
            authorizationToken,
            accountAlias,
            subscriberNumber,
            profileType,
            ResetFlow.TNC
        )
        // The api types the error as nullable; the transaction result contract does not.
        @Suppress("UNCHECKED_CAST")
        return response as Single<Pair<NewProfileResponse, Throwable>>
    }

    override fun refreshCaches(): Completable {
        // `fromAction` defers the clearer until subscription; if the action throws, the
        // Completable ends with that error instead of completing.
        return Completable.fromAction(TelephoneNumberCacheClearer(this))
    }

    override fun tagSuccessEvent(data: Parcelable?) {
        // No event tagged
    }

    override fun tagErrorEvent(data: Parcelable?) {
        // No event tagged
    }

    override fun tagCloseEvent(data: Parcelable?) {
        // No event tagged
    }

    override fun tagContinueButtonEvent(data: Parcelable?) {
        // No event tagged
    }

    override fun tagGoToWebEvent() {
        // No event tagged
    }

    override fun tagCheckBoxEvent(data: Parcelable?, checked: Boolean) {
        // No event tagged
    }
}
