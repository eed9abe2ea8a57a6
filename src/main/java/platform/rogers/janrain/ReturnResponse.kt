package platform.rogers.janrain

import io.reactivex.Single

internal class ReturnResponse(private val response: Map<String, Any>) : (Single<String>) -> Map<String, Any> {
    override fun invoke(it: Single<String>): Map<String, Any> {
        // Passes on the original response, not the write result, so callers get the fetched map.
        return response
    }
}
