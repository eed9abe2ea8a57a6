package com.dynatrace.agent.events.enrichment.sanitation

import com.dynatrace.agent.events.enrichment.sanitizedDeepCopy

import org.json.JSONObject

/**
 * Sanitizes a deep copy of the current JSONObject with these sanitizers:
 * 1. Remove all attributes not kept by the retention rules
 * 2. Remove attributes whose key size exceeds the limit
 * 3. Remove attributes with invalid keys
 * 4. Remove nested JSONObjects and arrays
 * 5. Trim too long string values
 * Then the fields are trimmed and a flag tells whether any attribute was dropped.
 */

internal fun JSONObject.sanitizeRumEvent(): SanitationContext {
    // Identical to the session chain except for the namespace given to the retention filter.
    val bls = arrayOf(
        removeAllAttributes(fieldsAllowedToBeAdded, eventPropertiesNamespace),
        removeAttributeWithExceedingKeySize,
        removeAttributesWithInvalidKeys,
        removeNestedJsonObjectAndArrays,
        trimTooLongStringValues,
    )
    val result = this.sanitizedDeepCopy(*bls).trimFields()
    // Added after sanitizing, so the flag itself is never dropped or trimmed; put overwrites any
    // incoming value with this key.
    result.sanitizedJson.put("dt.rum.api.has_dropped_fields", result.droppedAttributes.isNotEmpty())

    return result
}

internal fun JSONObject.sanitizeSessionProperties(): SanitationContext {
    // Session properties are filtered against their own namespace.
    val bls = arrayOf(
        removeAllAttributes(fieldsAllowedToBeAdded, sessionPropertiesNamespace),
        removeAttributeWithExceedingKeySize,
        removeAttributesWithInvalidKeys,
        removeNestedJsonObjectAndArrays,
        trimTooLongStringValues,
    )
    val result = this.sanitizedDeepCopy(*bls).trimFields()
    result.sanitizedJson.put("dt.rum.api.has_dropped_fields", result.droppedAttributes.isNotEmpty())

    return result
}
