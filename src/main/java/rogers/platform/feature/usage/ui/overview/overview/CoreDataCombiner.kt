/*
 * Packs five separately produced values into one CoreData, in the same order as its parameters. As
 * a five-argument function object, it can be used directly as the combiner of a five-source zip or
 * combineLatest.
 */
package rogers.platform.feature.usage.ui.overview.overview

import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.view.adapter.AdapterViewState

internal object CoreDataCombiner : (UsagePayload, List<AdapterViewState>, List<AdapterViewState>, Int, Pair<Boolean, Boolean>) -> CoreData {
    override operator fun invoke(usagePayload: UsagePayload, dataOverrideViewStates: List<AdapterViewState>, featureBannerViewStates: List<AdapterViewState>,
                                 iconOverride: Int, celluralAndSpektDataSearchable: Pair<Boolean, Boolean>): CoreData =
        CoreData(usagePayload, dataOverrideViewStates, featureBannerViewStates, iconOverride, celluralAndSpektDataSearchable)
}
