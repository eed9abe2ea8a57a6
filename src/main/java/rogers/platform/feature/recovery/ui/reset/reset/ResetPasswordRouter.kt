/*
 * Routes the reset-password screen's navigation and dialogs: it swaps the recovery container's
 * content for the PIN-validation or username-recovery fragment, opens a URL in a custom tab, and
 * shows an alert dialog through the fragment's manager. All dependencies arrive by injection and
 * sit in nullable fields so that cleanUp can drop them. After cleanUp, every navigation and dialog
 * call returns without doing anything.
 */
package rogers.platform.feature.recovery.ui.reset.reset

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.recovery.R
import rogers.platform.feature.recovery.ui.reset.ResetContainerActivity
import rogers.platform.feature.recovery.ui.reset.pinvalidation.PinValidationFragment
import rogers.platform.feature.recovery.ui.reset.pinvalidation.ResetPasswordResult
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail.RecoverUserNameWithEmailFragment
import rogers.platform.feature.recovery.ui.reset.setpassword.SetPasswordFragment
import rogers.platform.view.extensions.showAlertDialog

class ResetPasswordRouter @Inject constructor(
    activity: ResetContainerActivity,
    fragment: Fragment,
    stringProvider: StringProvider,
    themeProvider: ThemeProvider,
    deeplinkHandler: DeeplinkHandler,
    customChromeTabFacade: CustomChromeTabFacade
) : ResetPasswordContract.Router {

    /**
     * Kept nullable so cleanUp can release the activity and fragment; each method checks for null
     * instead of assuming they are still set.
     */
    private var activity: ResetContainerActivity? = activity
    private var fragment: Fragment? = fragment
    private var stringProvider: StringProvider? = stringProvider
    private var themeProvider: ThemeProvider? = themeProvider
    private var deeplinkHandler: DeeplinkHandler? = deeplinkHandler
    private var customChromeTabFacade : CustomChromeTabFacade? = customChromeTabFacade

    /**
     * Called at teardown to drop the references to the activity, fragment and helpers, so the
     * router no longer points at a destroyed screen.
     */
    override fun cleanUp() {
        fragment = null
        activity = null
        stringProvider = null
        themeProvider = null
        deeplinkHandler = null
        customChromeTabFacade = null
    }

    override fun goToPinValidationPage(result: ResetPasswordResult) {

        // Replaces the container's current fragment and adds the transaction to the back stack, so
        // Back pops to the previous screen; nothing happens if the activity was cleared.
        activity?.let { localActivity ->
            localActivity.supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.reset_container_content,
                        PinValidationFragment.newInstance(result)
                    ).addToBackStack(SetPasswordFragment::class.java.simpleName).commit()
        }

    }

    /**
     * Same replace-and-back-stack pattern as the PIN page, with a fresh fragment that takes no
     * arguments.
     */
    override fun goToRecoverUsernameWithEmail() {

        activity?.let { localActivity ->
            localActivity.supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.reset_container_content,
                        RecoverUserNameWithEmailFragment.newInstance()
                    ).addToBackStack(SetPasswordFragment::class.java.simpleName).commit()
        }

    }

    override fun goToWebPage(url: String) {
        // Each dependency is required; if any was cleared, the call returns silently and no tab
        // opens.
        val localActivity = activity ?: return
        val localStringProvider = stringProvider ?: return
        val localDeeplinkHandler = deeplinkHandler ?:return
        val localcustomChromeTab = customChromeTabFacade?: return
        // Passes the deep-link query params and the recovery_browser_not_available text to the tab
        // launcher along with the URL.
        localcustomChromeTab.launchChromeTab(
            localActivity,
            url,
            localDeeplinkHandler.deepLinkQueryParams,
            localStringProvider.getString(R.string.recovery_browser_not_available)
        )
    }

    override fun showErrorDialog(
        title: String,
        message: String,
        action: String?,
        @StringRes positiveButtonRes: Int,
        @StringRes negativeButtonRes: Int?
    ) {
        val stringProvider = stringProvider ?: return
        val viewThemeProvider = themeProvider ?: return
        // A null action becomes an empty string before it reaches the dialog helper.
        val stringCode = action ?: ""
        // The dialog is shown on the fragment's own fragment manager and themed from the
        // ThemeProvider; if the fragment or its manager is null, no dialog appears.
        fragment?.fragmentManager?.showAlertDialog(
            stringProvider = stringProvider,
            action = stringCode,
            theme = viewThemeProvider.theme,
            style = viewThemeProvider.style,
            spanTextClickable = false,
            title = title,
            message = message,
            positiveButtonRes = positiveButtonRes,
            negativeButtonRes = negativeButtonRes
        )
    }
}
