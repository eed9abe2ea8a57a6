/*
 * Pairs an adapter view type with the no-result message and query text styles.
 */
package rogers.platform.view.adapter.common.support

data class SupportSearchNoResultViewStyle(
    val adapterViewType: Int,
    val textStyle: SupportSearchNoResultTextStyle,
    val queryTextStyle: SupportSearchNoResultQueryTextStyle
)
