/*
 * Groups the adapter view type, an icon source value and the title and subtitle text styles used
 * for a confirmation top row.
 */
package rogers.platform.feature.bpo.views.adapter.confirmation

import rogers.platform.view.adapter.common.TextViewTextStyle

data class BpoConfirmationTopViewStyle(
    val adapterViewType: Int,
    val bpoConfirmationSuccessIconSrc: Int,
    val bpoConfirmationTitleTextAppearance: TextViewTextStyle,
    val bpoConfirmationSubTitleTextAppearance: TextViewTextStyle
)
