package com.dynatrace.android.sessionreplay.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.dynatrace.android.sessionreplay.data.daos.CheckpointDAO
import com.dynatrace.android.sessionreplay.data.daos.DataJobDAO
import com.dynatrace.android.sessionreplay.data.daos.EventDAO
import com.dynatrace.android.sessionreplay.data.daos.LogDAO
import com.dynatrace.android.sessionreplay.data.daos.ScreenshotJobDAO
import com.dynatrace.android.sessionreplay.data.daos.SelfMonitoringDAO
import com.dynatrace.android.sessionreplay.data.daos.SessionDAO
import com.dynatrace.android.sessionreplay.data.daos.SessionImageDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLCheckpointDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLDataJobDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLEventDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLLogDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLScreenshotJobDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLSelfMonitoringDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLSessionDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLSessionImageDAO
import com.dynatrace.android.sessionreplay.data.mappers.CheckpointMapper
import com.dynatrace.android.sessionreplay.data.mappers.DataJobMapper
import com.dynatrace.android.sessionreplay.data.mappers.FromEventMapper
import com.dynatrace.android.sessionreplay.data.mappers.LogMapper
import com.dynatrace.android.sessionreplay.data.mappers.ScreenshotJobMapper
import com.dynatrace.android.sessionreplay.data.mappers.SelfMonitoringMapper
import com.dynatrace.android.sessionreplay.data.mappers.SessionImageMapper
import com.dynatrace.android.sessionreplay.data.mappers.SessionMapper
import com.dynatrace.android.sessionreplay.data.mappers.ToEventMapper

/**
 * The session replay database: one table per DAO, opened once per process.
 */
internal class DatabaseManager private constructor(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    private val database: SQLiteDatabase by lazy { writableDatabase }

    val checkpointDAO: CheckpointDAO by lazy { SQLCheckpointDAO(database, CheckpointMapper()) }
    val eventDAO: EventDAO by lazy { SQLEventDAO(database, ToEventMapper(), FromEventMapper(), checkpointDAO) }
    val dataJobDAO: DataJobDAO by lazy { SQLDataJobDAO(database, DataJobMapper()) }
    val screenshotJobDAO: ScreenshotJobDAO by lazy { SQLScreenshotJobDAO(database, ScreenshotJobMapper()) }
    val sessionImageDAO: SessionImageDAO by lazy { SQLSessionImageDAO(database, SessionImageMapper()) }
    val sessionDAO: SessionDAO by lazy { SQLSessionDAO(database, SessionMapper()) }
    val logDAO: LogDAO by lazy { SQLLogDAO(database, LogMapper()) }
    val selfMonitoringDAO: SelfMonitoringDAO by lazy { SQLSelfMonitoringDAO(database, SelfMonitoringMapper()) }

    override fun onCreate(db: SQLiteDatabase) {
        CREATE_STATEMENTS.forEach { db.execSQL(it) }
    }

    /**
     * Recorded data is short-lived, so an upgrade starts from empty tables.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS $it") }
        onCreate(db)
    }

    companion object {
        private const val DATABASE_NAME = "dtx_session_replay.db"
        private const val DATABASE_VERSION = 1

        private val TABLES = listOf(
            "event", "checkpoint", "datajob", "screenshotjob", "session", "sessionimage", "log", "selfmonitoring",
        )

        private val CREATE_STATEMENTS = listOf(
            "CREATE TABLE event (_id TEXT PRIMARY KEY, visit_id TEXT, type TEXT NOT NULL, event_subtype TEXT, " +
                "name TEXT, start_time INTEGER NOT NULL, system_time INTEGER, screenshot_id TEXT, " +
                "screenshot_size INTEGER NOT NULL DEFAULT 0, input_field TEXT, input_value TEXT, " +
                "input_modification TEXT, duration INTEGER, orientation INTEGER, height INTEGER, width INTEGER, " +
                "x INTEGER, y INTEGER, rage_tap INTEGER NOT NULL DEFAULT 0, url TEXT, keyboard_position_x INTEGER, " +
                "keyboard_position_y INTEGER, keyboard_width INTEGER, keyboard_height INTEGER, view_height INTEGER, " +
                "view_width INTEGER, view_position_x INTEGER, view_position_y INTEGER, view_is_masked INTEGER)",
            "CREATE TABLE checkpoint (_id INTEGER PRIMARY KEY AUTOINCREMENT, elapsed_time INTEGER NOT NULL, " +
                "x INTEGER NOT NULL, y INTEGER NOT NULL, event_id TEXT NOT NULL)",
            "CREATE TABLE datajob (id TEXT PRIMARY KEY, protocol_version INTEGER NOT NULL, data BLOB NOT NULL, " +
                "visit_id TEXT NOT NULL, start_time INTEGER NOT NULL)",
            "CREATE TABLE screenshotjob (id TEXT PRIMARY KEY, visit_id TEXT NOT NULL, visitor_id TEXT NOT NULL, " +
                "time INTEGER NOT NULL, screenshot_id TEXT NOT NULL)",
            "CREATE TABLE session (visit_id TEXT PRIMARY KEY, device_height INTEGER NOT NULL, " +
                "device_width INTEGER NOT NULL, is_partially_sent INTEGER NOT NULL DEFAULT 0, " +
                "did_crash INTEGER NOT NULL DEFAULT 0, last_event_timestamp INTEGER, state INTEGER NOT NULL)",
            "CREATE TABLE sessionimage (id TEXT PRIMARY KEY, visit_id TEXT NOT NULL, screenshot_id TEXT NOT NULL)",
            "CREATE TABLE log (_id INTEGER PRIMARY KEY AUTOINCREMENT, visit_id TEXT NOT NULL, time INTEGER NOT NULL, " +
                "value TEXT NOT NULL)",
            "CREATE TABLE selfmonitoring (id INTEGER PRIMARY KEY AUTOINCREMENT, visit_id TEXT, " +
                "creation_time INTEGER NOT NULL, data TEXT NOT NULL, type INTEGER NOT NULL)",
        )

        @Volatile
        private var instance: DatabaseManager? = null

        fun getInstance(context: Context): DatabaseManager =
            instance ?: synchronized(this) {
                instance ?: DatabaseManager(context.applicationContext).also { instance = it }
            }
    }
}
