package rogers.platform.feature.ppc.presentation.ui.fragment

import rogers.platform.feature.ppc.helpers.MarketPlansModel

/**
 * Item key adapter for the plan list that delegates to the passed `key` callback.
 *
 * @param key the key callback for this [PlanItemKey].
 * @param items the items for this [PlanItemKey].
 * @see PlanItemKey.invoke
 */
@Suppress("LambdaLast")
private class PlanItemKey(
    private val key: (Int, MarketPlansModel) -> Any,
    private val items: List<MarketPlansModel>,
) : (Int) -> Any {
    /**
     * Index must lie within items or the lookup throws; LazyList requires every returned key to be
     * unique.
     */
    override operator fun invoke(index: Int): Any = key(index, items[index])
}
