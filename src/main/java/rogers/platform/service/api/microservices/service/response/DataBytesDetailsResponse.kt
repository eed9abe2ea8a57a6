package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.base.response.model.Link

/**
 * Both properties default to null, so an absent key and a JSON null read the same.
 */
@JsonClass(generateAdapter = true)
data class DataBytesDetailsResponse(
    val sessions: List<DataBytesSession>? = null,
    val links: List<Link>? = null
) {
    // The no-argument form starts with empty lists rather than the nulls used for absent properties.
    constructor() : this(emptyList(), emptyList())
}
