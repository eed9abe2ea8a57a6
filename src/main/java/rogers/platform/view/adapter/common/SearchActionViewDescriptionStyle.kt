/*
 * Margins, text appearance, gravity and line spacing for the description text of a search action
 * row.
 */
package rogers.platform.view.adapter.common

data class SearchActionViewDescriptionStyle(
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val textAppearance: Int,
    val gravity: Int,
    val lineSpacingMultiplier: Float
)
