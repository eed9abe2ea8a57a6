/*
 * In-memory state and data access for the payment details screen. It stores the card being paid
 * with and exposes session and billing data as `Single`s. Every dependency is nullable so that
 * `cleanUp` can drop it. After `cleanUp`, the account display becomes an error and billing falls
 * back to an empty `AccountBillingDetailsResponse`.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.utils.Logger
import rogers.platform.feature.billing.ui.makepayment.model.Card
import rogers.platform.service.AppSession
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse

class PaymentDetailsInteractor @Inject constructor(
    private var appSession: AppSession?,
    private var accountBillingCache: AccountBillingCache?,
    private var logger: Logger?
) : PaymentDetailsContract.Interactor {

    /**
     * The card starts as a blank `Card`, so `getCard` has a value before any `setCard`.
     */
    private var card: Card? = Card()

    override fun cleanUp() {
        appSession = null
        accountBillingCache = null
        logger = null
        card = null
    }

    /**
     * The assignment is deferred until the `Completable` is subscribed, so the card is unchanged
     * if no one subscribes.
     */
    override fun setCard(card: Card): Completable = Completable.fromAction {
        this.card = card
    }

    override fun getCard(): Single<Card> = Single.just(card)

    /**
     * When the session has been cleared, subscribers receive an error carrying a bare `Throwable`.
     */
    override fun getCurrentAccountNumberDisplay(): Single<String> =
        appSession?.currentAccountNumberDisplay ?: Single.error(Throwable())

    override fun getBillingForCurrentAccount(): Single<AccountBillingDetailsResponse> {
        // The chain works in four steps. It takes only the first cached notification, and
        // `dematerialize` turns it back into a value or an error. An error is logged and replaced
        // by an empty response. `Single.fromObservable` then emits that single item, and a missing
        // cache gives an empty response directly.
        return accountBillingCache?.valueNotification?.take(1)?.dematerialize<AccountBillingDetailsResponse>()
            ?.onErrorReturn { error ->
                logger?.e(error) { "Failed to retrieve billing content" }
                return@onErrorReturn AccountBillingDetailsResponse()
            }?.let { Single.fromObservable(it) }
            ?: Single.just(AccountBillingDetailsResponse())
    }
}
