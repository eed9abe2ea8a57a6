/*
 * Holds one Int, `bgColorCode`; as a data class it compares by value.
 */
package rogers.platform.feature.w.ui.adapter

data class WOverageBackgroundStyle(
    val bgColorCode: Int
)
