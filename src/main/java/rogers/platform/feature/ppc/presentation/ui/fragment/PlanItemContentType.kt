package rogers.platform.feature.ppc.presentation.ui.fragment

import rogers.platform.feature.ppc.helpers.MarketPlansModel

/**
 * Content type adapter for the plan list; every item has a null content type.
 *
 * @param items the items for this [PlanItemContentType].
 * @see PlanItemContentType.invoke
 */
private class PlanItemContentType(private val items: List<MarketPlansModel>) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        // The lookup only checks bounds; an out-of-range index throws before null is returned.
        items[index]
        return null
    }
}
