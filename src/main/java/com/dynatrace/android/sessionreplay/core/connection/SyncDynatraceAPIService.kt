/*
 * Turns a beacon payload into one synchronous POST. It checks the app id and server URL from the
 * agent configuration, builds the beacon query parameters and headers, and hands everything to the
 * REST client. The REST client's Response is returned unchanged, and a missing or empty setting
 * gives an InvalidParameter error instead.
 */
package com.dynatrace.android.sessionreplay.core.connection

import com.dynatrace.android.agent.Version
import com.dynatrace.android.sessionreplay.core.configuration.AgentConfiguration
import com.dynatrace.android.sessionreplay.core.connection.restclient.Response
import com.dynatrace.android.sessionreplay.core.connection.restclient.RestClient
import com.dynatrace.android.sessionreplay.core.utils.currentTime

internal class SyncDynatraceAPIService(
    private val restClient: RestClient,
    private val agentConfig: AgentConfiguration,
) : DynatraceAPIService {

    override fun sendBeacon(params: DynatraceAPIService.DynatraceAPIParams): Response {
        // The app id is checked first, so when both values are missing or empty the error names
        // appId, and in neither case is the REST client called.
        return agentConfig.appId?.takeIf { it.isNotEmpty() }?.let { appId ->
            return agentConfig.serverUrl?.takeIf { it.isNotEmpty() }?.let { serverUrl ->
                val queryParams = mapOf(
                    "type" to "m",
                    "pt" to "2",
                    "cts" to "0",
                    "resp" to "json",
                    "tt" to "mraandroid",
                    "srvid" to agentConfig.serverId.toString(),
                    "app" to appId,
                    "va" to Version.getFullVersion(),
                    "tx" to currentTime().toString(),
                    "si" to params.visitId,
                )
                // Content-Length is the body size in bytes, so a 512-byte payload sends 512.
                // Connection is keep-alive or close, following the caller's flag.
                val header = mapOf(
                    "Content-Type" to "application/octet-stream",
                    "Connection" to if (params.keepConnectionAlive) "keep-alive" else "close",
                    "Content-Length" to params.data.size.toString(),
                )
                restClient.post(
                    serverUrl,
                    params.data,
                    queryParams,
                    header,
                    agentConfig.isCertificateValidationEnabled,
                )
            } ?: Response.Error.InvalidParameter("serverUrl is null or empty")
        } ?: Response.Error.InvalidParameter("appId is null or empty")
    }
}
