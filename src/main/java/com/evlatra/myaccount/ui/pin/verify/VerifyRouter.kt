/*
 * Handles navigation and dialogs for the PIN verification screen. The activity, fragment and
 * string provider are kept in nullable fields so cleanUp can release them, and after that every
 * method does nothing. preferenceFacade is not cleared. Dialogs are shown through the fragment's
 * fragmentManager: the expired-PIN one is non-cancelable, carries the tag "resendPinAction" and
 * has an OK button, while the invalid-PIN, send-limit, verify-limit and generic-error dialogs use
 * showInfoAlertDialog with only a title and message.
 */
package com.evlatra.myaccount.ui.pin.verify

import android.app.Activity
import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.common.showAlertDialog
import com.evlatra.myaccount.ui.common.showInfoAlertDialog
import com.evlatra.myaccount.ui.main.MainActivity
import com.evlatra.myaccount.ui.pin.PinActivity
import com.evlatra.myaccount.ui.pin.send.SendFragment
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.PreferenceFacade

class VerifyRouter @Inject constructor(
    activity: PinActivity,
    fragment: Fragment,
    stringProvider: StringProvider,
    private val preferenceFacade: PreferenceFacade
) : VerifyContract.Router {
    /**
     * The constructor values are copied into nullable fields because constructor parameters cannot
     * be cleared by cleanUp.
     */
    private var activity: PinActivity? = activity
    private var fragment: Fragment? = fragment
    private var stringProvider: StringProvider? = stringProvider

    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
    }

    override fun closePage() {
        activity?.apply {
            // The result is set before finish so the calling activity receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun goToMainScreen() {
        // The flag is stored before the activity check, so it is saved even after cleanUp.
        preferenceFacade.setIsCtnAuth(true)
        activity?.apply {
            startActivity(MainActivity.getStartIntent(this))
            // This result code differs from the RESULT_OK used by closePage, so the two exits
            // return different codes.
            setResult(2001)
            finish()
        }
    }

    override fun goToSendPinScreen() {
        activity?.apply {
            // The fragment in pin_content is replaced without addToBackStack, so Back does not
            // return to the verify fragment.
            supportFragmentManager.beginTransaction()
                .replace(R.id.pin_content, SendFragment.newInstance())
                .commit()
        }
    }

    override fun openExpiredPinDialog() {
        // Returns silently when cleanUp has already run.
        val stringProvider = stringProvider ?: return
        val fragment = fragment ?: return

        // fragmentManager is null when the fragment is not attached, and then no dialog appears.
        fragment.fragmentManager?.showAlertDialog(
            stringProvider,
            "resendPinAction",
            cancelable = false,
            titleRes = R.string.verify_pin_dialog_error_code_expired_title,
            messageRes = R.string.verify_pin_dialog_error_code_expired_message,
            positiveButtonRes = R.string.dialog_ok_button
        )
    }

    override fun openInvalidPinDialog() {
        val stringProvider = stringProvider ?: return
        val fragment = fragment ?: return

        fragment.fragmentManager?.showInfoAlertDialog(
            stringProvider,
            titleRes = R.string.verify_pin_dialog_error_invalid_pin_title,
            messageRes = R.string.verify_pin_dialog_error_invalid_pin_message
        )
    }

    override fun openMaxSendPinDialog() {
        val stringProvider = stringProvider ?: return
        val fragment = fragment ?: return

        fragment.fragmentManager?.showInfoAlertDialog(
            stringProvider,
            titleRes = R.string.send_pin_dialog_code_limit_title,
            messageRes = R.string.send_pin_dialog_code_limit_message
        )
    }

    override fun openMaxVerifyPinDialog() {
        val stringProvider = stringProvider ?: return
        val fragment = fragment ?: return

        fragment.fragmentManager?.showInfoAlertDialog(
            stringProvider,
            titleRes = R.string.verify_pin_dialog_error_code_limit_title,
            messageRes = R.string.verify_pin_dialog_error_code_limit_message
        )
    }

    override fun openShowGenericErrorDialog() {
        val stringProvider = stringProvider ?: return
        val fragment = fragment ?: return

        fragment.fragmentManager?.showInfoAlertDialog(
            stringProvider,
            titleRes = R.string.error_dialog_generic_title,
            messageRes = R.string.error_dialog_generic_message
        )
    }
}
