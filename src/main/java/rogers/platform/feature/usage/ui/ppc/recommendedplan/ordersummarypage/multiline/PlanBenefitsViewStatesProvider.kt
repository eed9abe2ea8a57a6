/*
 * Turns PPC session data into a single source of plan benefit adapter view states. It passes the
 * session's order summary plan benefit items, the string provider and four styles from the page
 * style to the PPC feature facade. The facade does the building, and this class only chooses the
 * inputs and the styling for them.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import io.reactivex.SingleSource
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.injection.facades.PpcFeatureFacade
import rogers.platform.view.adapter.AdapterViewState

internal class PlanBenefitsViewStatesProvider(
    private val ppcFeatureFacade: PpcFeatureFacade,
    private val stringProvider: StringProvider,
    private val style: MultilineOrderSummaryPageFragmentStyle
) : Function1<PpcSession.SessionData, SingleSource<out List<AdapterViewState>>> {

    override fun invoke(sessionData: PpcSession.SessionData): SingleSource<out List<AdapterViewState>> =
        ppcFeatureFacade.getPpcPlanBenefitsViewStates(
            sessionData.orderSummaryPlanBenefitsItems,
            stringProvider,
            style.baseFragmentStyle,
            style.orderSummaryLargeDividerViewStyle,
            style.orderFeaturesTextStyle,
            style.orderSummaryImageGridViewStyle
        )
}
