/*
 * Groups twelve style values into one immutable data class: divider, profile card, page action and
 * space styles, plus a banner style and an Int icon value. A caller can then pass one object
 * instead of a long parameter list.
 */
package rogers.platform.feature.profilesettings.contactinfo.views.fragmentstyles

import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.SpaceViewStyle
import rogers.platform.view.adapter.common.profile.ProfileCardViewStyle

/**
 * As a data class, two instances with equal styles compare equal, and copy() can make a variant
 * with one style swapped. It keeps separate card styles with and without a bottom border, and
 * three space sizes.
 */
data class ContactBillingFragmentStyle(
    val contactBillingDividerViewStyle: DividerViewStyle,
    val contactBillingCardViewStyle: ProfileCardViewStyle,
    val contactBillingCardViewStyleNoBottomBorder: ProfileCardViewStyle,
    val contactBillingMiddlePageActionStyle: PageActionViewStyle,
    val contactBillingMiddleSubTitleStyle: ProfileCardViewStyle,
    val contactBillingEndPageActionStyle: PageActionViewStyle,
    val spaceViewStyleSmall: SpaceViewStyle,
    val spaceViewStyleMedium: SpaceViewStyle,
    val spaceViewStyleLarge: SpaceViewStyle,
    val contactBillingBannerViewStyle: PageActionViewStyle,
    val contactProfileIconSrc: Int,
    val contactDividerViewStyle: DividerViewStyle
)
