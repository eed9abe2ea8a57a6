package unnamed

import io.reactivex.functions.Action
import rogers.platform.analytics.Analytics
import rogers.platform.feature.billing.analytics.events.BillingSelfServeEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.PaymentConfirmationContract

/**
 * Runs once a payment went through and the payment history was refreshed: tags the completed
 * payment and shows the payment-complete dialog. [step] is the index the caller gives its
 * completion callback (the payment flow passes 1); the action does the same for every index.
 */
class MakePaymentConfirmedCompletedAction(
    private val analytics: Analytics?,
    @Suppress("unused") private val step: Int,
    private val billingAnalyticsProvider: BillingAnalytics.Provider?,
    private val router: PaymentConfirmationContract.Router?
) : Action {
    override fun run() {
        val provider = billingAnalyticsProvider
        if (analytics != null && provider != null) {
            analytics.tagView(
                BillingSelfServeEvent(
                    provider = provider,
                    viewName = provider.paymentCompletePageName,
                    selfServeName = provider.makePaymentEventName,
                    selfServeType = "transaction",
                    level2 = provider.paymentPageLevel2,
                    eventStart = false,
                    pageView = true
                )
            )
        }
        router?.openPaymentCompleteDialog()
    }
}
