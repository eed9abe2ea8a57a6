package com.dynatrace.android.sessionreplay.data.mappers

import android.database.Cursor
import com.dynatrace.android.sessionreplay.model.Checkpoint
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.ScreenshotJob
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionImage
import com.dynatrace.android.sessionreplay.model.SessionState
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringType
import java.util.Date

/*
 * Each mapper reads the row the cursor points at, with the columns its SQL DAO writes.
 */

private fun Cursor.string(column: String): String = getString(getColumnIndexOrThrow(column))

private fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))

private fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))

internal class LogMapper : Mapper<Cursor, Log> {
    override fun map(source: Cursor): Log =
        Log(
            visitId = source.string("visit_id"),
            value = source.string("value"),
            time = source.long("time"),
            id = source.long("_id"),
        )
}

internal class DataJobMapper : Mapper<Cursor, DataJob> {
    override fun map(source: Cursor): DataJob =
        DataJob(
            protocolVersion = source.int("protocol_version"),
            data = source.getBlob(source.getColumnIndexOrThrow("data")),
            visitId = source.string("visit_id"),
            startTime = Date(source.long("start_time")),
            id = source.string("id"),
        )
}

internal class ScreenshotJobMapper : Mapper<Cursor, ScreenshotJob> {
    override fun map(source: Cursor): ScreenshotJob =
        ScreenshotJob(
            visitId = source.string("visit_id"),
            visitorId = source.string("visitor_id"),
            screenshotId = source.string("screenshot_id"),
            time = Date(source.long("time")),
            id = source.string("id"),
        )
}

/**
 * The visitor id is not stored: it is the part of the visit id before "_".
 */
internal class SessionMapper : Mapper<Cursor, Session> {
    override fun map(source: Cursor): Session {
        val visitId = source.string("visit_id")
        val lastEventIndex = source.getColumnIndexOrThrow("last_event_timestamp")
        return Session(
            visitorId = visitId.substringBefore('_'),
            visitId = visitId,
            deviceHeight = source.int("device_height"),
            deviceWidth = source.int("device_width"),
            isPartiallySent = source.int("is_partially_sent") == 1,
            didCrash = source.int("did_crash") == 1,
            lastEventTimestamp = if (source.isNull(lastEventIndex)) null else source.getLong(lastEventIndex),
            sessionState = SessionState.fromState(source.int("state")) ?: SessionState.RECORDING,
        )
    }
}

internal class SessionImageMapper : Mapper<Cursor, SessionImage> {
    override fun map(source: Cursor): SessionImage =
        SessionImage(
            visitId = source.string("visit_id"),
            screenshotId = source.string("screenshot_id"),
            id = source.string("id"),
        )
}

internal class CheckpointMapper : Mapper<Cursor, Checkpoint> {
    override fun map(source: Cursor): Checkpoint =
        Checkpoint(
            elapsedTime = source.long("elapsed_time"),
            x = source.int("x"),
            y = source.int("y"),
            id = source.long("_id"),
        )
}

internal class SelfMonitoringMapper : Mapper<Cursor, SelfMonitoringSerializedData> {
    override fun map(source: Cursor): SelfMonitoringSerializedData {
        val visitIdIndex = source.getColumnIndexOrThrow("visit_id")
        return SelfMonitoringSerializedData(
            visitId = if (source.isNull(visitIdIndex)) null else source.getString(visitIdIndex),
            creationTime = source.long("creation_time"),
            data = source.string("data"),
            type = SelfMonitoringType.fromId(source.int("type")),
        ).also { it.id = source.int("id") }
    }
}
