/*
 * Plain IOException with a fixed message, not derived from HandledApiException.
 */
package rogers.platform.service.api.exception

import java.io.IOException

class NoConnectivityException : IOException("No connectivity exception")
