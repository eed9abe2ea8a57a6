/*
 * Gathers the styles and two icon Int values for one screen into an immutable value, with
 * equality, hashing and copy() supplied by the data class.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * The first property, reviewSimFragmentStyle, holds the PlatformBaseFragmentStyle; warning styling
 * is split across separate view, image and text styles plus the warningSrc Int.
 */
data class ReviewSimFragmentStyle(
    val reviewSimFragmentStyle :PlatformBaseFragmentStyle,
    val reviewSimHeaderStyle :TextViewStyle ,
    val reviewSimSubHeaderStyle :TextViewStyle,
    val reviewSimViewStyle :PageActionViewStyle,
    val reviewSimWarningViewStyle : PageActionViewStyle,
    val simIconSrc:Int,
    val warningSrc: Int,
    val reviewWarningImageViewStyle: ImageViewStyle,
    val reviewWarningTextStyle :TextViewStyle,
    val reviewInfoTextStyle :TextViewStyle,
    val reviewSimLocalPhoneButtonStyle :ButtonViewStyle
)
