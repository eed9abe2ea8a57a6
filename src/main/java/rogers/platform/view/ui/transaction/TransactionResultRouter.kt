/*
 * Carries out the transaction-result screen's navigation: it ends the hosting activity with a
 * result intent, starts login flows for a result, opens web pages in a custom tab, dials numbers
 * and shows dialogs. Every step goes through the nullable fragment and collaborators, so once
 * cleanUp clears them most calls do nothing. The delegate supplies the login and main intents and
 * is not cleared by cleanUp. The result extras carry the header-visible and checkbox flags back to
 * the caller.
 */
package rogers.platform.view.ui.transaction

import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import rogers.platform.common.extensions.dialNumber
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.EasCtnToJanrainResult
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.view.R
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.extensions.showLeavingAppDialog
import rogers.platform.view.ui.transaction.TransactionResultContract.LoginReason
import rogers.platform.view.ui.transaction.TransactionResultContract.PresenterDelegate
import rogers.platform.view.ui.transaction.TransactionResultContract.Router
import rogers.platform.view.ui.transaction.injection.qualifiers.TransactionResult

class TransactionResultRouter @Inject constructor(
    /** The associated result. */
    @TransactionResult
    private val result: TransactionResultContract.TransactionResult,

    /** The associated fragment. */
    private var fragment: Fragment?,

    /** Provider for string resources. */
    private var stringProvider: StringProvider?,

    /** Provider providing theme related information for styling/theming. */
    private var themeProvider: ThemeProvider?,

    /** Provider used for handling deep links. */
    private var deeplinkHandler: DeeplinkHandler?,

    /** Facade used for launching a chrome tab. */
    private var customChromeTabFacade: CustomChromeTabFacade?,

    /** Callback used for retrieving action related intents. */
    private var delegate: PresenterDelegate?

) : Router {

    /**
     * Finishes the activity with result code 3686, both flags and result.data under the
     * action-selected key. Nothing happens when the fragment is cleared or has no activity.
     */
    override fun action(
        isHeaderVisible: Boolean,
        isCheckBoxSelected: Boolean
    ) {
        fragment?.activity?.let {
            it.setResult(3686, Intent().apply {
                putExtra("KEY_CHECK_BOX_SELECTED", isCheckBoxSelected)
                putExtra("KEY_HEADER_VISIBLE", isHeaderVisible)
                putExtra("KEY_ACTION_SELECTED", result.data)
            })
            it.finish()
        }
    }

    /**
     * Nulls every collaborator except result and delegate. Later calls that need a cleared one
     * skip silently instead of failing.
     */
    override fun cleanUp() {
        fragment = null
        stringProvider = null
        themeProvider = null
        deeplinkHandler = null
        customChromeTabFacade = null
    }

    /**
     * Sends the same two flags as action, but with code 3685 and no selected action.
     */
    override fun close(isHeaderVisible: Boolean, isCheckBoxSelected: Boolean) {
        fragment?.activity?.let {
            it.setResult(3685, Intent().apply {
                putExtra("KEY_CHECK_BOX_SELECTED", isCheckBoxSelected)
                putExtra("KEY_HEADER_VISIBLE", isHeaderVisible)
            })
            it.finish()
        }
    }

    /**
     * Runs only when both the fragment and the delegate's login intent exist. The static flags in
     * EasCtnToJanrainResult are set before the login activity starts.
     */
    override fun goToEasLoginPage(reason: LoginReason) {
        val fragment = this.fragment
        val loginIntent = delegate?.loginIntent
        if (fragment != null && loginIntent != null) {
            loginIntent.putExtra("CTN", 11)
            EasCtnToJanrainResult.requireActivityResultForBilling = true
            // The stored request code and the one given to startActivityForResult both come from
            // the reason, so they always match.
            EasCtnToJanrainResult.setRequestCode(reason.activityRequestCode)
            fragment.startActivityForResult(loginIntent, reason.activityRequestCode)
        }
    }

    /**
     * Works like goToEasLoginPage, but adds no CTN extra and stores no request code.
     */
    override fun goToLoginPage(reason: LoginReason) {
        val fragment = this.fragment
        val loginIntent = delegate?.loginIntent
        if (fragment != null && loginIntent != null) {
            EasCtnToJanrainResult.requireActivityResultForBilling = true
            fragment.startActivityForResult(loginIntent, reason.activityRequestCode)
        }
    }

    override fun goToMainActivity(
        isHeaderVisible: Boolean,
        isCheckBoxSelected: Boolean,
        errorCode: String
    ) {
        // Without a main intent the method returns early. The error code is either "NA" from the
        // success callback or the presenter's code (or ERROR_NA_TYPE) from the failure callback.
        val mainIntent = delegate?.mainIntent ?: return
        fragment?.activity?.let {
            mainIntent.putExtra("ACCOUNT_DETAILS_EXCEPTION", errorCode)
            it.setResult(3688, mainIntent)
            it.finish()
        }
    }

    /**
     * The refreshed account is cached: the screen ends with the refresh result code and the
     * result's data as the selected action.
     */
    override fun doOnCacheGlobalContextDataDone(data: Parcelable?) {
        // The data may be null, in which case the extra is put with a null value.
        fragment?.activity?.let {
            it.setResult(TransactionResultContract.RESULT_CODE_REFRESH_ACTION, Intent().apply {
                putExtra(TransactionResultContract.KEY_ACTION_SELECTED, data)
            })
            it.finish()
        }
    }

    override fun goToWebPage(url: String) {
        // Opens the page only when the fragment, deeplink handler and tab facade are all present,
        // and passes the handler's query params along with the url. requireActivity throws if the
        // fragment is not attached to an activity.
        fragment?.let { fragment ->
            deeplinkHandler?.let { handler ->
                customChromeTabFacade?.let { facade ->
                    facade.launchChromeTab(
                        fragment.requireActivity(),
                        url,
                        handler.deepLinkQueryParams
                    )
                }
            }
        }
    }

    override fun launchPhone(number: String) {
        // Does nothing once the fragment is cleared or has no activity.
        fragment?.activity?.dialNumber(number)
    }

    /**
     * Sets the same result as close, code 3685 with both flags, but does not finish the activity.
     * The result is delivered whenever the activity finishes later.
     */
    override fun loginWebActionClose(isHeaderVisible: Boolean, isCheckBoxSelected: Boolean) {
        fragment?.activity?.let {
            it.setResult(3685, Intent().apply {
                putExtra("KEY_CHECK_BOX_SELECTED", isCheckBoxSelected)
                putExtra("KEY_HEADER_VISIBLE", isHeaderVisible)
            })
        }
    }

    override fun showCheckConfirmationDialog() {
        val fragmentManager: FragmentManager? = fragment?.fragmentManager

        // The mutable properties are copied into locals so the null checks below can smart-cast
        // them.
        val stringProviderCopy = stringProvider
        val themeProviderCopy = themeProvider
        val checkboxDialogContentCopy = result.checkboxDialogContent

        // The dialog appears only when all four values are present, so missing checkbox content
        // means no dialog.
        if (fragmentManager != null
            && stringProviderCopy != null
            && themeProviderCopy != null
            && checkboxDialogContentCopy != null) {
            // The fixed "ACTION_CHECK_BOX" string is passed where showLeaveAppDialog passes the
            // caller's action.
            fragmentManager.showLeavingAppDialog(
                stringProviderCopy,
                "ACTION_CHECK_BOX",
                themeProviderCopy.theme,
                themeProviderCopy.style,
                checkboxDialogContentCopy.cancellable,
                title = checkboxDialogContentCopy.title,
                message = checkboxDialogContentCopy.message,
                negativeButton = checkboxDialogContentCopy.negativeButton,
                positiveButton = checkboxDialogContentCopy.positiveButton
            )
        }
    }

    /**
     * Works like showCheckConfirmationDialog, but takes its text from leaveAppDialogContent and
     * its action string from the caller.
     */
    override fun showLeaveAppDialog(action: String) {
        val fragmentManager: FragmentManager? = fragment?.fragmentManager

        val stringProviderCopy = stringProvider
        val themeProviderCopy = themeProvider
        val leaveAppDialogContentCopy = result.leaveAppDialogContent

        if (fragmentManager != null
            && stringProviderCopy != null
            && themeProviderCopy != null
            && leaveAppDialogContentCopy != null) {
            fragmentManager.showLeavingAppDialog(
                stringProviderCopy,
                action,
                themeProviderCopy.theme,
                themeProviderCopy.style,
                leaveAppDialogContentCopy.cancellable,
                title = leaveAppDialogContentCopy.title,
                message = leaveAppDialogContentCopy.message,
                negativeButton = leaveAppDialogContentCopy.negativeButton,
                positiveButton = leaveAppDialogContentCopy.positiveButton
            )
        }
    }

    override fun showLoginRequiredDialog(action: LoginReason) {
        // This local shadows the mutable property so it can be smart-cast after the null check.
        val fragment: Fragment? = fragment

        val stringProviderCopy = stringProvider
        val themeProviderCopy = themeProvider

        if (fragment != null && stringProviderCopy != null && themeProviderCopy != null) {
            // Only VIEW_MANAGE_SUSPENSION is handled, and for any other reason nothing is shown.
            when (action) {
                LoginReason.VIEW_MANAGE_SUSPENSION -> {
                    // Title and message come from login-required string resources, while the
                    // buttons reuse the leave-app dialog's labels under the
                    // "ACTION_LOGIN_REQUIRED" action.
                    AlertDialogFragment.newInstance(
                        AlertDialogFragment.DialogConfig(
                            "ACTION_LOGIN_REQUIRED",
                            themeProviderCopy.theme,
                            themeProviderCopy.style,
                            title = stringProviderCopy.getString(R.string.transaction_result_login_required_title),
                            message = stringProviderCopy.getString(R.string.transaction_result_login_required_message),
                            positiveButton = stringProviderCopy.getString(R.string.transaction_result_leave_app_dialog_positive_button),
                            negativeButton = stringProviderCopy.getString(R.string.transaction_result_leave_app_dialog_negative_button)
                        )
                    ).apply {
                        // When the fragment has no manager, the dialog is built but never shown.
                        fragment.fragmentManager?.let {
                            show(
                                it,
                                tag
                            )
                        }
                    }
                }
            }
        }
    }
}
