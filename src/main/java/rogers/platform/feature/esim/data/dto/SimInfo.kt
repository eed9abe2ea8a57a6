/*
 * Bundles a SIM selection id, activation code and optional QR link, each defaulted.
 */
package rogers.platform.feature.esim.data.dto

data class SimInfo(
    val simSelectionId: Int = -1,
    val activationCode: String = "",
    val qrLink: String? = null
)
