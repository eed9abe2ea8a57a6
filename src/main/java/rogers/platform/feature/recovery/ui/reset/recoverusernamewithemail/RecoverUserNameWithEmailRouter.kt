/*
 * Carries out navigation and dialogs for the username-by-email recovery screen inside
 * ResetContainerActivity: it swaps the container's fragment, opens a web page in a custom tab and
 * shows alert dialogs through the fragment's manager. Its collaborators sit in nullable fields
 * that cleanUp clears, and every action checks them first, so calls made after cleanUp do nothing.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail

import androidx.annotation.StringRes
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.recovery.R
import rogers.platform.feature.recovery.ui.reset.ResetContainerActivity
import rogers.platform.feature.recovery.ui.reset.pinvalidation.PinValidationFragment
import rogers.platform.feature.recovery.ui.reset.pinvalidation.ResetPasswordResult
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber.RecoverUserNameWithAccountNumberFragment
import rogers.platform.feature.recovery.ui.reset.setpassword.SetPasswordFragment
import rogers.platform.view.extensions.showAlertDialog

internal class RecoverUserNameWithEmailRouter @Inject constructor(
    activity: ResetContainerActivity,
    stringProvider: StringProvider,
    themeProvider: ThemeProvider,
    fragment: RecoverUserNameWithEmailFragment,
    deeplinkHandler: DeeplinkHandler,
    customChromeTabFacade: CustomChromeTabFacade
) : RecoverUserNameWithEmailContract.Router {

    private var activity: ResetContainerActivity? = activity
    private var stringProvider: StringProvider? = stringProvider
    private var themeProvider: ThemeProvider? = themeProvider
    private var fragment: RecoverUserNameWithEmailFragment? = fragment
    private var deeplinkHandler: DeeplinkHandler? = deeplinkHandler
    private var customChromeTabFacade: CustomChromeTabFacade? = customChromeTabFacade

    /**
     * Call this when the screen is torn down; after it, every method here becomes a no-op instead
     * of touching a released activity or fragment.
     */
    override fun cleanUp() {
        activity = null
        stringProvider = null
        themeProvider = null
        fragment = null
        deeplinkHandler = null
        customChromeTabFacade = null
    }

    /**
     * Replaces the content with the account-number screen and adds the transaction to the back
     * stack under the SetPasswordFragment class name, so Back returns to this screen.
     */
    override fun goToFindUsingAccountNumberPage() {
        activity?.let {
            it.supportFragmentManager.beginTransaction()
                    .replace(R.id.reset_container_content, RecoverUserNameWithAccountNumberFragment.newInstance()).addToBackStack(SetPasswordFragment::class.java.simpleName).commit()
        }
    }

    /**
     * This replace is not added to the back stack, so Back does not undo it.
     */
    override fun goToPinValidationPage(result: ResetPasswordResult) {
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(R.id.reset_container_content, PinValidationFragment.newInstance(result))
            ?.commit()
    }

    /**
     * Launches only while the activity, stringProvider, deeplinkHandler and customChromeTabFacade
     * are all still set. It passes along the deep link's query params and the
     * recovery_browser_not_available string.
     */
    override fun goToWebPage(url: String) {
        activity?.let { activity ->
            stringProvider?.let { stringProvider ->
                deeplinkHandler?.let { deeplinkHandler ->
                    customChromeTabFacade?.launchChromeTab(
                        activity,
                        url,
                        deeplinkHandler.deepLinkQueryParams,
                        stringProvider.getString(R.string.recovery_browser_not_available)
                    )
                }
            }
        }
    }

    override fun showErrorDialog(
        title: String,
        message: String,
        action: String?,
        @StringRes positiveButtonRes: Int,
        @StringRes negativeButtonRes: Int?
    ) {
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        if (stringProvider != null && themeProvider != null) {
            // A null action is passed as an empty string. Nothing is shown once the fragment has
            // no fragmentManager, as when it is detached.
            fragment?.fragmentManager?.showAlertDialog(
                stringProvider,
                action ?: "",
                themeProvider.theme,
                themeProvider.style,
                false,
                false,
                title = title,
                message = message,
                positiveButtonRes = positiveButtonRes,
                negativeButtonRes = negativeButtonRes
            )
        }
    }
}
