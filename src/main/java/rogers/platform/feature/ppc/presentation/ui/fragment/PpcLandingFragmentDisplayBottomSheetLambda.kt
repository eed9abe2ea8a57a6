package rogers.platform.feature.ppc.presentation.ui.fragment

import rogers.platform.feature.ppc.helpers.PPCSessionData
import rogers.platform.feature.ppc.presentation.viewmodel.PPCViewEvent

/**
 * Bottom sheet action: triggers a change request for the market plan
 * and order summary held in the PPC session.
 */
internal class PpcLandingFragmentDisplayBottomSheetLambda(
    private val fragment: PpcLandingFragment,
) : Function0<Unit> {
    override fun invoke() {
        val ppcData = PPCSessionData
        // The session is read when the action runs, so the latest selected plan and order summary
        // are sent.
        fragment.viewModel.onTriggerEvent(
            PPCViewEvent.CreateChangeRequestApi(
                ppcData.selectedMarketPlan,
                ppcData.orderSummaryResponse,
                true,
            ),
        )
    }
}
