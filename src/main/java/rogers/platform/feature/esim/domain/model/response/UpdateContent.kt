/*
 * Holds two required, non-null strings: a SIM type and an activation code.
 */
package rogers.platform.feature.esim.domain.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateContent(
    val simType: String,
    val activationCode: String,
)
