/*
 * Handles navigation for the CTN profile screen: it starts the login or splash activity and shows
 * two confirmation dialogs. The Activity, Fragment and StringProvider are nullable vars that
 * cleanUp clears, so every method does nothing once they are gone.
 */
package com.evlatra.myaccount.ui.main.more.profile.ctn

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garletra.genesis.ui.splash.SplashActivity
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.common.showAlertDialog
import com.evlatra.myaccount.ui.login.LoginActivity
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider

class CtnProfileRouter @Inject constructor(
    private var activity: Activity?,
    private var fragment: Fragment?,
    private var stringProvider: StringProvider?
) : CtnProfileContract.Router {

    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
    }

    override fun openLoginPage() {
        activity?.let {
            it.startActivity(LoginActivity.getStartIntent(it))
        }
    }

    override fun openEasLoginPage() {
        activity?.let {
            val intent = LoginActivity.getStartIntent(it)
            // This is the same intent as openLoginPage plus an int extra under the key "CTN", and
            // that extra is the only difference between the two login routes.
            intent.putExtra("CTN", 11)
            it.startActivity(intent)
        }
    }

    override fun openSplashPage() {
        activity?.let {
            // finish() only schedules the activity to close, so the startActivity call below still
            // runs and the current screen is not left on the back stack.
            it.finish()
            it.startActivity(SplashActivity.getStartIntent(it))
        }
    }

    override fun openGoToLoginPageDialog() {
        stringProvider?.let {
            // The dialog appears only when the string provider, the fragment and its fragment
            // manager are all present, and each of the two dialogs passes its own action string.
            fragment?.fragmentManager?.showAlertDialog(
                stringProvider = it,
                action = "goToLoginPageAction",
                titleRes = R.string.login_required_dialog_title,
                messageRes = R.string.login_required_dialog_message,
                negativeButtonRes = R.string.dialog_cancel_button,
                positiveButtonRes = R.string.dialog_ok_button
            )
        }
    }

    /**
     * Unlike the login dialog, this one uses the delete label on its positive button.
     */
    override fun openGoToCtnAuthPageDialog() {
        stringProvider?.let {
            fragment?.fragmentManager?.showAlertDialog(
                stringProvider = it,
                action = "goToCtnPageAuthAction",
                titleRes = R.string.profile_setup_new_number_dialog_title,
                messageRes = R.string.profile_setup_new_number_dialog_msg,
                negativeButtonRes = R.string.dialog_cancel_button,
                positiveButtonRes = R.string.dialog_delete_button
            )
        }
    }
}
