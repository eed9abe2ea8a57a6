/*
 * Holds the text appearance resource applied to a support item's title.
 */
package rogers.platform.view.adapter.common.support

data class SupportViewTitleStyle(
    val textAppearance: Int
)
