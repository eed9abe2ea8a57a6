/*
 * Routes the one-instalment screen to what comes next. It can replace the screen with a
 * transaction result page, open the date picker and payment method dialogs, show the session
 * expired alert, or hand off to the splash intent. Its collaborators are held in nullable fields
 * that cleanUp clears. Each navigation method copies the ones it needs into locals and returns
 * without doing anything when any of them is null, so calls made after cleanUp have no effect. The
 * result page is built here from string resources, and the success message is split into one
 * bullet per line.
 */
package rogers.platform.feature.billing.ui.ptp.ptp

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
 * Dependencies arrive through the Router binding in the fragment module. The activity must be an
 * AppCompatActivity, because goToPtpResultPage casts it without a check and the cast throws
 * otherwise.
 */
class OneInstalmentRouter @Inject constructor(
    private var activity: Activity?,
    private var fragment: Fragment?,
    private var presenterDelegate: OneInstalmentContract.PresenterDelegate?,
    private var billingSession: BillingSession?,
    private var stringProvider: StringProvider?,
    private var spannableFacade: SpannableFacade?,
    dimensionProvider: DimensionProvider?,
    private var themeProvider: ThemeProvider?
) : OneInstalmentContract.Router {

    // The n-type message replaces the default success message when requested.
    private fun getNtypePtpText(isNTypePtp: Boolean): String {
        // Returns an empty string once cleanUp has run. goToPtpResultPage splits whatever comes
        // back on newlines, so each line of the chosen resource becomes its own bullet.
        val stringProvider = stringProvider ?: return ""
        var text = stringProvider.getString(R.string.billing_ptp_result_success_message)
        if (isNTypePtp) {
            text = stringProvider.getString(R.string.billling_ptp_ntype_success_message)
        }
        return text
    }

    /**
     * Drops every held reference so the router keeps no activity, fragment or presenter delegate
     * alive. After this, each method below returns at its first null check.
     */
    override fun cleanUp() {
        activity = null
        fragment = null
        presenterDelegate = null
        billingSession = null
        stringProvider = null
        spannableFacade = null
        themeProvider = null
    }

    /**
     * Swaps the contents of ptp_content for a result fragment whose configuration depends on
     * isSuccess. commit only schedules the transaction on the activity's fragment manager, so it
     * does not run immediately.
     */
    override fun goToPtpResultPage(isSuccess: Boolean, style: OneInstalmentFragmentStyle, isNTypePtp: Boolean) {
        val localActivity = activity ?: return
        val localStringProvider = stringProvider ?: return
        val localSpannableFacade = spannableFacade ?: return
        (localActivity as AppCompatActivity).supportFragmentManager.beginTransaction()
            .replace(R.id.ptp_content, ViewDetailsTransactionResultFragment.newInstance(
                if (isSuccess) {
                    // The success and failure pages use the same toolbar strings. Only the page
                    // content and the boolean passed into the result differ between them.
                    val toolbarContent = ViewDetailsTransactionResultContract.TransactionResultToolbarContent(
                            localStringProvider.getString(R.string.billing_title),
                            localStringProvider.getString(R.string.billing_ptp_result_button_alt_text)
                    )

                    // The title and the bullet text both switch to their n-type variants when
                    // isNTypePtp is set. Only the success page gets an action button.
                    val pageContent = ViewDetailsTransactionResultContract.TransactionResultPageContent(
                        title = localStringProvider.getString(if (isNTypePtp) R.string.billing_ptp_ntype_success_title else R.string.billing_ptp_result_success_title),
                        message1 = localSpannableFacade.buildSpannable {
                            // For a message "A\nB", the text "A" plus two newlines fills offsets 0
                            // to 3 and gets the first span. Then "B" plus two newlines fills 3 to
                            // 6 and gets the second span.
                            val ptpMessage = getNtypePtpText(isNTypePtp).split("\n")
                            ptpMessage.let {
                                val ptpSuccessBulletMargin = style.ptpSuccessBulletMargin
                                    it.forEach { message ->
                                        val spannableBuilder = builder
                                        val bulletSpan = TextBulletSpan(appContext, "\u2022", ptpSuccessBulletMargin)
                                        // start is captured before appending, so the span covers
                                        // this line and its trailing blank line but nothing from
                                        // earlier lines.
                                        val start = spannableBuilder.length
                                        append(message)
                                        append("\n\n")
                                        // With INCLUSIVE_EXCLUSIVE, text inserted at start joins
                                        // this bullet, while text appended at the end, such as the
                                        // next line, stays outside it.
                                        spannableBuilder.setSpan(bulletSpan, start, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                    }
                            }
                        },
                        closeButton = localStringProvider.getString(R.string.billing_ptp_result_button_text),
                        closeButtonContentDescription = localStringProvider.getString(R.string.billing_ptp_result_button_alt_text),
                        actionButton = localStringProvider.getString(R.string.billing_multi_ptp_button_text),
                        actionButtonContentDescription = localStringProvider.getString(R.string.billing_multi_ptp_button_alt_text)
                    )

                    ViewDetailsTransactionResultContract.ViewDetailsTransactionResult(
                        ViewDetailsTransactionResult.Feature.PTP,
                        false,
                        toolbarContent,
                        pageContent
                    )
                } else {
                    // The number is read once and used three times: it is formatted into the
                    // message, used as the clickable text, and used as the PHONE action data. So
                    // the tappable text is the same string that goes into the message.
                    val unsuccessfulOperationsContactNumber = localStringProvider.getString(R.string.billing_ptp_credit_operations_number)
                    val toolbarContent = ViewDetailsTransactionResultContract.TransactionResultToolbarContent(
                            localStringProvider.getString(R.string.billing_title),
                            localStringProvider.getString(R.string.billing_ptp_result_button_alt_text)
                    )

                    val pageContent = ViewDetailsTransactionResultContract.TransactionResultPageContent(
                        title = localStringProvider.getString(R.string.billing_ptp_result_error_title),
                        message1 = ViewDetailsTransactionResultContract.TransactionResultMessage(
                            text = localStringProvider.getString(R.string.billing_ptp_result_error_message, unsuccessfulOperationsContactNumber),
                            action = ViewDetailsTransactionResultContract.TransactionResultAction(
                                type = ViewDetailsTransactionResultContract.TransactionResultActionType.PHONE,
                                clickableText = unsuccessfulOperationsContactNumber,
                                data = unsuccessfulOperationsContactNumber
                            )
                        ),
                        closeButton = localStringProvider.getString(R.string.billing_ptp_result_button_text),
                        closeButtonContentDescription = localStringProvider.getString(R.string.billing_ptp_result_button_alt_text)
                    )

                    ViewDetailsTransactionResultContract.ViewDetailsTransactionResult(
                        ViewDetailsTransactionResult.Feature.PTP,
                        true,
                        toolbarContent,
                        pageContent
                    )
                }
            )
        ).commit()
    }

    /**
     * Shows a new date picker on the fragment's manager and passes the flags and action through
     * unchanged. Nothing is shown once the fragment or its manager is gone.
     */
    override fun openDatePickerDialog(serverDate: Long, isCreditCard: Boolean, isMultiPTP: Boolean, isFirstPayment: Boolean, action: String) {
        val fragment = fragment ?: return
        val fragmentManager = fragment.fragmentManager ?: return
        PtpDatePickerDialogFragment.newInstance(serverDate, isCreditCard, isMultiPTP, isFirstPayment, action, 0).also {
            it.show(fragmentManager, it.tag)
        }
    }

    override fun openSelectPaymentMethod() {
        val presenterDelegate = presenterDelegate ?: return
        val fragmentManager = fragment?.fragmentManager ?: return
        val theme = themeProvider ?: return
        // The dialog config takes the fixed action string, the provider's theme and the presenter
        // delegate's dialog style. The dialog is not opened when the presenter delegate, fragment
        // manager or theme provider is missing.
        SelectPtpPaymentMethodDialogFragment.newInstance(
            SelectPtpPaymentMethodDialogFragment.DialogConfig(
                action = "PTP_ACTION_SELECT_PTP_PAYMENT_METHOD",
                theme = theme.theme,
                style = presenterDelegate.ptpPaymentMethodDialogStyle
            )
        ).also {
            it.show(fragmentManager, it.tag)
        }
    }

    override fun openSessionExpiredDialog() {
        val fragment = fragment ?: return
        val stringProvider = stringProvider ?: return
        val themeProvider = themeProvider ?: return
        // The safe call skips the alert when the fragment has no manager. Otherwise the action
        // string is passed along with the title, message and button resources.
        fragment.fragmentManager?.showAlertDialog(
            stringProvider,
            "ACTION_SESSION_EXPIRED",
            themeProvider.theme,
            themeProvider.style,
            false,
            titleRes = R.string.session_timeout_title,
            messageRes = R.string.session_timeout_message,
            positiveButtonRes = R.string.session_timeout_cta
        )
    }

    override fun openSplashPage() {
        val billingSession = billingSession ?: return
        val activity = activity ?: return
        val fragment = fragment ?: return
        // Nothing happens when the session has no splash intent. Otherwise the host activity is
        // finished first, and then the intent is started from the fragment with request code 455.
        billingSession.splashIntent?.let {
            activity.finish()
            fragment.startActivityForResult(it, 455)
        }
    }
}
