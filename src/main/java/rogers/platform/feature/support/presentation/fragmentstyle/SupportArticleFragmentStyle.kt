/*
 * Holds in one value every view style an article screen in the support feature needs. It covers
 * dividers, spacing, the header and the article rows, plus the views shown for a failed API call
 * and for an empty result.
 */
package rogers.platform.feature.support.presentation.fragmentstyle

import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.SpaceViewStyle
import rogers.platform.view.adapter.common.support.SupportArticleViewStyle
import rogers.platform.view.adapter.common.support.SupportHeaderStyle
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewStyle
import rogers.platform.view.adapter.common.support.SupportSearchNoResultViewStyle

/**
 * The error and empty-result slots take the SupportSearch style types rather than article-specific
 * ones.
 */
data class SupportArticleFragmentStyle(
    val dividerViewStyle: DividerViewStyle,
    val spaceViewStyle: SpaceViewStyle,
    val supportHeaderStyle: SupportHeaderStyle,
    val supportArticleViewStyle: SupportArticleViewStyle,
    val supportArticleApiErrorViewStyle: SupportSearchApiErrorViewStyle,
    val supportArticleNoResultViewStyle: SupportSearchNoResultViewStyle
)
