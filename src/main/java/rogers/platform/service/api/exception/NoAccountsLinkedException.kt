/*
 * Handled API error whose fixed message reports a login with no linked accounts.
 */
package rogers.platform.service.api.exception

internal class NoAccountsLinkedException : HandledApiException() {

    override val message: String?
        get() = "Login has no accounts linked"
}
