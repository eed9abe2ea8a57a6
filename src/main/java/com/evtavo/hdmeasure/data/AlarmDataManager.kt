/*
 * Records alarm events in the alarm_data table: insert creates a row with the expected trigger and
 * reason, and later calls fill in the actual trigger time, a test id or a new reason by row id.
 * Updates and the cleanup run on GlobalScope coroutines, so they finish after the call returns.
 */
package com.evtavo.hdmeasure.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor

import com.evtavo.hdauthenticate.HDAuthenticate

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AlarmDataManager @JvmOverloads constructor(
  context: Context,
  browserUuid: String? = HDAuthenticate.getInstance(context).sessionManager.measSession.browserUuid
) : DataManager(context, browserUuid) {

  private val mColumns = arrayOf(
    "_id",
    "created",
    "expected_trigger",
    "actual_trigger",
    "reason",
    "test_id"
  )

  /**
   * Returns the new row id, or -1 when SQLiteDatabase.insert fails.
   */
  fun insert(expectedTrigger: String?, reason: String?): Long {
    val values = ContentValues()
    values.put("expected_trigger", expectedTrigger)
    values.put("reason", reason)
    return db.insert("alarm_data", null, values)
  }

  fun queryAllCursor(): Cursor {
    return db.query("alarm_data", mColumns, null, null, null, null, "_id DESC")
  }

  fun updateReason(alarmId: Long, reason: String) {
    GlobalScope.launch {
      db.execSQL("UPDATE alarm_data SET reason = ? WHERE _id = $alarmId", arrayOf<Any>(reason))
    }
  }

  /**
   * Stamps actual_trigger, not expected_trigger, with SQLite's current UTC time.
   */
  fun setExpected(alarmId: Long) {
    GlobalScope.launch {
      db.execSQL("UPDATE alarm_data SET actual_trigger = datetime('now') WHERE _id = $alarmId")
    }
  }

  fun setTestId(alarmId: Long, testId: Long) {
    GlobalScope.launch {
      db.execSQL("UPDATE alarm_data SET test_id = $testId WHERE _id = $alarmId")
    }
  }

  fun clean() {
    GlobalScope.launch {
      db.execSQL("DELETE FROM alarm_data WHERE created < datetime('now', '-7 days')")
    }
  }

}
