/*
 * Carries out reset container navigation on the hosting activity: exiting finishes it, and dialogs
 * are shown as alert dialogs on its fragment manager, themed with the ThemeProvider's theme and
 * style. cleanUp releases the activity and both providers, after which both actions do nothing.
 */
package rogers.platform.feature.recovery.ui.reset

import androidx.annotation.StringRes
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.view.extensions.showAlertDialog

class ResetContainerRouter @Inject constructor(
    private var activity: ResetContainerActivity?,
    private var stringProvider: StringProvider?,
    private var themeProvider: ThemeProvider?) : ResetContainerContract.Router {

    override fun exitRecoveryFlow() {
        activity?.finish()
    }

    override fun showErrorDialog(title: String,
                                 message: String,
                                 action: String?,
                                 @StringRes positiveButtonRes: Int,
                                 @StringRes negativeButtonRes: Int?,
                                 positiveButtonAltText: String?) {
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        // Both providers are required, and a null activity also suppresses the dialog through the
        // safe calls.
        if (stringProvider != null && themeProvider != null) {
            // positiveButtonAltText is passed as positiveContentDescription; the other values map
            // to same-named arguments.
            activity?.supportFragmentManager?.showAlertDialog(
                stringProvider,
                action ?: "",
                themeProvider.theme,
                themeProvider.style,
                false,
                title = title,
                message = message,
                positiveButtonRes = positiveButtonRes,
                positiveContentDescription = positiveButtonAltText,
                negativeButtonRes = negativeButtonRes)
        }
    }

    override fun cleanUp() {
        activity = null
        stringProvider = null
        themeProvider = null
    }
}
