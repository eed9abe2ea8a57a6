/*
 * Carries out navigation and dialog display for the preauthorized credit payment screen behind the
 * Router contract. It holds nullable references to the host activity, the fragment, the presenter
 * delegate and the string and theme providers. cleanUp clears all of them, so every later call
 * does nothing. Each public method copies the fields it needs into locals and only acts when all
 * of them are present. The four simple error dialogs go through the private showAlertDialog
 * helper. The result page replaces the activity's content container, and the splash and billing
 * exits finish the activity.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.dialog.ExpirationDatePickerDialogFragment
import rogers.platform.feature.billing.ui.paymentmethod.PaymentMethodActivity
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.providers.TransactionResult

class PreauthCreditRouter
@Inject
constructor(
    activity: PaymentMethodActivity,
    fragment: Fragment,
    presenterDelegate: PreauthCreditContract.PresenterDelegate,
    stringProvider: StringProvider,
    themeProvider: ThemeProvider,
    eventBusFacade: EventBusFacade
) : PreauthCreditContract.Router {
    // These are mutable and nullable only so cleanUp can release them; each starts as the matching
    // constructor argument.
    private var activity: PaymentMethodActivity? = activity
    private var fragment: Fragment? = fragment
    private var presenterDelegate: PreauthCreditContract.PresenterDelegate? = presenterDelegate
    private var stringProvider: StringProvider? = stringProvider
    private var themeProvider: ThemeProvider? = themeProvider

    // Once these are null, every method below fails its null check (or safe call) and silently
    // does nothing, so calls after cleanUp are harmless no-ops.
    override fun cleanUp() {
        activity = null
        fragment = null
        presenterDelegate = null
        stringProvider = null
        themeProvider = null
    }

    override fun goToAutopayResultPage(isSuccess: Boolean, isEligibleForDiscount: Boolean) {
        // Local copies let Kotlin smart-cast the mutable fields to non-null for the whole
        // transaction-building block.
        val activity = activity
        val stringProvider = stringProvider
        if (activity != null && stringProvider != null) {
            // Swaps whatever occupies payment_method_content for a TransactionResultFragment;
            // every variant uses the AUTOPAY feature and the same toolbar title.
            activity.supportFragmentManager.beginTransaction()
                .replace(
                    R.id.payment_method_content,
                    if (isSuccess) {
                        // Success branch: with discount eligibility, message2 is the discount
                        // text, a blank line ("\n\n"), then the processing text; without it,
                        // message2 is only the processing text.
                        if (isEligibleForDiscount) {
                            TransactionResultFragment.newInstance(
                                TransactionResultContract.TransactionResult(
                                    feature = TransactionResult.Feature.AUTOPAY,
                                    isError = false,
                                    toolbarContent = TransactionResultContract.TransactionResultToolbarContent(
                                        pageTitle = stringProvider.getString(R.string.billing_autopay_confirmation_page_title)),
                                    pageContent = TransactionResultContract.TransactionResultPageContent(
                                        title = stringProvider.getString(R.string.billing_autopay_confirmation_title),
                                        message1 = stringProvider.getString(R.string.payment_method_autopay_order_status),
                                        message2 = stringProvider.getString(R.string.billing_autopay_confirmation_discount_message) +
                                            "\n\n" +
                                            stringProvider.getString(R.string.billing_autopay_confirmation_processing_message),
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
                        // Failure branch: isError is true, the title comes from the ptp error
                        // string, message1 is wrapped in TransactionResultMessage rather than a
                        // plain string, there is no message2, and the close button uses the ptp
                        // button text instead of the autopay one.
                        TransactionResultFragment.newInstance(
                            TransactionResultContract.TransactionResult(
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
                )
                .commit()
        }
    }

    // Leaving for billing simply finishes the payment method activity, revealing whatever screen
    // started it; after cleanUp the safe call makes this a no-op.
    override fun goToBillingPage() {
        activity?.finish()
    }

    // A missing month or year is passed to the picker as 0. The theme comes from the theme
    // provider and the style from the presenter delegate, so all three dependencies must still be
    // set.
    override fun openDatePickerDialog(month: Int?, year: Int?) {
        val fragment = fragment
        val themeProvider = themeProvider
        val presenterDelegate = presenterDelegate
        if (fragment != null && themeProvider != null && presenterDelegate != null) {
            // fragmentManager is null when the fragment is not attached; in that case no picker is
            // shown.
            val fragmentManager = fragment.fragmentManager
            if (fragmentManager != null) {
                val dialogFragment =
                    ExpirationDatePickerDialogFragment
                        .newInstance(
                            config = ExpirationDatePickerDialogFragment
                                .DialogConfig(
                                    action = "ACTION_EXPIRATION_DATE",
                                    month = month ?: 0,
                                    year = year ?: 0,
                                    theme = themeProvider.theme,
                                    style = presenterDelegate.getExpirationDateDialogStyle()
                                )
                        )
                dialogFragment.show(fragmentManager, dialogFragment.tag)
            }
        }
    }

    // Passes tag null, which showAlertDialog turns into an empty dialog tag. If stringProvider is
    // cleared, both strings are null and nothing is shown.
    override fun openGenericErrorDialog() {
        showAlertDialog(
            title = stringProvider?.getString(R.string.billing_error_dialog_title),
            message = stringProvider?.getString(R.string.billing_error_dialog_message),
            tag = null
        )
    }

    // Same flow as the generic error; only the middleware title and message resources differ.
    override fun openMiddlewareErrorDialog() {
        showAlertDialog(
            title = stringProvider?.getString(R.string.billing_mw_error_dialog_title),
            message = stringProvider?.getString(R.string.billing_mw_error_dialog_message),
            tag = null
        )
    }

    // Unlike the other dialogs, this uses the fragment-manager extension with resource ids and
    // PreauthCreditContract.sessionExpiredAction instead of resolved strings and a plain tag.
    override fun openSessionExpiredErrorDialog() {
        val fragment = fragment
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        if (fragment != null && stringProvider != null && themeProvider != null) {
            // The dialog is only shown while the fragment is resumed; a session expiry reported at
            // any other time is dropped without a dialog.
            if (fragment.isResumed) {
                val fragmentManager = fragment.fragmentManager
                if (fragmentManager != null) {
                    fragmentManager.showAlertDialog(
                        stringProvider,
                        PreauthCreditContract.sessionExpiredAction,
                        themeProvider.theme,
                        themeProvider.style,
                        false,
                        titleRes = R.string.session_timeout_title,
                        messageRes = R.string.session_timeout_message,
                        positiveButtonRes = R.string.session_timeout_cta
                    )
                }
            }
        }
    }

    // Nothing happens unless the presenter delegate returns a non-null splash intent.
    override fun openSplashPage() {
        val presenterDelegate = presenterDelegate
        val activity = activity
        val fragment = fragment
        if (presenterDelegate != null && activity != null && fragment != null) {
            // The activity is finished first, then the splash activity is started through the
            // fragment with request code 455.
            presenterDelegate.getSplashIntent()?.let { intent ->
                activity.finish()
                fragment.startActivityForResult(intent, 455)
            }
        }
    }

    // This is the only simple error dialog given a tag ("TIMEOUT_ERROR"); the others pass null.
    override fun openTimeoutErrorDialog() {
        showAlertDialog(
            title = stringProvider?.getString(R.string.billing_timeout_error_dialog_title),
            message = stringProvider?.getString(R.string.billing_timeout_error_dialog_message),
            tag = "TIMEOUT_ERROR"
        )
    }

    override fun openUpdateErrorDialog() {
        showAlertDialog(
            title = stringProvider?.getString(R.string.billing_preauth_credit_error_dialog_title),
            message = stringProvider?.getString(R.string.billing_preauth_credit_error_dialog_message),
            tag = null
        )
    }

    // Title and message arrive as nullable values because callers resolve them with
    // stringProvider?. calls. After cleanUp they are null and the dialog is skipped.
    private fun showAlertDialog(title: String?, message: String?, tag: String?) {
        val fragment = fragment
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        if (fragment != null && stringProvider != null && themeProvider != null) {
            if (title != null && message != null) {
                // A null tag becomes "". The positive button is always the shared dialog_ok_button
                // string, and theme and style come from the theme provider.
                val dialogFragment = AlertDialogFragment
                    .newInstance(
                        config = AlertDialogFragment.DialogConfig(
                            tag ?: "",
                            themeProvider.theme,
                            themeProvider.style,
                            false,
                            title = title,
                            message = message,
                            positiveButton = stringProvider.getString(R.string.dialog_ok_button)
                        )
                    )
                // As with the date picker, a detached fragment has no fragmentManager, and the
                // built dialog is then discarded unshown.
                val fragmentManager = fragment.fragmentManager
                if (fragmentManager != null) {
                    dialogFragment.show(fragmentManager, dialogFragment.tag)
                }
            }
        }
    }
}
