/*
 * Supplies the payment method screen with its data and actions as RxJava streams. It reads one
 * value each from the billing cache, the account details cache and the session, and can refresh
 * the caches, remove auto-pay, clear the session and switch payment to invoice. Most dependencies
 * sit in nullable fields so that cleanUp can drop them. After that, each method returns a default
 * value, an empty Completable or an IllegalArgumentException error instead of using them.
 */
package rogers.platform.feature.billing.ui.paymentmethod2

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Logger
import rogers.platform.feature.billing.extensions.getChangeMethodPaymentLink
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.autopay.AutoPayApi
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.microservices.account.response.model.AutoPayPromoEligibilityStatus
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsResponse
import rogers.platform.service.api.microservices.service.AccountPaymentApi
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.data.SessionFacade

class PaymentMethodInteractor @Inject constructor(
    private val view: PaymentMethodContract.View,
    appSession: AppSession,
    sessionFacade: SessionFacade,
    schedulerFacade: SchedulerFacade,
    loadingHandler: LoadingHandler,
    accountBillingCache: AccountBillingCache,
    accountPaymentApi: AccountPaymentApi,
    logger: Logger,
    omnitureFacade: OmnitureFacade,
    autoPayApi: AutoPayApi,
    private val configManager: ConfigManager,
    accountDetailsCache: AccountDetailsCache
) : PaymentMethodContract.Interactor {

    /**
     * These are nullable copies of the constructor arguments so that cleanUp can release them;
     * view and configManager stay non-null and are never cleared.
     */
    private var appSession: AppSession? = appSession
    private var sessionFacade: SessionFacade? = sessionFacade
    private var loadingHandler: LoadingHandler? = loadingHandler
    private var accountBillingCache: AccountBillingCache? = accountBillingCache
    private var accountPaymentApi: AccountPaymentApi? = accountPaymentApi
    private var logger: Logger? = logger
    private var autoPayApi: AutoPayApi? = autoPayApi
    private var accountDetailsCache: AccountDetailsCache? = accountDetailsCache
    /**
     * After this runs, the methods below stop reaching the network or caches and return their
     * fallback results.
     */
    override fun cleanUp() {
        appSession = null
        sessionFacade = null
        loadingHandler = null
        accountBillingCache = null
        accountPaymentApi = null
        logger = null
        autoPayApi = null
        accountDetailsCache = null
    }

    /**
     * Takes the cache's first notification and dematerializes it, so a stored error becomes a
     * stream error. That error is logged and replaced with an empty AccountBillingDetailsResponse;
     * a released cache yields the same empty response.
     */
    fun getBillingForCurrentAccount(): Single<AccountBillingDetailsResponse> =
        accountBillingCache
            ?.valueNotification
            ?.take(1)
            ?.dematerialize<AccountBillingDetailsResponse>()
            ?.onErrorReturn {
                logger?.e(it) { "Failed to retrieve billing content" }

                return@onErrorReturn AccountBillingDetailsResponse()
            }
            ?.let {
                Single.fromObservable(it)
            }
            ?: Single.just(AccountBillingDetailsResponse())

    /**
     * Emits true when the first session data has a ctn that is neither null nor blank. It fails
     * with IllegalArgumentException once sessionFacade is released.
     */
    override fun isCtnAuth(): Single<Boolean> =
        sessionFacade
            ?.getSessionDataObservable()
            ?.take(1)
            ?.map {
                it.sessionData
            }?.map {
                !it.ctn.isNullOrBlank()
            }
            ?.let { Single.fromObservable(it) }
            ?: Single.error(IllegalArgumentException())

    /**
     * Emits true only when the promo eligibility indicator equals EWP; a null eligibility or
     * indicator gives false. Unlike the billing read, a cache error is not caught here and reaches
     * the subscriber.
     */
    override fun isEligibleToRemoveAutoPay(): Single<Boolean> =
        accountDetailsCache
            ?.valueNotification
            ?.take(1)
            ?.dematerialize<DigitalAccountDetailsResponse>()
            ?.let { Single.fromObservable(it) }
            ?.map {
                it.autoPayPromoEligibility?.autoPayPromoEligInd?.equals(AutoPayPromoEligibilityStatus.EWP) == true
            }
            ?: Single.just(false)

    /**
     * Both caches must still be held, otherwise nothing happens. The andThen chain makes each step
     * wait for the previous one: clear, then refresh billing, then refresh account details, but
     * the last step only when the "Auto Pay" feature is enabled.
     */
    override fun refreshCaches(): Completable = if (accountBillingCache != null && accountDetailsCache != null) {
        if (configManager.featureEnabled("Auto Pay")) {
            accountBillingCache
                ?.clear()
                ?.andThen(accountBillingCache?.refresh(true, true))
                ?.andThen(accountDetailsCache?.refresh(true, true))
                ?: Completable.complete()
        } else {
            accountBillingCache
                ?.clear()
                ?.andThen(accountBillingCache?.refresh(true, true))
                ?: Completable.complete()
        }
    } else {
        Completable.complete()
    }

    override fun removeAutoPay(): Completable {
        // Local copies let Kotlin smart-cast to non-null and keep the references even if cleanUp
        // runs before subscription.
        val autoPayApi = autoPayApi
        val appSession = appSession
        return if (autoPayApi == null || appSession == null) {
            Completable.error(IllegalArgumentException())
        } else {
            // Uses only the first current account, and a null accountIdHash is sent as an empty
            // string.
            Single.fromObservable(appSession.currentAccount.take(1))
                .flatMapCompletable {
                    autoPayApi.removeAutoPay(
                        accountId = it.accountEntity.accountIdHash.orEmpty()
                    )
                }
        }
    }

    override fun removeSession(): Completable = appSession?.clearSession()
        ?: Completable.error(IllegalArgumentException())

    /**
     * Zips the current account with billing details. Billing failures already become an empty
     * response, so only an account failure stops the zip. The change link from that response
     * becomes the URL, and a null accountIdHash throws NullPointerException inside the lambda,
     * which fails the Completable.
     */
    override fun setManualPaymentMethod(): Completable {
        val loadingHandler = loadingHandler
        val accountPaymentApi = accountPaymentApi
        return if (loadingHandler != null && accountPaymentApi != null) {
            loadingHandler.add(
                Single.zip(
                    appSession?.currentAccountAndSubscription
                        ?: Single.error(IllegalArgumentException()),
                    getBillingForCurrentAccount(),
                    { accountAndSubscription, accountBillingResponse ->
                        Pair(
                            accountAndSubscription, accountBillingResponse
                        )
                    }
                )
                    .flatMapCompletable { (accountAndSubscription, accountBillingResponse) ->

                        accountPaymentApi.updateMethodOfPaymentToInvoice(
                            url = accountBillingResponse.getChangeMethodPaymentLink(),
                            accountId = accountAndSubscription.first.accountEntity.accountIdHash!!
                        )
                    }
            )
        } else
            Completable.error(IllegalArgumentException())
    }
}
