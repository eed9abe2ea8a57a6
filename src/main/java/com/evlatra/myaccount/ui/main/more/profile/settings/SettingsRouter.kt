/*
 * Turns the settings screen's navigation requests into Android actions: starting the PIN activity,
 * showing alert dialogs, restarting at the splash screen and opening web pages in a custom tab.
 * Every method reaches its targets through nullable references, so after cleanUp nulls them each
 * call silently does nothing.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garletra.genesis.ui.splash.SplashActivity
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.common.showAlertDialog
import com.evlatra.myaccount.ui.pin.PinActivity
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.view.extensions.showLeavingAppDialog

class SettingsRouter @Inject constructor(
    private var activity: Activity?,
    private var fragment: Fragment?,
    private var stringProvider: StringProvider?,
    private var deeplinkHandler: DeeplinkHandler?,
    private var customChromeTabFacade: CustomChromeTabFacade?
) : SettingsContract.Router {
    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
        deeplinkHandler = null
        customChromeTabFacade = null
    }

    override fun openCtnAuthPage() {
        fragment?.let {
            // The PIN result arrives at this fragment's result callback with request code 456.
            it.startActivityForResult(PinActivity.getStartIntent(it.context!!, true), 456)
        }
    }

    /**
     * No dialog appears when stringProvider, fragment or its fragmentManager is null.
     */
    override fun openGenericErrorDialog() {
        stringProvider?.let {
            fragment?.fragmentManager?.showAlertDialog(it,
                titleRes = R.string.login_dialog_generic_error_title,
                messageRes = R.string.login_dialog_generic_error_message,
                positiveButtonRes = R.string.dialog_ok_button)
        }
    }

    override fun openLeavingAppDialog(action: String) {
        stringProvider?.let {
            fragment?.fragmentManager?.showLeavingAppDialog(it, action,
                theme = R.style.FidoTheme,
                style = R.style.FidoAlertDialog,
                titleRes = R.string.profile_settings_dialog_title_going_to_fido_web,
                messageRes = R.string.profile_settings_dialog_message_going_to_fido_web,
                negativeButtonRes = R.string.dialog_cancel_button,
                positiveButtonRes = R.string.dialog_ok_button)
        }
    }

    /**
     * The current activity is finished so it does not remain beneath the fresh splash screen.
     */
    override fun openSplashPage() {
        activity?.let {
            it.finish()
            it.startActivity(SplashActivity.getStartIntent(it))
        }
    }

    /**
     * The nested lets mean the tab opens only when all four dependencies are present. The
     * error_open_web_page text is handed to launchChromeTab along with the deeplink query params.
     */
    override fun openWebPage(url: String) {
        activity?.let { activity ->
            stringProvider?.let { stringProvider ->
                deeplinkHandler?.let { deeplinkHandler ->
                    customChromeTabFacade?.launchChromeTab(
                        activity,
                        url,
                        deeplinkHandler.deepLinkQueryParams,
                        stringProvider.getString(R.string.error_open_web_page))
                }
            }
        }
    }
}
