/*
 * Predicate that keeps event keys whose trimmed numeric value is below the cutoff; keys that are
 * not numbers count as 0.
 */
package unnamed

class CutoffFilter(private val cutoffTime: Long) : (String) -> Boolean {
    override fun invoke(eventKey: String): Boolean {
        val timestamp = eventKey.trim().toLongOrNull() ?: 0L
        return timestamp < cutoffTime
    }
}
