/*
 * Coordinates, rounded to two decimals when built by BasicMetricsFormatter.
 */
package com.dynatrace.agent.events.enrichment

internal data class GeoLocationMetrics(val latitude: Double, val longitude: Double) {
    override fun toString(): String {
        return "GeoLocationMetrics(latitude=$latitude, longitude=$longitude)"
    }
}
