/*
 * Turns splash-screen routing decisions into Android navigation. It starts the login, main,
 * onboarding or what's-new activity and finishes the host, opens a web page, or shows environment,
 * maintenance, no-internet and upgrade dialogs through the fragment's manager. It holds nullable
 * references to the activity, fragment and string provider, and each method checks the ones it
 * uses. Once cleanUp clears them, every call does nothing. Each dialog is non-cancelable and
 * carries its own action string.
 */
package com.garletra.genesis.ui.splash.splash

import android.app.Activity
import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.common.showAlertDialog
import com.evlatra.myaccount.ui.login.LoginActivity
import com.evlatra.myaccount.ui.main.MainActivity
import com.evlatra.myaccount.ui.onboarding.OnboardingActivity
import javax.inject.Inject
import rogers.platform.common.extensions.startWebPage
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.more.ui.whatsnew.WhatsNewActivity
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.view.dialog.AlertDialogFragment

/**
 * The references are var so cleanUp can drop them once the screen is gone.
 */
class SplashRouter @Inject constructor(
    private var activity: Activity?,
    private var fragment: Fragment?,
    private var stringProvider: StringProvider?
) : SplashContract.Router {

    /**
     * After this, every navigation and dialog method turns into a no-op because its null checks
     * fail.
     */
    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
    }

    override fun exit() {
        activity?.finish()
    }

    override fun goToLoginScreen() {
        if (fragment != null && activity != null) {
            // Started from the fragment under request code 455, so any result is delivered to that
            // fragment.
            fragment!!.startActivityForResult(
                LoginActivity.getStartIntent(activity!!),
                455
            )
            // Finishing the splash activity takes it off the back stack, so Back from the next
            // screen does not return here. The other screen methods below do the same.
            activity!!.finish()
        }
    }

    /**
     * Only the activity and fragment are used to build and start the intent.
     */
    override fun goToMainScreen(accountData: AccountData) {
        if (fragment != null && activity != null) {
            fragment!!.startActivity(MainActivity.getStartIntent(activity!!))
            activity!!.finish()
        }
    }

    /**
     * ctnAuthenticated and actionAfter go into the intent unchanged. goToWhatsNewScreen passes
     * them to its own screen the same way.
     */
    override fun goToOnBoardingScreen(ctnAuthenticated: Boolean, actionAfter: Int) {
        if (fragment != null && activity != null) {
            fragment!!.startActivity(
                OnboardingActivity.getStartIntent(
                    activity!!,
                    ctnAuthenticated,
                    actionAfter
                )
            )
            activity!!.finish()
        }
    }

    override fun goToPlayStore(url: String) {
        // Needs only the activity, and does nothing once the activity has been cleared.
        activity?.startWebPage(url, emptyMap(), "")
    }

    override fun goToWhatsNewScreen(ctnAuthenticated: Boolean, actionAfter: Int) {
        if (fragment != null && activity != null) {
            fragment!!.startActivity(
                WhatsNewActivity.startIntent(
                    activity!!,
                    ctnAuthenticated,
                    actionAfter
                )
            )
            activity!!.finish()
        }
    }

    /**
     * Checks only the fragment. If stringProvider was cleared, items is passed as null. Otherwise
     * filterNotNull drops any null names from the environment array.
     */
    override fun openEnvironmentDialog() {
        if (fragment != null) {
            val environmentDialog =
                AlertDialogFragment.newInstance(
                    AlertDialogFragment.DialogConfig(
                    "environmentDialogAction",
                    theme = R.style.FidoTheme,
                    style = R.style.FidoAlertDialog_Stacked,
                    cancelable = false,
                    title = "Select an environment",
                    message = "Test simple message",
                    switchItem = "Captcha Enabled(DO NOT TOUCH)",
                    items = stringProvider?.getStringArray(R.array.api_environment_names)?.filterNotNull()
                )
            )
            // fragmentManager is null when the fragment is not attached, and then the dialog is
            // built but never shown.
            fragment!!.fragmentManager?.let { environmentDialog.show(it, environmentDialog.tag) }
        }
    }

    /**
     * Both this and the no-internet dialog use the shared showAlertDialog helper with resource
     * ids, and both need the string provider as well as the fragment.
     */
    override fun openMaintenanceDialog() {
        if (stringProvider != null && fragment != null) {
            fragment!!.fragmentManager?.showAlertDialog(
                stringProvider = stringProvider!!,
                action = "maintenanceAction",
                cancelable = false,
                titleRes = R.string.maintenance_error_title,
                messageRes = R.string.maintenance_error_message,
                positiveButtonRes = R.string.dialog_ok_button
            )
        }
    }

    override fun openNoInternetDialog() {
        if (stringProvider != null && fragment != null) {
            fragment!!.fragmentManager?.showAlertDialog(
                stringProvider = stringProvider!!,
                action = "noInternetAction",
                cancelable = false,
                titleRes = rogers.platform.feature.usage.R.string.no_network_connection_title,
                messageRes = rogers.platform.feature.usage.R.string.no_network_connection_message,
                positiveButtonRes = R.string.dialog_ok_button
            )
        }
    }

    /**
     * The url is wrapped in the dialog's positive parcel, so the router keeps no copy of it.
     */
    override fun openUpgradeDialog(url: String) {
        if (fragment != null && stringProvider != null) {
            val upgradeDialog = AlertDialogFragment.newInstance(
                AlertDialogFragment.DialogConfig(
                action = "upgradeAction",
                theme = R.style.FidoTheme,
                style = R.style.FidoAlertDialog,
                cancelable = false,
                title = stringProvider!!.getString(R.string.splash_dialog_upgrade_title),
                message = stringProvider!!.getString(R.string.splash_dialog_upgrade_message),
                positiveButton = stringProvider!!.getString(R.string.splash_dialog_upgrade_button),
                negativeButton = stringProvider!!.getString(R.string.dialog_cancel_button),
                positiveParcel = SplashContract.UpgradeUrl(url)
            ))
            fragment!!.fragmentManager?.let { upgradeDialog.show(it, upgradeDialog.tag) }
        }
    }
}
