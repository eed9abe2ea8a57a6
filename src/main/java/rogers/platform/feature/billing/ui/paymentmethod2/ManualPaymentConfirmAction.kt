/*
 * Runs when a manual payment change is confirmed. It tags the closing analytics event, then either
 * checks auto pay removal eligibility off the main thread or closes the screen at once.
 */
package rogers.platform.feature.billing.ui.paymentmethod2

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action

import rogers.platform.analytics.Analytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.feature.billing.analytics.events.BillingSelfServeEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics
import rogers.platform.feature.billing.ui.paymentmethod.paymentmethod.SetManualPaymentMethodConfirmedHandler
import rogers.platform.feature.billing.ui.paymentmethod.paymentmethod.SetManualPaymentMethodErrorHandler

class ManualPaymentConfirmAction(
  private val analytics: Analytics,
  private val billingAnalyticsProvider: BillingAnalytics.Provider,
  private val presenter: PaymentMethodPresenter,
  private val compositeDisposable: CompositeDisposable,
  private val interactor: PaymentMethodContract.Interactor,
  private val schedulerFacade: SchedulerFacade,
  private val router: PaymentMethodContract.Router
) : Action {
  override fun run() {
    // eventStart false closes the event that the router's confirm dialogs tagged with eventStart
    // true.
    analytics.tagView(
        BillingSelfServeEvent(
            billingAnalyticsProvider,
            viewName = billingAnalyticsProvider.confirmChangePageName,
            selfServeName = billingAnalyticsProvider.changePaymentManualEventName,
            selfServeType = "transaction",
            level2 = billingAnalyticsProvider.preAuthSelectionLevel2,
            level3 = billingAnalyticsProvider.manualPaymentsLevel3,
            eventStart = false
        )
    )

    // A null config manager falls through to the elvis branch, which closes the screen.
    presenter.configManager?.let {
      if (it.featureEnabled("Auto Pay")) {
        // Adding the subscription to the shared composite lets it be disposed together with
        // everything else the composite holds. The result and the error both go to handlers that
        // hold the router.
        compositeDisposable.add(
            interactor.isEligibleToRemoveAutoPay()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                    SetManualPaymentMethodConfirmedHandler(
                        compositeDisposable,
                        interactor,
                        schedulerFacade,
                        router
                    )::invoke,
                    SetManualPaymentMethodErrorHandler(router)::invoke
                )
        )
      } else {
        // With the flag off, no eligibility check runs.
        router.closePaymentMethod()
      }
    } ?: run {
      router.closePaymentMethod()
    }
  }
}
