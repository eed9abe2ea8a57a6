/*
 * Turns badge-screen decisions into navigation: alert and selection dialogs on the hosting
 * fragment's manager, a Custom Tab launch for EAS sign-in, and LoginActivity starts. It holds the
 * fragment and string provider until cleanUp. Each method checks the dependencies it uses and does
 * nothing when one is missing, so calls after cleanUp are silent no-ops. Several dialogs carry
 * action strings such as "loginDialogAction", "openWebDialogAction" and "selectorDialogAction".
 */
package com.evlatra.myaccount.ui.badge

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.badge.dialog.SelectionDialogFragment
import com.evlatra.myaccount.ui.common.showAlertDialog
import com.evlatra.myaccount.ui.login.LoginActivity
import com.evlatra.myaccount.ui.main.MainActivity
import com.evlatra.myaccount.ui.main.PlatformFragmentRefreshHelper
import javax.inject.Inject
import net.openid.appauth.AuthorizationRequest
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.recovery.R as RecoveryR
import rogers.platform.view.dialog.AlertDialogFragment

@Suppress("TooManyFunctions")
class BadgeRouter @Inject constructor(
    private var fragment: Fragment?,
    private var stringProvider: StringProvider?,
    private val customChromeTabFacade: CustomChromeTabFacade?,
    private val deeplinkHandler: DeeplinkHandler?
) : BadgeContract.Router {
    /**
     * Only fragment and stringProvider are released. The Chrome tab facade and deep-link handler
     * stay, but every method that uses them also needs the released fields.
     */
    override fun cleanUp() {
        fragment = null
        stringProvider = null
    }

    /**
     * A positiveButtonString of -1 selects the default OK label, and any other value is used as
     * the button's string resource. For example, -1 gives R.string.dialog_ok_button.
     */
    override fun openApiErrorDialog(title: Int, message: Int, positiveButtonString: Int) {
        stringProvider?.let {
            fragment?.fragmentManager?.showAlertDialog(
                stringProvider = it,
                titleRes = title,
                messageRes = message,
                positiveButtonRes = if (positiveButtonString == -1) R.string.dialog_ok_button else positiveButtonString
            )
        }
    }

    override fun openGenericErrorDialog() {
        stringProvider?.let {
            fragment?.fragmentManager?.showAlertDialog(
                stringProvider = it,
                titleRes = R.string.login_dialog_generic_error_title,
                messageRes = R.string.login_dialog_generic_error_message,
                positiveButtonRes = R.string.dialog_ok_button
            )
        }
    }

    /**
     * Unlike the other alerts, this one is built with AlertDialogFragment directly, using the Fido
     * theme and style and both OK and Cancel buttons. Nothing is shown if the fragment has no
     * manager.
     */
    override fun openLoginDialog() {
        stringProvider?.let {
            fragment?.let { currentFragment ->
                AlertDialogFragment.newInstance(
                    AlertDialogFragment.DialogConfig(
                        action = "loginDialogAction",
                        theme = R.style.FidoTheme,
                        style = R.style.FidoAlertDialog,
                        title = it.getString(R.string.login_required_dialog_title),
                        message = it.getString(R.string.login_required_dialog_message),
                        positiveButton = it.getString(R.string.dialog_ok_button),
                        negativeButton = it.getString(R.string.dialog_cancel_button)
                    )
                ).also { alert ->
                    currentFragment.fragmentManager?.let {
                        alert.show(it, alert.tag)
                    }
                }
            }
        }
    }

    /**
     * Uses the stacked button style, with a web button as the positive action and Cancel as the
     * negative.
     */
    override fun openNoAccountLinkedDialog() {
        stringProvider?.let {
            fragment?.fragmentManager?.showAlertDialog(
                stringProvider = it,
                action = "openWebDialogAction",
                theme = R.style.FidoAlertDialog_Stacked,
                titleRes = R.string.login_dialog_no_accounts_title,
                messageRes = R.string.login_dialog_no_accounts_message,
                positiveButtonRes = R.string.dialog_fido_web_button,
                negativeButtonRes = R.string.dialog_cancel_button
            )
        }
    }

    /**
     * Shown when the signed-in profile has no delegate access to any account.
     */
    override fun openNoDelegateAccessDialog() {
        stringProvider?.let {
            fragment?.fragmentManager?.showAlertDialog(
                stringProvider = it,
                titleRes = R.string.login_dialog_error_title_no_delegate,
                messageRes = R.string.login_dialog_error_message_no_delegate,
                positiveButtonRes = R.string.dialog_ok_button
            )
        }
    }

    /**
     * Depends only on the fragment, not the string provider, and the items list is passed to the
     * dialog as it is.
     */
    override fun openSelectorDialog(dataItems: List<BadgeContract.DataItem>) {
        fragment?.let {
            SelectionDialogFragment.newInstance(
                SelectionDialogFragment.DialogConfig(
                    action = "selectorDialogAction",
                    cancelable = true,
                    items = dataItems
                )
            ).also { dialog -> it.fragmentManager?.let { manager -> dialog.show(manager, dialog.tag) } }
        }
    }

    /**
     * Runs only when the Custom Tab facade, string provider, activity and deep-link handler are
     * all present. A login request gets only the ui_locales parameter. Otherwise id_token_hint is
     * added before ui_locales; for example, language "fr" on a non-login request appends
     * id_token_hint with the idToken, then ui_locales=fr.
     */
    override fun goToChromeTabForAuth(
        authRequest: AuthorizationRequest,
        isLogin: Boolean,
        idToken: String,
        language: String,
        isCtn: Boolean
    ) {
        customChromeTabFacade?.let { customChromeTabFacade ->
            stringProvider?.let { stringProvider ->
                fragment?.activity?.also { activity ->
                    deeplinkHandler?.let { deeplinkHandler ->
                        val uri = if (isLogin) {
                            authRequest.toUri().buildUpon()
                                .appendQueryParameter("ui_locales", language).build()
                        } else {
                            authRequest.toUri().buildUpon()
                                .appendQueryParameter("id_token_hint", idToken)
                                .appendQueryParameter("ui_locales", language).build()
                        }
                        // The recovery string is passed as the message for when no browser is
                        // available, along with the deep-link handler's query parameters.
                        customChromeTabFacade.launchChromeTabForAuth(
                            activity,
                            uri.toString(),
                            deeplinkHandler.deepLinkQueryParams,
                            stringProvider.getString(RecoveryR.string.recovery_browser_not_available),
                            isCtn
                        )
                        // When isCtn is true, the hosting activity is finished right after the
                        // launch call returns. Otherwise it stays open.
                        if (isCtn) {
                            activity.finish()
                        }
                    }
                }
            }
        }
    }

    override fun goToLoginPage() {
        fragment?.activity?.also {
            it.startActivity(LoginActivity.getStartIntent(it))
        }
    }

    /**
     * The cast requires the host activity to be a MainActivity, and any other host throws
     * ClassCastException.
     */
    override fun handleSelectedAccountForPlatformFragmentRefresh() {
        fragment?.activity?.let { PlatformFragmentRefreshHelper.refreshOnBadgeSelection(it as MainActivity) }
    }

    /**
     * Same as goToLoginPage, except the intent carries the extra "CTN" set to 11.
     */
    override fun goToEasLoginPage() {
        fragment?.activity?.also {
            val intent = LoginActivity.getStartIntent(it)
            intent.putExtra("CTN", 11)
            it.startActivity(intent)
        }
    }
}
