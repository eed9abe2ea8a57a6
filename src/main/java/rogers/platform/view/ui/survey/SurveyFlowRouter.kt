/*
 * Moves the survey screen out of its hosting fragment in three ways. It finishes the activity for
 * a confirmed close, shows a close-confirmation alert built from flow.closeDialogContent, or sets
 * a result intent carrying the confirmation message before finishing. The fragment and providers
 * are nullable and released by cleanUp, after which each method does nothing.
 */
package rogers.platform.view.ui.survey

import android.content.Intent
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.ui.survey.injection.qualifiers.SurveyFlow

class SurveyFlowRouter @Inject constructor(
    @SurveyFlow private var flow: SurveyFlowContract.SurveyFlow,
    private var fragment: Fragment?,
    private var stringProvider: StringProvider?,
    private var themeProvider: ThemeProvider?
) : SurveyFlowContract.Router {

    override fun cleanUp() {
        fragment = null
        stringProvider = null
        themeProvider = null
    }

    override fun close() {
        fragment?.activity?.finish()
    }

    /**
     * The alert is shown only when the fragment manager, both providers and closeDialogContent are
     * all present, and it is tagged with the action "ACTION_CLOSE".
     */
    override fun showCloseConfirmationDialog() {
        fragment?.fragmentManager?.let { fragmentManager ->
            val stringProvider = stringProvider
            val themeProvider = themeProvider
            val content = flow.closeDialogContent
            if (stringProvider != null && themeProvider != null && content != null) {
                fragmentManager.showAlertDialog(
                    stringProvider = stringProvider,
                    action = "ACTION_CLOSE",
                    theme = themeProvider.theme,
                    style = themeProvider.style,
                    cancelable = content.cancellable,
                    title = content.title,
                    message = content.message,
                    positiveButton = content.positiveButton,
                    negativeButton = content.negativeButton
                )
            }
        }
    }

    override fun showFeedback() {
        fragment?.activity?.let { activity ->
            Intent().apply {
                val content = flow.confirmDialogContent
                // The extra is null when confirmDialogContent is null.
                putExtra("KEY_ACTION_MESSAGE", content?.message)
            }.also {
                // The result is set before finish so the calling activity receives it.
                activity.setResult(3768, it)
                activity.finish()
            }
        }
    }
}
