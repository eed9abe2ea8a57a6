/*
 * Supplies the session's instance id and session id as two enrichment attributes, read from the
 * session metrics on each call.
 */
package com.dynatrace.agent.events.enrichment

import com.dynatrace.agent.metrics.SessionInformationMetrics

internal class SessionInformationSupplier(
    private val sessionInformationMetrics: SessionInformationMetrics,
) : AttributeSupplier {
    /**
     * The list is rebuilt on every call, so it shows the current ids.
     */
    override fun supply(): List<EnrichmentAttribute> = buildList {
        addAttribute(this, "dt.rum.instance.id", sessionInformationMetrics.instanceId)
        addAttribute(this, "dt.rum.sid", sessionInformationMetrics.sessionId)
    }
}
