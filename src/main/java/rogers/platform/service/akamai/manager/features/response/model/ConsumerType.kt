/*
 * Lists the consumer kinds a JSON response can hold, each tied to its JSON name, with NA named as
 * the fallback.
 */
package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.Json

import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "NA")
enum class ConsumerType {
    @Json(name = "NA") NA,
    @Json(name = "WIRELESS") WIRELESS,
    @Json(name = "INTERNET") INTERNET,
    @Json(name = "CONSOLIDATED") CONSOLIDATED
}
