/*
 * Wraps a nullable list of Permission entries, which defaults to empty.
 */
package rogers.platform.service.api.v1.brt.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Permissions(
    val permissions: List<Permission>? = emptyList()
)
