/*
 * Performs navigation for the payment method screen: closing it, going back, swapping in the
 * pre-authorized chequing or credit fragment, showing the manual-payment confirm dialogs and
 * launching the splash activity. Its collaborators are held in nullable vars that cleanUp clears,
 * and each method null-checks them first, so calls made after cleanUp do nothing. The two confirm
 * dialogs tag a page view with eventStart true, and ManualPaymentConfirmAction later tags the
 * matching event with eventStart false.
 */
package rogers.platform.feature.billing.ui.paymentmethod2

import androidx.fragment.app.Fragment

import javax.inject.Inject

import rogers.platform.analytics.Analytics
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.analytics.events.BillingSelfServeEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics
import rogers.platform.feature.billing.ui.billing.billing.BillingContract
import rogers.platform.feature.billing.ui.paymentmethod.PaymentMethodActivity
import rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.PreauthChequingFragment
import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.PreauthCreditFragment
import rogers.platform.service.api.v1.billing.response.model.MethodOfPayment
import rogers.platform.view.dialog.AlertDialogFragment

import unnamed.UtilityHelpers

/**
 * Every dependency is nullable. The constructor parameters are copied into mutable fields so they
 * can be released; presenterDelegate is the only one kept as a val, and it is not cleared.
 */
class PaymentMethodRouter @Inject constructor(
  activity: PaymentMethodActivity?,
  fragment: Fragment?,
  stringProvider: StringProvider?,
  themeProvider: ThemeProvider?,
  eventBusFacade: EventBusFacade?,
  private val presenterDelegate: PaymentMethodContract.PresenterDelegate?,
  analytics: Analytics?,
  billingAnalyticsProvider: BillingAnalytics.Provider?
) : PaymentMethodContract.Router {
  private var activity: PaymentMethodActivity? = activity
  private var fragment: Fragment? = fragment
  private var stringProvider: StringProvider? = stringProvider
  private var themeProvider: ThemeProvider? = themeProvider
  private var eventBusFacade: EventBusFacade? = eventBusFacade
  private var analytics: Analytics? = analytics
  private var billingAnalyticsProvider: BillingAnalytics.Provider? =
      billingAnalyticsProvider

  /**
   * Drops the references to the activity, fragment and providers, so the router no longer holds
   * them once the screen is torn down.
   */
  override fun cleanUp() {
    activity = null
    fragment = null
    stringProvider = null
    themeProvider = null
    eventBusFacade = null
    analytics = null
    billingAnalyticsProvider = null
  }

  /**
   * Posts an INVOICE payment type event on the bus, then finishes the activity. Each step is
   * skipped if its reference is null.
   */
  override fun closePaymentMethod() {
    eventBusFacade?.postEvent(
        BillingContract.PaymentMethodEvent(MethodOfPayment.PaymentType.INVOICE)
    )
    activity?.finish()
  }

  override fun goBackToBillingPage() {
    activity?.onBackPressed()
  }

  override fun goToPreauthChequingPage() {
    activity?.also {
      // The new fragment replaces whatever is in payment_method_content. The transaction is not
      // committed here; it is passed on, together with the fragment class, to
      // UtilityHelpers.addFragmentToBackStack.
      val replaceTransaction = it.supportFragmentManager.beginTransaction()
          .replace(R.id.payment_method_content,
              PreauthChequingFragment.newInstance())

      UtilityHelpers.addFragmentToBackStack(PreauthChequingFragment::class.java,
          replaceTransaction)
    }
  }

  /**
   * Same flow as the chequing page, but with the credit fragment.
   */
  override fun goToPreauthCreditPage() {
    activity?.also {
      val replaceTransaction = it.supportFragmentManager.beginTransaction()
          .replace(R.id.payment_method_content,
              PreauthCreditFragment.newInstance())

      UtilityHelpers.addFragmentToBackStack(PreauthCreditFragment::class.java,
          replaceTransaction)
    }
  }

  override fun openConfirmManualPaymentChangeDialog() {
    // Copies the mutable fields into local vals so the null checks can smart-cast them and the
    // values cannot change partway through the method.
    val fragment = fragment
    val stringProvider = stringProvider
    val themeProvider = themeProvider
    val analytics = analytics
    val billingAnalyticsProvider = billingAnalyticsProvider
    if (fragment != null && stringProvider != null && themeProvider != null && analytics != null && billingAnalyticsProvider != null) {
      // The action string identifies the dialog's result. Both confirm dialogs use the same action
      // and differ only in their text resources.
      val config = AlertDialogFragment.DialogConfig(
          action = "ACTION_CONFIRM_MANUAL_PAYMENT_CHANGE",
          theme = themeProvider.theme,
          style = themeProvider.style,
          title = stringProvider.getString(R.string.payment_method_confirm_manual_change_autopay_title),
          message = stringProvider.getString(R.string.payment_method_confirm_manual_change_desc),
          positiveButton = stringProvider.getString(R.string.payment_modal_confirm_button_title),
          negativeButton = stringProvider.getString(R.string.payment_modal_cancel_button_title)
      )

      val alertDialog = AlertDialogFragment.newInstance(config)

      // Without a fragment manager, neither the analytics page view nor the dialog happens, so the
      // view is tagged only when the dialog can be shown.
      fragment.fragmentManager?.also {
        analytics.tagView(
            BillingSelfServeEvent(
                billingAnalyticsProvider,
                viewName = billingAnalyticsProvider.confirmChangePageName,
                selfServeName = billingAnalyticsProvider.changePaymentManualEventName,
                selfServeType = "transaction",
                level2 = billingAnalyticsProvider.preAuthSelectionLevel2,
                level3 = billingAnalyticsProvider.manualPaymentsLevel3,
                eventStart = true,
                pageView = true
            )
        )

        alertDialog.show(it, alertDialog.tag)
      }
    }
  }

  /**
   * Same as openConfirmManualPaymentChangeDialog but with the internet variants of the title,
   * message and button strings. The analytics event is identical.
   */
  override fun openConfirmManualPaymentForInternetChangeDialog() {
    val fragment = fragment
    val stringProvider = stringProvider
    val themeProvider = themeProvider
    val analytics = analytics
    val billingAnalyticsProvider = billingAnalyticsProvider
    if (fragment != null && stringProvider != null && themeProvider != null && analytics != null && billingAnalyticsProvider != null) {
      val config = AlertDialogFragment.DialogConfig(
          action = "ACTION_CONFIRM_MANUAL_PAYMENT_CHANGE",
          theme = themeProvider.theme,
          style = themeProvider.style,
          title = stringProvider.getString(R.string.payment_method_confirm_manual_change_autopay_title_internet),
          message = stringProvider.getString(R.string.payment_method_confirm_manual_change_desc_internet),
          positiveButton = stringProvider.getString(R.string.payment_modal_confirm_button_title_internet),
          negativeButton = stringProvider.getString(R.string.payment_modal_cancel_button_title_internet)
      )

      val alertDialog = AlertDialogFragment.newInstance(config)

      fragment.fragmentManager?.also {
        analytics.tagView(
            BillingSelfServeEvent(
                billingAnalyticsProvider,
                viewName = billingAnalyticsProvider.confirmChangePageName,
                selfServeName = billingAnalyticsProvider.changePaymentManualEventName,
                selfServeType = "transaction",
                level2 = billingAnalyticsProvider.preAuthSelectionLevel2,
                level3 = billingAnalyticsProvider.manualPaymentsLevel3,
                eventStart = true,
                pageView = true
            )
        )

        alertDialog.show(it, alertDialog.tag)
      }
    }
  }

  /**
   * Needs the delegate, the activity and the fragment, and does nothing if the delegate has no
   * splash intent.
   */
  override fun openSplashPage() {
    val activity = activity
    val fragment = fragment
    val presenterDelegate = presenterDelegate
    if (presenterDelegate != null && activity != null && fragment != null) {
      presenterDelegate.splashIntent?.also {
        // The activity is finished before the fragment starts the splash activity for result with
        // request code 455.
        activity.finish()
        fragment.startActivityForResult(it, 455)
      }
    }
  }
}
