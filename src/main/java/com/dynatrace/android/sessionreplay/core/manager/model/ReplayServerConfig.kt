/*
 * Groups replay settings and self-monitoring flags; as a data class, equality and copy() cover all
 * seven properties.
 */
package com.dynatrace.android.sessionreplay.core.manager.model

data class ReplayServerConfig(
    val serverId: Int,
    val retentionTimeInMinutes: Int,
    val maxBeaconSizeKb: Int,
    val dataProtocolVersion: Int,
    val selfMonitoring: SelfMonitoringFlags,
    val pixelCopyEnabled: Boolean,
    val colorMaskingEnabled: Boolean
)
