/*
 * Maps the status string of a DigitalAccount to a constant, the type statusAdapter in
 * DigitalAccountJsonAdapter reads; its wire names repeat those of DigitalAccountDetailsStatus, but
 * as a separate type.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class DigitalAccountStatus {
    /**
     * No wire name; the class annotation names it as the fallback.
     */
    UNKNOWN,

    @Json(name = "Open")
    OPEN,

    @Json(name = "Never Connected")
    NEVER_CONNECTED,

    @Json(name = "Pending Connection")
    PENDING_CONNECTION,

    @Json(name = "Active")
    ACTIVE,

    @Json(name = "Pending Disconnect")
    PENDING_DISCONNECT,

    @Json(name = "Pending Non-Pay Disconnect")
    PENDING_NON_PAY_DISCONNECT,

    @Json(name = "Disconnected")
    DISCONNECTED,

    @Json(name = "Transfer In")
    TRANSFER_IN,

    @Json(name = "Transfer Out")
    TRANSFER_OUT,

    @Json(name = "Tentative")
    TENTATIVE,

    @Json(name = "Cancelled")
    CANCELLED,

    @Json(name = "Suspended")
    SUSPENDED,

    @Json(name = "Closed")
    CLOSED
}
