/*
 * Runs an interactive speed test screen. A start/cancel button runs a download stage
 * (httptimeget), then an upload stage (httptimeput), then a ping or TWAMP ping stage, and shows
 * each result in text fields, a gauge and a headline speed. beginTestRun waits until onStart has
 * marked the start as pending, finds a test server on a background task, and then chains TestTask
 * instances. Each stage reports through testSuccess, which records the value in the shared
 * sObjectResult map and starts the next stage; SaveResults stores the collected measurements after
 * the last stage. The button label serves as the running flag, while the cancelled, stopped and
 * startPending fields gate work across lifecycle callbacks, which also register the telephony and
 * connectivity listeners that keep the operator or Wi-Fi name current.
 */
package com.evtavo.hdmobile

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.exceptions.NoTestServerException
import com.evtavo.hdmeasure.exceptions.TestRunException
import com.evtavo.hdmeasure.fragments.HDMeasureFragment
import com.evtavo.hdmeasure.helpers.ConfigHelper
import com.evtavo.hdmeasure.helpers.PreferenceHelper
import com.evtavo.hdmeasure.interfaces.IRunTestScriptsCallback
import com.evtavo.hdmeasure.interfaces.ITestRunCallback
import com.evtavo.hdmeasure.models.Config
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.receivers.ConfigUpdateReceiver
import com.evtavo.hdmeasure.testrun.RunTestScripts
import com.evtavo.hdmeasure.twamp.Stats

import java.text.NumberFormat
import java.util.concurrent.Executors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.simple.JSONObject
import org.json.simple.parser.JSONParser

/**
 * Serves as the callback target for both test-run interfaces. Most of those callbacks are empty;
 * stage chaining happens in the JSONObject overload of testSuccess, reached through
 * testSuccess(Measurement).
 */
class HDMobileSpeedTestFragment : HDMeasureFragment(), ITestRunCallback, IRunTestScriptsCallback{

    private lateinit var speedText: TextView
    private lateinit var operatorText: TextView
    private lateinit var downloadText: TextView
    private lateinit var uploadText: TextView
    private lateinit var pingText: TextView
    private lateinit var progressText: TextView                         //Shows info for the ongoing test
    private lateinit var startStopButton: Button
    /**
     * Bound by bindGauge from onViewCreated, not in onCreateView, so it cannot be used before the
     * view is created.
     */
    private lateinit var gauge: RogersGaugeDriver
    private lateinit var powerManager: PowerManager
    /**
     * Created anew in every onStart; the many !! uses below assume onStart has already run.
     */
    internal var testScripts: RunTestScripts? = null
    /**
     * The stage task now running, or null when idle; live progress updates are dropped while it is
     * null.
     */
    private var currentTask: AsyncTask<*, *, *>? = null
    /**
     * Replaced by a fresh list at each run; TestTask appends to it from background threads and
     * SaveResults inserts and clears it.
     */
    private lateinit var measurements: MutableList<Measurement>
    private lateinit var telephonyManager: TelephonyManager
    private lateinit var phoneStateListener: PhoneStateListener
    /**
     * The hosting activity, captured in onCreate; every system service lookup and dialog in this
     * class goes through it.
     */
    private lateinit var context: Context
    /**
     * Becomes true only after onViewCreated finds configured test servers; onStart resets the UI
     * only in that case.
     */
    private var configLoaded = false
    /**
     * Set by cancelTest and cleared by beginTestRun; a non-retest startTest, its retries and its
     * server lookup all stop early while it is set.
     */
    private var cancelled = false
    /**
     * True between onStop and the next onStart; it blocks markStartPending and the storing of
     * results.
     */
    private var stopped = false
    private var testServers: List<Config.TestServer>? = null
    private var testServer: Config.TestServer? = null
    /**
     * Set by markStartPending from onStart; startTest polls it before initializing testScripts.
     */
    private var startPending = false
    /**
     * Recorded in onStart; startTest measures its 30-second wait from this moment.
     */
    private var acquireStartTime: Long = 0
    /**
     * Last state from the phone listener, null until the first callback; while it is null,
     * updateNetworkName falls back to the Wi-Fi SSID.
     */
    private var serviceState: ServiceState? = null
    /**
     * Refreshes the operator or SSID label on connectivity broadcasts; registered in onStart and
     * unregistered in onStop.
     */
    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateNetworkName()
        }
    }

    /**
     * Returns true when fine location is already granted. Otherwise it requests the permission
     * with request code 0 and returns false, and the run resumes from onRequestPermissionsResult.
     */
    private fun ensureLocationPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(context, permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        requestPermissions(arrayOf(permission.ACCESS_FINE_LOCATION), 0)
        return false
    }

    /**
     * The button's current label decides the action: the Start label begins a run, the Cancel
     * label stops it. With no active network and the Start label showing, a dialog and markFailed
     * replace the run.
     */
    private val clickListener = View.OnClickListener { v ->
        if (v.id == R.id.startStopButton) {
            val label = startStopButton.text.toString()
            val readyLabel = getString(R.string.sb_SpeedTest_Start)
            // activeNetworkInfo is null when there is no default network; this is checked before
            // anything starts.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (cm.activeNetworkInfo == null) {
                if (startStopButton.text == getString(R.string.sb_SpeedTest_Start)) {
                    MaterialDialog.Builder(context)
                        .title(R.string.sb_cannotStartTitle)
                        .content(R.string.sb_cannotStart)
                        .positiveText(android.R.string.ok)
                        .onPositive { _, _ -> }
                        .show()
                    markFailed()
                    return@OnClickListener
                }
            }
            if (startStopButton.text == getString(R.string.sb_SpeedTest_Start)) {
                // When the permission has to be requested, nothing starts here;
                // onRequestPermissionsResult begins the run after the grant.
                if (ensureLocationPermission()) {
                    beginTestRun()
                }
            } else if (startStopButton.text == getString(R.string.sb_SpeedTest_Cancel)) {
                stopTests()
            }
        }
    }

    /**
     * setRunningState comes first so the button reads Cancel at once. The result map and
     * measurement list are then replaced, so values from earlier runs do not mix in. A
     * TestRunException from initializing the test scripts shows the internal error dialog.
     */
    private fun beginTestRun() {
        setRunningState()
        sObjectResult = JSONObject()
        measurements = ArrayList()
        progressText.text = getString(R.string.sb_warmingUp)
        cancelled = false
        try {
            startTest(false)
        } catch (e: TestRunException) {
            showInternalError()
        }
    }

    /**
     * Cancels the run, then marks every unfinished field as Cancelled and returns the button to
     * Start.
     */
    private fun stopTests() {
        cancelTest()
        markCancelled()
    }

    /**
     * Cancels the running test, if there is one
     */
    private fun cancelTest() {
        // cancel(true) may interrupt the stage's background thread. Clearing currentTask makes the
        // progress callbacks ignore late updates.
        currentTask?.cancel(true)
        currentTask = null
        cancelled = true
        // Needs testScripts, so cancelTest must not be reached before onStart has created it.
        testScripts!!.cleanup()
    }

    /**
     * Encodes the connection as one number. A connected Wi-Fi network gives 10; otherwise the code
     * is 20 + networkType * 10, where networkType stays NETWORK_TYPE_UNKNOWN (0) without
     * READ_PHONE_STATE. For example, networkType 13 gives 150, which updateTestingLabel maps to
     * the 4G label, and an unknown type gives 20, which gets the generic label.
     */
    private fun getNetworkCode(): Int {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        var networkType = TelephonyManager.NETWORK_TYPE_UNKNOWN
        if (ContextCompat.checkSelfPermission(context, permission.READ_PHONE_STATE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            networkType = manager.networkType
        }

        val cManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifiInfo = cManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        return if (!wifiInfo!!.isConnected) {
            20 + networkType * 10
        } else {
            10
        }
    }

    /**
     * Null until onStart has created testScripts.
     */
    private val phoneInfo: RunTestScripts.PhoneInfo?
        get() = testScripts?.collectPhoneInfo()

    private fun resetState() {
        return
    }

    /**
     * Returns the display to idle: zero gauge and headline, a hidden progress line holding a
     * network-specific label, a fresh operator name and the Start label. The three result fields
     * keep whatever they show.
     */
    private fun resetUi() {
        RogersSpeedTestHelper.updateGauge(gauge, 0.0)
        updateSpeedText(0)
        progressText.visibility = View.INVISIBLE
        progressText.text = getString(R.string.sb_SpeedTest_Testing)
        updateTestingLabel()
        updateNetworkName()
        startStopButton.text = getString(R.string.sb_SpeedTest_Start)
    }

    /**
     * Works in two phases. Once startPending is set, it initializes testScripts for this run with
     * the configured servers and this fragment as completion callback, finds the best server in
     * the background, and starts the download stage. Until then it retries every 100 ms, giving up
     * after 30 seconds. Init failures clean up and rethrow to the caller.
     */
    private fun startTest(retest: Boolean) {

        // A non-retest run that was cancelled in the meantime, for example by onPause, is dropped
        // here and on every delayed retry.
        if (cancelled && !retest) return
        if (startPending) {
            updateTestingLabel()
            try {
                testScripts!!.init(this, testServers, false)
            } catch (e: TestRunException) {
                testScripts!!.cleanup()
                throw e
            }
            testScripts!!.setTestCompleteCallback(this)
            testScripts!!.setTrigger(10)
            testScripts!!.manualLocationStart()

            // acquireBestServer blocks, so it runs on the thread pool; a NoTestServerException
            // leaves testServer null, which onPostExecute handles.
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        testServer = testScripts!!.acquireBestServer(retest, false)
                    } catch (e: NoTestServerException) {}
                    return null
                }
                override fun onPostExecute(result: Void?) {
                    // Runs on the main thread and checks cancelled again, because the user may
                    // have cancelled during the server lookup.
                    if (cancelled && !retest) return
                    // Applying the running state again also resets the three result fields to Not
                    // Started.
                    setRunningState()
                    if (testServer == null) {
                        stopTests()
                        AlertDialog.Builder(context)
                            .setTitle(getString(R.string.sb_couldNotDetermineServerTitle))
                            .setMessage(getString(R.string.sb_couldNotDetermineServer))
                            .setNegativeButton(android.R.string.ok, null).show()
                    } else {
                        // execute() uses AsyncTask's default serial executor, while the upload and
                        // ping stages go to the thread pool. The task is kept so cancelTest can
                        // stop it.
                        currentTask = TestTask().execute("httptimeget")
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } else {
            // Elapsed time is measured from onStart. Above 30000 ms the run is stopped with an
            // error dialog whose OK marks the start pending again; below that, startTest is
            // retried after 100 ms.
            val acquireTime = System.currentTimeMillis() - acquireStartTime
            //Infinite loop prevention
            if (acquireTime > 30000) {
                Exception("Failed to acquire lock for test after " + acquireTime / 1000 + " seconds")
                stopTests()
                MaterialDialog.Builder(context)
                    .title(R.string.sb_SpeedTest_InternalErrorTitle)
                    .content(R.string.sb_SpeedTest_InternalErrorContent)
                    .positiveText(android.R.string.ok)
                    .onPositive { _, _ -> markStartPending() }
                    .show()
            } else {
                (Handler()).postDelayed({
                    // Handler() binds to the calling thread's looper, which is the main thread
                    // here, so init failures in a retry are reported here rather than back to
                    // beginTestRun.
                    try {
                        startTest(retest)
                    } catch (e: TestRunException) {
                        showInternalError()
                    }
                }, 100)
            }
        }
    }

    /**
     * Shows the error without buttons and cancels the run; the result fields and the button label
     * are left unchanged.
     */
    private fun showInternalError() {
        MaterialDialog.Builder(context)
            .title(R.string.sb_SpeedTest_InternalErrorTitle)
            .content(R.string.sb_SpeedTest_InternalErrorContent)
            .show()
        cancelTest()
    }

    /**
     * Below 1000 the value is shown as kbps, e.g. 512 gives "512 kbps". From 1000 up it is divided
     * by 1024: 1000 gives 0.98 and shows "0.98 Mbps".
     */
    private fun updateSpeedText(kbps: Int) {
        if (kbps < 1000) {
            speedText.text = kbps.toString() + " " + getString(R.string.sb_kbps)
        } else {
            val mbps = (kbps.toFloat() / 1024.0f)
            var digits = 0
            // Fewer fraction digits for larger values: 5000 kbps → 4.88 (two), 20480 → 20.0 (one),
            // 204800 → 200 (none).
            digits = if (mbps >= 100) {
                0
            } else if (mbps >= 10) {
                1
            } else {
                2
            }
            val format = NumberFormat.getInstance()
            format.maximumFractionDigits = digits
            format.minimumFractionDigits = digits
            speedText.text = format.format(mbps.toDouble()) + " " + getString(R.string.sb_mbps)
        }
    }

    /**
     * Skipped when the fragment is detached, since getString needs it attached. Any code not
     * listed, including 20, gets the generic Testing label.
     */
    private fun updateTestingLabel() {
        if (!isAdded) return
        when (getNetworkCode()) {
            10 -> progressText.text = getString(R.string.sb_SpeedTest_Testing_WIFI)
            30, 40, 60 -> progressText.text = getString(R.string.sb_SpeedTest_Testing_2G)
            150 -> progressText.text = getString(R.string.sb_SpeedTest_Testing_4G)
            50, 70, 80, 90, 100, 110, 120, 130, 140, 160, 170 -> progressText.text =
                getString(R.string.sb_SpeedTest_Testing_3G)
            else -> progressText.text = getString(R.string.sb_SpeedTest_Testing)
        }
    }

    /**
     * markNotStarted ends in resetUi, which sets the button to Start and hides the progress line,
     * so the Cancel label and the visible progress must be applied after it.
     */
    private fun setRunningState() {
        markNotStarted()
        startStopButton.text = getString(R.string.sb_SpeedTest_Cancel)
        downloadText.text = getString(R.string.sb_SpeedTest_Running)
        progressText.visibility = View.VISIBLE
    }

    /**
     * Fields that already show a value (text containing "bps" or "ms") keep it, and only
     * unfinished ones read Cancelled; resetUi then returns the button to Start.
     */
    private fun markCancelled() {
        if (!downloadText.text.toString().contains("bps")) {
            downloadText.text = getString(R.string.sb_SpeedTest_Cancelled)
        }
        if (!uploadText.text.toString().contains("bps")) {
            uploadText.text = getString(R.string.sb_SpeedTest_Cancelled)
        }
        if (!pingText.text.toString().contains("ms")) {
            pingText.text = getString(R.string.sb_SpeedTest_Cancelled)
        }

        resetUi()
    }

    /**
     * Same as markCancelled but with the Failed label. It is used when no network exists at start,
     * on server errors, and from testFailed.
     */
    private fun markFailed() {
        if (!downloadText.text.toString().contains("bps")) {
            downloadText.text = getString(R.string.sb_SpeedTest_Failed)
        }
        if (!uploadText.text.toString().contains("bps")) {
            uploadText.text = getString(R.string.sb_SpeedTest_Failed)
        }
        if (!pingText.text.toString().contains("ms")) {
            pingText.text = getString(R.string.sb_SpeedTest_Failed)
        }

        resetUi()
    }

    /**
     * Resets all three result fields. The gauge is zeroed here only while the screen is
     * interactive, though resetUi zeroes it again in every case.
     */
    private fun markNotStarted() {
        downloadText.text = getString(R.string.sb_SpeedTest_NotStarted)
        uploadText.text = getString(R.string.sb_SpeedTest_NotStarted)
        pingText.text = getString(R.string.sb_SpeedTest_NotStarted)
        if (isInteractive) {
            RogersSpeedTestHelper.updateGauge(gauge, 0.0)
        }

        resetUi()
    }

    /**
     * Sizing is posted to the gauge's queue so it runs after layout, once the heights it reads
     * have been measured.
     */
    private fun bindGauge() {
        if (view == null) return
        gauge = requireView().findViewById(R.id.gauge)
        gauge.post { resizeGauge() }
    }

    /**
     * Stage results arrive here one at a time. Each branch records its value in sObjectResult, or
     * "-1" on failure, and launches the next stage, so the order download, upload, ping comes from
     * this method alone. After the ping stage, the run ends and SaveResults stores the
     * measurements.
     */
    fun testSuccess(testDict: JSONObject) {
        // Results arriving after the fragment is detached are ignored, since view updates and
        // getString need it attached.
        if (!isAdded) return
        updateNetworkName()
        val format = NumberFormat.getInstance()
        format.maximumFractionDigits = 1
        updateTestingLabel()
        // The stage is told apart by test_type, and success is an error code of 0.
        val resultDict = testDict["test_result"] as JSONObject
        if (testDict["test_type"] == null) {
            return
        }
        if (testDict["test_type"] == "httptimeget") {
            //Download test completed
            if (resultDict["error"].toString() == "0") {
                val units = getString(R.string.sb_kbps)
                // test_result holds the rate in kbps as text. For example, 5000 first shows as
                // "5000 kbps", then, being at least 1000, it is replaced by the Mbps value with at
                // most one fraction digit.
                downloadText.text = resultDict["test_result"].toString() + " " + units
                val kbps = resultDict["test_result"].toString().toInt()
                // A zero rate leaves the gauge and the headline speed unchanged.
                if (kbps > 0) {
                    updateSpeedText(kbps)
                    if (isInteractive) {
                        RogersSpeedTestHelper.updateGauge(gauge, kbps.toDouble())
                    }
                    if (kbps >= 1000) {
                        val downloadMbps = RogersSpeedTestHelper.kbpsToMbps(kbps.toFloat())
                        downloadText.text = format.format(downloadMbps.toDouble()) + " " + getString(R.string.sb_mbps)
                    }
                }

                sObjectResult!!["download_result"] = resultDict["test_result"].toString()
            } else {
                downloadText.text = getString(R.string.sb_SpeedTest_Failed)
                sObjectResult!!["download_result"] = "-1"
            }

            //Start upload test
            currentTask = TestTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "httptimeput")
            // The upload stage starts whether the download succeeded or failed.
            uploadText.text = getString(R.string.sb_SpeedTest_Running)
        } else if (testDict["test_type"] == "httptimeput") {
            //Upload test completed
            if (resultDict["error"].toString() == "0") {
                // Same handling as the download branch: kbps text first, then an Mbps value for
                // rates of 1000 or more.
                val mbps = resultDict["test_result"].toString() + " " + getString(R.string.sb_kbps)
                uploadText.text = mbps
                val kbps = resultDict["test_result"].toString().toInt()
                if (kbps > 0) {
                    updateSpeedText(kbps)
                    if (isInteractive) {
                        RogersSpeedTestHelper.updateGauge(gauge, kbps.toDouble())
                    }
                    if (kbps >= 1000) {
                        val uploadMbps = RogersSpeedTestHelper.kbpsToMbps(kbps.toFloat())
                        uploadText.text = format.format(uploadMbps.toDouble()) + " " + getString(R.string.sb_mbps)
                    }
                }

                sObjectResult!!["upload_result"] = resultDict["test_result"].toString()
            } else {
                uploadText.text = getString(R.string.sb_SpeedTest_Failed)
                sObjectResult!!["upload_result"] = "-1"
            }

            // Run a TWAMP ping when TWAMP hosts are configured, otherwise a plain ping
            currentTask = TestTask().executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                if (HDMeasure.getConfig().twampSettings.hosts.size == 0) "ping" else "ping_twamp"
            )

            // Set after the ping task is launched; testSuccess for the ping stage replaces it.
            pingText.text = getString(R.string.sb_SpeedTest_Running)
        } else if (testDict["test_type"] == "ping" || testDict["test_type"] == "ping_twamp") {
            if (resultDict["error"].toString() == "0") {
                // The "ms" unit in the text keeps this value when markCancelled or markFailed runs
                // later.
                pingText.text = resultDict["average_time"].toString() + " " + getString(R.string.sb_ms)
                sObjectResult!!["ping_result"] = resultDict["average_time"].toString()
            } else {
                pingText.text = getString(R.string.sb_SpeedTest_Failed)
                sObjectResult!!["ping_result"] = "-1"
            }
            // Clearing currentTask and testServer marks the run finished, and resetUi returns the
            // button to Start.
            currentTask = null
            testServer = null
            resetUi()

            // The measurement list is passed by reference, and SaveResults clears it after a
            // successful insert.
            SaveResults(context, measurements).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }

    /**
     * Fits the gauge into the space left by the other sections, then makes it square.
     */
    private fun resizeGauge() {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        val topBar = requireView().findViewById<RelativeLayout>(R.id.relativeLayout1)
        val topBarHeight = topBar.height
        val gauge = gauge
        var newHeight = gauge.height
        val gaugeWidth = gauge.width
        val middleHeight = requireView().findViewById<LinearLayout>(R.id.linearLayout1).height
        val containerHeight = requireView().findViewById<View>(R.id.speedtest_container).height
        val bottomHeight = requireView().findViewById<LinearLayout>(R.id.linearLayout2).height
        val scale = requireContext().resources.displayMetrics.density
        val minBottomHeight = (190 * scale + 0.5f).toInt()
        // The bottom section is reserved at least 190 dp; for example, density 2 gives 380 px.
        val reserved = topBarHeight + middleHeight + maxOf(bottomHeight, minBottomHeight)
        // Shrinks the gauge height by the overflow: a container of 900 with 1000 reserved turns a
        // height of 600 into 500.
        if (containerHeight < reserved) {
            newHeight -= reserved - containerHeight
        }
        val params = gauge.layoutParams
        // Makes the gauge square at the smaller side: height 500 and width 400 gives 400 x 400,
        // while height 300 and width 400 narrows the width to 300.
        if (newHeight > gaugeWidth) {
            newHeight -= newHeight - gaugeWidth
        } else {
            params.width = gaugeWidth - (gaugeWidth - newHeight)
        }
        params.height = newHeight

        gauge.setLayoutParams(params)
    }

    override fun testComplete(result: Measurement?) {
    }

    /**
     * Runs one stage, named by its first argument, on a background thread. Each task owns a
     * single-thread executor that is handed to runTest; the stage result itself comes back through
     * the callbacks.
     */
    inner class TestTask : AsyncTask<String?, Int?, Void?>() {
        val task = Executors.newSingleThreadExecutor()
        /**
         * Executes the ongoing test
         */
        override fun doInBackground(vararg tests: String?): Void? {
            try {
                val measurement = testScripts!!.runTest(
                    context,
                    testServer,
                    task, tests[0]
                )
                // A null measurement adds nothing; the list is shared with SaveResults.
                measurement?.let { measurements.add(it) }
            } catch (e: TestRunException) {}
            catch (e: Exception) {
                // Any failure other than a TestRunException cancels the run. The UI work is posted
                // to the main looper because doInBackground runs off it.
                cancelTest()
                Handler(Looper.getMainLooper()).post { reportServerError() }
            }
            return null
        }

        /**
         * Executes in the event of a server error
         */
        private fun reportServerError() {
            // Marks unfinished fields as failed and reuses the server-not-determined dialog.
            markFailed()
            AlertDialog.Builder(context)
                .setTitle(getString(R.string.sb_couldNotDetermineServerTitle))
                .setMessage(getString(R.string.sb_couldNotDetermineServer))
                .setNegativeButton(android.R.string.ok, null).show()
        }
    }

    /**
     * Called from onCreateView, so the listener exists before onStart registers it.
     */
    private fun createPhoneStateListener() {
        phoneStateListener = object : PhoneStateListener() {
            override fun onServiceStateChanged(serviceState: ServiceState) {
                // Stores the state for updateNetworkName, which reads operatorAlphaLong from it.
                this@HDMobileSpeedTestFragment.serviceState = serviceState
                updateNetworkName()
            }

            override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
                super.onSignalStrengthsChanged(signalStrength)
                if (!isAdded) return
                try {
                    // Reflectively calls every public method of SignalStrength whose name contains
                    // "get", except getClass, and stores each return value under the method name.
                    // Failures of single calls and of the whole pass are ignored.
                    val ssClass: Class<SignalStrength> = SignalStrength::class.java
                    val methods = ssClass.methods
                    val signal = JSONObject()
                    for (method in methods) {
                        try {
                            if (!method.name.contains("get") || method.name == "getClass") {
                                continue
                            }
                            signal[method.name] = method.invoke(signalStrength)
                        } catch (e: Exception) {}
                    }
                } catch (e: Exception) {}
            }
        }
    }

    /**
     * Paired with unregisterListeners in onStop; the listener covers service state, data
     * connection and signal strength changes.
     */
    private fun registerListeners() {
        telephonyManager.listen(
            phoneStateListener,
            PhoneStateListener.LISTEN_SERVICE_STATE
                    or PhoneStateListener.LISTEN_DATA_CONNECTION_STATE
                    or PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
        )
        context.registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private fun unregisterListeners() {
        telephonyManager.listen(
            phoneStateListener,
            PhoneStateListener.LISTEN_NONE
        )
        context.unregisterReceiver(connectivityReceiver)
    }

    /**
     * Has no effect between onStop and the next onStart, even when the error dialog's OK calls it.
     */
    private fun markStartPending() {
        if (stopped) return
        startPending = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the fragment to be attached to an activity at this point.
        context = activity!!
        PreferenceHelper.getPreferences(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        // Binds every view except the gauge, which bindGauge finds in onViewCreated.
        val rootView = inflater.inflate(R.layout.rogers_speedtest, container, false)
        operatorText = rootView.findViewById(R.id.operatorText)
        telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        createPhoneStateListener()
        progressText = rootView.findViewById(R.id.pbtext)
        speedText = rootView.findViewById(R.id.speedtext)
        downloadText = rootView.findViewById(R.id.SpeedTest_DownloadSpeed_Text)
        uploadText = rootView.findViewById(R.id.SpeedTest_UploadSpeed_Text)
        pingText = rootView.findViewById(R.id.SpeedTest_Ping_Text)
        startStopButton = rootView.findViewById(R.id.startStopButton)
        startStopButton.setOnClickListener(clickListener)
        powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return rootView
    }

    @SuppressLint("MissingPermission")
    private fun updateNetworkName() {
        val phoneInfo = phoneInfo
        val serviceState = serviceState
        if (phoneInfo != null && phoneInfo.bearer != 10 && serviceState != null) {
            if ((ContextCompat.checkSelfPermission(context, permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(
                    context,
                    permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                return
            }
            val networkName = serviceState.operatorAlphaLong
            operatorText.text = networkName
        } else {
            val wifimgr = context
                .applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val ssid = wifimgr.connectionInfo.ssid
            if (ssid != null) {
                // The SSID arrives wrapped in quotes, e.g. "\"MyNet\"" shows as MyNet; a null SSID
                // leaves the label unchanged.
                val name = ssid.replace("\"".toRegex(), "")
                operatorText.text = name
            }
        }
    }

    /**
     * Each start clears stopped, creates a new RunTestScripts, marks the start pending and
     * restarts the 30-second clock that startTest's wait loop measures against.
     */
    override fun onStart() {
        super.onStart()

        stopped = false

        if (configLoaded) {
            resetUi()
        }

        testScripts = RunTestScripts(context, "SpeedTestActivity")
        markStartPending()
        acquireStartTime = System.currentTimeMillis()
        stopped = false
        registerListeners()
    }

    override fun onBackPressed() {
        // Cancels the stage work only; the fields and button label are not updated here.
        cancelTest()
    }

    /**
     * Binds the gauge and loads the test servers from the config; the screen is marked Not Started
     * only when servers exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindGauge()
        try {
            testServers = HDMeasure.getConfig().testServers
            // Without servers, the config-update broadcast is sent at once and again from the
            // warning's action. configLoaded stays false and the fields keep their layout text.
            if (testServers == null) {
                ConfigHelper.noConfigWarning(context) { _, _ ->
                    context.sendBroadcast(
                        Intent(
                            context,
                            ConfigUpdateReceiver::class.java
                        )
                    )
                }
                context.sendBroadcast(Intent(context, ConfigUpdateReceiver::class.java))
                return
            }
            markNotStarted()
            resetUi()
            configLoaded = true
        } catch (e: Exception) {
            Toast.makeText(context, "Something went wrong!", Toast.LENGTH_LONG).show()
        }
    }

    override fun onStop() {
        super.onStop()
        // A run still showing Cancel is marked cancelled before cleanup; stopped then blocks
        // storing and re-arming until the next onStart.
        if (startStopButton.text== getString(R.string.sb_SpeedTest_Cancel)) {
            markCancelled()
        }
        testScripts!!.cleanup()
        stopped = true
        resetState()
        unregisterListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Cancels the run on every pause. The button still reads Cancel afterwards, which onStop
        // uses to mark the fields cancelled.
        cancelTest()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the operator or SSID label, which may have changed while paused.
        updateNetworkName()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 0 from ensureLocationPermission, with its first result granted, starts
        // the run; a denial does nothing.
        if (requestCode == 0
            && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            if (ensureLocationPermission()) {
                beginTestRun()
            }
        }
    }
    /**
     * Screen-on state; gauge and live progress updates are skipped while it is false.
     */
    val isInteractive: Boolean
        get() = powerManager.isInteractive

    /**
     * Stores the run's measurements off the main thread, then cleans up the test scripts.
     */
    inner class SaveResults(
        private val context: Context?,
        private val results: MutableList<Measurement>?
    ) :
        AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg params: Void?): Void? {
            if (testScripts != null) {
                if (results?.size != 0) {
                    // Stores only while not stopped and only when results is not empty; location
                    // data is checked and updated before the insert.
                    if (!stopped) {
                        testScripts!!.checkAndUpdateLocation(results, false)

                        // Insert the measurements
                        try {
                            testScripts!!.getResultManager(context).insert(results)
                            // Emptied after a successful insert, so the list is ready for the next
                            // run.
                            results?.clear()
                        } catch (e: Exception) {
                            // The toast is posted to the main looper because this code runs on a
                            // background thread.
                            Handler(Looper.getMainLooper()).post {
                                Toast.makeText(
                                    context, "Error occurred saving test results: "
                                            + e.message, Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                    // Checked even after onStop, so pending uploads can still start for a stopped
                    // screen.
                    if (HDMeasure.getConfig().immediateInteractiveTestUpload) {
                        uploadPendingResults()
                    }
                }
            }
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            // Runs on the main thread once saving has finished.
            testScripts!!.cleanup()
        }
    }

    private fun uploadPendingResults() {
        // Upload pending results on the IO dispatcher
        GlobalScope.launch {
            // Launched on GlobalScope, so it is not tied to the fragment's lifecycle; failures are
            // swallowed.
            withContext(Dispatchers.IO) {
                try {
                    testScripts!!.uploadPending()
                } catch (ignored: Exception) {
                }
            }
        }
    }

    fun downloadProgressUpdate(kbps: Int, transferProgress: Double) {
        // Live rate during a stage; dropped while the screen is off or no stage task is set.
        if (!isInteractive || currentTask == null) return
        RogersSpeedTestHelper.updateGauge(gauge, kbps.toDouble())
        updateSpeedText(kbps)
    }

    override fun downloadProgressUpdate(results: Long, transferProgress: Double) {
        // The Long rate is narrowed to Int with toInt before it reaches the gauge.
        downloadProgressUpdate(results.toInt(), transferProgress)
    }

    override fun downloadTestFailed(errorString: String?) {
    }

    override fun downloadTestSuccess(result: Measurement?) {
    }

    override fun pingProgressUpdate(transferProgress: Double) {
        isInteractive
    }

    override fun pingTestFailed(errorString: String?) {}

    override fun pingTestSuccess(result: Measurement?) {}

    override fun pingTwampProgressUpdate(stats: Stats, transferProgress: Double) {}

    override fun pingTwampTestFailed(errorString: String?) {}

    override fun pingTwampTestSuccess(result: Measurement?) {}

    override fun testFailed(reason: String) {
        RuntimeException(reason)
        // Only this exact reason string marks the fields Cancelled; any other reason marks them
        // Failed.
        if (reason == "Test requested too soon after cancel.") {
            markCancelled()
        } else {
            markFailed()
        }
    }

    override fun testSuccess(result: Measurement?) {
        // Serializes the measurement to JSON text with gson and parses it again with json-simple,
        // so the JSONObject overload can read test_type and test_result; a null result is ignored.
        if (result != null) testSuccess(JSONParser().parse(HDMeasure.gson.toJson(result)) as JSONObject)
    }

    fun uploadProgressUpdate(kbps: Int, transferProgress: Double) {
        if (!isInteractive || currentTask == null) return
        RogersSpeedTestHelper.updateGauge(gauge, kbps.toDouble())
        updateSpeedText(kbps)
    }

    override fun uploadProgressUpdate(results: Long, transferProgress: Double) {
        uploadProgressUpdate(results.toInt(), transferProgress)
    }

    override fun uploadTestFailed(errorString: String?) {
    }

    override fun uploadTestSuccess(result: Measurement?) {
    }

    override fun onTestsComplete(measurement: Measurement?) {
        TODO("Not yet implemented")
    }

    fun onTestsComplete(result: JSONObject?) {
    }

    companion object {
        @JvmStatic
        fun newInstance(): HDMobileSpeedTestFragment {
            return HDMobileSpeedTestFragment()
        }

        /**
         * Shared across instances. It holds download_result, upload_result and ping_result as
         * strings, with "-1" for a failed stage, and is replaced at each beginTestRun.
         */
        var sObjectResult: JSONObject? = null
    }
}
