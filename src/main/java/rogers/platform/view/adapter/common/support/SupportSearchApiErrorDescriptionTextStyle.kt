/*
 * Holds the text appearance value for the API error row's description.
 */
package rogers.platform.view.adapter.common.support

data class SupportSearchApiErrorDescriptionTextStyle(
    val textAppearance: Int
)
