/*
 * Contract for responses exposing an optional Status, implemented by SendPinResponse and
 * StatusResponse.
 */
package rogers.platform.service.api.base.response

import rogers.platform.service.api.base.response.model.Status

interface BaseResponse {

    val status: Status?
}
