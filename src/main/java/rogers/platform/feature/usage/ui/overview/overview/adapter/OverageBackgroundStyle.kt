/*
 * Pairs the two background drawable values for overage and remaining amounts in one value-compared
 * data class.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

data class OverageBackgroundStyle(
    val overageBackgroundDrawable: Int,
    val remainingBackgroundDrawable: Int
)
