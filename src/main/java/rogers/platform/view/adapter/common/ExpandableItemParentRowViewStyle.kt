/*
 * Pairs an adapter view type with primary and secondary text styles.
 */
package rogers.platform.view.adapter.common

data class ExpandableItemParentRowViewStyle(
    val adapterViewType: Int,
    val primaryTextViewStyle: PrimaryTextViewStyle,
    val secondaryTextViewStyle: SecondaryTextViewStyle
)
