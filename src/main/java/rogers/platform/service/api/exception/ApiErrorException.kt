/*
 * Handled API error that carries the full base response returned by the service.
 */
package rogers.platform.service.api.exception

import rogers.platform.service.api.base.response.BaseResponse

class ApiErrorException(val errorResponse: BaseResponse) : HandledApiException() {
    companion object {
    }
}
