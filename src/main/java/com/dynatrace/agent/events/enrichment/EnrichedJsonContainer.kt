/*
 * Pairs an enriched JSON object with the attributes reported as overridden.
 */
package com.dynatrace.agent.events.enrichment

import org.json.JSONObject

internal data class EnrichedJsonContainer(
    val enrichedJson: JSONObject,
    val overriddenAttributes: List<EnrichmentAttribute>
)
