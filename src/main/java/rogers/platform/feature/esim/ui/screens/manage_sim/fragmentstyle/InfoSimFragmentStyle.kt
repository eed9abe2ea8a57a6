/*
 * Holds the styles for an info screen's texts, link, button and Wi-Fi row in one immutable value,
 * with one Int alongside them.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * Five TextViewStyle and two PageActionViewStyle fields sit side by side, so named arguments keep
 * them from being mixed up.
 */
data class InfoSimFragmentStyle(
    val infoSimBaseFragmentStyle: PlatformBaseFragmentStyle,
    val infoSimTitleTextStyle: TextViewStyle,
    val infoSimDescriptionTitleTextStyle: TextViewStyle,
    val infoSimDescriptionTextStyle: TextViewStyle,
    val infoSimWirelessTextStyle: TextViewStyle,
    val infoSimLinkTextStyle: PageActionViewStyle,
    val infoSimButtonStyle: ButtonViewStyle,
    val infoSimWifiViewStyle: PageActionViewStyle,
    val infoSimInfoIcon: Int
)
