/*
 * Describes one item: optional name text, whether it is struck through, and optional superscript
 * details.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.TextUIState

data class UnOrderItemState(
    val name: TextUIState? = null,
    val isStrikeThrough: Boolean = false,
    val superscriptState: SuperscriptState? = null
)
