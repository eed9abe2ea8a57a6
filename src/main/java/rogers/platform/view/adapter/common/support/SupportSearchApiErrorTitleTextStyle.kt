/*
 * Holds the text appearance value for the API error row's title.
 */
package rogers.platform.view.adapter.common.support

data class SupportSearchApiErrorTitleTextStyle(
    val textAppearance: Int
)
