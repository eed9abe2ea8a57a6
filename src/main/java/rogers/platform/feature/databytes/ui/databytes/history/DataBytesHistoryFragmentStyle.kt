/*
 * Groups the styles a databytes history screen is drawn with: a base fragment style, text, button,
 * divider and image-grid styles, and two plain Int values for the remaining-session and
 * used-session icons.
 */
package rogers.platform.feature.databytes.ui.databytes.history

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.ImageGridViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * As a data class, two instances with equal fields compare equal, and copy() can change one style
 * while keeping the rest unchanged.
 */
data class DataBytesHistoryFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val imageGridViewStyle: ImageGridViewStyle,
    val titleTextViewStyle: TextViewStyle,
    val primaryButtonStyle: ButtonViewStyle,
    val iconRemainingSession: Int,
    val iconUsedSession: Int,
    val descriptionTextViewStyle: TextViewStyle,
    val tertiaryButtonStyle: ButtonViewStyle,
    val dividerStyle: DividerViewStyle,
    val sessionTitleTextViewStyle: TextViewStyle,
    val sessionDateTextViewStyle: TextViewStyle,
)
