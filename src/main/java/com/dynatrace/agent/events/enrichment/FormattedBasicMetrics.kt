/*
 * Groups the sections built by BasicMetricsFormatter, where only geolocation may be absent.
 */
package com.dynatrace.agent.events.enrichment

internal data class FormattedBasicMetrics(
    val deviceMetrics: DeviceMetrics,
    val osMetrics: OperatingSystemMetrics,
    val appMetrics: AppMetrics,
    val geoLocationMetrics: GeoLocationMetrics?
) {
    /**
     * Each section is printed through its own toString.
     */
    override fun toString(): String {
        return "FormattedBasicMetrics(" +
                "deviceMetrics=$deviceMetrics, " +
                "osMetrics=$osMetrics, " +
                "appMetrics=$appMetrics, " +
                "geoLocationMetrics=$geoLocationMetrics" +
                ")"
    }
}
