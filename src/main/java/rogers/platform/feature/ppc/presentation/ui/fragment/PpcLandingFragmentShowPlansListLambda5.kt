/*
 * Click action for a plan card's add-to-cart button: it passes the captured plan to the fragment
 * only when the captured selection flag is true, and otherwise does nothing.
 */
package rogers.platform.feature.ppc.presentation.ui.fragment

import rogers.platform.feature.ppc.helpers.MarketPlansModel

internal class PpcLandingFragmentShowPlansListLambda5(
    private val isSelected: Boolean,
    private val fragment: PpcLandingFragment,
    private val plan: MarketPlansModel,
) : Function0<Unit> {
    override fun invoke() {
        if (isSelected) {
            fragment.onAddToCartButtonClick(plan)
        }
    }
}
