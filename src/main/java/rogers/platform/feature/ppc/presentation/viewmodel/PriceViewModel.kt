/*
 * Holds a price as base text plus pre- and post-superscript strings.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

data class PriceViewModel(
        val base: String,
        val preSuperScript: String,
        val postSuperScript: String
)
