/*
 * Carries out navigation and error dialogs for the PIN validation screen through the hosting reset
 * activity's fragment manager. Once cleanUp has dropped the activity or the providers, each method
 * does nothing, so calls made after teardown are ignored rather than crashing.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation

import androidx.annotation.StringRes
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.recovery.R
import rogers.platform.feature.recovery.ui.reset.ResetContainerActivity
import rogers.platform.feature.recovery.ui.reset.setpassword.SetPasswordFragment
import rogers.platform.feature.recovery.ui.reset.setpassword.VerifyRecoveryPinResult
import unnamed.UtilityHelpers
import rogers.platform.view.extensions.showAlertDialog

class PinValidationRouter @Inject constructor(
    private var activity: ResetContainerActivity?,
    private var stringProvider: StringProvider?,
    private var themeProvider: ThemeProvider?
) : PinValidationContract.Router {

    override fun cleanUp() {
        activity = null
        stringProvider = null
        themeProvider = null
    }

    override fun goToSetPasswordPage(result: VerifyRecoveryPinResult) {
        activity?.also {
            // Replaces the reset container content with a set-password page built from the
            // verified PIN result. It then passes the transaction to
            // UtilityHelpers.addFragmentToBackStack along with the SetPasswordFragment class.
            it.supportFragmentManager.beginTransaction()
                .replace(R.id.reset_container_content, SetPasswordFragment.newInstance(result))
                .let { transaction -> UtilityHelpers.addFragmentToBackStack(SetPasswordFragment::class.java, transaction) }
        }
    }

    override fun showErrorDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        action: String,
        @StringRes positiveButtonRes: Int,
        positiveButtonAltText: String?,
        @StringRes negativeButtonRes: Int?
    ) {
        val activity = activity
        val stringProvider = stringProvider
        val themeProvider = themeProvider

        // All three are needed to build the dialog, so if any one is missing the dialog is skipped
        // without notice.
        if (activity == null || stringProvider == null || themeProvider == null)
            return

        // The alternate positive text and the optional negative button resource are passed through
        // as given, including when they are null.
        activity.supportFragmentManager.showAlertDialog(
            stringProvider,
            action,
            themeProvider.theme,
            themeProvider.style,
            false,
            titleRes = titleResId,
            messageRes = messageResId,
            positiveButtonRes = positiveButtonRes,
            positiveButton = positiveButtonAltText,
            negativeButtonRes = negativeButtonRes
        )
    }
}
