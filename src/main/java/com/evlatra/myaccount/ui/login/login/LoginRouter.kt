/*
 * Carries out the login screen's navigation and dialogs through an injected activity and fragment.
 * It finishes the activity with results, starts the PIN and main screens, opens browser tabs for
 * auth and web pages, and shows alert dialogs through the fragment's manager. Every dependency is
 * a nullable var so that cleanUp can drop it. Each method first checks or safe-calls what it uses,
 * so after cleanUp every call does nothing. Some dialogs pass an action key to showAlertDialog and
 * are made non-cancelable. The rest show plain dialogs with default cancel behaviour.
 */
package com.evlatra.myaccount.ui.login.login

import android.content.Intent

import androidx.fragment.app.Fragment

import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.common.showAlertDialog
import com.evlatra.myaccount.ui.login.LoginActivity
import com.evlatra.myaccount.ui.main.MainActivity
import com.evlatra.myaccount.ui.pin.PinActivity

import javax.inject.Inject

import net.openid.appauth.AuthorizationRequest

import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler

class LoginRouter @Inject constructor(
    private var activity: LoginActivity?,
    private var fragment: Fragment?,
    private var stringProvider: StringProvider?,
    private var deeplinkHandler: DeeplinkHandler?,
    private var customChromeTabFacade: CustomChromeTabFacade?
) : LoginContract.Router {

    /**
     * Releases the activity, fragment and helpers so the router no longer holds them. Call it when
     * the screen is torn down. Any later navigation or dialog request is silently ignored.
     */
    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
        deeplinkHandler = null
        customChromeTabFacade = null
    }

    override fun dismissEasLogin() {
        activity?.finish()
    }

    override fun exit(code: Int) {
        // The result code is always 2001. The specific outcome travels as the loginResultDataCode
        // extra, e.g. exit(5) delivers resultCode 2001 with loginResultDataCode=5.
        activity?.setResult(2001,
            Intent().putExtra(
                "loginResultDataCode",
                code
            )
        )
        // setResult comes before finish because Android only delivers a result that is set before
        // the activity finishes.
        activity?.finish()
    }

    override fun finishWithResult(resultCode: Int, data: Intent?) {
        activity?.setResult(resultCode, data)
        activity?.finish()
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    override fun goToChromeTabForAuth(
        authRequest: AuthorizationRequest,
        isLogin: Boolean,
        idToken: String,
        language: String,
        isCtn: Boolean
    ) {
        // All four dependencies must be present. Otherwise no tab opens, and for CTN the activity
        // is not finished either.
        if (customChromeTabFacade != null && stringProvider != null && activity != null && deeplinkHandler != null) {

            // A login request adds only ui_locales. Any other request also adds the token as
            // id_token_hint, e.g. isLogin false with language "fr" appends
            // id_token_hint=<idToken>&ui_locales=fr to the authorization URI.
            val url = if (isLogin) authRequest.toUri()
                .buildUpon()
                .appendQueryParameter("ui_locales", language)
                .build()
                .toString()
            else
                authRequest.toUri()
                    .buildUpon()
                    .appendQueryParameter("id_token_hint", idToken)
                    .appendQueryParameter("ui_locales", language)
                    .build()
                    .toString()

            // The message passed here is the recovery feature's text for when no browser is
            // available, and the deep link query params are handed to the tab launcher.
            customChromeTabFacade?.launchChromeTabForAuth(
                activity!!,
                url,
                deeplinkHandler!!.deepLinkQueryParams,
                stringProvider!!.getString(rogers.platform.feature.recovery.R.string.recovery_browser_not_available),
                isCtn
            )

            // For CTN, the login activity closes right after the tab is launched. Otherwise it
            // stays open behind the tab.
            if (isCtn) {
                activity?.finish()
            }
        }

    }

    /**
     * Started from the fragment rather than the activity, so the result for request code 455 comes
     * back to the fragment's onActivityResult.
     */
    override fun goToSendPin() {
        activity?.let { activity ->
            fragment?.startActivityForResult(
                PinActivity.getStartIntent(activity),
                455
            )
        }
    }

    override fun goToUsagePage() {
        // NEW_TASK together with CLEAR_TASK replaces the whole task with the main screen, so Back
        // cannot return to login.
        activity?.let { activity ->
            val intent = MainActivity.getStartIntent(activity).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK) // clear activity history here
            }

            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Uses the same null guard as the auth tab. It opens the URL unchanged and passes
     * error_open_web_page as the failure message.
     */
    override fun goToWebPage(url: String) {
        if (activity != null
            && stringProvider != null
            && deeplinkHandler != null
            && customChromeTabFacade != null
        ) {

            customChromeTabFacade?.launchChromeTab(
                activity!!,
                url,
                deeplinkHandler!!.deepLinkQueryParams,
                stringProvider!!.getString(R.string.error_open_web_page)
            )
        }
    }

    /**
     * This and every dialog below need both the string provider and the fragment's manager. If
     * either is missing, the dialog is skipped without notice.
     */
    override fun openAccountLockedDialog() {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.showAlertDialog(
                stringProvider = stringProvider,
                titleRes = R.string.login_dialog_account_locked_title,
                messageRes = R.string.login_dialog_account_locked_message,
                positiveButtonRes = R.string.dialog_ok_button
            )
        }
    }

    /**
     * Not cancelable, so the user has to pick an account. The names label the items and the
     * parcels are passed alongside them, under the accountsDialogAction key.
     */
    override fun openAccountSelectorDialog(
        accountNames: List<String>,
        accountListParcel: List<LoginContract.AccountNumber>
    ) {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.showAlertDialog(
                action = "accountsDialogAction",
                stringProvider = stringProvider,
                cancelable = false,
                titleRes = R.string.login_dialog_select_account_title,
                items = accountNames,
                itemParcels = accountListParcel
            )
        }
    }

    /**
     * A positiveButtonString of -1 means "no custom text" and falls back to the OK label. Any
     * other value is used as a string resource id, e.g. -1 gives dialog_ok_button and R.string.x
     * gives x.
     */
    override fun openApiErrorDialog(title: Int, message: Int, positiveButtonString: Int) {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.showAlertDialog(stringProvider = stringProvider,
                titleRes = title,
                messageRes = message,
                positiveButtonRes = if (positiveButtonString == -1) {
                    R.string.dialog_ok_button
                } else {
                    positiveButtonString
                })
        }
    }

    /**
     * Non-cancelable with both a positive and a negative button, tagged openCtnAuthDialogAction.
     * LoginPresenterAction's isCtn-false path opens it.
     */
    override fun openCtnAuthDialog() {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.showAlertDialog(
                action = "openCtnAuthDialogAction",
                positiveButtonRes = R.string.login_dialog_ctn_auth_positive_button,
                negativeButtonRes = R.string.login_dialog_ctn_auth_negative_button,
                titleRes = R.string.login_dialog_ctn_auth_title,
                messageRes = R.string.login_dialog_ctn_auth_message,
                alertDialogTheme = R.style.FidoAlertDialog,
                cancelable = false,
                stringProvider = stringProvider
            )
        }
    }

    /**
     * Uses the same openEasErrorsDialogAction key as openEasSessionExpireDialog, so code keyed on
     * that action receives both. The title comes from the service module's resources.
     */
    override fun openEasAccountSuspendedDialog() {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.showAlertDialog(
                action = "openEasErrorsDialogAction",
                alertDialogTheme = R.style.FidoAlertDialog,
                cancelable = false,
                titleRes = rogers.platform.service.R.string.api_error_user_profile_suspended,
                messageRes = R.string.eas_dialog_error_account_suspended_message,
                positiveButtonRes = R.string.dialog_ok_button,
                stringProvider = stringProvider
            )
        }
    }

    /**
     * Shows the same texts as openGenericErrorDialog, but it is non-cancelable, themed, and tagged
     * openEasTokenApiErrorsDialogAction.
     */
    override fun openEasErrorDialog() {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.showAlertDialog(
                action = "openEasTokenApiErrorsDialogAction",
                alertDialogTheme = R.style.FidoAlertDialog,
                cancelable = false,
                titleRes = R.string.login_dialog_generic_error_title,
                messageRes = R.string.login_dialog_generic_error_message,
                positiveButtonRes = R.string.dialog_ok_button,
                stringProvider = stringProvider
            )
        }
    }

    /**
     * Unlike the other dialogs, the button uses the session timeout call-to-action text rather
     * than OK.
     */
    override fun openEasSessionExpireDialog() {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.showAlertDialog(
                action = "openEasErrorsDialogAction",
                alertDialogTheme = R.style.FidoAlertDialog,
                cancelable = false,
                titleRes = R.string.session_timeout_title,
                messageRes = R.string.session_timeout_message,
                positiveButtonRes = R.string.session_timeout_cta,
                stringProvider = stringProvider
            )
        }
    }

    /**
     * Plain dialog with no action key and default cancel behaviour.
     */
    override fun openEasSignInErrorDialog() {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.showAlertDialog(
                stringProvider = stringProvider,
                titleRes = R.string.eas_generic_error_header,
                messageRes = R.string.eas_generic_error_message,
                positiveButtonRes = R.string.dialog_ok_button
            )
        }
    }

    override fun openGenericErrorDialog() {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.showAlertDialog(
                stringProvider = stringProvider,
                titleRes = R.string.login_dialog_generic_error_title,
                messageRes = R.string.login_dialog_generic_error_message,
                positiveButtonRes = R.string.dialog_ok_button
            )
        }
    }

    override fun openInvalidLoginDialog() {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.showAlertDialog(
                stringProvider = stringProvider,
                titleRes = R.string.login_dialog_incorrect_login_title,
                messageRes = R.string.login_dialog_incorrect_login_message,
                positiveButtonRes = R.string.dialog_ok_button
            )
        }
    }

    /**
     * Shares the openWebDialogAction key with the prepaid dialog. Both offer a web button and a
     * cancel button in the stacked theme.
     */
    override fun openNoAccountLinkedDialog() {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.showAlertDialog(
                action = "openWebDialogAction",
                titleRes = R.string.login_dialog_no_accounts_title,
                messageRes = R.string.login_dialog_no_accounts_message,
                positiveButtonRes = R.string.dialog_fido_web_button,
                negativeButtonRes = R.string.dialog_cancel_button,
                alertDialogTheme = R.style.FidoAlertDialog_Stacked,
                cancelable = false,
                stringProvider = stringProvider
            )
        }
    }

    /**
     * Differs from openNoAccountLinkedDialog only in its title and message.
     */
    override fun openPrepaidAccountNotSupportedDialog() {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.showAlertDialog(
                action = "openWebDialogAction",
                titleRes = R.string.login_dialog_prepaid_account_title,
                messageRes = R.string.login_dialog_prepaid_account_message,
                positiveButtonRes = R.string.dialog_fido_web_button,
                negativeButtonRes = R.string.dialog_cancel_button,
                alertDialogTheme = R.style.FidoAlertDialog_Stacked,
                cancelable = false,
                stringProvider = stringProvider
            )
        }
    }

    override fun openShowSomethingWentWrongDialog() {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.showAlertDialog(
                stringProvider = stringProvider,
                titleRes = R.string.login_dialog_error_title_rc01,
                messageRes = R.string.login_dialog_error_message_rc01,
                positiveButtonRes = R.string.dialog_ok_button
            )
        }
    }

    /**
     * Non-cancelable with two buttons, tagged openRegisterProfileWebPage. It differs from
     * openNoAccountLinkedDialog in both its texts and its key.
     */
    override fun showNoAccountsLinkedDialog() {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.showAlertDialog(
                alertDialogTheme = R.style.FidoAlertDialog_Stacked,
                cancelable = false,
                stringProvider = stringProvider,
                titleRes = R.string.no_accounts_linked_header,
                messageRes = R.string.no_accounts_linked_body,
                positiveButtonRes = R.string.no_accounts_linked_positive_button_text,
                negativeButtonRes = R.string.no_accounts_linked_negative_button_text,
                action = "openRegisterProfileWebPage"
            )
        }
    }
}
