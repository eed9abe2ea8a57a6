/*
 * Lists subscription indicator kinds; the @Json names give their JSON strings, and UNKNOWN keeps
 * its own name and serves as the annotation's fallback value.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class SubscriptionIndicatorType {
    UNKNOWN,
    @Json(name = "TemporarySuspension")
    TEMPORARY_SUSPENSION,
    @Json(name = "NetworkSecurity")
    NETWORK_SECURITY,
    @Json(name = "StmOptOut")
    STM_OPT_OUT
}
