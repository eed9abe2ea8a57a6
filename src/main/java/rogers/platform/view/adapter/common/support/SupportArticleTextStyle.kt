/*
 * Immutable text style for a support article: left and right margins plus a text appearance.
 */
package rogers.platform.view.adapter.common.support

data class SupportArticleTextStyle (
    val marginLeft: Int,
    val marginRight: Int,
    val textAppearance:  Int
)
