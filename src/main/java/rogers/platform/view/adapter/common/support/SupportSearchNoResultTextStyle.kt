/*
 * Holds only the text appearance used for the no-result message text.
 */
package rogers.platform.view.adapter.common.support

data class SupportSearchNoResultTextStyle(
    val textAppearance: Int
)
