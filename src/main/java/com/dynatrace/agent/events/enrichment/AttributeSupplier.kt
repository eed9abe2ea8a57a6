package com.dynatrace.agent.events.enrichment

import com.dynatrace.agent.events.enrichment.sanitation.AttributeSanitizer
import com.dynatrace.agent.events.enrichment.sanitation.JsonAttribute
import com.dynatrace.agent.events.enrichment.sanitation.SanitationContext
import org.json.JSONObject

/**
 * Supplies the attributes one source adds to every event.
 */
internal interface AttributeSupplier {
    fun supply(): List<EnrichmentAttribute>
}

internal fun addAttribute(list: MutableList<EnrichmentAttribute>, key: String, value: Any) {
    list.add(EnrichmentAttribute(key, value))
}

/**
 * A null value adds nothing.
 */
internal fun addAttributeIfValueNotNull(list: MutableList<EnrichmentAttribute>, key: String, value: Any?) {
    if (value != null) {
        addAttribute(list, key, value)
    }
}

/**
 * Copies every attribute through the sanitizers in order; an attribute a sanitizer drops (null)
 * reaches none of the following ones and is listed as dropped. The receiver is left unchanged.
 */
internal fun JSONObject.sanitizedDeepCopy(vararg sanitizers: AttributeSanitizer): SanitationContext {
    val copy = JSONObject()
    val dropped = mutableListOf<JsonAttribute>()
    for (key in keys()) {
        val original = JsonAttribute(key, get(key))
        var attribute: JsonAttribute? = original
        for (sanitizer in sanitizers) {
            attribute = sanitizer.sanitize(attribute ?: break)
        }
        if (attribute == null) {
            dropped.add(original)
        } else {
            copy.put(attribute.key, deepCopy(attribute.value))
        }
    }
    return SanitationContext(copy, dropped)
}

private fun deepCopy(value: Any): Any = when (value) {
    is JSONObject -> JSONObject(value.toString())
    is org.json.JSONArray -> org.json.JSONArray(value.toString())
    else -> value
}
