/*
 * Holds the text appearance and background values for the API error row's return button.
 */
package rogers.platform.view.adapter.common.support

data class SupportSearchApiErrorReturnButtonStyle(
    val textAppearance: Int,
    val buttonBackground: Int
)
