/*
 * Holds top and bottom padding and a text appearance for support-search description text.
 */
package rogers.platform.view.adapter.common.support

data class SupportSearchDescriptionTextStyle(
    val paddingTop: Int,
    val paddingBottom: Int,
    val textAppearance: Int
)
