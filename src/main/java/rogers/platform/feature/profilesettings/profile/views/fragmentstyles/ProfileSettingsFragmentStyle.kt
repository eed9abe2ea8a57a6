/*
 * Bundles the divider, profile card, page action, space and switch styles with four plain Int icon
 * values into one immutable value. Every field is a val taken from the constructor with no
 * defaults, so a caller must supply all seventeen at once.
 */
package rogers.platform.feature.profilesettings.profile.views.fragmentstyles

import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.SpaceViewStyle
import rogers.platform.view.adapter.common.SwitchViewStyle
import rogers.platform.view.adapter.common.profile.ProfileCardViewStyle

/**
 * Reuses the same types for several variants: four ProfileCardViewStyle fields, four
 * PageActionViewStyle fields and three SpaceViewStyle fields, which copy can swap one at a time.
 */
data class ProfileSettingsFragmentStyle(
    val profileSettingsDividerViewStyle: DividerViewStyle,
    val profileCardViewStyle: ProfileCardViewStyle,
    val profileCardViewStyleNoBottomBorder: ProfileCardViewStyle,
    val profileCardViewStyleDeleteProfile: ProfileCardViewStyle,
    val profileCardViewStyleDataBytes: ProfileCardViewStyle,
    val profileSettingsMiddlePageActionStyle: PageActionViewStyle,
    val profileSettingsEndPageActionStyle: PageActionViewStyle,
    val profileSettingsEndPageButtonActionStyle: PageActionViewStyle,
    val profileSettingsDeleteIconSrc: Int,
    val profileSettingsEditIconSrc: Int,
    val spaceViewStyleSmall: SpaceViewStyle,
    val spaceViewStyleMedium: SpaceViewStyle,
    val spaceViewStyleLarge: SpaceViewStyle,
    val profileSettingsSwitchStyle: SwitchViewStyle,
    val profileSettingsBannerViewStyle: PageActionViewStyle,
    val profileSettingsProfileIconSrc: Int,
    val profileSettingsInfoIconSrc: Int
)
