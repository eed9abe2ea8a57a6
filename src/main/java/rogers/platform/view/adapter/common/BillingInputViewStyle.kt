/*
 * Pairs a width with the text-input style used for a billing input field.
 */
package rogers.platform.view.adapter.common

data class BillingInputViewStyle(
    val width: Int,
    val inputStyle: TextInputViewInputStyle
)
