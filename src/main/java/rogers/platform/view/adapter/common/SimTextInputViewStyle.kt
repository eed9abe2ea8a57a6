/*
 * Pairs an adapter view type with the layout style of a SIM input row.
 */
package rogers.platform.view.adapter.common

data class SimTextInputViewStyle(
    val adapterViewType: Int,
    val simTextInputLayoutStyle: SimTextInputLayoutStyle
)
