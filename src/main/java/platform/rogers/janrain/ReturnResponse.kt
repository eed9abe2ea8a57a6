/*
 * Drops the file-write result and re-emits the response that was just saved.
 */
package platform.rogers.janrain

internal class ReturnResponse(private val response: Map<String, Any>) : (String) -> Map<String, Any> {
    override fun invoke(it: String): Map<String, Any> {
        return response
    }
}
