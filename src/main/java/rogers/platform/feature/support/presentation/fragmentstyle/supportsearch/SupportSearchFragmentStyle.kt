/*
 * Bundles everything the support search screen needs to style itself into one immutable value: a
 * style each for the search view, the dividers, the API-error row and the no-result row, plus a
 * fallback image reference, colour and typeface.
 */
package rogers.platform.feature.support.presentation.fragmentstyle.supportsearch

import android.graphics.Typeface
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewStyle
import rogers.platform.view.adapter.common.support.SupportSearchNoResultViewStyle
import rogers.platform.view.adapter.common.support.SupportSearchViewStyle

data class SupportSearchFragmentStyle(
    val supportSearchViewStyle: SupportSearchViewStyle,
    val dividerViewStyle: DividerViewStyle,
    val supportSearchApiErrorViewStyle: SupportSearchApiErrorViewStyle,
    val supportSearchNoResultViewStyle: SupportSearchNoResultViewStyle,
    val defaultImage: Int,
    val defaultColor: Int,
    val defaultTextFontStyle: Typeface,
)
