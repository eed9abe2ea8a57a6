/*
 * Pairs a nullable QR link with a nullable SIM number, neither defaulted.
 */
package rogers.platform.feature.esim.data.dto

data class SimVerificationData(
    val qrLink: String?,
    val simNumber: String?,
)
