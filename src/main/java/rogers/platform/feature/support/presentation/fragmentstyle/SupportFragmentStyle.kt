/*
 * Holds in one value every view style the main support screen needs: grids, a divider, the support
 * view, the header, spacing, and one article style per topic.
 */
package rogers.platform.feature.support.presentation.fragmentstyle

import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.SpaceViewStyle
import rogers.platform.view.adapter.common.support.SupportArticleViewStyle
import rogers.platform.view.adapter.common.support.SupportGridViewStyle
import rogers.platform.view.adapter.common.support.SupportHeaderStyle
import rogers.platform.view.adapter.common.support.SupportViewStyle

/**
 * Seven fields share SupportArticleViewStyle (billing, account, mobile, internet, home phone, TV,
 * home monitoring), and five share SupportGridViewStyle. Because these are positional constructor
 * parameters of the same type, swapping two at a call site still compiles, so name the arguments
 * when building this.
 */
data class SupportFragmentStyle(
    val supportGridViewStyle: SupportGridViewStyle,
    val supportDividerViewStyle: DividerViewStyle,
    val supportViewStyle: SupportViewStyle,
    val supportHeaderStyle: SupportHeaderStyle,
    val supportBillingArticleViewStyle: SupportArticleViewStyle,
    val supportAccountArticleViewStyle: SupportArticleViewStyle,
    val supportMobileArticleViewStyle: SupportArticleViewStyle,
    val supportInternetArticleViewStyle: SupportArticleViewStyle,
    val supportHomePhoneArticleViewStyle: SupportArticleViewStyle,
    val supportTvArticleViewStyle: SupportArticleViewStyle,
    val supportHomeMonitoringArticleViewStyle: SupportArticleViewStyle,
    val spaceViewStyle: SpaceViewStyle,
    val supportLocationCommunityGridViewStyle: SupportGridViewStyle,
    val supportSocialMediaGridViewStyle: SupportGridViewStyle,
    val supportInfoGridViewStyle: SupportGridViewStyle,
    val supportDeviceGuideInfoGridViewStyle: SupportGridViewStyle
)
