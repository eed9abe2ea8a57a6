/*
 * Returns the "fields" entry as a map, or null when it is absent or not a map.
 */
package platform.rogers.janrain

internal class ExtractFields(private val facade: JanrainCaptureFacade) : (Map<String, Any>) -> Map<String, Any>? {
    override fun invoke(it: Map<String, Any>): Map<String, Any>? {
        return it["fields"] as? Map<String, Any>
    }
}
