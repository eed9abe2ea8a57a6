/*
 * Enum of JSON eligibility codes, each constant other than UNKNOWN matching a JSON string of its
 * own name; UNKNOWN is the fallback named by JsonEnumFallback.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class AutoPayPromoEligInd {
    UNKNOWN,
    @Json(name = "EWP") EWP,
    @Json(name = "ENP") ENP,
    @Json(name = "EEP") EEP,
    @Json(name = "UWP") UWP,
    @Json(name = "UNP") UNP,
    @Json(name = "NULL") NULL
}
