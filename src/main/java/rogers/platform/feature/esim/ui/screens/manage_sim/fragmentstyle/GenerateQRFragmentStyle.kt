/*
 * Collects styles for a profile row, images, a warning text, a switch, two buttons and a Wi-Fi row
 * into one immutable value; as a data class, copy can change one style and keep the rest.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.SwitchViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * The two Int fields, and the pairs of ImageViewStyle, ButtonViewStyle and PageActionViewStyle
 * fields, each share a type, so only named arguments protect their order.
 */
data class GenerateQRFragmentStyle(
    val generateQRBaseFragmentStyle: PlatformBaseFragmentStyle,
    val generateQrCodeProfileViewStyle: PageActionViewStyle,
    val generateQrCodeProfileIconSrc: Int,
    val generateQRImageViewStyle: ImageViewStyle,
    val generateQRWaringStyle: TextViewStyle,
    val generateQRCodeImageViewStyle: ImageViewStyle,
    val generateQRCodeSwitchViewStyle: SwitchViewStyle,
    val generateQRCodeButtonStyle: ButtonViewStyle,
    val generateQrCodeWifiViewStyle: PageActionViewStyle,
    val generateQrCodeInfoIcon: Int,
    val generateQrScanCodeTextStyle: TextViewStyle,
    val generateQrCodeDoneButtonStyle: ButtonViewStyle
)
