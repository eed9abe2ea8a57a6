/*
 * Entry type of statusByCtn; every field is nullable and has no default, so absent keys stay null.
 */
package rogers.platform.service.api.ppc.multiline.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusByCtn(
    val ctn: String?,
    val isActive: Boolean?,
    val isOfferAccepted: Boolean?,
    val status: String?
)
