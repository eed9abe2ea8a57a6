/*
 * Holds the text appearance resource applied to a support item's description.
 */
package rogers.platform.view.adapter.common.support

data class SupportViewDescriptionStyle(
    val textAppearance: Int
)
