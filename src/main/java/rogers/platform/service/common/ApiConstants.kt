/*
 * Groups per-brand request identifiers in one value type and builds two instances, one per brand,
 * with the brand names in upper case.
 */
package rogers.platform.service.common

import java.util.UUID

/**
 * requestId gets a new random UUID for each instance, but the two top-level values below are built
 * once, so each keeps a single id.
 */
data class ApiConstants(
        val requestId: String = UUID.randomUUID().toString(),
        val brand: String,
        val xAppId: String,
        val clientAppId: String
)

val rogersApiConstants = ApiConstants(
        brand = "Northwind".uppercase(),
        xAppId = "YOUR_PRIMARY_X_APP_ID",
        clientAppId = "Northwind Android App"
)

val fidoApiConstants = ApiConstants(
        brand = "contoso".uppercase(),
        xAppId = "YOUR_SECONDARY_X_APP_ID",
        clientAppId = "Contoso Android App"
)
