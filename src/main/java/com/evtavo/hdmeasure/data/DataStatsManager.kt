/*
 * Keeps per-day data-transfer counters in the data_stats table and adds up transfer deltas from
 * test_result for reporting. Building an instance makes sure a row exists for today's local date.
 * updateDay checks for that row again before it adds to one counter column with an in-place SQL
 * increment, so a write after the day changes still goes to a new row. Each getter picks a query
 * by time period, reads one result row and maps its four columns into a usage object. An unhandled
 * period or any exception gives an empty object instead.
 */
package com.evtavo.hdmeasure.data

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.evtavo.hdmeasure.Enums
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class DataStatsManager(context: Context?, browerUuid: String?) : DataManager(context, browerUuid) {

    companion object {
        private  const val TAG = "DataStatsManager"
    }



    /**
     * Key format for local_date rows, in the default time zone; the zero-padded year-month-day
     * form makes text comparison follow calendar order.
     */
    internal val df = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    private val mainScope = MainScope()

    /**
     * Runs on every construction, so a new instance already has today's row before
     * getDataUsage(TODAY) reads it.
     */
    init {
        checkAndCreateRowForDay()
    }

    // Inserts an empty row for today's local date if none exists yet
    private fun checkAndCreateRowForDay() {
        // The check and insert run on the IO dispatcher. runBlocking waits for them, so the row
        // exists before the caller goes on (updateDay's UPDATE needs it).
        runBlocking {
            withContext(Dispatchers.IO) {
                val lDate = df.format(Date())
                      
                // Only the number of matching rows is used; no column is read.
                val cursor = db.rawQuery("SELECT * FROM data_stats WHERE local_date = ?", arrayOf(lDate))
                cursor.use {
                    // A count of zero triggers the insert; an existing row is left alone, however
                    // many match.
                    if (it.count == 0) {
                          
                        // All four counters start at 0 so that updateDay's col + ? arithmetic
                        // starts from a number; in SQL, NULL plus a value stays NULL.
                        val values = ContentValues()
                        values.put("mobile_dl", 0)
                        values.put("mobile_ul", 0)
                        values.put("wifi_dl",0)
                        values.put("wifi_ul",0)
                        values.put("local_date",lDate)
                        db.insert("data_stats",null,values)
                    }
                }
            }
        }

    }

    /**
     * The Range lint warning is suppressed because getColumnIndex can return -1; the TODAY
     * projection names all four columns, so each lookup finds its column.
     */
    @SuppressLint("Range")
    fun getDataUsage(period: Enums.TimePeriod):DataUsage {
        var cursor: Cursor? = null
        return try {
            when(period){
                Enums.TimePeriod.TODAY -> {
                    val lDate = df.format(Date())
                      
                    // The projection lists wifi_ul before wifi_dl, unlike the DataUsage argument
                    // order, so these values are fetched by name rather than by position.
                    cursor = db.query("data_stats", arrayOf("mobile_dl", "mobile_ul", "wifi_ul", "wifi_dl"), "local_date = ?", arrayOf(lDate), null, null, null)
                    // If today's row is missing, moveToFirst returns false and getLong throws; the
                    // catch below turns that into an empty DataUsage.
                    cursor.moveToFirst()
                    DataUsage(
                        cursor!!.getLong(cursor.getColumnIndex("mobile_dl")),
                        cursor.getLong(cursor.getColumnIndex("mobile_ul")),
                        cursor.getLong(cursor.getColumnIndex("wifi_dl")),
                        cursor.getLong(cursor.getColumnIndex("wifi_ul"))
                    )
                }
                Enums.TimePeriod.ALL_TIME -> {
                    // SUM over an empty table still returns one row, of NULLs, which getLong on
                    // Android's SQLite cursor reads as 0.
                    cursor = db.rawQuery(
                        "SELECT SUM(mobile_dl), SUM(mobile_ul), SUM(wifi_dl), SUM(wifi_ul) FROM data_stats",
                        null
                    )
                    cursor.moveToFirst()
                    DataUsage(
                        cursor!!.getLong(0),
                        cursor.getLong(1),
                        cursor.getLong(2),
                        cursor.getLong(3)
                    )
                }
                Enums.TimePeriod.ONE_WEEK -> {

                    // local_date is compared as text with the date-and-time string that datetime
                    // returns. A date on the cut-off day is a prefix of that string and sorts
                    // before it, so that day is left out and the following days up to today count.
                    cursor = db.rawQuery(
                        "SELECT SUM(mobile_dl), SUM(mobile_ul), SUM(wifi_dl), SUM(wifi_ul) FROM data_stats WHERE local_date > datetime('now', 'localtime' , '-7 days')",
                        null
                    )
                    cursor.moveToFirst()
                    DataUsage(
                        cursor!!.getLong(0),
                        cursor.getLong(1),
                        cursor.getLong(2),
                        cursor.getLong(3)
                    )
                }
                else -> {
                    // Other TimePeriod values are not aggregated here and report zero usage.
                    DataUsage()
                }
            }
        } catch (e: Exception) {
            DataUsage()
        } finally {
            // Closing in finally releases the cursor on both the normal and the exception path; in
            // the else branch it is still null.
            cursor?.close()
        }
    }

      /**
       * Sums per-test device deltas from test_result, not data_stats, and leaves out the row with
       * _id 1. The four sums are, in order, wifi tx, wifi rx, mobile tx and mobile rx, and they go
       * into DeviceDataUsage in that order.
       */
      fun getDeviceDataUsage(period: Enums.TimePeriod):DeviceDataUsage {
        var cursor: Cursor? = null
        return try {
            when(period){
                Enums.TimePeriod.TODAY -> {
                    // No 'localtime' modifier is given, so the cut-off is computed in UTC and
                    // covers the last 24 hours rather than the calendar day.
                    cursor = db.rawQuery(
                        "SELECT  " +
                                "SUM(device_data_tx_wifi_delta), " +
                                "SUM(device_data_rx_wifi_delta), " +
                                "SUM(device_data_tx_mobile_delta), " +
                                "SUM(device_data_rx_mobile_delta) " +
                                " FROM test_result " +
                                "WHERE _id != 1 AND timestamp >= datetime('now', '-24 hours')" , null )
                    cursor!!.moveToFirst()
                    DeviceDataUsage(
                        cursor.getLong(0),
                        cursor.getLong(1),
                        cursor.getLong(2),
                        cursor.getLong(3)
                    )
                }
                Enums.TimePeriod.ALL_TIME -> {
                    cursor = db.rawQuery(
                        "SELECT  " +
                                "SUM(device_data_tx_wifi_delta), " +
                                "SUM(device_data_rx_wifi_delta), " +
                                "SUM(device_data_tx_mobile_delta), " +
                                "SUM(device_data_rx_mobile_delta) " +
                                " FROM test_result " +
                                "WHERE _id != 1 AND timestamp" , null )
                    cursor!!.moveToFirst()
                    DeviceDataUsage(
                        cursor.getLong(0),
                        cursor.getLong(1),
                        cursor.getLong(2),
                        cursor.getLong(3)
                    )
                }
                Enums.TimePeriod.ONE_WEEK -> {
                    cursor = db.rawQuery(
                        "SELECT  " +
                                "SUM(device_data_tx_wifi_delta), " +
                                "SUM(device_data_rx_wifi_delta), " +
                                "SUM(device_data_tx_mobile_delta), " +
                                "SUM(device_data_rx_mobile_delta) " +
                                " FROM test_result " +
                                "WHERE _id != 1 AND timestamp >= datetime('now', '-7 days')" , null )
                    cursor!!.moveToFirst()
                    DeviceDataUsage(
                        cursor.getLong(0),
                        cursor.getLong(1),
                        cursor.getLong(2),
                        cursor.getLong(3)
                    )
                }
                else -> {
                    DeviceDataUsage()
                }
            }
        } catch (e: Exception) {
            DeviceDataUsage()
        }  finally {
            cursor?.close()
        }
    }

    /**
     * col is placed directly into the SQL text, so it has to be one of the four counter column
     * names; transfer and the date are passed as bound arguments.
     */
    fun updateDay(col: String, transfer: Long){
          // Runs on every call so that the first update after midnight creates the new day's row;
          // otherwise the UPDATE would match no row and the amount would be lost.
          checkAndCreateRowForDay()

        val lDate = df.format(Date())

        // Example: col = wifi_dl with transfer = 500 changes a stored 1200 to 1700 in today's row.
        db.execSQL("UPDATE data_stats SET $col = $col + ? WHERE local_date = ? ", arrayOf(transfer.toString(), lDate))

    }
}
