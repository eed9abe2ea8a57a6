/*
 * Holds the key and its id that Moshi parses from the verification response.
 */
package rogers.platform.service.api.microservices.key.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyResponse(val key: String, val id: String)
