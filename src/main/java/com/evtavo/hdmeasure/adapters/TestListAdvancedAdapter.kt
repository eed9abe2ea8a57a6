/*
 * Binds stored test results, read row by row from a database Cursor, to the views of a
 * RecyclerView list item. onCreateViewHolder inflates the item and MyViewHolder caches its views.
 * onBindViewHolder moves the cursor to the row, builds a TestResultEntry and fills in several
 * parts of the row: the result value and unit, the date, battery and location age, signal, trigger
 * with upload status, and radio bearer with test type. Per-type helper methods turn the entry's
 * result JSON into a value and unit pair, and throughput values go through throughputFormat. Every
 * call reads the one shared cursor, which only swapCursor replaces, closing the old one and
 * triggering a full rebind.
 */
package com.evtavo.hdmeasure.adapters

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evtavo.hdmeasure.R
import com.evtavo.hdmeasure.activities.TestHistoryAdvancedDetailActivity
import com.evtavo.hdmeasure.content.TestResultEntry
import com.evtavo.hdmeasure.helpers.BearerHelper

import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

import org.json.simple.JSONObject

/**
 * Reads the held cursor by position in both getItemCount and onBindViewHolder, so the cursor has
 * to stay open while it is installed here.
 */
class TestListAdvancedAdapter(private val context: Context, private var cursor: Cursor) : RecyclerView.Adapter<TestListAdvancedAdapter.MyViewHolder>() {

    /**
     * Uses a fixed pattern with Locale.ENGLISH, so the date text does not change with the device
     * language; HH gives a 24-hour clock.
     */
    private val df: DateFormat =
        SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH)

    /**
     * Looks up every row view once when the item is inflated, so each later bind only sets text
     * and colours on the cached references.
     */
    class MyViewHolder(private var context: Context, view: View) : RecyclerView.ViewHolder(
        view
    ) {
        // The whole row; it gets the click listener and a background colour that reflects whether
        // a location was recorded.
        var container: LinearLayout

        var testDate: TextView

        var testResult: TextView
        var testResultUnit: TextView

        // Shows the test type, with the bearer's friendly name in front when that applies.
        var testBearerAndType: TextView

        var testNetworkBearer: TextView
        // After binding this holds the battery level, the discharge rate and the location age, not
        // the speed alone.
        var testVelocity: TextView
        var testSignal: TextView
        var testUploaded: TextView

        init {
            container = view.findViewById(R.id.testHistoryItem)
            testDate = view.findViewById(R.id.testDate)

            testResult = view.findViewById(R.id.testResult)
            testResultUnit = view.findViewById(R.id.testResultUnit)

            testBearerAndType = view.findViewById(R.id.testBearerAndType)

            testNetworkBearer = view.findViewById(R.id.testNetworkBearer)
            testVelocity = view.findViewById(R.id.testVelocity)
            testSignal = view.findViewById(R.id.testSignal)
            testUploaded = view.findViewById(R.id.testUploaded)
        }
    }

    /**
     * Fills one row in a fixed order. If anything in the outer block throws, every text is reset.
     * The bearer section has its own try, so a failure there leaves the result, date and status
     * already set.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (cursor.moveToPosition(position)) {
            try {
                // The entry is captured by the click lambda below, so each bind installs a new
                // listener for this row's id and replaces any listener left on a recycled holder.
                val entry = TestResultEntry.getEntryFromCursor(cursor)
                // open the detail view of the clicked test
                holder.container.setOnClickListener {
                    val detailIntent = Intent(context, TestHistoryAdvancedDetailActivity::class.java)
                    // The detail activity receives the entry id under this extra key.
                    detailIntent.putExtra("com.evtavo.hdmeasure.TestHistoryAdvancedDetailActivity.EXTRA_ID", entry.getId())
                    context.startActivity(detailIntent)
                }

                // get the test results
                val testResultsJson = entry.testResults
                // the error flag is read but not used
                testResultsJson?.get("error")?.let { error ->
                    error == 0
                }

                // each display method returns the value and its unit
                val testType = entry.type
                // The "Fail" default covers any type that has no branch in the when below.
                var displayTestResult = "Fail"
                var displayTestResultUnit = ""
                when (testType) {
                    "ping" -> {
                        val dispItems = displayMeasPingTestResult(holder,testResultsJson)
                        displayTestResult = dispItems.first
                        displayTestResultUnit = dispItems.second
                    }
                    "ping_twamp" -> {
                        val dispItems = displayMeasPingTwampTestResult(holder,testResultsJson)
                        displayTestResult = dispItems.first
                        displayTestResultUnit = dispItems.second
                    }
                    "httptimeget" -> {   //     download time
                        val dispItems = displayMeasTimeDownloadTestResult(holder,testResultsJson)
                        displayTestResult = dispItems.first
                        displayTestResultUnit = dispItems.second
                    }
                    "httptimeput" -> {   //     upload time
                        val dispItems = displayMeasTimeUploadTestResult(holder,testResultsJson)
                        displayTestResult = dispItems.first
                        displayTestResultUnit = dispItems.second
                    }
                    "httpsizeget" -> {   //     download size
                        val dispItems = displayMeasSizeDownloadTestResult(holder,testResultsJson)
                        displayTestResult = dispItems.first
                        displayTestResultUnit  = dispItems.second
                    }
                    "httpsizeput" -> {   //     upload size
                        val dispItems = displayMeasSizeUploadTestResult(holder,testResultsJson)
                        displayTestResult = dispItems.first
                        displayTestResultUnit = dispItems.second
                    }
                    "connectivity" -> {   //     connectivity check
                        val dispItems = displayMeasConnectivityTestResult(holder,testResultsJson)
                        displayTestResult = dispItems.first
                        displayTestResultUnit = dispItems.second
                    }
                    "signal" -> {
                        // Signal rows show no value or unit, and they are also exempt from the
                        // error-code override further down.
                        displayTestResult = ""
                        displayTestResultUnit = ""
                    }
                    "visual_web" -> {
                        val dispItems = displayWebTestResult(holder,testResultsJson)
                        displayTestResult = dispItems.first
                        displayTestResultUnit = dispItems.second
                    }
                    "visual_video" -> {
                        val dispItems = displayVideoTestResult(holder,testResultsJson)
                        displayTestResult = dispItems.first
                        displayTestResultUnit = dispItems.second
                    } else -> {
                        // unknown or missing type is shown as "Fail"
                    }

                }

                // a missing or non zero error code shows "Fail", except for signal measurements
                val errorCode = entry.errorCode
                // This runs after the per-type helpers, so it overrides them. For example, a ping
                // with errorCode 0 keeps its "23" and " ms", while errorCode null or 3 shows
                // "Fail" with an empty unit.
                if ((errorCode == null || errorCode != 0) && entry.type != "signal") {
                    displayTestResult = "Fail"
                    displayTestResultUnit = ""
                }

                holder.testResult.text = displayTestResult
                holder.testResultUnit.text = displayTestResultUnit
                holder.testDate.text = df.format(entry.date)
                // This is a placeholder that is replaced further down by the battery and
                // location-age text.
                holder.testVelocity.text = "-"

                // location of the phone at the time of the test
                val phoneLocationVit = entry.result?.get("phone_location") as? JSONObject
                // Stays empty when there is no location object, so the age part of the row is
                // blank.
                var ctdSec = ""

                if (phoneLocationVit != null) {
                    // White is set first, and the latitude check below may switch it to grey, so
                    // these two steps must stay in this order.
                    holder.container.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.sb_white
                        )
                    )

                    // age of the location fix in seconds
                    val age = phoneLocationVit["Age"] as? Long
                    // Integer division drops the fraction: Age 4500 gives "4s" and Age 999 gives
                    // "0s". If Age is missing or is not a Long, the cast yields null and the text
                    // is empty.
                    ctdSec = if (age != null) (age / 1000).toString() + "s" else ""

                    val hasSpeed = phoneLocationVit["hasSpeed"] as? Boolean
                    // Only the presence of hasSpeed is tested, not whether it is true or false.
                    if (hasSpeed != null) {
                        val speed = phoneLocationVit["speed"] as? Double
                        if (speed != null) {
                            // Formats with at most two decimals, for example 3.456 becomes "3.46".
                            val ms2kph =
                                DecimalFormat("#.##").format(speed)
                            holder.testVelocity.text =
                                " $ms2kph m/s"
                        }
                    }
                }

                // no location or a zero latitude greys out the row
                if (phoneLocationVit == null || phoneLocationVit["Latitude"]?.toString()?.toDoubleOrNull() == 0.0) {
                    // A missing Latitude gives null, not 0.0, so that row stays white; only a
                    // value that parses to exactly 0.0 turns it grey.
                    holder.container.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.sb_lgrey
                        )
                    )
                }

                // Keeps at most one decimal digit, so 3.0 becomes "3". DecimalFormat uses the
                // default locale's decimal separator.
                val batteryDischargeRate = DecimalFormat("#.#").format(entry.batteryDischargeRate)
                // True only when Valid is the Boolean true; a missing location, a missing key or a
                // non-Boolean value all count as invalid and colour the age red.
                val onLine = (phoneLocationVit?.get("Valid") as? Boolean) == true

                // location age is green for a valid location, red otherwise
                val ss1 = SpannableString("" + ctdSec)
                if (onLine) {
                    ss1.setSpan(
                        ForegroundColorSpan(Color.GREEN),
                        0,
                        ss1.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                } else {
                    ss1.setSpan(
                        ForegroundColorSpan(Color.RED),
                        0,
                        ss1.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                // trimIndent drops the leading and trailing blank lines and the shared indent,
                // leaving the level and the rate on separate lines followed by a newline.
                val ss2 = SpannableString(
                    """
        ${entry.batteryLevel}%
        $batteryDischargeRate%
        
        """.trimIndent()
                )
                // Appends the coloured age after the battery lines; battery 85, rate 1.2 and Age
                // 4500 show as three lines: 85%, 1.2% and a coloured 4s.
                holder.testVelocity.text = TextUtils.concat(ss2, ss1)
                // Turns the signal value into text by string concatenation.
                holder.testSignal.text = "" + entry.signal

                // provide a user friendly display of the - upload status of the test
                var formattedUploadStatus = ""
                // The combined case is checked first so it wins. Both uploads give "Uploaded",
                // direct only gives "Uploaded direct", S3 only gives "Uploaded external" and
                // neither gives "Queued".
                formattedUploadStatus = if (entry.hasUploadedDirect()
                     && entry.hasUploadedS3()
                 ) {
                    "Uploaded"
                } else if (entry.hasUploadedDirect()
                 ) {
                    "Uploaded direct"
                } else if (entry.hasUploadedS3()
                 ) {
                    "Uploaded external"
                } else {
                    "Queued"
                }
                // Adds the suffix when the entry is deferred and at least one upload is missing;
                // deferred with only S3 done shows "Uploaded external - deferred", and a fully
                // uploaded entry never gets it.
                if (entry.isDeferred() && (!entry.hasUploadedDirect() || !entry.hasUploadedS3())
                ) {
                    formattedUploadStatus = formattedUploadStatus + " - deferred"
                }

                // set the meas trigger - the database provides the integer value
                val trigger = entry.trigger
                // Starts as the raw number, so a code without a label, such as 30, is shown as
                // "30".
                var displayMeasTrigger = "" + trigger
                when (trigger) {
                    10 -> {
                        displayMeasTrigger = "Manual"
                    }
                    20 -> {
                        displayMeasTrigger = "Auto"
                    }
                    40 -> {
                        displayMeasTrigger = "Call end"
                    }
                    50 -> {
                        displayMeasTrigger = "Call active"
                    }
                    60 -> {
                        displayMeasTrigger = "Poor signal"
                    }
                    70 -> {
                        displayMeasTrigger = "Geofence"
                    }
                    80 -> {
                        displayMeasTrigger = "PN"
                    }
                    90 -> {
                        displayMeasTrigger = "App start"
                    }
                    120 -> {
                        displayMeasTrigger = "Benchmark"
                    }
                    130 -> {
                        displayMeasTrigger = "No signal"
                    }
                    140 -> {
                        displayMeasTrigger = "Connectivity change"
                    }
                    150 -> {
                        displayMeasTrigger = "Survey"
                    }
                    160 -> {
                        displayMeasTrigger = "Outage Check"
                    }
                    170 -> {
                        displayMeasTrigger = "Meas enable"
                    }
                    180 -> {
                        displayMeasTrigger = "Feedback"
                    }
                    190-> {
                        displayMeasTrigger = "Passive"
                    }
                    200 -> {
                        displayMeasTrigger = "Job scheduler"
                    }
                }
                // For example, trigger 10 with nothing uploaded shows "Manual - Queued".
                holder.testUploaded.text = "$displayMeasTrigger - $formattedUploadStatus"

                // display the radio bearer and cell id, and the bearer with the test type
                try {
                    val bearer = entry.bearer
                    val networkType = entry.radioBearer
                    val cellid = entry.cellId
                    // After trimIndent this is two lines: the friendly name of radioBearer, then
                    // the cell id.
                    var networkBearer = """
                    ${BearerHelper.getFriendlyBearer(context, networkType)}
                    $cellid
                    """.trimIndent()
                    holder.testNetworkBearer.text = networkBearer

                    // The type prefix uses entry.bearer, while the network line above uses
                    // entry.radioBearer.
                    val friendlyBearerType: String = BearerHelper.getFriendlyBearer(context, bearer)

                    // the bearer is only shown for network tests on a non network bearer
                    var testType = ""
                    // Starts true only for a bearer that isBearerNetwork rejects. The web, video
                    // and signal cases below turn it off, so those types never get a prefix.
                    var showBearer = !BearerHelper.isBearerNetwork(bearer) && entry.type != "signal"
                    when (entry.type) {
                        "httptimeput" -> {
                            testType = "FT UL"
                        }
                        "httptimeget" -> {
                            testType = "FT DL"
                        }
                        "httpsizeget" -> {
                            testType = "FS DL"
                        }
                        "httpsizeput" -> {
                            testType = "FS UL"
                        }
                        "ping" -> {
                            testType = "Ping"           //              ping test
                        }
                        "ping_twamp" -> {
                            testType = "Ping"           // ping twamp
                        }
                        "visual_web" -> {
                            testType = "Web"            //              web test
                            showBearer = false
                        }
                        "visual_video" -> {
                            testType = "Video"          //              video test
                            showBearer = false
                        }
                        "connectivity" -> {
                            testType = "Conn."          //              connectivity check
                        }
                        "signal" -> {
                            testType = "Signal"         //              signal measurement
                            showBearer = false
                        }
                    }

                    // if the bearer type was to be displayed
                    if (showBearer) {
                        // For example, httpsizeget with the prefix shown gives the bearer's
                        // friendly name followed by " FS DL". A type without a case leaves
                        // testType empty, so only the name and a trailing space appear.
                        testType = "$friendlyBearerType $testType"
                    }
                    holder.testBearerAndType.text = testType
                } catch (e: Exception) {
                    // ignored, the row keeps what was set so far
                }
            } catch (e: Exception) {
                // the row is cleared so that no values from an earlier entry remain
                holder.testResult.text = "Fail"
                holder.testResultUnit.text = ""
                holder.testDate.text = ""
                holder.testVelocity.text = ""
                holder.testSignal.text = ""
                holder.testUploaded.text = ""
                holder.testNetworkBearer.text = ""
                holder.testBearerAndType.text = ""
            }
        }
    }

    /**
     * Shows "time" unformatted through toString; missing results or a missing key give "0". The
     * unit starts with a space.
     */
    private fun displayMeasConnectivityTestResult(
        holder: MyViewHolder,
        results: JSONObject?
    ): Pair<String, String> {
        var result = "0"
        if (results != null && results["time"] != null) {
            result = results["time"].toString()
        }
        return Pair(result, " ms")
    }

    /**
     * Shows average_time unformatted, or "0" when the results or the key are absent.
     */
    private fun displayMeasPingTestResult(
        holder: MyViewHolder,
        results: JSONObject?
    ) : Pair<String, String> {
        // ping result single value for the test average
        var result = "0"
        if (results != null && results["average_time"] != null) {
            result = results["average_time"].toString()
        }
        return Pair(result, " ms")
    }

    /**
     * Reads the same key and uses the same unit as the plain ping.
     */
    private fun displayMeasPingTwampTestResult(
        holder: MyViewHolder,
        results: JSONObject?
    ) : Pair<String, String> {
        // ping result single value for the test average
        var result = "0"
        if (results != null && results["average_time"] != null) {
            result = results["average_time"].toString()
        }
        return Pair(result, " ms")
    }

    private fun displayMeasSizeDownloadTestResult(
        holder: MyViewHolder,
        results: JSONObject?
    ): Pair<String, String> {
        // The value goes through toString().toLong(), so a fractional or non-numeric value throws.
        // The outer catch in onBindViewHolder then clears the row and shows "Fail".
        val result = if (results != null 
             && results["test_result"] != null) {
            (results["test_result"].toString()).toLong()
        } else {
            0.toLong()
        }
        return throughputFormat(result)
    }

    /**
     * Parses test_result the same way as the size download, so it has the same exception path.
     */
    private fun displayMeasSizeUploadTestResult(
        holder: MyViewHolder,
        results: JSONObject?
    ) : Pair<String, String> {
        val result = if (results != null 
             && results["test_result"] != null) {
            (results["test_result"].toString()).toLong()
        } else {
            0.toLong()
        }

        return throughputFormat(result)
    }

    /**
     * Time tests also go through throughputFormat, so their test_result is divided by 1000 and
     * labelled " Mbps".
     */
    private fun displayMeasTimeDownloadTestResult(
        holder: MyViewHolder,
        results: JSONObject?
    ) : Pair<String, String> {
        val result = if (results != null
             && results["test_result"] != null) {
            (results["test_result"].toString()).toLong()
        } else {
            0.toLong()
        }
        return throughputFormat(result)
    }

    /**
     * Same parsing and formatting as the time download.
     */
    private fun displayMeasTimeUploadTestResult(
        holder: MyViewHolder,
        results: JSONObject?
    ) : Pair<String, String> {
        val result = if (results != null
             && results["test_result"] != null) {
            (results["test_result"].toString()).toLong()
        } else {
            0.toLong()
        }
        return throughputFormat(result)
    }

    /**
     * Always returns an empty pair, so the row shows no value unless the error-code check replaces
     * it with "Fail".
     */
    private fun displayWebTestResult(
        holder: MyViewHolder,
        results: JSONObject?
    ) : Pair<String, String> {
       return Pair("" , "")
    }

    /**
     * Like the web result, this returns an empty pair in every case.
     */
    private fun displayVideoTestResult(
        holder: MyViewHolder,
        results: JSONObject?
    ) : Pair<String, String> {
        return Pair("" , "")
    }

    /**
     * Divides by 1000.0 and keeps at most one decimal, using DecimalFormat's default half-even
     * rounding. For example, 12345 becomes 12.345, which shows as "12.3", and 0 shows as "0".
     */
    private fun throughputFormat(throughput : Long) : Pair<String,String> {
        val result = throughput / 1000.0
        val dFormat = "#.#"
        val testResultString = DecimalFormat(dFormat).format(result)
        return Pair(testResultString," Mbps")
    }

    /**
     * Inflates with the parent so the XML layout params apply, with attachToRoot false because
     * RecyclerView attaches the view itself. The holder receives the adapter's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.test_history_advanced_item, parent, false)
        return MyViewHolder(context, view)
    }

    override fun getItemCount(): Int {
        // The count comes straight from the current cursor and reflects whichever cursor
        // swapCursor last installed.
        return cursor.count
    }

    /**
     * The new cursor is stored before notifyDataSetChanged, so the full rebind and the new count
     * both read it.
     */
    fun swapCursor(newCursor: Cursor) {
        // Always close the previous cursor first
        cursor.close()
        cursor = newCursor
        this.notifyDataSetChanged()
    }

    companion object {
        private const val TAG = "TestListAdvancedAdapter"
    }
}
