/*
 * Maps PpcSession session data to a list of adapter view states for the order summary's plan
 * benefits. It hands the work to PpcFeatureFacade, passing the string provider and four styles
 * read from the injected OrderSummaryPageFragmentStyle.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

import io.reactivex.SingleSource
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.injection.facades.PpcFeatureFacade
import rogers.platform.view.adapter.AdapterViewState

internal class PlanBenefitsViewStatesMapper(private val ppcFeatureFacade: PpcFeatureFacade,
                                            private val stringProvider: StringProvider,
                                            private val style: OrderSummaryPageFragmentStyle) :
    (PpcSession.SessionData) -> SingleSource<out List<AdapterViewState>> {
    /**
     * Reads only orderSummaryPlanBenefitsItems from the session data and ignores its other fields.
     * The facade's SingleSource is returned as is, so whatever rules it follows for the single
     * result also hold here.
     */
    override fun invoke(it: PpcSession.SessionData): SingleSource<out List<AdapterViewState>> =
            ppcFeatureFacade.getPpcPlanBenefitsViewStates(it.orderSummaryPlanBenefitsItems, stringProvider,
                                                          style.baseFragmentStyle, style.orderSummaryLargeDividerViewStyle,
                                                          style.orderFeaturesTextStyle,
                                                          style.orderSummaryImageGridViewStyle)
}
