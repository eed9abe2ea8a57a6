/*
 * Holds the resolved style values for the first-time screen. The presenter reads one instance from
 * its style resource through Stylu and takes every row's style from it.
 */
package rogers.platform.feature.databytes.ui.databytes.firsttime

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

data class DataBytesFirstTimeFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val dataBytesFirstTimeImageViewStyle: ImageViewStyle,
    val dataBytesFirstTimeTextStyle: TextViewStyle,
    val dataBytesFirstTimeMessageStyle: TextViewStyle,
    val dataBytesFirstTimePageActionViewStyle: PageActionViewStyle,
    val dataBytesFirstTimePageActionRightIcon: Int,
    val dataBytesFirstTimeDividerViewStyle: DividerViewStyle,
    val dataBytesFirstTimePrimaryButtonStyle: ButtonViewStyle
)
