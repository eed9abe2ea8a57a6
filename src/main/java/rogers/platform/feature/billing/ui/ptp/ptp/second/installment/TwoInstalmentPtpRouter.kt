/*
 * Shows the screens and dialogs of a two-instalment promise-to-pay flow: it puts a success or
 * error result page into the ptp_content container, opens the date picker, payment-method and
 * session-expired dialogs, and starts the splash page. Collaborators are injected once and kept in
 * nullable fields. Each method copies the fields it needs into locals and does nothing if any is
 * null. Once cleanUp has run, every call becomes a silent no-op.
 */
package rogers.platform.feature.billing.ui.ptp.ptp.second.installment

import android.app.Activity
import android.text.Spanned
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.common.resources.DimensionProvider
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.TextBulletSpan
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.billing.BillingSession
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.dialog.PtpDatePickerDialogFragment
import rogers.platform.feature.billing.ui.dialog.SelectPtpPaymentMethodDialogFragment
import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultContract
import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultFragment
import rogers.platform.feature.billing.ui.viewdetailstransaction.providers.ViewDetailsTransactionResult
import rogers.platform.view.extensions.showAlertDialog

/**
 * Router that turns presenter requests into fragment transactions, dialogs and activity starts.
 * The constructor arguments are copied into the nullable fields below so that cleanUp can release
 * them.
 */
class TwoInstalmentPtpRouter @Inject constructor(activity: Activity, fragment: Fragment,
                                                 presenterDelegate: TwoInstalmentPtpContract.PresenterDelegate,
                                                 billingSession: BillingSession,
                                                 stringProvider: StringProvider,
                                                 spannableFacade: SpannableFacade,
                                                 dimensionProvider: DimensionProvider,
                                                 themeProvider: ThemeProvider): TwoInstalmentPtpContract.Router {

    /*---------------------------------------* Fields *------------------------------------------*/

    private var activity: Activity? = activity
    /**
     * These references stay valid until cleanUp; every method checks them for null before use.
     */
    private var fragment: Fragment? = fragment
    private var presenterDelegate: TwoInstalmentPtpContract.PresenterDelegate? = presenterDelegate
    private var billingSession: BillingSession? = billingSession
    private var stringProvider: StringProvider? = stringProvider
    private var spannableFacade: SpannableFacade? = spannableFacade
    private var themeProvider: ThemeProvider? = themeProvider

    /*--------------------------------------* Router *------------------------------------------*/

    override fun cleanUp() {
        // Dropping every reference makes each later router call return early without showing
        // anything.
        activity = null
        fragment = null
        presenterDelegate = null
        billingSession = null
        stringProvider = null
        spannableFacade = null
        themeProvider = null
    }

    /**
     * Builds one result model and swaps it into ptp_content. On success, ptpNType picks both the
     * title and the bulleted message text. On failure, a fixed error page is shown with a phone
     * action.
     */
    override fun goToPtpResultPage(isSuccess: Boolean, style: TwoInstalmentPtpFragmentStyle, ptpNType: Boolean) {
        // If cleanUp has already run, the method returns here and no page is shown.
        val activity = this.activity ?: return
        val stringProvider = this.stringProvider ?: return
        val spannableFacade = this.spannableFacade ?: return

        // The cast assumes the host is an AppCompatActivity; any other Activity throws
        // ClassCastException here.
        val fragmentManager = (activity as AppCompatActivity).supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (isSuccess) {
            val result = ViewDetailsTransactionResultContract.ViewDetailsTransactionResult(
                    ViewDetailsTransactionResult.Feature.MULTIPTP,
                    false,
                    ViewDetailsTransactionResultContract.TransactionResultToolbarContent(
                            stringProvider.getString(R.string.billing_title),
                            stringProvider.getString(R.string.billing_ptp_result_button_alt_text)
                    ),
                    ViewDetailsTransactionResultContract.TransactionResultPageContent(
                            stringProvider.getString(
                                    if (ptpNType) R.string.billing_ptp_ntype_success_title else R.string.billing_ptp_result_success_title),
                            message1 = spannableFacade.buildSpannable {
                                // The bullet indent comes from the fragment style, so each theme
                                // sets its own spacing.
                                val bulletMargin = style.installmentPtpSuccessBulletMargin
                                // Each newline-separated line becomes its own bulleted paragraph.
                                // For example, "A\nB" gives "A\n\n" and "B\n\n", each with its own
                                // bullet. Empty text still yields one bullet over a blank line,
                                // because splitting "" returns a single empty element.
                                getNtypePtpText(ptpNType).split("\n").forEach {
                                    // Each line gets a bullet span covering the line and its trailing blank line
                                    val span = TextBulletSpan(appContext, "\u2022", bulletMargin)
                                    // The start is recorded before appending, so the span covers
                                    // only this line and its "\n\n" and not earlier bullets.
                                    val start = builder.length
                                    append(it)
                                    append("\n\n")
                                    // With INCLUSIVE_EXCLUSIVE, text inserted at the span start
                                    // falls inside the bullet, while text appended after it does
                                    // not.
                                    builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                }
                            },
                            closeButton = stringProvider.getString(R.string.billing_ptp_result_button_text),
                            closeButtonContentDescription = stringProvider.getString(R.string.billing_ptp_result_button_alt_text),
                            actionButton = stringProvider.getString(R.string.billing_multi_ptp_button_text),
                            actionButtonContentDescription = stringProvider.getString(R.string.billing_multi_ptp_button_alt_text)
                    )
            )
            // Replace removes whatever fragment is in ptp_content, so the form is swapped for the
            // result page. The commit runs asynchronously.
            transaction.replace(R.id.ptp_content, ViewDetailsTransactionResultFragment.newInstance(result))
                    .commit()
        } else {
            // The same number fills the error message placeholder and serves as both the value and
            // the label of the PHONE action.
            val creditNumber = stringProvider.getString(R.string.billing_ptp_credit_operations_number)
            val result = ViewDetailsTransactionResultContract.ViewDetailsTransactionResult(
                    ViewDetailsTransactionResult.Feature.MULTIPTP,
                    true,
                    ViewDetailsTransactionResultContract.TransactionResultToolbarContent(
                            stringProvider.getString(R.string.billing_title),
                            stringProvider.getString(R.string.billing_ptp_result_button_alt_text)
                    ),
                    ViewDetailsTransactionResultContract.TransactionResultPageContent(stringProvider.getString(R.string.billing_ptp_result_error_title),
                            message1 = ViewDetailsTransactionResultContract.TransactionResultMessage(
                                    stringProvider.getString(R.string.billing_ptp_result_error_message, creditNumber),
                                    ViewDetailsTransactionResultContract.TransactionResultAction(
                                            ViewDetailsTransactionResultContract.TransactionResultActionType.PHONE,
                                            creditNumber,
                                            creditNumber)),
                            closeButton = stringProvider.getString(R.string.billing_ptp_result_button_text),
                            closeButtonContentDescription = stringProvider.getString(R.string.billing_ptp_result_button_alt_text))
            )
            // Uses the same container as the success branch, so either result page replaces the
            // form in the same place.
            transaction.replace(R.id.ptp_content, ViewDetailsTransactionResultFragment.newInstance(result))
                    .commit()
        }

    }

    /**
     * Passes all date constraints straight through to the dialog; this router does not check them.
     */
    override fun openDatePickerDialog(serverDate: Long, isCreditCard: Boolean, isMultiPTP: Boolean, isFirstPayment: Boolean,
                                      action: String, yearDiff: Int, firstPaymentDate: Long) {
        // If the fragment is cleared or no longer has a fragment manager, the dialog is not shown.
        fragment?.fragmentManager?.run {
            val dialog = PtpDatePickerDialogFragment.newInstance(serverDate, isCreditCard, isMultiPTP, isFirstPayment,
                    action, yearDiff, firstPaymentDate)
            dialog.show(this, dialog.tag)
        }
    }

    /**
     * Opens the payment-method chooser. The dialog style comes from the presenter delegate and the
     * theme from the theme provider.
     */
    override fun openSelectPaymentMethod() {
        val localPresenterDelegate = presenterDelegate
        val fragmentManager = fragment?.fragmentManager
        val localThemeProvider = themeProvider
        // All three references must be present; if any is missing, no dialog appears.
        if (localPresenterDelegate != null && fragmentManager != null && localThemeProvider != null) {
            // The action string in the dialog config is fixed for this two-instalment flow.
            val dialog = SelectPtpPaymentMethodDialogFragment.newInstance(
                    SelectPtpPaymentMethodDialogFragment.DialogConfig(
                            "PTP_ACTION_SELECT_PTP_PAYMENT_METHOD_TWO_INSTALLMENT",
                            localThemeProvider.theme,
                            localPresenterDelegate.ptpPaymentMethodDialogStyle))
            dialog.show(fragmentManager, dialog.tag)
        }
    }

    /**
     * Shows a non-cancelable session-timeout alert, so the user must press the call-to-action
     * button to leave it.
     */
    override fun openSessionExpiredDialog() {
        val localFragment = fragment
        val localStringProvider = stringProvider
        val localThemeProvider = themeProvider
        if (localFragment != null && localStringProvider != null && localThemeProvider != null) {
            // If the fragment has no fragment manager, the safe call skips the alert.
            localFragment.fragmentManager?.showAlertDialog(
                    stringProvider = localStringProvider,
                    action = "ACTION_SESSION_EXPIRED_TWO_INSTALLMENT",
                    theme = localThemeProvider.theme,
                    style = localThemeProvider.style,
                    cancelable = false,
                    titleRes = R.string.session_timeout_title,
                    messageRes = R.string.session_timeout_message,
                    positiveButtonRes = R.string.session_timeout_cta
            )
        }
    }

    /**
     * Moves to the splash page by finishing the host activity and starting the splash intent.
     */
    override fun openSplashPage() {
        val localBillingSession = billingSession
        val localActivity = activity
        val localFragment = fragment
        if (localBillingSession != null && localActivity != null && localFragment != null) {
            // If the session has no splash intent, nothing happens and the activity stays open.
            localBillingSession.splashIntent
                    ?.let {
                        // The activity finishes before the splash intent is started through the
                        // fragment with request code 455.
                        localActivity.finish()
                        localFragment.startActivityForResult(it, 455)
                    }
        }
    }

    /**
     * Picks the success message body. It starts with the default message and switches to the
     * n-type message when the flag is set.
     */
    private fun getNtypePtpText(ptpNType: Boolean): String {
        // Returns "" after cleanUp, which the caller turns into a single empty bullet.
        val stringProvider = this.stringProvider ?: return ""
        var text = stringProvider.getString(R.string.billing_ptp_result_success_message)
        if (ptpNType) {
            text = stringProvider.getString(R.string.billling_ptp_ntype_success_message)
        }
        return text
    }
}
