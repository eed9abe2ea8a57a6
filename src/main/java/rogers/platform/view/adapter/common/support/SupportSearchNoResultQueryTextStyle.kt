/*
 * Holds only the text appearance used for the no-result query text.
 */
package rogers.platform.view.adapter.common.support

data class SupportSearchNoResultQueryTextStyle(
    val textAppearance: Int
)
