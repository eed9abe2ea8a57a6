/*
 * Performs the navigation for the talk-and-text details screen: it launches a URL through the
 * Chrome-tab facade, shows the session-expired and leave-app dialogs, and restarts at the splash
 * page. The fragment, activity, string and theme providers and the presenter delegate sit in
 * nullable fields that cleanUp sets to null. Each method checks the ones it uses and does nothing
 * if any is gone. The deep-link handler and the Chrome-tab facade are never cleared. Dialogs go
 * through the fragment's FragmentManager with the current theme and style.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import javax.inject.Inject

import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.usage.R
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.extensions.showLeavingAppDialog

class TalkAndTextDetailsRouter @Inject constructor(
    fragment: Fragment,
    stringProvider: StringProvider,
    themeProvider: ThemeProvider,
    delegate: TalkAndTextDetailsContract.PresenterDelegate,
    activity: Activity,
    deeplinkHandler: DeeplinkHandler,
    customChromeTabFacade: CustomChromeTabFacade
) : TalkAndTextDetailsContract.Router {

    private var fragment: Fragment? = fragment
    private var stringProvider: StringProvider? = stringProvider
    private var themeProvider: ThemeProvider? = themeProvider
    private val deeplinkHandler: DeeplinkHandler = deeplinkHandler
    private val customChromeTabFacade = customChromeTabFacade
    private var activity: Activity? = activity
    private var presenterDelegate: TalkAndTextDetailsContract.PresenterDelegate? = delegate

    override fun cleanUp() {
        fragment = null
        stringProvider = null
        themeProvider = null
        presenterDelegate = null
        activity = null
    }

    /**
     * Only the activity is checked, and the deep-link handler's query parameters are handed to the
     * facade along with url.
     */
    override fun goToWcoc(url: String) {
        activity?.let { currentActivity ->
            deeplinkHandler?.let {
                customChromeTabFacade?.launchChromeTab(currentActivity, url, deeplinkHandler.deepLinkQueryParams)
            }
        }
    }

    /**
     * Does nothing if cleanUp has run or the fragment has no FragmentManager. The action name here
     * is fixed, unlike in showLeaveAppDialog, which takes it from the caller.
     */
    override fun openSessionExpiredErrorDialog() {
        val currentFragment = fragment ?: return
        val currentStringProvider = stringProvider ?: return
        val currentThemeProvider = themeProvider ?: return
        val fragmentManager: FragmentManager? = currentFragment.fragmentManager
        fragmentManager?.showAlertDialog(
            stringProvider = currentStringProvider,
            action = "sessionExpiredAction",
            theme = currentThemeProvider.theme,
            style = currentThemeProvider.style,
            false,
            titleRes = R.string.session_timeout_title,
            messageRes = R.string.session_timeout_message,
            positiveButtonRes = R.string.session_timeout_cta
        )
    }

    /**
     * Acts only when the delegate, activity and fragment are all present and the delegate returns
     * a non-null splash intent.
     */
    override fun openSplashPage() {
        presenterDelegate?.let {
            activity?.let {
                fragment?.let {
                    val intent: Intent? = presenterDelegate?.getSplashIntent()
                    intent?.let {
                        // finish does not stop this method, so the fragment still launches the
                        // splash intent on the next line.
                        activity?.finish()
                        // Request code for the splash screen result
                        fragment?.startActivityForResult(intent, 455)
                    }
                }
            }
        }
    }

    /**
     * The texts come from the top-up module's manage-data leave-app resources and are resolved to
     * strings here. The method exits without showing anything if the fragment, theme, strings or
     * FragmentManager is missing.
     */
    override fun showLeaveAppDialog(linkOutAction: String) {
        val fragment = fragment ?: return
        val themeProvider = themeProvider ?: return
        val stringProvider = stringProvider ?: return
        val fragmentManager = fragment.fragmentManager ?: return
        fragmentManager.showLeavingAppDialog(
            stringProvider = stringProvider,
            action = linkOutAction,
            theme = themeProvider.theme,
            style = themeProvider.style,
            false,
            title = stringProvider.getString(rogers.platform.feature.topup.R.string.manage_data_leave_app_dialog_title),
            message = stringProvider.getString(rogers.platform.feature.topup.R.string.manage_data_leave_app_dialog_message),
            positiveButton = stringProvider.getString(rogers.platform.feature.topup.R.string.manage_data_leave_app_dialog_positive_button),
            negativeButton = stringProvider.getString(rogers.platform.feature.topup.R.string.manage_data_leave_app_dialog_negative_button)
        )
    }
}
