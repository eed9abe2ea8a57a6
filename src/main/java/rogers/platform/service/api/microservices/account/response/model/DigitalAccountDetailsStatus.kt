/*
 * Maps the status string of the details response to a constant; it lists the same thirteen wire
 * names as DigitalAccountStatus, but because the two are separate types, a name added to one is
 * not matched by the other.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.Json
import rogers.platform.service.moshi.JsonEnumFallback

@JsonEnumFallback(fallback = "UNKNOWN")
enum class DigitalAccountDetailsStatus {
    /**
     * Has no wire name; it is the annotated fallback.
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
