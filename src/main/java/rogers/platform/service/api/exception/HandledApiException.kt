/*
 * Common IOException base for handled API errors, with a settable untyped original response.
 */
package rogers.platform.service.api.exception

import java.io.IOException

abstract class HandledApiException : IOException() {
    var originalResponse: Any? = null
}
