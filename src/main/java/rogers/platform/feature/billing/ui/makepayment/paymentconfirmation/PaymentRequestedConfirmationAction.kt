/*
 * Handles a requested payment by formatting the amount, card type, card digits and the current
 * date. It then asks the router to show the confirmation dialog and tags an analytics view event.
 * Its input is a single Triple of ban, card and amount.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation

import java.util.Date
import rogers.platform.analytics.Analytics
import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.feature.billing.analytics.events.BillingSelfServeEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics
import rogers.platform.feature.billing.ui.makepayment.model.Card

internal class PaymentRequestedConfirmationAction(private val router: PaymentConfirmationContract.Router,
        private val languageFacade: LanguageFacade,
        private val analytics: Analytics,
        private val billingAnalyticsProvider: BillingAnalytics.Provider):
        (Triple<String, Card, Float>) -> Unit {
    override fun invoke(triple: Triple<String, Card, Float>) {
        val (ban, card, totalRequestedAmount) = triple
        val amount = totalRequestedAmount.asLocalizedCurrency(
                hasSign = true,
                hasCents = true,
                locale = languageFacade.locale)
        // Both !! operators throw if the card has no type or no masked number, and this happens
        // before the dialog or analytics call.
        val cardType = card.cardType!!.name
        val maskedCardNumber = card.maskedCardNumber!!
                .filter { it.isDigit() }
        // The date comes from the device clock at call time.
        val networkDate = Date().asLocalizedMonthDayYear(languageFacade)
        router.showPaymentConfirmationDialog(ban, amount, cardType, maskedCardNumber, networkDate)
        // The event is tagged only after the dialog request, and the with block makes the
        // provider's names available for the event fields.
        with(billingAnalyticsProvider) {
            analytics.tagView(
                    BillingSelfServeEvent(
                            provider = this,
                            viewName = this.paymentAuthorizeDetailsName,
                            selfServeName = this.makePaymentEventName,
                            selfServeType = "transaction",
                            level2 = this.paymentPageLevel2))
        }
    }
}
