/*
 * Reports the device's network connection type as one enrichment attribute. It asks the metrics
 * provider for the current network type on each supply call and maps that enum to a fixed
 * lowercase label.
 */
package com.dynatrace.agent.events.enrichment

import com.dynatrace.agent.common.connectivity.NetworkType
import com.dynatrace.agent.metrics.NetworkMetricsProvider
import unnamed.DispatchingCallback

internal class NetworkMetricsSupplier(private val networkMetricsProvider: NetworkMetricsProvider) : AttributeSupplier {
    override fun supply(): List<EnrichmentAttribute> = buildList {
        // The provider must also be a DispatchingCallback, or this cast throws ClassCastException.
        val networkType = (networkMetricsProvider as DispatchingCallback).resolveNetworkType().toDtType()
        addAttributeIfValueNotNull(this, "network.connection.type", networkType)
    }

    /**
     * The when covers every NetworkType, so each type gets a label; for example, ETHERNET yields
     * "wired".
     */
    private fun NetworkType.toDtType(): String = when (this) {
        NetworkType.WIFI -> "wifi"
        NetworkType.CELLULAR -> "cell"
        NetworkType.ETHERNET -> "wired"
        NetworkType.OTHER -> "unknown"
        NetworkType.NONE -> "unavailable"
    }
}
