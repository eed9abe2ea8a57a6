/*
 * Turns the raw verify pin result into a response whose content carries the auth and info tokens
 * read from the HTTP headers. It then pairs that response with the original result.
 */
package rogers.platform.service.api.v1.pin

import retrofit2.adapter.rxjava2.Result
import rogers.platform.service.api.v1.ctn.response.model.Content
import rogers.platform.service.api.v1.pin.response.VerifyPinResponse

/**
 * [Result] mapper which parses the verify pin response and pairs it with the raw result.
 */
internal object VerifyPinResponseMapper : (Result<VerifyPinResponse>) ->
        Pair<VerifyPinResponse, Result<VerifyPinResponse>> {
    /**
     * Invokes the transformation.
     *
     * @param result Result<VerifyPinResponse>.
     */
    override fun invoke(result: Result<VerifyPinResponse>): Pair<VerifyPinResponse, Result<VerifyPinResponse>> {
        // Throws when the result holds an error instead of a response, because response() is then
        // null.
        val rawResponse = result.response()!!
        // A missing header gives null, which is stored in the content as is.
        val authToken = rawResponse.headers()["AUTH_TOKEN"]
        val xInfoToken = rawResponse.headers()["x-info-token"]
        val response = checkNotNull(rawResponse.body()) { "Result.response().body() returned null" }
        // Rebuilds the content so the header tokens replace the body's, keeping the body's account
        // summary and authorization token.
        val newContent = checkNotNull(response.content) { "Content returned null" }.let {
            Content(
                    it.accountSummary,
                    xInfoToken,
                    authToken,
                    it.authorizationToken
            )
        }
        return Pair(VerifyPinResponse(newContent, response.status), result)
    }
}
