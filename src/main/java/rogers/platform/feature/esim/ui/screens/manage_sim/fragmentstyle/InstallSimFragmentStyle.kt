/*
 * Holds, as one immutable value, the style objects and icon Int values a screen needs, so a single
 * object carries them all.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * Every property is required and read-only; copy() can replace one style while keeping the rest.
 */
data class InstallSimFragmentStyle(
    val installSimBaseFragmentStyle: PlatformBaseFragmentStyle,
    val installSimProfileViewStyle: PageActionViewStyle,
    val profileIconSrc: Int,
    val installSimButtonStyle: ButtonViewStyle,
    val installSimWifiViewStyle: PageActionViewStyle,
    val installSimWarningViewStyle: PageActionViewStyle,
    val infoIconSrc: Int,
    val warningIconSrc: Int
)
