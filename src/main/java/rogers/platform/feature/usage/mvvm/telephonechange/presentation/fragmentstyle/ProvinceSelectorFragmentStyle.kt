/*
 * Holds the divider, spacing, header and item styles for a province selector screen as one
 * immutable value.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragmentstyle

import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.SpaceViewStyle
import rogers.platform.view.adapter.common.support.SupportArticleViewStyle
import rogers.platform.view.adapter.common.support.SupportHeaderStyle

/**
 * All four properties are public and take part in the generated equals, hashCode and copy.
 */
data class ProvinceSelectorFragmentStyle(
    val dividerViewStyle: DividerViewStyle,
    val spaceViewStyle: SpaceViewStyle,
    val provinceHeaderStyle: SupportHeaderStyle,
    val provinceItemViewStyle: SupportArticleViewStyle
)
