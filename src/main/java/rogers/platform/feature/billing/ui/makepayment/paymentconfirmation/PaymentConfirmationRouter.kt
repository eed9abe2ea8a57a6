/*
 * Drives the payment-confirmation step's navigation and dialogs. Callers invoke these Router
 * methods to show alert dialogs, post payment and survey events on the event bus, go back, finish
 * the activity or hand off to a splash screen. Each dialog is built from strings and theme values
 * taken from the injected providers, then shown through the fragment's manager. The references are
 * nullable vars so that cleanUp can release them. After cleanUp runs, every method finds nulls and
 * returns without doing anything.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation

import androidx.fragment.app.Fragment
import com.prilano.platform.qualtrics.QualtricsFacade
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.billing.billing.BillingContract
import rogers.platform.feature.billing.ui.makepayment.MakePaymentActivity
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.dialog.AlertDialogFragment.DialogConfig

/**
 * presenterDelegate is a val and cleanUp does not clear it. goToSplashPage still stops working
 * after cleanUp, because it also needs activity and fragment.
 */
class PaymentConfirmationRouter @Inject constructor(
        var activity: MakePaymentActivity?,
        var fragment: Fragment?,
        var stringProvider: StringProvider?,
        var themeProvider: ThemeProvider?,
        var eventBusFacade: EventBusFacade?,
        private val presenterDelegate: PaymentConfirmationContract.PresenterDelegate?
) : PaymentConfirmationContract.Router {

    companion object {
        /**
         * Unlike the other action keys this one is public, because the file-level showErrorDialog
         * outside the class reads it. Every dialog built there shares this action.
         */
        const val ACTION_PAYMENT_ERROR = "ACTION_PAYMENT_ERROR"
        private const val ACTION_PAYMENT_COMPLETE = "ACTION_PAYMENT_COMPLETE"
        private const val ACTION_PAYMENT_SESSION_EXPIRED = "ACTION_PAYMENT_SESSION_EXPIRED"
        private const val ACTION_PAYMENT_CONFIRMATION = "ACTION_PAYMENT_CONFIRMATION"
        /**
         * Request code passed along with the splash intent to startActivityForResult.
         */
        private const val SPLASH_REQUEST_CODE = 455
    }

    /**
     * Any call made after this sees null references and returns without effect.
     */
    override fun cleanUp() {
        this.activity = null
        this.fragment = null
        this.stringProvider = null
        this.themeProvider = null
        this.eventBusFacade = null
    }

    override fun closeMakePayment(success: Boolean) {
        // The result event is posted before finish is requested, so it goes out while the activity
        // still exists.
        eventBusFacade?.postEvent(BillingContract.PaymentCompleteEvent(success))
        activity?.finish()
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    override fun goToSplashPage() {
        // The properties are copied into local vals because Kotlin cannot smart-cast mutable var
        // properties after a null check.
        val activity = activity
        val fragment = fragment

        if (presenterDelegate != null && activity != null && fragment != null) {
            val splashIntent = presenterDelegate.splashIntent
            // Nothing happens when the delegate supplies no splash intent. Otherwise the
            // activity's finish is requested first, and then the fragment starts the splash
            // activity with SPLASH_REQUEST_CODE.
            if (splashIntent != null) {
                activity.finish()
                fragment.startActivityForResult(splashIntent, SPLASH_REQUEST_CODE)
            }
        }
    }

    override fun onOpenSurveyRequested(eventName: QualtricsFacade.EventName?) {
        // A null event name posts nothing.
        eventName?.let { eventBusFacade?.postEvent(BillingContract.SurveyEvent(it)) }
    }

    override fun openErrorDialog() {
        val fragment = fragment
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        if (fragment != null && stringProvider != null && themeProvider != null) {
            val theme = themeProvider.theme
            val style = themeProvider.style
            // Uses the same title and message as openMiddlewareErrorDialog and
            // openServerTimeoutErrorDialog, but is built here with its own action value rather
            // than ACTION_PAYMENT_ERROR.
            val dialogFragment = AlertDialogFragment.newInstance(DialogConfig(action = "",
                    theme = theme,
                    style = style,
                    false,
                    title = stringProvider.getString(R.string.billing_error_dialog_title),
                    message = stringProvider.getString(R.string.billing_error_dialog_message),
                    positiveButton = stringProvider.getString(R.string.dialog_ok_button)))
            // fragmentManager is null when the fragment is not attached. In that case the dialog
            // is built but never shown, and no error is reported.
            fragment.fragmentManager?.let { fm ->
                dialogFragment.show(fm, dialogFragment.tag)
            }
        }
    }

    override fun openMiddlewareErrorDialog() {
        // Delegates to the shared file-level helper, which tags the dialog with
        // ACTION_PAYMENT_ERROR and shows only an OK button.
        showErrorDialog(this, R.string.billing_error_dialog_title, R.string.billing_error_dialog_message)
    }

    override fun openPaymentCompleteDialog() {
        val fragment = fragment
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        if (fragment != null && stringProvider != null && themeProvider != null) {
            val theme = themeProvider.theme
            val style = themeProvider.style
            val dialogFragment = AlertDialogFragment.newInstance(DialogConfig(action = ACTION_PAYMENT_COMPLETE,
                    theme = theme,
                    style = style,
                    false,
                    title = stringProvider.getString(R.string.billing_payment_confirmation_completed_title),
                    message = stringProvider.getString(R.string.billing_payment_confirmation_completed_message),
                    positiveButton = stringProvider.getString(R.string.dialog_ok_button)))
            fragment.fragmentManager?.let { fm ->
                dialogFragment.show(fm, dialogFragment.tag)
            }
        }
    }

    override fun openPaymentDuplicateErrorDialog() {
        showErrorDialog(this, R.string.billing_payment_error_duplicate_title, R.string.billing_payment_error_duplicate_message)
    }

    override fun openPaymentErrorDialog() {
        showErrorDialog(this, R.string.billing_payment_error_title, R.string.billing_payment_error_message)
    }

    /**
     * Shows exactly the same texts as openMiddlewareErrorDialog; only the method name differs.
     */
    override fun openServerTimeoutErrorDialog() {
        showErrorDialog(this, R.string.billing_error_dialog_title, R.string.billing_error_dialog_message)
    }

    override fun openSessionExpiredDialogError() {
        val fragment = fragment
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        if (fragment != null && stringProvider != null && themeProvider != null) {
            val theme = themeProvider.theme
            val style = themeProvider.style
            // The positive button shows the session-timeout call-to-action text instead of OK, and
            // the action key marks this as the session-expired dialog.
            val dialogFragment = AlertDialogFragment.newInstance(DialogConfig(action = ACTION_PAYMENT_SESSION_EXPIRED,
                    theme = theme,
                    style = style,
                    false,
                    title = stringProvider.getString(R.string.billing_session_error_dialog_title),
                    message = stringProvider.getString(R.string.billing_session_error_dialog_message),
                    positiveButton = stringProvider.getString(R.string.session_timeout_cta)))
            fragment.fragmentManager?.let { fm ->
                dialogFragment.show(fm, dialogFragment.tag)
            }
        }

    }

    override fun showPaymentConfirmationDialog(accountNumber: String,
                                               amount: String,
                                               cardName: String,
                                               cardNumber: String,
                                               dateString: String) {
        val fragment = fragment
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        if (fragment != null && stringProvider != null && themeProvider != null) {
            val theme = themeProvider.theme
            val style = themeProvider.style
            // This is the only dialog here with a cancel button next to the positive pay-now
            // button. The five arguments fill the message's format placeholders in the order
            // passed: account, amount, card name, card number, date.
            val dialogFragment = AlertDialogFragment.newInstance(DialogConfig(action = ACTION_PAYMENT_CONFIRMATION,
                    theme = theme,
                    style = style,
                    false,
                    title = stringProvider.getString(R.string.billing_payment_confirmation_title),
                    message = stringProvider.getString(R.string.billing_payment_confirmation_message,
                            accountNumber,
                            amount,
                            cardName,
                            cardNumber,
                            dateString),
                    negativeButton = stringProvider.getString(R.string.dialog_cancel_button),
                    positiveButton = stringProvider.getString(R.string.billing_payment_confirmation_pay_now)))
            fragment.fragmentManager?.let { fm ->
                dialogFragment.show(fm, dialogFragment.tag)
            }
        }
    }
}

/**
 * Top-level helper that reads the router's public properties. It needs fragment, stringProvider
 * and themeProvider all non-null and otherwise returns without showing anything. For example,
 * openPaymentErrorDialog passes the payment-error title and message resources.
 */
private fun showErrorDialog(router: PaymentConfirmationRouter, titleMessageResId: Int, bodyMessageResId: Int) {
    val fragment = router.fragment
    val stringProvider = router.stringProvider
    val themeProvider = router.themeProvider
    if (fragment != null && stringProvider != null && themeProvider != null) {
        val theme = themeProvider.theme
        val style = themeProvider.style
        val dialogFragment = AlertDialogFragment.newInstance(DialogConfig(action = PaymentConfirmationRouter.ACTION_PAYMENT_ERROR,
                theme = theme,
                style = style,
                false,
                title = stringProvider.getString(titleMessageResId),
                message = stringProvider.getString(bodyMessageResId),
                positiveButton = stringProvider.getString(R.string.dialog_ok_button)))
        fragment.fragmentManager?.let { fm ->
            dialogFragment.show(fm, dialogFragment.tag)
        }
    }
}
