/*
 * Drives navigation out of the chequing payment screen: it shows modal alert dialogs on the
 * hosting fragment, swaps the activity's payment_method_content container for a result page built
 * from string resources, finishes the activity, or restarts at a splash intent taken from the
 * presenter delegate. The activity, fragment and both providers sit in nullable fields that
 * cleanUp empties. Every public method reads them first and does nothing once they are gone, so
 * calls that arrive after teardown have no effect.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing

import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.paymentmethod.PaymentMethodActivity
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.providers.TransactionResult

class PreauthChequingRouter @Inject constructor(
    activity: PaymentMethodActivity,
    fragment: Fragment,
    stringProvider: StringProvider,
    themeProvider: ThemeProvider,
    eventBusFacade: EventBusFacade,
    private val delegate: PreauthChequingContract.PresenterDelegate?
) : PreauthChequingContract.Router {

    /**
     * Kept as a nullable var rather than the constructor value so cleanUp can drop the reference;
     * the three fields below follow the same pattern.
     */
    private var activity: PaymentMethodActivity? = activity

    private var fragment: Fragment? = fragment

    private var stringProvider: StringProvider? = stringProvider

    private var themeProvider: ThemeProvider? = themeProvider

    /**
     * Shared by the generic, middleware, timeout and update error dialogs. Those callers pass
     * stringProvider?.getString results, so after cleanUp both texts are null and the
     * title/message check ends the call without showing anything.
     */
    private fun showMessageDialog(title: String?, message: String?) {
        val fragment = fragment ?: return
        val stringProvider = stringProvider ?: return
        val themeProvider = themeProvider ?: return
        if (title == null || message == null) return
        // Built as non-cancelable, with a single positive button whose label comes from
        // dialog_ok_button.
        val dialogConfig = AlertDialogFragment.DialogConfig(
            action = "",
            theme = themeProvider.theme,
            style = themeProvider.style,
            cancelable = false,
            title = title,
            message = message,
            positiveButton = stringProvider.getString(R.string.dialog_ok_button)
        )
        // fragmentManager is null while the fragment is detached, and in that case no dialog
        // appears; inside apply, tag refers to the new dialog's own tag property.
        fragment.fragmentManager?.let { fragmentManager ->
            AlertDialogFragment.newInstance(dialogConfig).apply {
                show(fragmentManager, tag)
            }
        }
    }

    /**
     * Drops the held references, but the delegate stays because it is a val. After this, every
     * navigation method here returns early without effect.
     */
    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
        themeProvider = null
    }

    /**
     * Picks one of three result pages: success with discount text, success without it, or error.
     * For example, isSuccess=true with isEligibleForDiscount=false gives the plain processing
     * message, while isSuccess=false ignores the discount flag entirely.
     */
    override fun goToAutopayResultPage(isSuccess: Boolean, isEligibleForDiscount: Boolean) {
        val activity = activity ?: return
        val stringProvider = stringProvider ?: return
        // replace swaps out whatever fragment fills payment_method_content, and commit schedules
        // the change; no addToBackStack call is made, so the transaction is not recorded for
        // popping back.
        activity.supportFragmentManager.beginTransaction().replace(
            R.id.payment_method_content, if (isSuccess) {
                // The discount variant builds message2 from the discount message and the
                // processing message, separated by a blank line.
                if (isEligibleForDiscount) {
                    TransactionResultFragment.newInstance(
                        result = TransactionResultContract.TransactionResult(
                            feature = TransactionResult.Feature.AUTOPAY,
                            isError = false,
                            toolbarContent = TransactionResultContract.TransactionResultToolbarContent(
                                pageTitle = stringProvider.getString(R.string.billing_autopay_confirmation_page_title)),
                            pageContent = TransactionResultContract.TransactionResultPageContent(
                                title = stringProvider.getString(R.string.billing_autopay_confirmation_title),
                                message1 = stringProvider.getString(R.string.payment_method_autopay_order_status),
                                message2 = "${stringProvider.getString(R.string.billing_autopay_confirmation_discount_message)}\n\n${stringProvider.getString(R.string.billing_autopay_confirmation_processing_message)}",
                                closeButton = stringProvider.getString(R.string.billing_autopay_result_button_text),
                                closeButtonContentDescription = stringProvider.getString(R.string.billing_ptp_result_button_alt_text)
                            )
                        )
                    )
                } else {
                    TransactionResultFragment.newInstance(
                        TransactionResultContract.TransactionResult(
                            feature = TransactionResult.Feature.AUTOPAY,
                            isError = false,
                            toolbarContent = TransactionResultContract.TransactionResultToolbarContent(
                                pageTitle = stringProvider.getString(R.string.billing_autopay_confirmation_page_title)),
                            pageContent = TransactionResultContract.TransactionResultPageContent(
                                title = stringProvider.getString(R.string.billing_autopay_confirmation_title),
                                message1 = stringProvider.getString(R.string.payment_method_autopay_order_status),
                                message2 = stringProvider.getString(R.string.billing_autopay_confirmation_processing_message),
                                closeButton = stringProvider.getString(R.string.billing_autopay_result_button_text),
                                closeButtonContentDescription = stringProvider.getString(R.string.billing_ptp_result_button_alt_text)
                            )
                        )
                    )
                }
            } else {
                // The error page sets isError=true and uses the ptp error title. It has a single
                // message1 wrapped in TransactionResultMessage and no message2, and its close
                // button takes billing_ptp_result_button_text instead of the autopay label.
                TransactionResultFragment.newInstance(
                    result = TransactionResultContract.TransactionResult(
                        feature = TransactionResult.Feature.AUTOPAY,
                        isError = true,
                        toolbarContent = TransactionResultContract.TransactionResultToolbarContent(
                            pageTitle = stringProvider.getString(R.string.billing_autopay_confirmation_page_title)),
                        pageContent = TransactionResultContract.TransactionResultPageContent(
                            title = stringProvider.getString(R.string.billing_ptp_result_error_title),
                            message1 = TransactionResultContract.TransactionResultMessage(
                                text = stringProvider.getString(R.string.billing_autopay_confirmation_error_message)
                            ),
                            closeButton = stringProvider.getString(R.string.billing_ptp_result_button_text),
                            closeButtonContentDescription = stringProvider.getString(R.string.billing_ptp_result_button_alt_text)
                        )
                    )
                )
            }
        ).commit()
    }

    /**
     * Finishing the activity is the only step taken here; it is a no-op after cleanUp.
     */
    override fun goToBillingPage() {
        activity?.finish()
    }

    override fun openGenericErrorDialog() {
        showMessageDialog(
            stringProvider?.getString(R.string.billing_error_dialog_title),
            stringProvider?.getString(R.string.billing_error_dialog_message)
        )
    }

    override fun openMiddlewareErrorDialog() {
        showMessageDialog(
            stringProvider?.getString(R.string.billing_mw_error_dialog_title),
            stringProvider?.getString(R.string.billing_mw_error_dialog_message)
        )
    }

    /**
     * Unlike the other dialogs, this one goes through the showAlertDialog extension with resource
     * ids rather than resolved strings, and it is tagged with actionSessionExpired.
     */
    override fun openSessionExpiredErrorDialog() {
        val fragment = fragment ?: return
        val stringProvider = stringProvider ?: return
        val themeProvider = themeProvider ?: return
        // Skips the dialog when the fragment is not resumed, so a session expiry reported while
        // the screen is paused or stopped shows nothing.
        if (!fragment.isResumed) return
        fragment.fragmentManager?.showAlertDialog(
            stringProvider = stringProvider,
            action = PreauthChequingContract.actionSessionExpired,
            theme = themeProvider.theme,
            style = themeProvider.style,
            cancelable = false,
            titleRes = R.string.session_timeout_title,
            messageRes = R.string.session_timeout_message,
            positiveButtonRes = R.string.session_timeout_cta
        )
    }

    /**
     * Needs the activity, the fragment and a non-null splash intent from the delegate; if any of
     * them is missing, nothing happens, not even finishing the activity.
     */
    override fun openSplashPage() {
        val activity = activity ?: return
        val fragment = fragment ?: return
        val intent = delegate?.getSplashIntent() ?: return
        // The activity is finished before the splash intent is started, and the start is still
        // issued through the fragment with REQUEST_CODE_SPLASH.
        activity.finish()
        fragment.startActivityForResult(intent, REQUEST_CODE_SPLASH)
    }

    override fun openTimeoutErrorDialog() {
        showMessageDialog(
            stringProvider?.getString(R.string.billing_timeout_error_dialog_title),
            stringProvider?.getString(R.string.billing_timeout_error_dialog_message)
        )
    }

    override fun openUpdateErrorDialog() {
        showMessageDialog(
            stringProvider?.getString(R.string.billing_preauth_chequing_error_dialog_title),
            stringProvider?.getString(R.string.billing_preauth_chequing_error_dialog_message)
        )
    }

    private companion object {
        /**
         * Request code handed to startActivityForResult when launching the splash intent.
         */
        const val REQUEST_CODE_SPLASH = 455
    }
}
