package com.dynatrace.agent.events.enrichment.sanitation

import com.dynatrace.android.agent.util.Utility
import org.json.JSONArray
import org.json.JSONObject

private const val LOG_TAG = "dtxEnrichment"
private const val MAX_KEY_LENGTH = 100
private const val MAX_STRING_VALUE_LENGTH = 5000
private val validKeyPattern = Regex("[A-Za-z0-9_-]+(\\.[A-Za-z0-9_-]+)*")

/**
 * Keeps an attribute when its key lies in the given namespace (e.g. "event_properties.x").
 */
internal class NamespaceRetentionRule(val namespacePrefix: String) : AttributeRetentionRule

/**
 * Keeps an attribute when its key is one of the given keys.
 */
internal class KeySetRetentionRule(val keys: Set<String>) : AttributeRetentionRule

internal fun AttributeRetentionRule.isKeyAllowed(attribute: JsonAttribute): Boolean = when (this) {
    is NamespaceRetentionRule -> attribute.key.startsWith(namespacePrefix)
    is KeySetRetentionRule -> attribute.key in keys
}

/**
 * Top-level fields that callers of the event API may set besides their property namespace.
 */
internal val fieldsAllowedToBeAdded: AttributeRetentionRule =
    KeySetRetentionRule(setOf("duration", "start_time", "event.name"))

internal val eventPropertiesNamespace: AttributeRetentionRule = NamespaceRetentionRule("event_properties.")

internal val sessionPropertiesNamespace: AttributeRetentionRule = NamespaceRetentionRule("session_properties.")

/**
 * Drops every attribute no rule keeps.
 */
internal fun removeAllAttributes(vararg rules: AttributeRetentionRule): AttributeSanitizer =
    AttributeSanitizer { attribute ->
        if (rules.any { it.isKeyAllowed(attribute) }) {
            attribute
        } else {
            Utility.devLog(LOG_TAG, "sanitation: key '" + attribute.key + "' is outside of allowed namespace and thus dropped")
            null
        }
    }

/**
 * A key of up to 100 characters is kept.
 */
internal val removeAttributeWithExceedingKeySize = AttributeSanitizer { attribute ->
    if (attribute.key.length > MAX_KEY_LENGTH) {
        Utility.devLog(LOG_TAG, "sanitation: dropped a key because it was too long; limit: $MAX_KEY_LENGTH; actual length: ${attribute.key.length}; key: '${attribute.key}'")
        null
    } else {
        attribute
    }
}

internal val removeAttributesWithInvalidKeys = AttributeSanitizer { attribute ->
    if (validKeyPattern.matchEntire(attribute.key) == null) {
        Utility.devLog(LOG_TAG, "sanitation: dropped a key because it does not conform to expected pattern; key: ${attribute.key}")
        null
    } else {
        attribute
    }
}

internal val removeNestedJsonObjectAndArrays = AttributeSanitizer { attribute ->
    if (attribute.value is JSONObject || attribute.value is JSONArray) {
        Utility.devLog(LOG_TAG, "sanitation: key '${attribute.key}' is a nested object or array and thus dropped")
        null
    } else {
        attribute
    }
}

/**
 * Cuts string values to their first 5000 characters; numbers and booleans stay as they are.
 */
internal val trimTooLongStringValues = AttributeSanitizer { attribute ->
    val value = attribute.value
    val text = value.toString()
    if (value !is Number && value !is Boolean && text.length >= MAX_STRING_VALUE_LENGTH) {
        Utility.devLog(LOG_TAG, "sanitation: value of key '${attribute.key}' is too long and thus is trimmed; original length: ${text.length}; ")
        JsonAttribute(attribute.key, text.take(MAX_STRING_VALUE_LENGTH))
    } else {
        attribute
    }
}
