/*
 * Holds the app's formatted version pair and bundle; either may be null.
 */
package com.dynatrace.agent.events.enrichment

internal data class AppMetrics(val appVersionFormatted: AppVersionMetrics?, val bundle: String?)
