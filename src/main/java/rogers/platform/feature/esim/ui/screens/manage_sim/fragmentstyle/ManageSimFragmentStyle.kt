/*
 * Bundles the page, profile, text, button and link styles, plus a profile icon Int, into one
 * immutable value that a screen reads from.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * The number-selected title keeps a normal and an error text style side by side, and nothing here
 * picks between them; the learn-more link is a PageActionViewStyle, not a TextViewStyle.
 */
data class ManageSimFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val profileViewStyle: PageActionViewStyle,
    val profileIconSrc: Int,
    val manageSimNumberSelectedTitleTextStyle: TextViewStyle,
    val manageSimNumberSelectedErrorTitleTextStyle: TextViewStyle,
    val manageSimLocalPhoneButtonStyle: ButtonViewStyle,
    val manageSimAnotherDeviceButtonStyle: ButtonViewStyle,
    val manageScanQrCodeTextStyle: TextViewStyle,
    val manageSimLearnMoreLinkTextStyle: PageActionViewStyle,
    val manageSimInfoTextStyle: TextViewStyle
)
