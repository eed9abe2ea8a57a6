/*
 * Filled by BasicMetricsFormatter from the version code as text and the version name.
 */
package com.dynatrace.agent.events.enrichment

internal data class AppVersionMetrics(val version: String?, val shortVersion: String?)
