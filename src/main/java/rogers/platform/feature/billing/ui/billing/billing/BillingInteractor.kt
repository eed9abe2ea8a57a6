/*
 * Supplies the billing screen's data by turning injected caches, session and facade objects into
 * Rx streams, each with a fallback for when its dependency is null. Cache streams carry
 * materialized notifications that are dematerialized and then mapped or defaulted, so most
 * failures become empty responses or false. The one exception is a session-expired error on
 * billing details, which is passed on to subscribers. cleanUp drops the nullable dependencies, and
 * later calls then return defaults or NullPointerException errors. refreshCaches reloads the
 * caches one after another in a fixed order.
 */
package rogers.platform.feature.billing.ui.billing.billing

import com.prilano.platform.nonsim.AccessoriesFacade
import com.prilano.platform.qualtrics.QualtricsFacade
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.utils.Logger
import rogers.platform.feature.billing.ui.billing.billing.BillingContract.InstallmentPaymentPlanStatus
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.cache.v1.customer.PromiseToPayCache
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.account.response.model.AutoPayPromoEligibilityStatus
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsResponse
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsServiceType
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.IPPStatus
import rogers.platform.service.api.microservices.service.response.PromiseToPayDetailsResponse
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.rating.AppRatingFacade

class BillingInteractor @Inject constructor(
    @JvmField var appSession: AppSession?,
    @JvmField var sessionFacade: SessionFacade?,
    @JvmField var accountBillingCache: AccountBillingCache?,
    @JvmField var logger: Logger?,
    @JvmField var qualtricsFacade: QualtricsFacade?,
    @JvmField var ratingFacade: AppRatingFacade?,
    @JvmField var omnitureFacade: OmnitureFacade?,
    accessoriesFacade: AccessoriesFacade,
    @JvmField var configManager: ConfigManager?,
    @JvmField var accountDetailsCache: AccountDetailsCache?,
    @JvmField val promiseToPayCache: PromiseToPayCache?
) : BillingContract.Interactor {

    /**
     * promiseToPayCache is a val and keeps its reference, so refreshPromiseToPay and
     * getPromiseToPayDetails can still reach that cache after cleanup.
     */
    override fun cleanUp() {
        appSession = null
        sessionFacade = null
        accountBillingCache = null
        logger = null
        qualtricsFacade = null
        ratingFacade = null
        omnitureFacade = null
        configManager = null
        accountDetailsCache = null
    }

    override fun getCurrentAccount(): Observable<AccountData> = appSession
        ?.currentAccount ?: Observable.error(NullPointerException("App Session is null"))

    /**
     * Any stream error maps to NONE, and a null cache emits a single NONE; IPP statuses other than
     * ACTIVE or BROKEN also give NONE.
     */
    override fun getIPPStatus(): Observable<InstallmentPaymentPlanStatus> =
        accountBillingCache?.valueNotification?.dematerialize<AccountBillingDetailsResponse>()?.map {
            when (it.installmentPaybackPlan?.status) {
                IPPStatus.ACTIVE -> {
                    // ACTIVE plans are tested in order: positive overdue, then negative balance,
                    // then both zero, with missing or unparsable amounts read as 0. Example:
                    // overdue "0" and balance "-5" give OPT_IN_NEGATIVE; overdue "0" and balance
                    // "12.50" fall through to OPT_IN.
                    if ((it.installmentPaybackPlan?.overdue?.value?.toFloatOrNull()
                            ?: 0.0f) > 0.0f
                    ) {
                        InstallmentPaymentPlanStatus.DUE_BALANCE
                    } else if ((it.installmentPaybackPlan?.balance?.value?.toFloatOrNull()
                            ?: 0.0f) < 0.0f
                    ) {
                        InstallmentPaymentPlanStatus.OPT_IN_NEGATIVE
                    } else if ((it.installmentPaybackPlan?.overdue?.value?.toFloatOrNull()
                            ?: 0.0f) == 0.0f &&
                        (it.installmentPaybackPlan?.balance?.value?.toFloatOrNull()
                            ?: 0.0f) == 0.0f
                    ) {
                        InstallmentPaymentPlanStatus.OPT_IN_NO_BILL
                    } else {
                        InstallmentPaymentPlanStatus.OPT_IN
                    }
                }
                IPPStatus.BROKEN -> InstallmentPaymentPlanStatus.OPT_OUT
                else -> InstallmentPaymentPlanStatus.NONE
            }
        }?.onErrorReturn { InstallmentPaymentPlanStatus.NONE } ?: Observable.just(InstallmentPaymentPlanStatus.NONE)

    override fun isCurrentAccountIsSubscriber(): Observable<Boolean> {
        val session = appSession
        // Only JANRAIN sessions read the subscriber flag from currentAccountNew; any other
        // authentication type, or a null session, emits a single false.
        return if (session != null && session.authenticationTypeMvvm == "JANRAIN") {
            session.currentAccountNew.map { accountListData ->
                accountListData.accountEntity.isSubscriber
            }
        } else {
            Observable.just(false)
        }
    }

    override fun getAccountBillingDetails(): Observable<AccountBillingDetailsResponse> = accountBillingCache?.valueNotification?.dematerialize<AccountBillingDetailsResponse>()
        ?.onErrorReturn {
            logger?.e(it) { "Failed to retrieve account billing content" }
            when {
                // Rethrowing inside onErrorReturn sends session-expired errors on to subscribers,
                // while every other error is logged and replaced with an empty response.
                it.isSessionExpiredApiException() -> throw it
                else -> AccountBillingDetailsResponse()
            }
        } ?: Observable.just(AccountBillingDetailsResponse())

    /**
     * take(1) makes the result reflect only the first cached notification. The result is true when
     * any service has type INTERNET, and false when services is null or empty or the cache is
     * gone. There is no error fallback, so a failed notification arrives as a Single error.
     */
    override fun doesCurrentAccountHaveInternet(): Single<Boolean> = accountDetailsCache?.valueNotification?.take(1)?.dematerialize<DigitalAccountDetailsResponse>()
        ?.let { Single.fromObservable(it) }
        ?.map { accountDetails ->
            accountDetails.services?.orEmpty()?.any { it.type == DigitalAccountDetailsServiceType.INTERNET } ?: false
        }
        ?: Single.just(false)

    override fun removeSession(): Completable = appSession
        ?.clearSession() ?: Completable.error(NullPointerException("App Session is null"))

    override fun refreshCaches(): Completable {
        val billingCache = accountBillingCache
        val detailsCache = accountDetailsCache
        val config = configManager
        // If any of the three dependencies is null, nothing is cleared or refreshed and the result
        // completes at once.
        return if(billingCache != null && detailsCache != null && config != null) {
            // With the flag on, the order is clear, billing refresh, details refresh,
            // promise-to-pay refresh; with it off, the details refresh is left out. andThen starts
            // each step only after the previous one completes, so an error skips the remaining
            // steps.
            if(config.featureEnabled("Auto Pay")) {
                billingCache.clear()
                    .andThen(billingCache.refresh(true, true))
                    .andThen(detailsCache.refresh(true, true))
                    .andThen(refreshPromiseToPay())

            } else {
                billingCache.clear()
                    .andThen(billingCache.refresh(true, true))
                    .andThen(refreshPromiseToPay())
            }
        } else {
            Completable.complete()
        }
    }

    /**
     * Completes without work when there is no promise-to-pay cache.
     */
    fun refreshPromiseToPay(): Completable {
        val cache = promiseToPayCache
        return cache?.refresh(true, true) ?: Completable.complete()
    }

    override fun isEligibleForAutoPayPromo(): Observable<Boolean> = accountDetailsCache?.valueNotification
        ?.take(1)
        ?.dematerialize<DigitalAccountDetailsResponse>()
        ?.map {
            // Only the UWP indicator counts as eligible; missing eligibility data, a stream error
            // or a null cache all yield false.
            it.autoPayPromoEligibility?.autoPayPromoEligInd == AutoPayPromoEligibilityStatus.UWP
        }?.onErrorReturnItem(false) ?: Observable.just(false)

    override fun shouldShowQualtricsSurvey(event: QualtricsFacade.EventName): Single<Boolean> =
        qualtricsFacade?.configureSurvey(event) ?: Single.just(false)

    /**
     * Errors rather than defaulting, so callers must handle a released omniture facade.
     */
    override fun getVisitorInfoForURL(url: String): Single<String> = omnitureFacade
        ?.getVisitorInfoForURL(url) ?: Single.error(NullPointerException("Omniture facade is null"))

    /**
     * Wraps the selection Single as a Completable, so its result is discarded and only success or
     * failure reaches the caller.
     */
    override fun selectSubscription(subscriptionNumber: String): Completable = appSession
        ?.let { Completable.fromSingle(it.selectAccountBySubscriptionNumber(subscriptionNumber)) }
        ?: Completable.error(NullPointerException("App Session is null"))

    /**
     * True when the first session data has a non-blank ctn; a null or blank ctn gives false.
     */
    override fun isCtnAuth(): Single<Boolean> = sessionFacade
        ?.getSessionDataObservable()
        ?.take(1)
        ?.map { it.sessionData }
        ?.map { !it.ctn.isNullOrBlank() }
        ?.let { Single.fromObservable(it) }
        ?: Single.error(NullPointerException("Auth session facade is null"))

    override fun shouldTriggerAppRating(): Single<Boolean> = ratingFacade
        ?.shouldTriggerRating() ?: Single.just(false)

    override fun getPromiseToPayDetails(): Observable<PromiseToPayDetailsResponse> {
        val cache = promiseToPayCache
        // When the cache holds no value yet, the live notification stream is returned and its
        // errors become an empty response.
        return if (cache != null && !cache.hasValue()) {
            cache.valueNotification.dematerialize<PromiseToPayDetailsResponse>().onErrorReturnItem(PromiseToPayDetailsResponse(status = null, content = null))
        } else {
            // This branch also covers a null cache. blockingFirst reads the first notification
            // synchronously on the calling thread. The empty response is used when that
            // notification has no value or no cache exists.
            Observable.just(cache?.valueNotification?.blockingFirst()?.value ?: PromiseToPayDetailsResponse(status = null, content = null))
        }
    }
}
