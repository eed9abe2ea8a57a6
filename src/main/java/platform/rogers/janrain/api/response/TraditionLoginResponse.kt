package platform.rogers.janrain.api.response

import com.squareup.moshi.Json
import platform.rogers.janrain.api.response.model.CaptureUser

/**
 * Capture's reply to a traditional sign-in: stat is "ok" with the user and access token, or
 * "error" with a numeric code.
 */
data class TraditionLoginResponse(
        val stat: String? = null,
        val code: Int? = null,
        @Json(name = "capture_user") val captureUser: CaptureUser? = null,
        @Json(name = "access_token") val accessToken: String? = null
)
