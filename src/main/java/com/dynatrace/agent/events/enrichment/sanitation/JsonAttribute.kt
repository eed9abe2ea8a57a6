/*
 * Pairs a string key with a non-null value of any type; equality and hashing compare both fields.
 */
package com.dynatrace.agent.events.enrichment.sanitation

internal data class JsonAttribute(val key: String, val value: Any)
