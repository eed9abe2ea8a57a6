/*
 * Produces the recommended plan's benefits rows from session data by handing the session's benefit
 * items, the string provider and four style pieces to the feature facade. The facade's
 * asynchronous result is returned as a SingleSource without further mapping.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan

import io.reactivex.SingleSource
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.injection.facades.PpcFeatureFacade
import rogers.platform.view.adapter.AdapterViewState

internal class PlanBenefitsViewStatesMapper(
    private val ppcFeatureFacade: PpcFeatureFacade,
    private val stringProvider: StringProvider,
    private val style: RecommendedPlanFragmentStyle
) : (PpcSession.SessionData) -> SingleSource<out List<AdapterViewState>> {

    /**
     * The benefits rows use the same large divider and features text styles as the features
     * section built by the single-line plan details mapper.
     */
    override fun invoke(sessionData: PpcSession.SessionData): SingleSource<out List<AdapterViewState>> =
        ppcFeatureFacade.getPpcPlanBenefitsViewStates(
            items = sessionData.recommendedPlanBenefitsItems,
            stringProvider = stringProvider,
            baseFragmentStyle = style.baseFragmentStyle,
            dividerViewStyle = style.recommendedPlanLargeDividerViewStyle,
            textViewStyle = style.recommendedPlanFeaturesTextStyle,
            imageGridViewStyle = style.recommendedPlanImageGridViewStyle
        )
}
