/*
 * Collects the styles for the manage add-ons screen: a base fragment style, spacing, active and
 * available add-on titles and items, three dividers and an error view.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragmentstyle

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.view.adapter.common.ActiveAddonViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.SpaceViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * The data class derives equals, hashCode, copy and toString from all eleven properties. Five
 * properties share ActiveAddonViewStyle and three share DividerViewStyle, so swapping two of them
 * in a positional call still compiles but styles the wrong rows.
 */
data class ManageAddonFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val manageAddOnsLandingSpaceViewStyle: SpaceViewStyle,
    val manageAddOnsActiveAddonViewHolderTitle: ActiveAddonViewStyle,
    val manageAddOnsAvailableAddonViewHolderTitle: ActiveAddonViewStyle,
    val manageAddOnsAvailableAddOnsHeaderViewHolderItem: ActiveAddonViewStyle,
    val manageAddOnsActiveAddonViewHolderItem: ActiveAddonViewStyle,
    val manageAddOnsAvailableAddonViewHolderItem: ActiveAddonViewStyle,
    val manageAddOnsSmallDarkDividerViewStyle: DividerViewStyle,
    val manageAddOnsSmallDividerViewStyle: DividerViewStyle,
    val manageAddOnsLargeDividerViewStyle: DividerViewStyle,
    val manageAddOnsErrorViewStyle: PageActionViewStyle
)
