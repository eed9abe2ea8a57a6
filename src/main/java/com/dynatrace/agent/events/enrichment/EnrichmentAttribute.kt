/*
 * One enrichment entry, a key with a non-null value of any type.
 */
package com.dynatrace.agent.events.enrichment

internal data class EnrichmentAttribute(val key: String, val value: Any)
