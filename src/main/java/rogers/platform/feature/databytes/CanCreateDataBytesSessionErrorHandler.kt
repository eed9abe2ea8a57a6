/*
 * Maps a failure to load data-bytes details to a fallback: it logs the error through the facade's
 * logger, then returns an empty details response.
 */
package rogers.platform.feature.databytes

import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.response.DataBytesDetailsResponse

internal class CanCreateDataBytesSessionErrorHandler(private val facade: DataBytesFacade) :
    (Throwable) -> DataBytesDetailsResponse by {
        facade.logger?.e(it, message = CanCreateDataBytesSessionMessage)
        /**
         * Session-expired errors are rethrown so the caller still sees them instead of the
         * fallback.
         */
        if (it.isSessionExpiredApiException()) {
            throw it
        } else {
            DataBytesDetailsResponse()
        }
    }
