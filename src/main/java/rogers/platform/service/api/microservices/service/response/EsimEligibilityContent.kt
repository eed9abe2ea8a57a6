/*
 * Two required JSON strings, activationCode and simType; neither may be missing or null.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EsimEligibilityContent(

    @Json(name = "activationCode")
    val activationCode: String,

    @Json(name = "simType")
    val simType: String

)
