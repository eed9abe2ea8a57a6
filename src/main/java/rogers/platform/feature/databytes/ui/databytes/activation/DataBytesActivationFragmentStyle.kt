/*
 * Groups the styling for the activation screen. It holds the base fragment style, the styles for
 * the image, grid, title and description text, divider and buttons, and drawable ids for the
 * remaining and used session icons.
 */
package rogers.platform.feature.databytes.ui.databytes.activation

import androidx.annotation.DrawableRes
import rogers.platform.feature.databytes.ui.adapter.DataBytesDividerViewStyle
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.ImageGridViewStyle
import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * As a data class, instances compare by value and can be varied with copy().
 */
data class DataBytesActivationFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val imageViewStyle: ImageViewStyle,
    val imageGridViewStyle: ImageGridViewStyle,
    @DrawableRes val iconRemainingSession: Int,
    @DrawableRes val iconUsedSession: Int,
    val titleTextViewStyle: TextViewStyle,
    val descriptionTextViewStyle: TextViewStyle,
    val dividerViewStyle: DataBytesDividerViewStyle,
    val primaryButtonStyle: ButtonViewStyle,
    val tertiaryButtonStyle: ButtonViewStyle
)
