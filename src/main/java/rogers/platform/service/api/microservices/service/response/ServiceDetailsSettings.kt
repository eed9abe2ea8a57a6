package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

/**
 * The flags are nullable, so a JSON null stays null rather than false.
 */
@JsonClass(generateAdapter = true)
data class ServiceDetailsSettings(
    val dataManager: Boolean?,
    val alert: ServiceDetailsAlert?,
    val blockDataAccess: Boolean?,
    val throttleVideo: Boolean?
)
