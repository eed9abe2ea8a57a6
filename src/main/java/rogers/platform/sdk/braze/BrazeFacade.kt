package rogers.platform.sdk.braze

import com.braze.models.outgoing.BrazeProperties

/**
 * Copies each entry as a property; an empty map yields empty properties.
 */
internal fun Map<String, String>.toBrazeProperties() = BrazeProperties().apply {
    forEach { entry ->
        addProperty(entry.key, entry.value)
    }
}
