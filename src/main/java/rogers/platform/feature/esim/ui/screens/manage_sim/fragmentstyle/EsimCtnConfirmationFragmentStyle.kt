/*
 * Groups a base fragment style, spacing, two dividers, a button, header text and a profile row
 * style into one immutable value for the code that builds the screen.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.SpaceViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * The two DividerViewStyle fields share a type, so swapping them compiles; profileIconSrc is a
 * plain Int, not a style object.
 */
data class EsimCtnConfirmationFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val manageSimXXLSpaceViewStyle: SpaceViewStyle,
    val manageSimSmallDividerViewStyle: DividerViewStyle,
    val manageSimLargeDividerViewStyle: DividerViewStyle,
    val manageSimButtonStyle: ButtonViewStyle,
    val manageSimHeaderTextStyle: TextViewStyle,
    val profileViewStyle: PageActionViewStyle,
    val profileIconSrc: Int
)
