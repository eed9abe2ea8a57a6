/*
 * Coordinates leaving the reset container: a back request has the router show a leave-flow
 * confirmation built from string resources, and a confirmed cancel has the router exit the
 * recovery flow. Cleanup nulls the dependencies, so later calls do nothing.
 */
package rogers.platform.feature.recovery.ui.reset

import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.recovery.R
import unnamed.FragmentContainerHost
import unnamed.ViperInteractor

class ResetContainerPresenter @Inject constructor(
    @Suppress("unused")
    private val view: FragmentContainerHost?,
    private var interactor: ViperInteractor?,
    private var router: ResetContainerContract.Router?,
    private var stringProvider: StringProvider?) : ResetContainerContract.Presenter {

    override fun onInitializeRequested() {
        // no-op
    }

    override fun onBackRequested() {
        // Local copies let the nullable var fields smart-cast; if either is missing, no dialog
        // appears.
        val stringProvider = stringProvider
        val router = router
        if (stringProvider != null && router != null) {
            // Passes title, subtitle, the ACTION_CANCEL_FLOW tag, yes/no buttons and an
            // alternative text that the router uses as the yes button's content description.
            router.showErrorDialog(
                stringProvider.getString(R.string.recovery_leaving_alert_title_text),
                stringProvider.getString(R.string.recovery_leaving_alert_subtitle_text),
                "ACTION_CANCEL_FLOW",
                R.string.dialog_yes_button,
                R.string.dialog_no_button,
                stringProvider.getString(R.string.recovery_back_btn_alt_text))
        }
    }

    override fun onCancelFlowConfirmed() {
        val router = router
        if (router != null) {
            router.exitRecoveryFlow()
        }
    }

    override fun onCleanUpRequested() {
        // Collaborators clean up before their references are dropped; in the other order their
        // cleanUp would never run.
        interactor?.cleanUp()
        router?.cleanUp()

        router = null
        interactor = null
        stringProvider = null
    }
}
