package com.dynatrace.android.sessionreplay.core.configuration

import com.dynatrace.android.sessionreplay.model.Millis

/**
 * Limits the tenant sets for the beacons sent to it.
 */
internal interface TenantConfiguration {
    val selfMonitoringFlags: Int
    val dataProtocolVersion: Int
    val maxBeaconSizeInBytes: Int
}

/**
 * Where and as which app the agent sends its data.
 */
internal interface AgentConfiguration {
    val serverUrl: String?
    val serverId: Int
    val appId: String?
    val isCertificateValidationEnabled: Boolean
}

/**
 * When data may be sent.
 */
internal interface NetworkConfiguration {
    val transmissionMode: TransmissionMode
}

/**
 * How long recorded sessions are kept.
 */
internal interface AppConfiguration {
    val shortRetentionTime: Millis
    val longRetentionTime: Millis
}

/**
 * Holds the configuration controller once the manager has created it.
 */
internal class ConfigurationControllerProvider {
    @Volatile
    var configurationController: ConfigurationController? = null
}
