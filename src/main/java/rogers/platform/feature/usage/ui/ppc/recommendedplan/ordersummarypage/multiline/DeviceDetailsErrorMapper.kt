/*
 * Maps any error to a DeviceDetailsResponse that carries a status instead of failing: a
 * session-expired API exception becomes code 401 with the invalid-session key, and every other
 * error becomes code 500.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse

private object DeviceDetailsErrorMapper : (Throwable) -> DeviceDetailsResponse {
    override fun invoke(error: Throwable) =
        if (error.isSessionExpiredApiException()) {
            DeviceDetailsResponse(Status("401", "SESSION_IS_INVALID.SESSION_IS_INVALID"))
        } else {
            DeviceDetailsResponse(Status("500", "SERVER_GENERIC_ERROR"))
        }
}
