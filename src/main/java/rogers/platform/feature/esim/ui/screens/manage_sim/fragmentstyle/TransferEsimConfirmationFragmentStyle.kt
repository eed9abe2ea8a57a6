/*
 * Collects into one immutable value the base page style, a spacer, two button styles, header and
 * error text styles, and a profile style with its icon Int.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.SpaceViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * The two buttons are styled separately, as one and two, and destructuring through componentN
 * follows this declaration order.
 */
data class TransferEsimConfirmationFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val transferSimXXLSpaceViewStyle: SpaceViewStyle,
    val transferSimButtonOneStyle: ButtonViewStyle,
    val transferSimButtonTwoStyle: ButtonViewStyle,

    val transferEsimHeaderTextStyle: TextViewStyle,

    val profileViewStyle: PageActionViewStyle,
    val profileIconSrc: Int,

    val transferSimSelectedErrorTitleTextStyle: TextViewStyle
)
