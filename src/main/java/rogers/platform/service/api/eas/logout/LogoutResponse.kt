/*
 * Logout reply whose only field is a nullable status, exposed through BaseResponse.
 */
package rogers.platform.service.api.eas.logout

import rogers.platform.service.api.base.response.BaseResponse
import rogers.platform.service.api.base.response.model.Status

data class LogoutResponse(
  override val status: Status?
) : BaseResponse
