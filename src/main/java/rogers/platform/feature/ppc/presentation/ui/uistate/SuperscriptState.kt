/*
 * Marks whether text has a superscript, its number and linked legal text.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

data class SuperscriptState(
    val isSuperScriptText: Boolean = false,
    val superScriptNumber: Int? = null,
    val legalText: String? = null
)
