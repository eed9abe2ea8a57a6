/*
 * Supplies the data and remote calls behind the card-update screen as Rx streams built from
 * injected, nullable collaborators. updatePaymentMethod zips the current account, the billing
 * details and the held card. It then sends the card's processor token and type, plus the new
 * expiry and security code, to the change-payment link taken from the billing response. The card
 * is kept in memory from setCard to getCard. cleanUp nulls most collaborators and the card, after
 * which several methods return an error or a default value instead of calling through.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Logger
import rogers.platform.feature.billing.extensions.getChangeMethodPaymentLink
import rogers.platform.feature.billing.ui.makepayment.model.Card
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.autopay.AutoPayApi
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.cache.v1.customer.AutoPayCache
import rogers.platform.service.api.microservices.account.response.model.AutoPayPromoEligibilityStatus
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsResponse
import rogers.platform.service.api.microservices.service.AccountPaymentApi
import rogers.platform.service.api.microservices.service.request.CardDetails
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity

/**
 * The vars are cleared by cleanUp, while configManager and accountDetailsCache are vals that stay
 * set.
 */
class PreauthCreditInteractor @Inject constructor(
    private var appSession: AppSession?,
    private var sessionFacade: SessionFacade?,
    private var schedulerFacade: SchedulerFacade?,
    private var loadingHandler: LoadingHandler?,
    private var accountBillingCache: AccountBillingCache?,
    private var accountPaymentApi: AccountPaymentApi?,
    private var autoPayApi: AutoPayApi?,
    private var autoPayCache: AutoPayCache?,
    private var logger: Logger?,
    private val configManager: ConfigManager?,
    private val accountDetailsCache: AccountDetailsCache?
) : PreauthCreditContract.Interactor {

    /**
     * Starts as an empty Card so getCard works before setCard; after cleanUp it is null and
     * getCard must not be called.
     */
    private var card: Card? = Card()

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
        card = null
    }

    /**
     * The assignment runs only when the returned Completable is subscribed, not when setCard is
     * called.
     */
    override fun setCard(card: Card) = Completable.fromAction {
        this.card = card
    }

    /**
     * Dematerializing the first cache notification turns a cached error into a stream error, which
     * is logged and replaced by an empty response; a missing cache also yields an empty response.
     */
    override fun getBillingForCurrentAccount() =
        accountBillingCache?.valueNotification?.take(1)?.dematerialize<AccountBillingDetailsResponse>()
            ?.onErrorReturn {
                logger?.e(it) { "Failed to retrieve billing content" }
                AccountBillingDetailsResponse()
            }?.let { Single.fromObservable(it) } ?: Single.just(AccountBillingDetailsResponse())

    /**
     * Single.just reads card when getCard is called, so updatePaymentMethod uses the card set
     * before it was called.
     */
    override fun getCard() = Single.just(card!!)

    override fun getCurrentAccount() =
        appSession?.currentAccount?.take(1)?.firstOrError() ?: Single.error(IllegalArgumentException())

    /**
     * Emits true only when the first session data has a non-blank ctn; null, "" or whitespace give
     * false.
     */
    override fun isCtnAuth(): Single<Boolean> =
        sessionFacade?.getSessionDataObservable()?.take(1)?.map { it.sessionData }?.map {
            !it.ctn.isNullOrBlank()
        }?.firstOrError() ?: Single.error(IllegalArgumentException())

    /**
     * Does nothing unless both caches and the config manager are present. Clearing first drops the
     * old billing value before the forced blocking refresh; the autopay cache is refreshed too
     * only with "Auto Pay" enabled.
     */
    override fun refreshCaches(): Completable = if (accountBillingCache != null && autoPayCache != null && configManager != null) {
        if (configManager.featureEnabled("Auto Pay")) {
            accountBillingCache!!.clear()
                .andThen(accountBillingCache!!.refresh(blocking = true, forced = true))
                .andThen(autoPayCache!!.refresh(blocking = true, forced = true))
        } else {
            accountBillingCache!!.clear()
                .andThen(accountBillingCache!!.refresh(blocking = true, forced = true))
        }
    } else {
        Completable.complete()
    }

    override fun removeSession() = appSession?.clearSession() ?: Completable.error(IllegalArgumentException())

    override fun updatePaymentMethod(
        securityCode: String,
        expirationMonth: String?,
        expirationYear: Int?
    ): Completable {
        // Local copies let the null checks smart-cast and keep the chain on the instances present
        // at call time, even if cleanUp runs later.
        val loadingHandler = loadingHandler
        val schedulerFacade = schedulerFacade
        val accountPaymentApi = accountPaymentApi
        return if (loadingHandler != null && schedulerFacade != null && accountPaymentApi != null) {
            // Because the sources are zipped, a missing session or failed account lookup fails the
            // whole update.
            loadingHandler.add(
                Single.zip(
                    appSession?.currentAccountAndSubscription
                        ?: Single.error<Pair<AccountData, SubscriptionEntity>>(IllegalArgumentException()),
                    getBillingForCurrentAccount(),
                    getCard(),
                    Function3 { t1: Pair<AccountData, SubscriptionEntity>, t2: AccountBillingDetailsResponse, t3: Card ->
                        Triple(t1, t2, t3)
                    }
                )
                    .flatMapCompletable { (accountAndSubscription, billingContent, card) ->
                        val currentAccount = accountAndSubscription.first
                        val changeMethodPaymentLink =
                            billingContent.getChangeMethodPaymentLink()
                        // accountIdHash must be non-null here; the year goes out as a string, e.g.
                        // 27 becomes "2027".
                        accountPaymentApi.updateMethodOfPayment(
                            changeMethodPaymentLink,
                            currentAccount.accountEntity.accountIdHash!!,
                            CardDetails(
                                card.processorToken,
                                expirationMonth,
                                // two-digit year to a full year
                                expirationYear?.plus(2000).toString(),
                                card.ccCardType,
                                securityCode
                            )
                        )
                    }
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
            )
        } else {
            Completable.error(IllegalArgumentException())
        }
    }

    /**
     * True only when the promo indicator equals UWP; a missing indicator or a missing cache gives
     * false.
     */
    override fun isEligibleForAutoPayPromo(): Observable<Boolean> =
        accountDetailsCache?.valueNotification?.take(1)?.dematerialize<DigitalAccountDetailsResponse>()?.map {
            it.autoPayPromoEligibility?.autoPayPromoEligInd == AutoPayPromoEligibilityStatus.UWP
        } ?: Observable.just(false)

    override fun setAutoPay(): Completable {
        val autoPayApi = autoPayApi
        val appSession = appSession
        return if (autoPayApi != null && appSession != null) {
            // singleOrError fails if the account stream completes without a value; a null
            // accountIdHash is sent as an empty string.
            appSession.currentAccount.take(1)
                .singleOrError()
                .flatMapCompletable { accountData ->
                    autoPayApi.setAutoPay(accountData.accountEntity.accountIdHash ?: "")
                }
        } else {
            Completable.error(IllegalArgumentException())
        }
    }
}
