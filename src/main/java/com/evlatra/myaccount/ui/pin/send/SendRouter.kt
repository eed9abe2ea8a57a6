/*
 * Handles navigation and dialogs for the send-pin screen. It can replace the screen with
 * VerifyFragment, finish PinActivity and start MainActivity or LoginActivity, open a store page or
 * web link, and show info or two-button alert dialogs through the fragment's fragment manager.
 * Every dependency is nullable and each method guards with ?.let, so any call made after cleanUp
 * does nothing.
 */
package com.evlatra.myaccount.ui.pin.send

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.common.showAlertDialog
import com.evlatra.myaccount.ui.common.showInfoAlertDialog
import com.evlatra.myaccount.ui.login.LoginActivity
import com.evlatra.myaccount.ui.main.MainActivity
import com.evlatra.myaccount.ui.pin.PinActivity
import com.evlatra.myaccount.ui.pin.verify.VerifyFragment
import javax.inject.Inject
import rogers.platform.common.extensions.startStore
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler

/**
 * Most collaborators are vars so cleanUp can drop them. deeplinkHandler is a val and stays set,
 * but launchWebsite also needs the cleared fields.
 */
class SendRouter @Inject constructor(
        private var activity: PinActivity?,
        private var fragment: Fragment?,
        private var stringProvider: StringProvider?,
        private val deeplinkHandler: DeeplinkHandler?,
        private var customChromeTabFacade: CustomChromeTabFacade?
) : SendContract.Router {

    /**
     * Releases the activity, fragment and helpers. After this every routing method is a no-op
     * because each one needs at least one of these fields.
     */
    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
        customChromeTabFacade = null
    }

    override fun goToMainScreen() {
        activity?.let {
            // The activity is finished before the start call, yet it can still start MainActivity
            // because finish only schedules the close.
            it.finish()
            it.startActivity(MainActivity.getStartIntent(it))
        }
    }

    override fun goToRogersAppStore() {
        // Opens the store only when both the string provider and the activity are still set. The
        // package name comes from a string resource.
        stringProvider?.let {
            activity?.let { activity ->
                activity.startStore(it.getString(R.string.app_rogers_package_name))
            }
        }
    }

    /**
     * Swaps whatever fragment sits in pin_content for a fresh VerifyFragment. commit runs
     * asynchronously, so the swap is not done when this returns.
     */
    override fun goToVerifyPinScreen() {
        activity?.let {
            it.supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.pin_content, VerifyFragment.newInstance())
                    .commit()
        }

    }

    /**
     * Needs the activity, strings and deeplink handler all present. It forwards the handler's
     * query params and the error_open_web_page text to the chrome tab facade.
     */
    override fun launchWebsite(url: String) {
        activity?.let { activity ->
            stringProvider?.let { stringProvider ->
                deeplinkHandler?.let { deeplinkHandler ->
                    customChromeTabFacade?.launchChromeTab(activity, url, deeplinkHandler.deepLinkQueryParams, stringProvider.getString(R.string.error_open_web_page))
                }
            }
        }
    }

    override fun openAccountTypeNotSupportedErrorDialog() {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.let {
                it.showInfoAlertDialog(stringProvider,
                        titleRes = R.string.send_pin_dialog_account_not_supported_error_title,
                        messageRes = R.string.send_pin_dialog_account_not_supported_error_message)
            }
        }
    }

    override fun openExceedNumberOfRetriesErrorDialog() {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.let {
                it.showInfoAlertDialog(stringProvider,
                        titleRes = R.string.send_pin_dialog_code_limit_title,
                        messageRes = R.string.send_pin_dialog_code_limit_message)
            }
        }
    }

    override fun openGenericErrorDialog() {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.let {
                it.showInfoAlertDialog(stringProvider,
                        titleRes = R.string.send_pin_dialog_general_error_title,
                        messageRes = R.string.send_pin_dialog_general_error_message)
            }
        }
    }

    override fun openGoToRogersAppStoreDialog() {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.let {
                // The Cancel text sits on the positive button and the store link on the negative
                // one, so listeners for this string key see the store choice as a negative click.
                it.showAlertDialog(stringProvider, "goToRogersAppStoreAction",
                        titleRes = R.string.send_pin_dialog_rogers_customer_title,
                        messageRes = R.string.send_pin_dialog_rogers_customer_message,
                        positiveButtonRes = R.string.dialog_cancel_button,
                        negativeButtonRes = R.string.dialog_rogers_app_store_button)
            }
        }
    }

    override fun openLoginScreen() {
        fragment?.let { fragment ->
            activity?.let { activity ->
                activity.finish()
                // Requests the login screen from the fragment with request code 455, after asking
                // the activity to finish.
                fragment.startActivityForResult(LoginActivity.getStartIntent(activity), 455)
            }
        }
    }

    override fun openPrepaidCustomerDialog() {
        stringProvider?.let { stringProvider ->
            fragment?.fragmentManager?.let {
                // Uses the same button layout as the store dialog: Cancel is positive and the web
                // link is negative, under the "noNumberAction" key.
                it.showAlertDialog(stringProvider, "noNumberAction",
                        titleRes = R.string.send_pin_dialog_fido_prepaid_customer_title,
                        messageRes = R.string.send_pin_dialog_fido_prepaid_customer_message,
                        positiveButtonRes = R.string.dialog_cancel_button,
                        negativeButtonRes = R.string.dialog_fido_web_button)
            }
        }
    }

}
