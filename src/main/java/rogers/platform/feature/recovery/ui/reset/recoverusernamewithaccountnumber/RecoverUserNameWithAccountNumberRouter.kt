/*
 * Handles navigation and dialogs for the username recovery form inside ResetContainerActivity. It
 * swaps reset_container_content for the PIN validation or find-account-number page, opens a URL in
 * a Chrome custom tab, and shows a date picker or an alert dialog. Every reference is nullable and
 * cleanUp nulls them all, so each method quietly does nothing once the dependencies it needs are
 * gone.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.recovery.R
import rogers.platform.feature.recovery.ui.reset.ResetContainerActivity
import rogers.platform.feature.recovery.ui.reset.findaccountnumber.FindAccountNumberFragment
import rogers.platform.feature.recovery.ui.reset.pinvalidation.PinValidationFragment
import rogers.platform.feature.recovery.ui.reset.pinvalidation.ResetPasswordResult
import rogers.platform.view.dialog.DatePickerDialogFragment
import rogers.platform.view.extensions.showAlertDialog
import unnamed.UtilityHelpers

class RecoverUserNameWithAccountNumberRouter @Inject constructor(
        private var activity: ResetContainerActivity?,
        private var fragment: Fragment?,
        private var themeProvider: ThemeProvider?,
        private var stringProvider: StringProvider?,
        private var deeplinkHandler: DeeplinkHandler?,
        private var customChromeTabFacade: CustomChromeTabFacade?
) : RecoverUserNameWithAccountNumberContract.Router {
    override fun cleanUp() {
        fragment = null
        stringProvider = null
        themeProvider = null
        activity = null
        deeplinkHandler = null
        customChromeTabFacade = null
    }

    override fun goToPinValidationPage(result: ResetPasswordResult) {
        // The PIN validation page replaces this one with no back stack entry, so pressing Back
        // does not restore the form, unlike goToWhereToFind.
        activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.reset_container_content, PinValidationFragment.newInstance(result))
                ?.commit()
    }

    override fun goToWebPage(url: String) {
        activity?.let { fragmentActivity ->
            if (stringProvider == null || deeplinkHandler == null || customChromeTabFacade == null) {
                return
            }

            stringProvider?.let { stringProvider ->
                deeplinkHandler?.let { deeplinkHandler ->
                    customChromeTabFacade?.launchChromeTab(fragmentActivity, url, deeplinkHandler.deepLinkQueryParams,
                            stringProvider.getString(R.string.recovery_browser_not_available))
                }
            }
        }
    }

    override fun goToWhereToFind() {
        // The find-account page is added to the back stack under its class's simple name, so Back
        // returns to this form.
        activity
                ?.let { fragmentActivity ->
                    fragmentActivity
                            .supportFragmentManager
                            .beginTransaction().let { fragmentTransaction ->

                                fragmentTransaction.replace(R.id.reset_container_content, FindAccountNumberFragment.newInstance()).addToBackStack(FindAccountNumberFragment::class.java.simpleName).commit()
                            }
                }
    }

    override fun openDatePickerDialog() {

        // This uses the fragment's own FragmentManager rather than the activity's, and the dialog
        // is built with fixed action and id keys each time it opens.
        fragment?.fragmentManager?.let { fragmentManager ->
            val datePickerDialog = DatePickerDialogFragment.newInstance(
                    "ACTION_DATE_PICKER",
                    "DATE_ID")
            datePickerDialog.show(fragmentManager, datePickerDialog.tag)
        }
    }

    override fun showErrorDialog(title: String, message: String, action: String?, @StringRes positiveButtonRes: Int, @StringRes negativeButtonRes: Int?) {
        // A null action becomes an empty string. The dialog appears only when the string provider,
        // the theme provider, the fragment and its manager are all present.
        stringProvider?.let { stringProvider ->
            themeProvider?.let { themeProvider ->
                fragment?.fragmentManager?.showAlertDialog(
                    stringProvider,
                    action ?: "",
                    themeProvider.theme,
                    themeProvider.style,
                    false,
                    title = title,
                    message = message,
                    positiveButtonRes = positiveButtonRes,
                    negativeButtonRes = negativeButtonRes
                )
            }
        }
    }

}
