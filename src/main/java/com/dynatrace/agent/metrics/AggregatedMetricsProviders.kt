/*
 * Groups the basic and network metrics providers into one object.
 */
package com.dynatrace.agent.metrics

internal class AggregatedMetricsProviders(
    val basicMetrics: BasicMetricsProvider,
    val networkMetrics: NetworkMetricsProvider,
)
