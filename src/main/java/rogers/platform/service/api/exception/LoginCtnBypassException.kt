/*
 * Handled API error with a fixed message saying that login bypassed CTN authentication.
 */
package rogers.platform.service.api.exception

internal class LoginCtnBypassException : HandledApiException() {

    override val message: String?
        get() = "Login bypasses CTN authentication. One or more accounts have active CTN subscription."

}
