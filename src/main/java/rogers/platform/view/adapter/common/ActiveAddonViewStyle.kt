/*
 * Groups the visual settings for an active add-on row: its padding, a color-int background and a
 * view type, plus nested styles for the container, each text line, and the chevron and header
 * icons.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.ColorInt
import androidx.annotation.IdRes

/**
 * This is a plain class rather than a data class, so instances compare by reference.
 */
class ActiveAddonViewStyle(
    @IdRes val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    @ColorInt val background: Int,
    val containerStyle: ActiveAddonViewContainerStyle,
    val activeAddonTitleStyle: ActiveAddonTextViewStyle,
    val activeAddonDescriptionStyle: ActiveAddonTextViewStyle,
    val activeAddOnDeviceDetailsStyle: ActiveAddonTextViewStyle,
    val activeAddOnExpiryDateTitleStyle: ActiveAddonTextViewStyle,
    val activeAddOnExpiryDateStyle: ActiveAddonTextViewStyle,
    val activeAddonButtonStyle: ActiveAddonTextViewStyle,
    val activeAddonChevronIconStyle: ActiveAddonChevronIconStyle,
    val activeAddonHeaderIconStyle: ActiveAddonHeaderIconStyle
)
