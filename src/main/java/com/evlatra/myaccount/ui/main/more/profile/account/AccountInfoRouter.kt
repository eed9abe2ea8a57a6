/*
 * Carries out navigation for the account-info screen: restarting at the splash screen, opening web
 * and authorization pages in Chrome custom tabs, and showing alert or leaving-app dialogs through
 * the fragment's manager. Each method checks its own dependencies and quietly does nothing if any
 * is missing. Because cleanUp nulls every dependency, every method becomes a no-op afterwards.
 */
package com.evlatra.myaccount.ui.main.more.profile.account

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garletra.genesis.ui.splash.SplashActivity
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.common.showAlertDialog
import javax.inject.Inject
import net.openid.appauth.AuthorizationRequest
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.view.extensions.showLeavingAppDialog

class AccountInfoRouter @Inject constructor(
    private var activity: Activity?,
    private var fragment: Fragment?,
    private var stringProvider: StringProvider?,
    private var deeplinkHandler: DeeplinkHandler?,
    private var customChromeTabFacade: CustomChromeTabFacade?
): AccountInfoContract.Router {

    override fun openSplashPage() {
        activity?.let { activity ->

            activity.finish()
            // The splash intent is still started from the finishing activity, so it replaces this
            // screen instead of being stacked on top of it.
            activity.startActivity(SplashActivity.getStartIntent(activity))
        }
    }

    override fun openWebPage(url: String) {
        val activity = activity
        val stringsProvider = stringProvider
        val deepLinkHandler = deeplinkHandler
        val customTabsHandler = customChromeTabFacade
        // If any dependency is absent the call returns without doing anything. Otherwise the
        // deep-link query parameters and the error_open_web_page text are passed along with the
        // url.
        if (activity == null ||
            stringsProvider == null ||
            deepLinkHandler == null || customTabsHandler == null)
        { } else {
            return customTabsHandler.launchChromeTab(
                activity, url, deepLinkHandler.deepLinkQueryParams,
                stringsProvider.getString(R.string.error_open_web_page)
            )
        }
    }

    override fun openSessionExpiredDialog() {
        val stringProvider = stringProvider
        val manager = fragment?.fragmentManager
        if (stringProvider == null || manager == null)
        { } else {
            // "goToSessionExpiredAction" is the action string attached to the dialog.
            return manager.showAlertDialog(
                stringProvider, "goToSessionExpiredAction", titleRes = R.string.session_timeout_title,
                messageRes = R.string.session_timeout_message, positiveButtonRes = R.string.session_timeout_cta
            )
        }
    }

    override fun openGoToFidoWebDialog(action: String) {
        val stringProvider = stringProvider
        val manager = fragment?.fragmentManager
        if (stringProvider == null || manager == null)
        { } else {
            // The caller's action string is attached to this dialog, so one method serves every
            // leaving-app destination.
            return manager.showLeavingAppDialog(
                stringProvider,
                action,
                theme = R.style.FidoTheme,
                style = R.style.FidoAlertDialog,
                titleRes = R.string.leaving_app_dialog_title,
                messageRes = R.string.leaving_app_dialog_message,
                positiveButtonRes = R.string.dialog_ok_button,
                negativeButtonRes = R.string.dialog_cancel_button
            )
        }
    }

    override fun openGoToFidoRemoveProfileDialog() {
        val stringProvider = stringProvider
        val manager = fragment?.fragmentManager
        if (stringProvider == null || manager == null)
        { } else {
            return manager.showLeavingAppDialog(
                stringProvider,
                "goToFidoWebRemoveProfileAction",
                theme = R.style.FidoTheme,
                style = R.style.FidoAlertDialog,
                titleRes = R.string.profile_remove_profile_dialog_title,
                messageRes = R.string.profile_remove_profile_dialog_message,
                positiveButtonRes = R.string.dialog_ok_button,
                negativeButtonRes = R.string.dialog_cancel_button
            )
        }
    }

    /**
     * Callers pass string resource ids for the title and message. The dialog carries the same
     * action string as openSessionExpiredDialog.
     */
    override fun openApiErrorDialog(title: Int, message: Int) {
        val stringProvider = stringProvider
        val manager = fragment?.fragmentManager
        if (stringProvider == null || manager == null)
        { } else {
            return manager.showAlertDialog(
                stringProvider,
                "goToSessionExpiredAction",
                titleRes = title,
                messageRes = message,
                positiveButtonRes = R.string.dialog_ok_button
            )
        }
    }

    override fun goToChromeTabForAuth(authRequest: AuthorizationRequest, isLogin: Boolean, idToken: String?,
                                      language: String, isCtn: Boolean) {
        val customChromeTabFacade = customChromeTabFacade
        val stringProvider = stringProvider
        // This uses the fragment's activity, not the injected activity field, so it needs the
        // fragment to be attached.
        val activity = fragment?.activity
        val deeplinkHandler = deeplinkHandler
        if (customChromeTabFacade == null ||
            stringProvider == null ||
            activity == null ||
            deeplinkHandler == null)
        { } else {
            // A login request only adds ui_locales. For example, language "fr" appends
            // ui_locales=fr. Any other request first adds id_token_hint with the given token and
            // then ui_locales.
            val data = if (isLogin) authRequest.toUri()
                .buildUpon()
                .appendQueryParameter("ui_locales", language)
                .build()
            else authRequest.toUri()
                .buildUpon()
                .appendQueryParameter("id_token_hint", idToken)
                .appendQueryParameter("ui_locales", language)
                .build()
            customChromeTabFacade.launchChromeTabForAuth(
                activity, data.toString(),
                deeplinkHandler.deepLinkQueryParams,
                stringProvider.getString(rogers.platform.feature.recovery.R.string.recovery_browser_not_available),
                isCtn
            )
            // For a CTN session the hosting activity is finished once the tab is launched;
            // otherwise it stays in place beneath the tab.
            if (isCtn) { activity.finish() }
        }
    }

    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
        deeplinkHandler = null
        customChromeTabFacade = null
    }
}
