/*
 * Describes a self-serve action whose attributes are its name, its type and a caller-chosen key
 * set to "true", rebuilt on each read.
 */
package rogers.platform.analytics.events

import androidx.collection.ArrayMap

import rogers.platform.analytics.Analytics

abstract class SelfServeEvent(
    override val eventName: String,
    private val eventType: String,
    private val eventKey: String
) : Analytics.Event {
    override val eventAttributes: Map<String, String>
        get() = ArrayMap<String, String>().apply {
            put("selfServe.name", eventName)
            put("selfServe.type", eventType)
            // If eventKey equals "selfServe.name" or "selfServe.type", this overwrites that value
            // with "true".
            put(eventKey, "true")
        }

    override val signedIn: Boolean = true
}
