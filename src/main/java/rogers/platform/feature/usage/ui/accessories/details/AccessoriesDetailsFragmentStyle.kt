package rogers.platform.feature.usage.ui.accessories.details

import rogers.platform.feature.usage.ui.overview.overview.adapter.AccessoriesViewStyle
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * Style of the accessories details screen.
 */
data class AccessoriesDetailsFragmentStyle(
        val baseFragmentStyle: PlatformBaseFragmentStyle,
        val accessoriesDetailsTitleTextViewStyle: TextViewStyle,
        val accessoriesDetailsSubTitleTextViewStyle: TextViewStyle,
        val accessoriesDetailsItemViewStyle: AccessoriesViewStyle,
        val accessoriesDetailsDividerViewStyle: DividerViewStyle,
        val accessoriesDetailsAmountPerMonthViewStyle: MonthlyPlanDetailViewStyle,
        val accessoriesDetailsTaxPerMonthViewStyle: MonthlyPlanDetailViewStyle,
        val accessoriesDetailsFallbackImage: Int
)
