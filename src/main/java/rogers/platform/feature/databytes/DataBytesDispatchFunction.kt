package rogers.platform.feature.databytes

import io.reactivex.functions.Function
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.response.DataBytesDetailsResponse

/**
 * Falls back to an empty [DataBytesDetailsResponse] when loading the details fails,
 * unless the session has expired.
 */
class DataBytesDispatchFunction(
    private val adaptee: DataBytesFacade,
) : Function<Throwable, DataBytesDetailsResponse> {
    /**
     * Every error is logged first, including a session-expired one.
     */
    override fun apply(error: Throwable): DataBytesDetailsResponse {
        adaptee.logger?.e(error) { "Unable to retrieve the streamed DataBytes details" }

        // Session expiry is rethrown so the stream still fails; any other error becomes an empty
        // response.
        if (error.isSessionExpiredApiException()) {
            throw error
        }

        return DataBytesDetailsResponse()
    }
}
