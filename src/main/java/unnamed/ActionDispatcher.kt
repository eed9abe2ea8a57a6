/*
 * Bundles several unrelated RxJava completion callbacks into one Action type. The constructor
 * captures up to three values and an integer kind, and run casts those values back to the types
 * that kind's branch expects before performing it. Each kind must be paired with arguments of the
 * matching types in the matching positions. A mismatch surfaces only as a ClassCastException when
 * run executes, not when the dispatcher is built. Kinds 0 to 3 are matched exactly, and any other
 * value, including negatives, falls to the add-confirmation branch.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import rogers.platform.analytics.Analytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.AppForegroundFacade
import rogers.platform.feature.billing.analytics.events.BillingInteractionEvent
import rogers.platform.feature.billing.analytics.events.BillingSelfServeEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics.Provider
import rogers.platform.feature.billing.ui.billing.billing.BillingContract.Router as BillingRouter
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.PaymentConfirmationContract.Router as PaymentConfirmationRouter
import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultContract.Router as ViewDetailsTransactionResultRouter
import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultPresenter
import rogers.platform.feature.billing.ui.viewdetailstransaction.providers.ViewDetailsTransactionResult.Provider as ViewDetailsTransactionResultProvider
import rogers.platform.feature.databytes.ui.databytes.countdown.DataBytesCountdownContract.Router as DataBytesCountdownRouter
import rogers.platform.feature.databytes.ui.databytes.countdown.DataBytesCountdownPresenter
import rogers.platform.feature.topup.ui.add.confirmation.AddConfirmationContract.Interactor
import rogers.platform.feature.topup.ui.add.confirmation.AddConfirmationPresenter

class ActionDispatcher(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Action {

    // kind selects which of the grouped actions runs on the captured values
    override fun run() {
        when (kind) {
            0 -> {
                val analytics = first as Analytics
                val provider = second as Provider
                val router = third as BillingRouter
                // Tagging comes before navigation, so the tap is recorded even if goToUsagePage
                // throws. The interaction type passed to the event is the literal Tap.
                analytics.tagEvent(BillingInteractionEvent(provider, provider.billingPageName, provider.accessoriesInteractionName, "Tap"))
                router.goToUsagePage()
                return
            }
            1 -> {
                val analytics2 = first as Analytics
                val provider2 = second as Provider
                val router2 = third as PaymentConfirmationRouter
                // This branch tags a view rather than an interaction. The fixed transaction label
                // and the trailing null, false and true arguments reach the event constructor
                // unchanged.
                analytics2.tagView(BillingSelfServeEvent(provider2, provider2.paymentCompletePageName, provider2.makePaymentEventName, "transaction", provider2.paymentPageLevel2, null, false, true))
                router2.openPaymentCompleteDialog()
                return
            }
            2 -> {
                val provider3 = first as ViewDetailsTransactionResultProvider
                val viewDetailsTransactionResultPresenter = second as ViewDetailsTransactionResultPresenter
                val router3 = third as ViewDetailsTransactionResultRouter
                // The presenter's result data, header flag and checkbox state are read when run
                // executes, not when the dispatcher was built, so they reflect the presenter's
                // latest state.
                provider3.tagCloseEvent(viewDetailsTransactionResultPresenter.viewDetailsResult.data)
                router3.close(viewDetailsTransactionResultPresenter.hasHeaderText, viewDetailsTransactionResultPresenter.checkBoxChecked)
                return
            }
            3 -> {
                // Delegates to a helper called on the presenter class, passing the disposable
                // container, foreground facade and router in that fixed order.
                DataBytesCountdownPresenter.onVerifiedForegroundFeatureCheck(first as CompositeDisposable, second as AppForegroundFacade, third as DataBytesCountdownRouter)
                return
            }
            else -> {
                // Every kind other than 0 to 3 lands here, so an unexpected kind still casts its
                // values to the add-confirmation types.
                AddConfirmationPresenter.onUpdatePaymentMethod(first as AddConfirmationPresenter, second as Interactor, third as SchedulerFacade)
                return
            }
        }
    }
}
