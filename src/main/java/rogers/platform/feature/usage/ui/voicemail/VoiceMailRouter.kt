/*
 * Shows the outcome of a voicemail password change as an alert dialog built from string resources
 * and the current theme, with one method for failure and one for success. Both build the same
 * DialogConfig shape, which differs only in title, message and action key. Each then shows the
 * dialog on the fragment's manager under the dialog's own tag. Each method returns silently if
 * cleanUp has already cleared the fragment or a provider, so calls after teardown do nothing.
 */
package rogers.platform.feature.usage.ui.voicemail

import android.app.Activity

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import javax.inject.Inject

import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.usage.R
import rogers.platform.view.dialog.AlertDialogFragment

class VoiceMailRouter @Inject constructor(
    activity: Activity?,
    private var fragment: Fragment?,
    private var stringProvider: StringProvider?,
    private var themeProvider: ThemeProvider?
) : VoiceMailContract.Router {

    override fun cleanUp() {
        fragment = null
        stringProvider = null
        themeProvider = null
    }

    override fun openErrorDialog() {
        val safeFragment = fragment ?: return
        val safeStringProvider = stringProvider ?: return
        val safeThemeProvider = themeProvider ?: return

        val dialog = AlertDialogFragment.newInstance(
            AlertDialogFragment.DialogConfig(
                "",
                safeThemeProvider.theme,
                safeThemeProvider.style,
                false,
                title = safeStringProvider.getString(R.string.voicemail_password_update_failed_title),
                message = safeStringProvider.getString(R.string.voicemail_password_update_failed_message),
                positiveButton = safeStringProvider.getString(R.string.dialog_ok_button)
            )
        )

        // fragmentManager is null when the fragment is not attached. In that case the dialog is
        // built but never shown.
        safeFragment.fragmentManager?.let { dialog.show(it, dialog.tag) }
    }

    override fun openSuccessDialog() {
        val safeFragment = fragment ?: return
        val safeStringProvider = stringProvider ?: return
        val safeThemeProvider = themeProvider ?: return

        val dialog = AlertDialogFragment.newInstance(
            AlertDialogFragment.DialogConfig(
                "passwordUpdateDialogAction",
                safeThemeProvider.theme,
                safeThemeProvider.style,
                false,
                title = safeStringProvider.getString(R.string.voicemail_password_update_success_title),
                message = safeStringProvider.getString(R.string.voicemail_password_update_success_message),
                positiveButton = safeStringProvider.getString(R.string.dialog_ok_button)
            )
        )

        safeFragment.fragmentManager?.let { dialog.show(it, dialog.tag) }
    }
}
