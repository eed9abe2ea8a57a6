package com.dynatrace.agent.events.enrichment.sanitation

import org.json.JSONObject

/**
 * Result of a sanitation: the sanitized copy and the attributes that were dropped from it.
 */
internal data class SanitationContext(
    val sanitizedJson: JSONObject,
    val droppedAttributes: List<JsonAttribute>,
) {
    /**
     * Keeps at most MAX_FIELDS attributes, in key order; the rest are dropped and listed as such.
     */
    fun trimFields(): SanitationContext {
        if (sanitizedJson.length() <= MAX_FIELDS) {
            return this
        }
        val keys = sanitizedJson.keys().asSequence().sorted().toList()
        val dropped = droppedAttributes.toMutableList()
        for (key in keys.drop(MAX_FIELDS)) {
            dropped.add(JsonAttribute(key, sanitizedJson.get(key)))
            sanitizedJson.remove(key)
        }
        return SanitationContext(sanitizedJson, dropped)
    }

    companion object {
        const val MAX_FIELDS = 1000
    }
}
