/*
 * Holds four required integer amounts, and the generated adapter rejects any that is missing or
 * null.
 */
package rogers.platform.service.api.ppc.response.model.multiline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtnTaxInfo(
    val planAddonsSubtotal: Int,
    val wirelessTax: Int,
    val wirelessFee: Int,
    val totalMonthlyFee: Int
)
