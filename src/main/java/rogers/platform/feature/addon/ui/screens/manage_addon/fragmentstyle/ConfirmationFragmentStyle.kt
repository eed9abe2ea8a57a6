/*
 * Groups the styles a confirmation screen uses for its large header, message and description text,
 * success image, spacing, button and divider, each passed in once and read as a property.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragmentstyle

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.SpaceViewStyle
import rogers.platform.view.adapter.common.TextViewStyle

/**
 * A plain class, so instances compare by identity, and all seven properties are read-only.
 */
class ConfirmationFragmentStyle(
    val confirmationLargeHeaderStyle: TextViewStyle,
    val confirmationMessageTextStyle: TextViewStyle,
    val successImageViewStyle: ImageViewStyle,
    val confirmationDescriptionTextViewStyle: TextViewStyle,
    val spaceViewStyle: SpaceViewStyle,
    val buttonViewStyle: ButtonViewStyle,
    val dividerViewStyle: DividerViewStyle
)
