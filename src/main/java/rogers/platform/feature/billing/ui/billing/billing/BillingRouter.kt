/*
 * Routes the billing screen's navigation and dialogs. Each Router method first reads the injected
 * activity, fragment, providers and facades, and returns silently if one it needs is null.
 * Otherwise it starts an activity, pushes a fragment, opens a web tab or shows an
 * AlertDialogFragment. Dialogs carry action strings from the companion object, so the code
 * handling button results can tell which dialog fired. Login flows launch through the fragment
 * with startActivityForResult, using the LoginReason request code, and set a flag on
 * EasCtnToJanrainResult first. cleanUp clears the nullable references, after which every method
 * here returns without doing anything.
 */
package rogers.platform.feature.billing.ui.billing.billing

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.prilano.platform.qualtrics.QualtricsFacade

import javax.inject.Inject

import rogers.platform.arch.viper.extensions.goToFragment
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.EasCtnToJanrainResult
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.billing.viewbill.ViewBillFragment
import rogers.platform.feature.billing.ui.makepayment.MakePaymentActivity
import rogers.platform.feature.billing.ui.paymentmethod.PaymentMethodActivity
import rogers.platform.service.api.v1.billing.response.model.MethodOfPayment
import rogers.platform.service.rating.AppRatingFacade
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.dialog.AlertDialogFragment.DialogConfig
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.extensions.showLeavingAppDialog

/**
 * Every dependency except view is a nullable var so cleanUp can drop it. view is a val and is not
 * cleared, but it is reached only after a fragment null check, so it is never used once cleanUp
 * has run.
 */
@Suppress("TooManyFunctions")
class BillingRouter @Inject constructor(
    private var presenterDelegate: BillingContract.PresenterDelegate?,
    private var activity: Activity?,
    private var fragment: Fragment?,
    private var stringProvider: StringProvider?,
    private var themeProvider: ThemeProvider?,
    private var qualtricsFacade: QualtricsFacade?,
    private var appRatingFacade: AppRatingFacade?,
    private val view: BillingContract.View?,
    private var deeplinkHandler: DeeplinkHandler?,
    private var chromeTabFacade: CustomChromeTabFacade?
) : BillingContract.Router {

    /**
     * Action strings are attached to dialogs so a dialog-result handler can tell which dialog a
     * button press came from; EMPTY_ACTION marks dialogs whose result needs no follow-up action.
     */
    companion object {
        private const val EMPTY_ACTION = ""
        private const val ACTION_REQUEST_APP_RATING_EVENT = "ACTION_REQUEST_APP_RATING_EVENT"
        private const val ACTION_LOGIN_REQUIRED = "ACTION_LOGIN_REQUIRED"
        private const val ACTION_PTP_LOGIN_REQUIRED = "ACTION_PTP_LOGIN_REQUIRED"
        private const val ACTION_AUTO_PAY_LOGIN_REQUIRED = "ACTION_AUTO_PAY_LOGIN_REQUIRED"
        private const val ACTION_VIEW_BILL_HISTORY_LOGIN_REQUIRED = "ACTION_VIEW_BILL_HISTORY_LOGIN_REQUIRED"
        private const val ACTION_SESSION_EXPIRED = "ACTION_SESSION_EXPIRED"
        /**
         * Intent extra key used only by goToEasLoginPage.
         */
        private const val EXTRA_CTN = "CTN"
        /**
         * Query parameter key that goToWebPage(url, bannerType) fills with the value from
         * getRogersBankUrlParam.
         */
        private const val UTM_MEDIUM = "utm_medium"
        /**
         * Request code used when openSplashPage launches the splash intent.
         */
        private const val REQUEST_CODE_LOGOUT = 455
    }

    /**
     * Meant to be called at teardown so the router no longer holds the activity, fragment or
     * facades; every later call then hits a null guard and returns.
     */
    override fun cleanUp() {
        presenterDelegate = null
        activity = null
        fragment = null
        stringProvider = null
        themeProvider = null
        qualtricsFacade = null
        appRatingFacade = null
        deeplinkHandler = null
        chromeTabFacade = null
    }

    /**
     * Gets the login intent from presenterDelegate. The result comes back to the fragment's
     * onActivityResult under reason.activityRequestCode, so each LoginReason can be told apart
     * there.
     */
    override fun goToLoginPage(reason: BillingContract.LoginReason) {
        val fragment = fragment
        val intent = presenterDelegate?.getLoginIntent()
        if (fragment == null || intent == null) return

        // Set only after both null checks pass, so a missing fragment or intent leaves the flag
        // unchanged and nothing is launched.
        EasCtnToJanrainResult.requireActivityResultForBilling = true
        fragment.startActivityForResult(intent, reason.activityRequestCode)
    }

    /**
     * Same as goToLoginPage, but it also adds the CTN extra to the intent and records the request
     * code on EasCtnToJanrainResult along with the flag.
     */
    override fun goToEasLoginPage(reason: BillingContract.LoginReason) {
        val fragment = fragment
        val intent = presenterDelegate?.getLoginIntent()
        if (fragment == null || intent == null) return

        intent.putExtra(EXTRA_CTN, 11)

        EasCtnToJanrainResult.apply {
            requireActivityResultForBilling = true
            setRequestCode(reason.activityRequestCode)
        }

        fragment.startActivityForResult(intent, reason.activityRequestCode)
    }

    /**
     * Opens the url in a custom tab with the deeplink handler's query parameters attached. The
     * error string is handed to the facade to show if the page cannot be opened.
     */
    override fun goToWebPage(url: String) {
        val activity = activity ?: return
        val stringProvider = stringProvider ?: return
        val deeplinkHandler = deeplinkHandler ?: return
        val chromeTabFacade = chromeTabFacade ?: return

        chromeTabFacade.launchChromeTab(
                activity,
                url,
                deeplinkHandler.deepLinkQueryParams,
                stringProvider.getString(R.string.error_open_web_page)
        )
    }

    /**
     * Map plus keeps the right-hand value on duplicate keys. If deepLinkQueryParams already holds
     * utm_medium, that value replaces the one derived from bannerType. Otherwise the tab gets
     * utm_medium plus every deeplink parameter.
     */
    override fun goToWebPage(url: String, bannerType: String) {
        val activtiy = activity ?: return
        val stringProvider = stringProvider ?: return
        val deeplinkHandler = deeplinkHandler ?: return
        val chromeTabFacade = chromeTabFacade ?: return

        chromeTabFacade.launchChromeTab(
                activtiy,
                url,
                mapOf(UTM_MEDIUM to chromeTabFacade.getRogersBankUrlParam(bannerType)) +
                        deeplinkHandler.deepLinkQueryParams,
                stringProvider.getString(R.string.error_open_web_page)
        )
    }

    /**
     * The intent comes from presenterDelegate and is started from the fragment, not the activity.
     */
    override fun goToMultiPtpViewDetails() {
        val presenterDelegate = presenterDelegate ?: return
        val fragment = fragment ?: return
        fragment.startActivity(presenterDelegate.goToMultiPtpPage())
    }

    /**
     * isPtpNType is passed through unchanged, including null, to build the promise-to-pay intent.
     */
    override fun goToPromiseToPay(isPtpNType: Boolean?) {
        val presenterDelegate = presenterDelegate ?: return
        val fragment = fragment ?: return
        fragment.startActivity(presenterDelegate.getPromiseToPayIntent(isPtpNType))
    }

    /**
     * Works only when the host is an AppCompatActivity; any other activity, or null, makes this a
     * no-op. It uses the deeplink variant of ViewBillFragment, while goToViewBillingOverviewPage
     * uses the plain one.
     */
    override fun goToViewBillingHistoryPage() {
        (activity as? AppCompatActivity)?.apply {
            goToFragment(ViewBillFragment.newInstanceDeeplink())
        }
    }

    override fun goToViewBillingOverviewPage() {
        (activity as? AppCompatActivity)?.apply {
            goToFragment(ViewBillFragment.newInstance())
        }
    }

    /**
     * Fully delegated; nothing happens if presenterDelegate has been cleared.
     */
    override fun goToUsagePage() {
        presenterDelegate?.goToUsagePage()
    }

    override fun goToMakePaymentPage() {
        activity?.let {
            it.startActivity(MakePaymentActivity.getStartIntent(it))
        }
    }

    override fun openSelectorDialog() {
        presenterDelegate?.openBottomSelectionSheet()
    }

    /**
     * Needs both the activity and the facade; if either is null, no survey is shown.
     */
    override fun openQualtricsSurvey() {
        val activity = activity ?: return
        qualtricsFacade?.showSurvey(activity)
    }

    /**
     * The dialog uses the caller's title and message with a single OK button, and carries
     * EMPTY_ACTION because closing it needs no follow-up.
     */
    override fun openErrorDialog(title: String, message: String) {
        val fragment = fragment ?: return
        val stringProvider = stringProvider ?: return
        val themeProvider = themeProvider ?: return

        val dialog = AlertDialogFragment.newInstance(DialogConfig(
                action = EMPTY_ACTION,
                theme = themeProvider.theme,
                style = themeProvider.style,
                false,
                title = title,
                message = message,
                positiveButton = stringProvider.getString(R.string.dialog_ok_button)
        ))
        // If the fragment has no fragmentManager, the dialog is built but never shown.
        fragment.fragmentManager?.let { dialog.show(it, dialog.tag) }
    }

    /**
     * Two-button dialog tagged ACTION_REQUEST_APP_RATING_EVENT so its result handler can choose
     * whether to call goToRateApp.
     */
    override fun showRateAppDialog() {
        val fragment = fragment ?: return
        val stringProvider = stringProvider ?: return
        val themeProvider = themeProvider ?: return

        val dialog = AlertDialogFragment.newInstance(DialogConfig(
                action = ACTION_REQUEST_APP_RATING_EVENT,
                theme = themeProvider.theme,
                style = themeProvider.style,
                false,
                title = stringProvider.getString(R.string.dialog_rate_app_title),
                message = stringProvider.getString(R.string.dialog_rate_app_message),
                positiveButton = stringProvider.getString(R.string.dialog_ok_button),
                negativeButton = stringProvider.getString(R.string.dialog_cancel_button)
        ))
        fragment.fragmentManager?.let { dialog.show(it, dialog.tag) }
    }

    override fun goToRateApp() {
        val activity = activity ?: return
        appRatingFacade?.goToRateApp(activity)
    }

    /**
     * Unlike the other dialogs, this returns before building anything when fragmentManager is
     * null. The caller chooses the action, so its result handler knows what to do once the user
     * leaves.
     */
    override fun showLeaveAppDialog(action: String) {
        val fragment = fragment ?: return
        val stringProvider = stringProvider ?: return
        val themeProvider = themeProvider ?: return
        val fragmentManager = fragment.fragmentManager ?: return

        fragmentManager.showLeavingAppDialog(
            stringProvider = stringProvider,
            action = action,
            theme = themeProvider.theme,
            style = themeProvider.style,
            false,
            title = stringProvider.getString(R.string.billing_leave_app_dialog_title),
            message = stringProvider.getString(R.string.billing_leave_app_dialog_message),
            positiveButton = stringProvider.getString(R.string.billing_leave_app_dialog_positive_button),
            negativeButton = stringProvider.getString(R.string.billing_leave_app_dialog_negative_button)
        )
    }

    /**
     * The when is used as an expression over LoginReason, so each enum value must map to its own
     * action string. Adding a reason will not compile until a branch is added here. The positional
     * false used by the other dialogs is omitted, so DialogConfig's default applies.
     */
    override fun showLoginRequiredDialog(reason: BillingContract.LoginReason) {
        val fragment = fragment ?: return
        val stringProvider = stringProvider ?: return
        val themeProvider = themeProvider ?: return

        val action = when (reason) {
            BillingContract.LoginReason.VIEW_BILL -> ACTION_LOGIN_REQUIRED
            BillingContract.LoginReason.PTP -> ACTION_PTP_LOGIN_REQUIRED
            BillingContract.LoginReason.AUTO_PAY -> ACTION_AUTO_PAY_LOGIN_REQUIRED
            BillingContract.LoginReason.VIEW_BILL_HISTORY -> ACTION_VIEW_BILL_HISTORY_LOGIN_REQUIRED
        }

        val dialog = AlertDialogFragment.newInstance(
                DialogConfig(
                        action = action,
                        theme = themeProvider.theme,
                        style = themeProvider.style,
                        title = stringProvider.getString(R.string.billing_login_required_title),
                        message = stringProvider.getString(R.string.billing_login_required_message),
                        positiveButton = stringProvider.getString(R.string.dialog_ok_button),
                        negativeButton = stringProvider.getString(R.string.dialog_cancel_button)
                )
        )
        fragment.fragmentManager?.let { dialog.show(it, dialog.tag) }
    }

    /**
     * The dialog is shown only while the fragment is resumed, because committing a fragment after
     * its host has saved state can throw IllegalStateException. Otherwise view is asked to handle
     * the expiry later.
     */
    override fun openSessionExpiredDialog() {
        val fragment = fragment ?: return
        val stringProvider = stringProvider ?: return
        val themeProvider = themeProvider ?: return

        if (fragment.isResumed) {

            fragment.fragmentManager?.let { fragmentManager ->
                fragmentManager.showAlertDialog(
                        stringProvider = stringProvider,
                        action = ACTION_SESSION_EXPIRED,
                        theme = themeProvider.theme,
                        style = themeProvider.style,
                        false,
                        titleRes = R.string.session_timeout_title,
                        messageRes = R.string.session_timeout_message,
                        positiveButtonRes = R.string.session_timeout_cta
                )
            }

        } else {
            view?.handleDeferredSessionExpired()
        }
    }

    /**
     * The dialog is always built, but it is shown only while resumed. isAutoPay is used only on
     * the deferred path, where it goes to the view.
     */
    override fun openPaymentUpdatedDialog(isAutoPay: Boolean) {
        val fragment = fragment ?: return
        val stringProvider = stringProvider ?: return
        val themeProvider = themeProvider ?: return

        val dialog = AlertDialogFragment.newInstance(
            DialogConfig(
                action = EMPTY_ACTION,
                theme = themeProvider.theme,
                style = themeProvider.style,
                false,
                title = stringProvider.getString(R.string.payment_method_updated_dialog_title),
                message = stringProvider.getString(R.string.payment_method_updated_dialog_message),
                positiveButton = stringProvider.getString(R.string.dialog_ok_button)
            )
        )

        if (fragment.isResumed) {
            fragment.fragmentManager?.let { dialog.show(it, dialog.tag) }
        } else {
            view?.handleDeferredPaymentUpdated(isAutoPay)
        }
    }

    /**
     * All arguments pass straight into PaymentMethodActivity's start intent; nothing happens
     * without an activity.
     */
    override fun openSelectPaymentMethod(
        paymentType: MethodOfPayment.PaymentType,
        isRogerBankCreditCard: Boolean,
        appSource: String
    ) {
        activity?.let {
            it.startActivity(
                PaymentMethodActivity.getStartIntent(
                    context = it,
                    paymentType = paymentType,
                    isRogerBankCreditCard = isRogerBankCreditCard,
                    appSource = appSource
                )
            )
        }
    }

    /**
     * Needs presenterDelegate, the activity and the fragment. Nothing is finished or launched if
     * getSplashIntent returns null.
     */
    override fun openSplashPage() {
        val presenter = presenterDelegate ?: return
        val activity = activity ?: return
        val fragment = fragment ?: return

        presenter.getSplashIntent()?.let { intent ->
            activity.finish()
            fragment.startActivityForResult(intent, REQUEST_CODE_LOGOUT)
        }
    }
}
