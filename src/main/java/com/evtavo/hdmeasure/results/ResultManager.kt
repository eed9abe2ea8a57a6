/*
 * Stores measurement results as rows of the local test_result SQLite table, and serves queries,
 * deletions, upload flags and retention cleanup over that table. Inserting a Measurement
 * serializes it with Gson and flattens its location, device, network, Wi-Fi and signal fields into
 * columns. It also computes traffic byte deltas against the newest existing row, and for timed
 * HTTP tests adds the transferred bytes to the daily counters in DataStatsManager. When a location
 * fix is confident and accurate enough, it also links its quad key to the current cell ID and
 * BSSID through Meas, then prunes those links by the retention setting. Several writes are
 * launched on mainScope and return before they run, so callers cannot assume the row has already
 * changed.
 */
package com.evtavo.hdmeasure.results

import android.app.KeyguardManager
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.os.PowerManager
import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdmeasure.Enums
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.R
import com.evtavo.hdmeasure.content.TestResultEntry
import com.evtavo.hdmeasure.data.DataManager
import com.evtavo.hdmeasure.data.DataStatsManager
import com.evtavo.hdmeasure.data.DataUsage
import com.evtavo.hdmeasure.data.DeviceDataUsage
import com.evtavo.hdmeasure.helpers.PreferenceHelper
import com.evtavo.hdmeasure.interfaces.IResultManager
import com.evtavo.hdmeasure.models.MeasConnectivityTestResult
import com.evtavo.hdmeasure.models.MeasPingTestResult
import com.evtavo.hdmeasure.models.MeasPingTwampTestResult
import com.evtavo.hdmeasure.models.MeasSizeDownloadTestResult
import com.evtavo.hdmeasure.models.MeasSizeUploadTestResult
import com.evtavo.hdmeasure.models.MeasTimeDownloadTestResult
import com.evtavo.hdmeasure.models.MeasTimeUploadTestResult
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.testrun.CellSerializer
import com.evtavo.shared.meas.Meas
import cz.mroczis.netmonster.core.model.cell.ICell
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Helper class for accessing the local users test result SQLite database.
 */
class ResultManager @JvmOverloads constructor(
    context: Context,
    browerUuid: String? = HDAuthenticate.getInstance(context).sessionManager.measSession.browserUuid
) : DataManager(context, browerUuid), IResultManager {

    /**
     * delete, deleteAll and the upload and retention updates launch into this scope, so those
     * calls return before their SQL runs; the ones without withContext run that SQL on the main
     * dispatcher.
     */
    val mainScope = MainScope()

    /**
     * Holds the daily byte counters: getDataUsage and getDeviceDataUsage read from it, and insert
     * adds to it for httptimeget and httptimeput rows.
     */
    private val mDataStatsManager: DataStatsManager = DataStatsManager(context, browerUuid)
    private val mPreferenceHelper: PreferenceHelper

    init {
        // Built from mContext, which DataManager provides; it supplies the retention hours and the
        // backoff delay.
        mPreferenceHelper = PreferenceHelper(mContext)
    }

    /**
     * Passes no ordering to the four-argument query; a limit of zero or less means all matching
     * rows.
     */
    @Throws(SQLException::class)
    override fun query(selection: String?, selectionArgs: Array<String>?, limit: Int): List<TestResultEntry> {
        return query(selection, selectionArgs, null, limit)
    }

    /**
     * Each id gets its own launched delete, so there is no shared transaction and nothing waits
     * for the deletes to finish.
     */
    override fun delete(arr: IntArray) {
        for (id in arr) {
            delete(id)
        }
    }

    /**
     * The row is removed later on mainScope; an id that matches no row deletes nothing.
     */
    override fun delete(id: Int) {

        val selectionArgs = arrayOf(id.toString())

        mainScope.launch {
            db.delete("test_result", "_id = ?",
                    selectionArgs)
        }

    }

    // DataUsage

    override fun getDataUsage(): DataUsage {
        return getDataUsage(Enums.TimePeriod.ONE_WEEK)
    }

    override fun getDataUsage(period: Enums.TimePeriod): DataUsage {
        return mDataStatsManager.getDataUsage(period)
    }

    /**
     * Row ids come back at the same index as their measurements, and -1 marks a skipped or failed
     * insert; if one insert throws, the rows before it stay written and the exception propagates.
     */
    @Throws(Exception::class)
    override fun insert(arr: List<Measurement>): LongArray {
        val l = LongArray(arr.size)
        for (i in l.indices) {
            l[i] = insert(arr[i])
        }

        return l
    }

    override fun insert(obj: Measurement): Long {

        // testRun and the HDMeasure config must be non-null, or the !! throws
        // NullPointerException.
        val test_run: Int = obj.testRun!!
        val config = HDMeasure.getConfig()
        val last = config!!.maxMeasInterval

        // Without maxMeasInterval, timeSinceLastEntry is left untouched; otherwise it becomes the
        // newest row's age in milliseconds, or null when timeSinceLast rejects that age.
        if (last != null) {
            obj.timeSinceLastEntry = timeSinceLast(last)
        }

        // Only measurements that have a testResult, or are of type "signal", reach the database,
        // and they need a non-null startDatetimeUTC; all others return -1 with no write.
        return if (obj.testResult != null || obj.testType == "signal") {

            insert(obj.testType, obj, obj.startDatetimeUTC!!, test_run)

        } else -1

    }

    override fun insert(type: String, obj: Measurement, date: String, test_run: Int): Long {

        // Registering CellSerializer for the whole ICell hierarchy makes any cell object inside
        // the measurement serialize through it; the same gson also writes the scan results and the
        // test result.
        val gson = GsonBuilder()
                .registerTypeHierarchyAdapter(ICell::class.java, CellSerializer())
                .create()

        val packageName = "locked"

        val pm = mContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val km = mContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val isPhoneLocked = km.inKeyguardRestrictedInputMode()
        val isDeviceOn = pm.isInteractive
        val newContentValues = ContentValues()

        newContentValues.put("test_type", type)
        newContentValues.put("result", gson.toJson(obj))
        newContentValues.put("timestamp", date)
        newContentValues.put("json_version", 3)
        newContentValues.put("test_run", test_run)
        newContentValues.put("test_run_uuid", obj.testRunUUID)

        // app_package is written as "locked" only when the keyguard is up or the screen is not
        // interactive; otherwise the column is left out of the insert.
        if (isPhoneLocked || !isDeviceOn) {
            newContentValues.put("app_package", packageName)
        }

        val deviceData = obj.deviceData
        val trafficStats = obj.trafficStats
        val networkData = obj.networkData

        val testResult = obj.testResult

        val phoneLocation = obj.phoneLocation
        val phoneState = obj.phoneState
        val wifiData = obj.wifiData
        val telephonyManager = obj.telephonyManager

        var lat: Double? = null
        var lon: Double? = null

        var wifiTxDelta: Long = 0
        var wifiRxDelta: Long = 0
        var mobileTxDelta: Long = 0
        var mobileRxDelta: Long = 0

        if (phoneLocation != null) {
            lat = phoneLocation.latitude
            lon = phoneLocation.longitude

            val conf = phoneLocation.confidence ?: 0f

            // A missing confidence counts as 0 and a missing accuracy as 200, so either one skips
            // the quad key step; for example, confidence 0.9 with accuracy 50 records links, while
            // confidence 0.9 with no accuracy does not.
            if (conf > 0.8f && (phoneLocation.accuracy ?: 200f) <= 100f) {
                val quadKey = phoneLocation.quadKey
                if (quadKey != null) {
                    val auth = HDAuthenticate.getInstance(mContext)
                    val meas = Meas(auth.shared)
                    // The finally closes Meas even when a select or insert throws, but that
                    // exception still leaves this method, and no test_result row is written.
                    try {
                        if (networkData != null) {
                            val cellID = networkData.cellID
                            if (cellID != null) {
                                // Checking the existing keys first means a quad key and cell pair
                                // that is already present is not inserted again; the BSSID block
                                // below follows the same rule.
                                val cellIdLong = cellID.toInt().toLong()
                                val keysByCell = meas.selectQuadKeyByCell(cellIdLong)
                                if (!keysByCell.contains(quadKey)) {
                                    meas.insertQuadKeyCell(quadKey, cellIdLong)
                                }
                            }
                        }
                        if (wifiData != null) {
                            val bssid = wifiData.bssid
                            if (bssid != null) {
                                val keysByBssid = meas.selectQuadKeyByBssid(bssid)
                                if (!keysByBssid.contains(quadKey)) {
                                    meas.insertQuadKeyBssid(quadKey, bssid)
                                }
                            }
                        }
                        // Links are pruned with the same retentionHours used for test_result rows,
                        // 168 by default.
                        meas.pruneQuadKeys(retentionHours)
                    } finally {
                        meas.close()
                    }
                }
            }
        }

        newContentValues.put("lat", lat)
        newContentValues.put("lng", lon)

        // Notes:
        // this will end up landing on the last measurement ran, but its possible it may not be the most recent
        // if a measurement is running multiple types like httptimeget, httpsizeget, etc.
        // so you may land on the most recent of one of those.
        var dutState: DeviceDataUsage? = DeviceDataUsage()
        var found = false

        // This reads the newest row by _id before the new one is inserted, so the deltas are
        // measured against the previous row; a read error is swallowed and leaves found false, and
        // an empty table also leaves found false, so every delta stays 0.
        val cursor = db.rawQuery("SELECT  * FROM test_result ORDER BY _id DESC LIMIT 1", null)
        try {
            if (cursor.count == 1) {
                cursor.moveToFirst()
                dutState = DeviceDataUsage(TestResultEntry.getEntryFromCursor(cursor))
                found = true
            }
        } catch (e: Exception) {
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }

        // only bother if we have stats
        if (trafficStats != null && found) {
            // Each delta is the current counter minus the counter held by the DeviceDataUsage
            // built from the previous row, floored at 0; for example, a previous wifiTx of 1000
            // and a current 1500 give 500, while a current 400 gives 0. The casts need the values
            // to be Long.
            if (trafficStats.get("getWifiTxBytes") != null && trafficStats.get("getWifiRxBytes") != null) {
                val getWifiTxBytes = trafficStats.get("getWifiTxBytes") as Long
                val getWifiRxBytes = trafficStats.get("getWifiRxBytes") as Long

                if (getWifiTxBytes < dutState!!.wifiTx) {
                    wifiTxDelta = 0
                } else {
                    wifiTxDelta = getWifiTxBytes - (dutState.wifiTx)
                }

                if (getWifiRxBytes < dutState.wifiRx) {
                    wifiRxDelta = 0
                } else {
                    wifiRxDelta = getWifiRxBytes - (dutState.wifiRx)
                }
            }

            // Mobile counters are handled like Wi-Fi, and each pair is used only when both its Tx
            // and its Rx entries are present.
            if (trafficStats.get("getMobileTxBytes") != null && trafficStats.get("getMobileRxBytes") != null) {
                val getMobileTxBytes = trafficStats.get("getMobileTxBytes") as Long
                val getMobileRxBytes = trafficStats.get("getMobileRxBytes") as Long

                if (getMobileRxBytes < dutState!!.mobileRx) {
                    mobileRxDelta = 0
                } else {
                    mobileRxDelta = getMobileRxBytes - (dutState.mobileRx)
                }
                if (getMobileTxBytes < dutState.mobileTx) {
                    mobileTxDelta = 0
                } else {
                    mobileTxDelta = getMobileTxBytes - (dutState.mobileTx)
                }
            }
        }

        newContentValues.put("device_data_rx_mobile_delta", mobileRxDelta)
        newContentValues.put("device_data_tx_mobile_delta", mobileTxDelta)
        newContentValues.put("device_data_rx_wifi_delta", wifiRxDelta)
        newContentValues.put("device_data_tx_wifi_delta", wifiTxDelta)

        // device data

        var batteryLevel: String? = null
        var batteryState: String? = null
        var batteryDischargeRate: Double? = null
        var cpuLoad: Float? = null
        var temperature: Float? = null
        var timeSingleAnyCharge: Long? = null
        var timeSinceFullCharge: Long? = null
        var timeSinceReboot: String? = null

        if (deviceData != null) {
            batteryLevel = deviceData.batteryLevel
            batteryState = deviceData.batteryState
            batteryDischargeRate = deviceData.batteryDischargeRate
            cpuLoad = deviceData.cpuLoad
            temperature = deviceData.temperature
            timeSingleAnyCharge = deviceData.timeSinceAnyCharge
            timeSinceFullCharge = deviceData.timeSinceFullCharge
            timeSinceReboot = deviceData.timeSinceReboot
        }

        // Worked example: 1.236 becomes 123.6, rounds to 124, and is stored as 1.24.
        if (batteryDischargeRate != null) {
            // round to 2 decimals
            newContentValues.put("battery_discharge_rate", Math.round(batteryDischargeRate * 100.0) / 100.0)
        }

        // A level of "0" leaves the column out, while a null level is still put, as null.
        if (batteryLevel != "0") {
            newContentValues.put("battery_level", batteryLevel)
        }

        newContentValues.put("battery_state", batteryState)
        newContentValues.put("network_code", if (networkData != null) networkData.networkID else null)
        newContentValues.put("meas_trigger", obj.measTrigger)
        newContentValues.put("call_state", if (phoneState != null) phoneState.callState else null)
        newContentValues.put("cpu_load", cpuLoad)
        newContentValues.put("temperature", temperature)
        newContentValues.put("time_since_any_charge", timeSingleAnyCharge)
        newContentValues.put("time_since_full_charge", timeSinceFullCharge)
        newContentValues.put("time_since_reboot", timeSinceReboot)
        newContentValues.put("location_valid", if (phoneLocation != null) phoneLocation.valid else null)

        if (obj.surveyID != null) {
            newContentValues.put("survey_id", obj.surveyID)
        }

        if (phoneLocation != null) {
            val accuracy = phoneLocation.accuracy
            val speed = phoneLocation.speed
            newContentValues.put("location_accuracy", accuracy)
            newContentValues.put("location_speed", speed)
        }

        newContentValues.put("wifi_ssid", if (wifiData != null) wifiData.ssid else null)

        newContentValues.put("cell_id", if (networkData != null) networkData.cellID else null)

        if (testResult != null) {
            newContentValues.put("error_code", testResult.error)
        }

        val getScanResults = if (wifiData != null) wifiData.getScanResults else null

        if (getScanResults != null) {
            newContentValues.put("wifi_scan_results", gson.toJson(getScanResults))
        }
        val bssid = if (wifiData != null) wifiData.bssid else null
        if (bssid != null) {
            newContentValues.put("wifi_bssid", bssid)
        }

        if (testResult != null) {
            newContentValues.put("test_results", gson.toJson(testResult))
        }
        val serviceState = if (phoneState != null) phoneState.serviceState else null
        if (serviceState != null) {
            newContentValues.put("service_state", serviceState.getState)
        }

        // Calling toString on a null-safe chain yields the text "null" when phoneState, the
        // telephony data or the state itself is absent, so both columns always receive a string.
        val dataState = phoneState?.dataConnectionState.toString()
        val simState = telephonyManager?.simState.toString()
        newContentValues.put("data_state", dataState)
        newContentValues.put("sim_state", simState)

        var signal: Int? = null
        var signalAsu: Int? = null
        var radioBearer: Int? = null

        val cellInfo = telephonyManager?.cellInfo

        // signal and signalAsu are set together, and only when a dBm value exists.
        if (cellInfo?.dbm != null) {
            signal = cellInfo.dbm
            signalAsu = cellInfo.asu
        }

        radioBearer = networkData?.radioBearer

        newContentValues.put("signal", signal)

        // With cellInfo present, signal_asu is written only when its asu is non-null; with no
        // cellInfo, signalAsu is still null at this point, so the column is put as null.
        if (cellInfo != null) {
            if (cellInfo.asu != null) {
                newContentValues.put("signal_asu", cellInfo.asu)
            }
        } else {
            newContentValues.put("signal_asu", signalAsu)
        }

        newContentValues.put("radio_bearer", radioBearer)
        newContentValues.put("bearer", if (networkData != null) networkData.bearer else null)

        // parse out / push from end result to DB

        if (type == "httptimeget" && testResult is MeasTimeDownloadTestResult) {
            val result = testResult
            newContentValues.put("throughput_direction", result.transferDirection)
            newContentValues.put("throughput", result.testResult)
        } else if (type == "httptimeput" && testResult is MeasTimeUploadTestResult) {
            val result = testResult
            newContentValues.put("throughput_direction", result.transferDirection)
            newContentValues.put("throughput", result.testResult)
        } else if (type == "httpsizeget" && testResult is MeasSizeDownloadTestResult) {
            val result = testResult
            newContentValues.put("throughput_direction", result.transferDirection)
            newContentValues.put("throughput", result.testResult)
        } else if (type == "httpsizeput" && testResult is MeasSizeUploadTestResult) {
            val result = testResult
            newContentValues.put("throughput_direction", result.transferDirection)
            newContentValues.put("throughput", result.testResult)
        } else if (type == "ping" && testResult is MeasPingTestResult) {
            newContentValues.put("ping_avg_ms", testResult.averageTime)
        } else if (type == "ping_twamp" && testResult is MeasPingTwampTestResult) {
            newContentValues.put("ping_avg_ms", testResult.averageTime)
        } else if (type == "connectivity" && testResult is MeasConnectivityTestResult) {
            newContentValues.put("ping_avg_ms", testResult.time)
        } else {
            Objects.toString(testResult)
        }

        // SQLiteDatabase.insert returns the new row id, or -1 on failure, and that value is what
        // this method returns.
        val returnCode = db.insert("test_result", null, newContentValues)

        // DataStatMan
        var totalBytes: Long = 0
        // Only httptimeget and httptimeput feed the daily stats, and a null totalTransferSize
        // counts as 0; the update runs whatever insert returned.
        val bearerID = if (networkData != null) networkData.bearer else null

        if (type == "httptimeget" && testResult is MeasTimeDownloadTestResult) {
            totalBytes = testResult.totalTransferSize ?: 0
        } else if (type == "httptimeput" && testResult is MeasTimeUploadTestResult) {
            totalBytes = testResult.totalTransferSize ?: 0
        }

        if (type == "httptimeget" || type == "httptimeput") {

            // bearer 10 is wifi
            val statsKey = if (type == "httptimeget") {
                // Example: an httptimeget over bearer 10 moving 5000000 bytes adds to "wifi_dl",
                // while a null bearer sends the same bytes to "mobile_dl".
                if (bearerID == null || bearerID != 10) "mobile_dl" else "wifi_dl"
            } else {
                if (bearerID == null || bearerID != 10) "mobile_ul" else "wifi_ul"
            }

            mDataStatsManager.updateDay(statsKey, totalBytes)
        }

        return returnCode

    }

    @Throws(SQLException::class)
    override fun query(selection: String?, selectionArgs: Array<String>?,
                              orderBy: String?, limit: Int): List<TestResultEntry> {

        // A limit of zero or less becomes a null limit string, which returns every row; the cursor
        // is closed once its rows are converted.
        val limitString = if (limit > 0) limit.toString() else null

        val cursor = db.query("test_result",
                null, selection, selectionArgs,
                null, null, orderBy, limitString)

        try {
            return returnQuery(cursor)
        } finally {
            cursor.close()
        }

    }

    /**
     * Read from preferences on each access, in hours, with a default of 168 (seven days).
     */
    private val retentionHours: Int
        get() = mPreferenceHelper.getInt(R.string.sb_dataRetention, 168)

    @Throws(SQLException::class)
    private fun returnQuery(cursor: Cursor?): List<TestResultEntry> {

        val responseList = ArrayList<TestResultEntry>()

        // Reading starts from the cursor's current position, and rows that fail to convert are
        // dropped, so the list can be shorter than the cursor's row count.
        while (cursor!!.moveToNext()) {
            try {
                val entry = TestResultEntry.getEntryFromCursor(cursor)
                responseList.add(entry)
            } catch (e: Exception) {
                // skip unreadable rows
            }
        }
        return responseList

    }

    override fun cleanUnUploaded() {
        // Removes only rows that neither the direct upload nor the S3 upload has flagged.
        db.delete("test_result", "uploaded = ? AND uploaded_s3 = ?", arrayOf("0", "0"))
    }

    fun clearSurveyIds(surveyId: Int) {
        // Rows keep their data; only their link to this survey is cleared, by setting survey_id to
        // NULL.
        val values = ContentValues()
        values.putNull("survey_id")
        db.update("test_result", values, "survey_id = ?", arrayOf(surveyId.toString()))
    }

    override fun deleteAll() {
        // Runs later on the main dispatcher and removes every row, uploaded or not.
        mainScope.launch {
            db.execSQL("DELETE FROM test_result")
        }
    }

    override fun getDeviceDataUsage(period: Enums.TimePeriod): DeviceDataUsage {
        return mDataStatsManager.getDeviceDataUsage(period)
    }

    fun isOpen(): Boolean {
        return db.isOpen
    }

    override fun purgeUploaded(directEnabled: Boolean, s3Enabled: Boolean) {
        // With both uploads enabled, a row must carry both flags before it is deleted; with one
        // enabled, that flag alone is enough, and with neither enabled nothing is deleted.
        if (directEnabled && s3Enabled) {
            db.delete("test_result", "uploaded = ? AND uploaded_s3 = ?", arrayOf("1", "1"))
        } else if (directEnabled) {
            db.delete("test_result", "uploaded = ?", arrayOf("1"))
        } else if (s3Enabled) {
            db.delete("test_result", "uploaded_s3 = ?", arrayOf("1"))
        }
    }

    override fun queryAll(): List<TestResultEntry> {
        // A limit of -1 returns every row, in no particular order.
        return query(null, null, -1)
    }

    /**
     * The caller owns the returned cursor and must close it; rows come newest first by _id.
     */
    override fun queryAllCursor(): Cursor {
        return db.query(
                "test_result",
                null, // all columns
                null,                // selection
                null,            // selection args
                null,                // don't group the rows
                null,                 // don't filter by row groups
                "_id DESC"
        )
    }

    /**
     * At most one row matches, since _id is compared for equality; the caller closes the cursor.
     */
    override fun queryById(id: Int): Cursor {
        return db.query(
                "test_result",
                null, // all columns
                "_id = ?",     // selection
                arrayOf(id.toString()),  // selection args
                null,                // don't group the rows
                null,                 // don't filter by row groups
                null
        )
    }

    override fun queryCursor(selection: String, selectionArgs: Array<String>): Cursor {
        return db.query("test_result",
                null, // all columns
                selection,     // selection
                selectionArgs,  // selection args
                null,                // don't group the rows
                null,                 // don't filter by row groups
                null
        )
    }

    override fun runRetentionClean() {
        // The hours are read on the calling thread before the launch, and the delete itself runs
        // on the IO dispatcher.
        val retentionHours = retentionHours

        mainScope.launch {
            withContext(Dispatchers.IO) {
                // The timestamp is compared as text with SQLite's datetime output; for example,
                // 168 matches rows stamped at or before seven days ago.
                db.execSQL("DELETE FROM test_result WHERE timestamp <= datetime('now', '-" + retentionHours + " hours')")
            }
        }

    }

    override fun selectMaxTestRun(): Int {
        // An aggregate query always returns one row, and that row holds NULL when the table is
        // empty.
        val c = db.rawQuery("SELECT MAX(test_run) FROM test_result", null)
        try {
            c.moveToFirst()
            return c.getInt(0)
        } finally {
            c.close()
        }

    }

    override fun setDirectUploaded(id: Int) {

        mainScope.launch {
            withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher after this call returns, flagging the direct upload
                // for that row.
                db.execSQL("UPDATE test_result SET uploaded = 1 WHERE _id = " + id)
            }
        }

    }

    override fun setFailed(id: Int) {

        // makes uploader wait the configured number of hours (24 by default) before trying again
        val config = mPreferenceHelper.getInt(R.string.sb_backoffDelay, 24)

        mainScope.launch {
            withContext(Dispatchers.IO) {
                // SQLite applies the hour modifier to the current time, so a delay of 24 stores a
                // try_after one day ahead.
                db.execSQL("UPDATE test_result SET try_after = datetime('now', '" + config + " hours') WHERE _id = " + id)
            }
        }

    }

    override fun setS3Uploaded(id: Int) {
        mainScope.launch {
            withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher after this call returns, flagging the S3 upload for
                // that row.
                db.execSQL("UPDATE test_result SET uploaded_s3 = 1 WHERE _id = " + id)
            }
        }
    }

    /**
     * Returns the milliseconds since the newest timestamp, parsed as UTC "yyyy-MM-dd HH:mm:ss". It
     * returns null for an empty table, an unparseable value, or an age above max, and max is
     * compared directly with that millisecond difference. Example: a row from 5 minutes ago gives
     * 300000, which comes back when max is 600000 and becomes null when max is 60000.
     */
    fun timeSinceLast(max: Int): Long? {
        var testResultTimeLast: Long? = null
        val cursor = db.query("test_result", arrayOf<String>("timestamp"), null, null, null, null, "timestamp DESC", "1")

        try {
            if (cursor!!.count == 0) {
                return null
            } else {
                cursor.moveToFirst()
            }

            val nowDate = Date()
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            try {
                val testResultTime = formatter.parse(cursor.getString(0))
                testResultTimeLast = nowDate.time - testResultTime.time
            } catch (e: ParseException) {

            }

        } finally {
            cursor!!.close()
        }
        return if (testResultTimeLast == null || testResultTimeLast <= max) testResultTimeLast else null
    }

    @Keep
    companion object {

        private const val TAG = "ResultManager"

        /**
         * Long and Int values are widened, a String is parsed and throws NumberFormatException
         * when not numeric, and anything else, including null, gives 0.
         */
        fun getAsLong(value: Any?): Long {

            if (value is Long) {
                return value.toLong()
            } else if (value is String) {
                return value.toLong()
            } else if (value is Int) {
                return value.toLong()
            } else {
                return 0
            }
        }

        /**
         * A non-numeric String gives null rather than throwing. A Long is narrowed with toInt and
         * keeps only its low 32 bits, so 4294967297 becomes 1, and any other type, including null,
         * gives null.
         */
        fun getAsInt(value: Any?): Int? {

            var ret: Int

            if (value is Int) {
                ret = value.toInt()

            } else if (value is String) {
                try {
                    ret = value.toInt()
                } catch (ex: NumberFormatException) {
                    return null
                }
            } else if (value is Long) {
                ret = value.toInt()
            } else {
                return null
            }

            return ret
        }
    }
}
