/*
 * Top and bottom padding plus text appearance for search row text.
 */
package rogers.platform.view.adapter.common.support

data class SupportSearchTextStyle(
    val paddingTop: Int,
    val paddingBottom: Int,
    val textAppearance: Int
)
