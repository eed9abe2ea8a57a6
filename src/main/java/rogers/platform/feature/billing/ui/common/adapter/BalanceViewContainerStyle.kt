/*
 * Holds float paddings and a background value for a balance container.
 */
package rogers.platform.feature.billing.ui.common.adapter

data class BalanceViewContainerStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int
)
