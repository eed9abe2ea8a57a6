/*
 * Holds three styles for a city search screen as one immutable value.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragmentstyle

import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * The divider style is private, so only this class can read it, yet it still counts in the
 * generated equals, hashCode and toString.
 */
data class CitySearchFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    private val citySearchDividerViewStyle: DividerViewStyle,
    val citySearchTextViewStyle: TextViewStyle
)
