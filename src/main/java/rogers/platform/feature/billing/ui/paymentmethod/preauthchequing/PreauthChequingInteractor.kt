/*
 * Backs the pre-authorized chequing payment screen by reading the current account, billing
 * details, session auth state and promo eligibility, and by submitting bank details or enabling
 * auto pay. Most collaborators live in nullable fields that cleanUp clears. After that, methods
 * relying on them return an error, an empty default or an immediately completing result.
 * configManager and accountDetailsCache are never cleared. updatePaymentMethod joins the account
 * and billing reads, runs the update on the io scheduler, and hands the result to the loading
 * handler.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Logger
import rogers.platform.feature.billing.extensions.getChangeMethodPaymentLink
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.autopay.AutoPayApi
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.cache.v1.customer.AutoPayCache
import rogers.platform.service.api.microservices.account.response.model.AutoPayPromoEligibilityStatus
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsResponse
import rogers.platform.service.api.microservices.service.AccountPaymentApi
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.BankInfo
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity

/**
 * Constructor parameters without val are copied into the nullable fields below, and only those
 * copies are used afterwards.
 */
class PreauthChequingInteractor @Inject constructor(
    internal val view: PreauthChequingContract.View,
    appSession: AppSession,
    sessionFacade: SessionFacade,
    schedulerFacade: SchedulerFacade,
    loadingHandler: LoadingHandler,
    accountBillingCache: AccountBillingCache,
    accountPaymentApi: AccountPaymentApi,
    autoPayApi: AutoPayApi,
    autoPayCache: AutoPayCache,
    logger: Logger,
    private val configManager: ConfigManager,
    private val accountDetailsCache: AccountDetailsCache
) : PreauthChequingContract.Interactor {
    /**
     * Held as nullable vars only so that cleanUp can drop the reference; every use goes through a
     * null check or a safe call.
     */
    private var appSession: AppSession? = appSession

    private var sessionFacade: SessionFacade? = sessionFacade

    private var schedulerFacade: SchedulerFacade? = schedulerFacade

    private var loadingHandler: LoadingHandler? = loadingHandler

    private var accountBillingCache: AccountBillingCache? = accountBillingCache

    private var accountPaymentApi: AccountPaymentApi? = accountPaymentApi

    private var autoPayApi: AutoPayApi? = autoPayApi

    private var autoPayCache: AutoPayCache? = autoPayCache

    private var logger: Logger? = logger

    /**
     * view, configManager and accountDetailsCache are kept, so isEligibleForAutoPayPromo and the
     * feature check in refreshCaches still use live objects after this call.
     */
    override fun cleanUp() {
        appSession = null
        sessionFacade = null
        schedulerFacade = null
        loadingHandler = null
        accountBillingCache = null
        accountPaymentApi = null
        autoPayApi = null
        autoPayCache = null
        logger = null
    }

    // Errors are logged and replaced by an empty response so callers always get a value
    override fun getBillingForCurrentAccount(): Single<AccountBillingDetailsResponse> =
        accountBillingCache?.valueNotification?.take(1)?.dematerialize<AccountBillingDetailsResponse>()
            ?.onErrorReturn { e ->
                logger?.e(e) { "Failed to retrieve billing content" }
                // If the cache field has already been cleared, the elvis below gives the same
                // empty response, so callers cannot tell a failure from a cleaned-up interactor.
                AccountBillingDetailsResponse()
            }
            ?.let { Single.fromObservable(it) } ?: Single.just(AccountBillingDetailsResponse())

    /**
     * take(1) delivers only the account that is current at subscription time, not later switches.
     */
    override fun getCurrentAccount(): Observable<AccountData> =
        appSession?.currentAccount?.take(1) ?: Observable.error(IllegalArgumentException())

    override fun getCurrentAccountNumberDisplay(): Single<String> =
        appSession?.currentAccountNumberDisplay ?: Single.error(IllegalArgumentException())

    override fun isCtnAuth(): Single<Boolean> =
        sessionFacade?.let {
            // The first session emission decides the result: a ctn of null, "" or "  " gives
            // false, and any other text gives true.
            Single.fromObservable(
                it.getSessionDataObservable().take(1)
                    .map { sessionData -> sessionData.sessionData }
                    .map { sessionData -> !sessionData.ctn.isNullOrBlank() }
            )
        } ?: Single.error(IllegalArgumentException())

    /**
     * Only the UWP status yields true; a missing eligibility object compares null against UWP and
     * gives false.
     */
    override fun isEligibleForAutoPayPromo(): Observable<Boolean> =
        accountDetailsCache?.valueNotification?.take(1)?.dematerialize<DigitalAccountDetailsResponse>()
            ?.map { response ->
                response.autoPayPromoEligibility?.autoPayPromoEligInd == AutoPayPromoEligibilityStatus.UWP
            } ?: Observable.just(false)

    /**
     * The fields are copied into locals so the null check in the first branch smart-casts them for
     * the later branches.
     */
    override fun refreshCaches(): Completable {
        val accountBillingCache = accountBillingCache
        val autoPayCache = autoPayCache
        return when {
            accountBillingCache == null || autoPayCache == null ->
                Completable.complete()
            // concatArray runs in order, so the billing cache is cleared before it is refreshed.
            // The "Auto Pay" flag decides whether the auto pay cache is refreshed as well.
            configManager.featureEnabled("Auto Pay") ->
                Completable.concatArray(
                    accountBillingCache.clear(),
                    accountBillingCache.refresh(true, true),
                    autoPayCache.refresh(true, true)
                )
            else ->
                Completable.concatArray(
                    accountBillingCache.clear(),
                    accountBillingCache.refresh(true, true)
                )
        }
    }

    override fun removeSession(): Completable =
        appSession?.clearSession() ?: Completable.error(IllegalArgumentException())

    /**
     * The request uses the first current account's id hash; a null hash is sent as an empty
     * string.
     */
    override fun setAutoPay(): Completable {
        val autoPayApi = autoPayApi ?: return Completable.error(IllegalArgumentException())
        val appSession = appSession ?: return Completable.error(IllegalArgumentException())
        return Single.fromObservable(
            appSession.currentAccount
                .take(1)
        )
            .flatMapCompletable { accountData ->
                autoPayApi.setAutoPay(
                    accountData.accountEntity.accountIdHash.orEmpty()
                )
            }
    }

    /**
     * The bank details reach BankInfo in the order bankCode, transitNumber, bankAccountNumber,
     * which differs from this parameter order.
     */
    override fun updatePaymentMethod(
        bankAccountNumber: String,
        bankCode: String,
        transitNumber: String
    ): Completable {
        val loadingHandler = loadingHandler ?: return Completable.error(IllegalArgumentException())
        val schedulerFacade = schedulerFacade ?: return Completable.error(IllegalArgumentException())
        val accountPaymentApi = accountPaymentApi ?: return Completable.error(IllegalArgumentException())
        // zip waits for both the account/subscription pair and the billing response. Billing never
        // errors, so a failed billing read still proceeds with an empty response.
        return Single
            .zip(
                appSession?.currentAccountAndSubscription ?: Single.error(IllegalArgumentException()),
                getBillingForCurrentAccount(),
                BiFunction { t1: Pair<AccountData, SubscriptionEntity>, t2: AccountBillingDetailsResponse ->
                    Pair(t1, t2)
                }
            )
            .flatMapCompletable { (accountAndSubscription, billing) ->
                val changeMethodPaymentMethodLink =
                    billing.getChangeMethodPaymentLink()
                // A null accountIdHash throws inside the flatMapCompletable lambda, and RxJava
                // delivers that as an error of the returned Completable. The scheduled Completable
                // is then passed through loadingHandler.add, and its result is returned.
                accountPaymentApi.updateMethodOfPayment(
                    changeMethodPaymentMethodLink,
                    accountAndSubscription.first.accountEntity.accountIdHash!!,
                    BankInfo(
                        bankCode,
                        transitNumber,
                        bankAccountNumber
                    )
                )
            }
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .run { loadingHandler.add(this) }
    }
}
