/*
 * Supplies the data and actions behind the payment confirmation screen, with every result wrapped
 * as an Rx Single or Completable. Each method reads its injected collaborators and falls back to
 * an IllegalStateException, an empty billing response or immediate completion when one is absent.
 * makePayment reads the current account once and submits the card payment on the IO scheduler. It
 * then calls getUpdatedBilling, which polls the billing cache until the balance moves. cleanUp
 * nulls most references, so later calls take those fallbacks, but schedulerFacade and
 * userPaymentAmount are vals and stay set.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Logger
import rogers.platform.feature.billing.ui.makepayment.model.Card
import rogers.platform.service.AppSession
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.cache.v1.customer.AccountPaymentHistoryCache
import rogers.platform.service.api.microservices.service.AccountPaymentApi
import rogers.platform.service.api.microservices.service.request.CardDetails
import rogers.platform.service.api.microservices.service.request.SubmitPaymentRequest
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.balanceAmount
import rogers.platform.service.api.plan.response.model.Unit
import rogers.platform.service.api.plan.response.model.UnitType
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.db.account.data.AccountData

internal class PaymentConfirmationInteractor @Inject constructor(
    card: Card?,
    appSession: AppSession?,
    sessionFacade: SessionFacade?,
    accountBillingCache: AccountBillingCache?,
    loadingHandler: LoadingHandler?,
    schedulerFacade: SchedulerFacade?,
    logger: Logger?,
    userPaymentAmount: Float,
    accountPaymentApi: AccountPaymentApi?,
    accountPaymentHistoryCache: AccountPaymentHistoryCache?
) : PaymentConfirmationContract.Interactor {

    /**
     * Dependencies are nullable vars so cleanUp can drop them, which is why every method
     * null-checks instead of assuming injection.
     */
    private var card: Card? = card

    private var appSession: AppSession? = appSession

    private var accountBillingCache: AccountBillingCache? = accountBillingCache

    private var loadingHandler: LoadingHandler? = loadingHandler

    /**
     * A val, so cleanUp leaves it in place.
     */
    private val schedulerFacade: SchedulerFacade? = schedulerFacade

    private var logger: Logger? = logger

    private val userPaymentAmount: Float = userPaymentAmount

    private var accountPaymentApi: AccountPaymentApi? = accountPaymentApi

    private var accountPaymentHistoryCache: AccountPaymentHistoryCache? = accountPaymentHistoryCache

    /**
     * Fails with IllegalStateException when no card was injected or after cleanUp.
     */
    override fun getCard(): Single<Card> =
        card?.let { Single.just(it) } ?: Single.error(IllegalStateException())

    override fun getBillingForCurrentAccount(): Single<AccountBillingDetailsResponse> =
        accountBillingCache?.let {
            // Only the first cache notification is used. A stored error is dematerialized into an
            // onError and then logged and replaced, so cache failures never reach the caller.
            Single.fromObservable(
                it.valueNotification
                    .take(1)
                    .dematerialize<AccountBillingDetailsResponse>()
                    .onErrorReturn { error ->
                        logger?.e(error) { "Failed to retrieve billing content" }
                        // An empty response stands in for billing content that could not be read.
                        AccountBillingDetailsResponse()
                    }
            )
        } ?: Single.just(AccountBillingDetailsResponse())

    override fun getCurrentAccountNumberDisplay(): Single<String> =
        appSession?.currentAccountNumberDisplay ?: Single.error(IllegalStateException())

    override fun getUserPaymentAmount(): Single<Float> = Single.just(userPaymentAmount)

    override fun makePayment(
        amount: Float,
        card: Card
    ): Completable {
        // Local copies let the null checks smart-cast the mutable fields and keep cleanUp from
        // nulling them partway through the call.
        val loadingHandler = loadingHandler
        val accountPaymentApi = accountPaymentApi
        val appSession = appSession
        val schedulerFacade = schedulerFacade
        if (loadingHandler != null && accountPaymentApi != null && appSession != null && schedulerFacade != null) {
            // The account id is accountIdHash, and the amount is sent as its Float text (25.5f
            // becomes "25.5"). The expiry year adds 2000 to the stored value, so 27 becomes
            // "2027". Completable.fromObservable ignores the billing value emitted after the
            // submit and only reports completion or error.
            return loadingHandler.add(
                Completable.fromObservable(
                    appSession.currentAccount
                        .take(1)
                        .subscribeOn(schedulerFacade.io())
                        .flatMap { accountData: AccountData ->
                            accountPaymentApi.submitPayment(
                                accountId = accountData.accountEntity.accountIdHash,
                                request = SubmitPaymentRequest(
                                    amount = Unit(
                                        value = amount.toString(),
                                        unit = UnitType.DOLLARS
                                    ),
                                    cardDetails = CardDetails(
                                        number = card.processorToken,
                                        expiryMonth = card.expirationMonth!!,
                                        expiryYear = "${card.expirationYear!! + 2000}",
                                        type = card.toCardDetailsType(),
                                        securityCode = card.securityCode!!
                                    )
                                )
                            ).toObservable()
                        }.flatMap { getUpdatedBilling(0) }
                )
            )
        }
        // Reached when any of the four dependencies is null, for example after cleanUp.
        return Completable.error(IllegalStateException())
    }

    /**
     * The cache is cleared before a forced, non-blocking refresh. With no cache, the call
     * completes without doing anything.
     */
    override fun refreshAccountPaymentHistoryCache(): Completable =
        accountPaymentHistoryCache?.run {
            clear().andThen(refresh(blocking = false, forced = true))
        } ?: Completable.complete()

    /**
     * Errors once cleanUp has nulled appSession.
     */
    override fun removeSession(): Completable =
        appSession?.clearSession() ?: Completable.error(IllegalStateException())

    /**
     * schedulerFacade is not cleared because it is a val. Methods called after this take their
     * null fallbacks.
     */
    override fun cleanUp() {
        card = null
        appSession = null
        accountBillingCache = null
        logger = null
        accountPaymentApi = null
        loadingHandler = null
        accountPaymentHistoryCache = null
    }

    // Refreshes the billing cache until the balance changes, retrying at most twice.
    private fun getUpdatedBilling(attempt: Int): Observable<AccountBillingDetailsResponse> =
        accountBillingCache?.let {
            // The first read is the baseline. After a forced refresh, toSingleDefault(true) turns
            // its completion into a single emission so the chain can go on to read the new value.
            it.valueNotification
                .take(1)
                .dematerialize<AccountBillingDetailsResponse>()
                .flatMap { billingContent: AccountBillingDetailsResponse ->
                    it.refresh(
                        blocking = false,
                        forced = true
                    ).toSingleDefault(true).toObservable()
                        .flatMap { _: Boolean ->
                            it.valueNotification
                                .take(1)
                                .dematerialize<AccountBillingDetailsResponse>()
                                .flatMap { newBillingContent: AccountBillingDetailsResponse ->
                                    if (attempt >= 2 || billingContent.balanceAmount().compareTo(
                                            newBillingContent.balanceAmount()
                                        ) != 0
                                    ) {
                                        // Reached when the balance changed or the attempt limit is
                                        // hit. Trace: attempt 0 unchanged recurses to 1, which
                                        // recurses to 2. Attempt 2 returns the new content even if
                                        // the balance still matches, so there are at most three
                                        // refreshes.
                                        Observable.just(newBillingContent)
                                    } else {
                                        // The recursive call reads the cache again as its
                                        // baseline. Each round therefore compares against the
                                        // previous refresh, not against the balance from before
                                        // the payment.
                                        getUpdatedBilling(attempt + 1)
                                    }
                                }
                        }
                }
        } ?: Observable.error(IllegalStateException())
}
