/*
 * Holds one Int, `lineBgColorCode`; as a data class it compares by value.
 */
package rogers.platform.feature.w.ui.adapter

data class WLineBackgroundStyle(
    val lineBgColorCode: Int
)
