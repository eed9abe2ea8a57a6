/*
 * Groups the adapter view type, four text appearances and a logo drawable resource that style one
 * OTT service row.
 */
package rogers.platform.view.adapter.common

data class OttServiceStyle(
    val adapterViewType: Int,
    val titleTextAppearance: TextViewTextStyle,
    val subTitleTextAppearance: TextViewTextStyle,
    val bodyTextAppearance: TextViewTextStyle,
    val linkTextAppearance: TextViewTextStyle,
    val ottBrandLogoSrc: Int
)
