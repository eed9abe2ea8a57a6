/*
 * Holds one base fragment style, two text view styles and one button view style together as a
 * single immutable value.
 */
package rogers.platform.feature.profilesettings.profile.views.fragmentstyles

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * Being a data class, copy can replace one style while keeping the other three, and equality
 * compares all four fields.
 */
data class DeleteProfileFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val deleteProfilePageHeaderStyle: TextViewStyle,
    val deleteProfilePageMessageStyle: TextViewStyle,
    val deleteProfileButtonStyle: ButtonViewStyle
)
