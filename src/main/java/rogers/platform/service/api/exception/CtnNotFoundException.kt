/*
 * Handled API error with a fixed message about a missing authenticated CTN subscription.
 */
package rogers.platform.service.api.exception

internal class CtnNotFoundException : HandledApiException() {

    override val message: String?
        get() = "Authenticated CTN subscription not found"
}
