/*
 * Builds one session chunk for a visit. It loads the visit's events, serializes each into a
 * "views" array nested under "windows", records each distinct screenshot id with the start time of
 * its first event, and tracks the earliest start and latest end time. It then adds the visit's
 * logs under "debug" and the serialized device info under "metadata". The JSON, events,
 * screenshots and logs are returned together in a SessionChunk, or null when the visit has no
 * events.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sessionchunk

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.configuration.TenantConfiguration
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.GetLogsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.serialization.SerializeDeviceInfoUseCase
import com.dynatrace.android.sessionreplay.core.usecases.serialization.SerializeEventUseCase
import com.dynatrace.android.sessionreplay.core.usecases.serialization.SerializeLogUseCase
import com.dynatrace.android.sessionreplay.model.Durable
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.SerializationError
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionChunk
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.max
import kotlin.math.min

internal class CreateSessionChunkUseCase(
    private val eventsByVisitIdUseCase: GetAllEventsByVisitIdUseCase,
    private val serializeEventUseCase: SerializeEventUseCase,
    private val serializeLogUseCase: SerializeLogUseCase,
    private val getLogsByVisitIdUseCase: GetLogsByVisitIdUseCase,
    private val serializeDeviceInfoUseCase: SerializeDeviceInfoUseCase,
    private val tenantConfiguration: TenantConfiguration,
) : UseCase<Session, SessionChunk?> {
    override fun start(session: Session): SessionChunk? {
        // toSet drops duplicate events while keeping the returned order, so views and screenshots
        // follow that order.
        val events = eventsByVisitIdUseCase.start(session.visitId).toSet()

        // Returning here means a returned chunk never keeps the sentinel timestamps set below.
        if (events.isEmpty()) {
            DTLogger.info("Session chunk not created due to lack of events")
            return null
        }

        val sessionInfo = JSONObject()
        val windows = JSONArray()
        sessionInfo.put("windows", windows)
        val views = JSONArray()

        val screenshots: MutableSet<SessionChunk.ScreenshotInfo> = mutableSetOf()
        // Sentinels that the first event's times always replace.
        var minTimestamp = Long.MAX_VALUE
        var maxTimestamp = Long.MIN_VALUE

        events.forEach {
            minTimestamp = min(minTimestamp, it.startTime.time)
            // Durable events stretch the end by their end time; e.g. events starting at 1000 and
            // 2000, the second durable and ending at 5000, give start 1000 and end 5000.
            maxTimestamp =
                max(maxTimestamp, if (it is Durable) it.endTime.time else it.startTime.time)
            val serialized = serializeEventUseCase.start(it)
            // An event that fails to serialize is left out of views but still counts for the
            // timestamps and stays in the chunk's events.
            if (serialized is Result.Success) {
                views.put(serialized.data)
            }
            // add the screenshot info
            val screenshotId: String? = it.screenshotId
            // A screenshot shared by several events is added once, matched on md5, with the start
            // time of the first such event in iteration order.
            if (screenshotId != null) {
                // if it is a new screenshot, add it
                if (screenshots.none { screenshotInfo ->
                        screenshotInfo.md5 == screenshotId
                    }) {
                    screenshots.add(
                        SessionChunk.ScreenshotInfo(
                            screenshotId,
                            it.startTime
                        )
                    )
                }
            }
        }
        // All views go into a single window entry.
        val viewsObject = JSONObject()
        viewsObject.put("views", views)
        windows.put(viewsObject)

        // FOR DEBUG, get all the logs
        val logsResult = getLogsByVisitIdUseCase.start(GetLogsByVisitIdUseCase.Params(session.visitId))
        // A log lookup error yields an empty log set for the chunk.
        val logs: Set<Log> = when (logsResult) {
            is Result.Error -> {
                val errorSerialized: Result<JSONObject, Unit> =
                    serializeLogUseCase.start(SerializeLogUseCase.Params(Log(session.visitId, "Error retrieving logs: ${logsResult.error}")))
                listOf(errorSerialized).mapNotNull { it.getOrNull() }.toSet()
                emptySet()
            }

            is Result.Success -> {
                logsResult.data.toSet()
            }
        }
        // Each log is serialized in set order; with no logs the debug section holds an empty
        // array.
        val logJsonArray: JSONArray = if (logs.isNotEmpty()) {
            val serializedLogs = logs.map {
                serializeLogUseCase.start(SerializeLogUseCase.Params(it)).getOrNull()
            }
            JSONArray(serializedLogs)
        } else {
            Log(
                session.visitId,
                "There are no logs for this session"
            )
            JSONArray()
        }

        // metadata
        val deviceInfo = serializeDeviceInfoUseCase.start(
            SerializeDeviceInfoUseCase.Params(
                session
            )
        )
        // Nested maps in the device info become nested JSON objects; other values are stored as
        // they are.
        val metadata = toJsonObject(deviceInfo)

        // The final JSON holds three keys: windows, debug and metadata.
        sessionInfo.put("debug", JSONObject().put("logs", logJsonArray))
        sessionInfo.put("metadata", metadata)

        DTLogger.info("Creating session chunk metadata for visitId ${session.visitId}: $sessionInfo")

        // limits the data protocol version to 1
        val dataProtocolVersion = min(
            1,
            tenantConfiguration.dataProtocolVersion
        )

        return SessionChunk(
            visitorId = session.visitorId,
            visitId = session.visitId,
            events = events,
            screenshots = screenshots,
            logs = logs,
            serializedData = sessionInfo,
            startTime = minTimestamp,
            endTime = maxTimestamp,
            dataVersion = dataProtocolVersion
        )
    }

    companion object {
        // converts a map into a JSONObject, converting nested maps recursively
        private fun toJsonObject(map: Map<*, *>): JSONObject {
            val json = JSONObject()
            for ((key, value) in map) {
                val jsonValue = if (value is Map<*, *>) {
                    toJsonObject(value)
                } else {
                    value
                }
                // Keys are turned into strings, so the key 1 becomes "1"; if two keys give the
                // same string, the later one overwrites the earlier.
                json.put(key.toString(), jsonValue)
            }
            return json
        }
    }
}
