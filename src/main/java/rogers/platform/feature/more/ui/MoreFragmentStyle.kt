/*
 * Holds the style values the More screen needs as one immutable value: a base fragment style,
 * divider styles for the rows and the header, a page-action style and icon resource id for the
 * profile row, and one support-article style for each menu entry.
 */
package rogers.platform.feature.more.ui

import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.support.SupportArticleViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * As a data class, two instances with equal fields compare equal, and copy() can replace one style
 * while keeping the rest.
 */
data class MoreFragmentStyle (
    val moreBaseFragmentStyle: PlatformBaseFragmentStyle,
    val moreDividerViewStyle: DividerViewStyle,
    val moreProfileViewStyle: PageActionViewStyle,
    val moreProfileIconSrc: Int,
    val moreMessagesStyle: SupportArticleViewStyle,
    val moreProfileSettingStyle: SupportArticleViewStyle,
    val moreContactBillingStyle: SupportArticleViewStyle,
    val moreDatabytesStyle: SupportArticleViewStyle,
    val moreFidoXtraStyle: SupportArticleViewStyle,
    val moreWhatNewStyle: SupportArticleViewStyle,
    val moreTermsAndConditionStyle: SupportArticleViewStyle,
    val moreFAQStyle: SupportArticleViewStyle,
    val morePacmanStyle: SupportArticleViewStyle,
    val moreOderTrackingStyle: SupportArticleViewStyle,
    val moreHeaderDividerViewStyle: DividerViewStyle
)
