package com.dynatrace.agent.events.enrichment.sanitation

/**
 * One step of event sanitation: returns the attribute to keep (possibly changed) or null to
 * drop it.
 */
internal fun interface AttributeSanitizer {
    fun sanitize(attribute: JsonAttribute): JsonAttribute?
}
