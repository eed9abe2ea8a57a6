/*
 * Runs an interactive three-stage network test (download "httptimeget", upload "httptimeput", then
 * "ping_twamp") and shows live progress on a gauge, a speed line, a progress bar and per-stage
 * status lines, along with signal strength and the operator or Wi-Fi name. The start button leads
 * through a connectivity check and a permission check to startSpeedTest. That method resets the
 * results and then calls startTests, which waits for the shared RunTestScripts lock taken in
 * onStart, picks a server off the main thread and launches the download TestTask. Each stage ends
 * in testComplete, which records the outcome in sObjectResult and chains the next TestTask; after
 * ping, SaveResults stores the collected measurements and may upload them. The mCancelled,
 * mRunningTask, mResults and mTestServer fields are shared by these steps, and onStop/onStart
 * release and retake the lock around every visible period.
 */
package com.evtavo.hdmeasure.fragments

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.SignalStrength
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.R
import com.evtavo.hdmeasure.compat.SignalStrengthCompat
import com.evtavo.hdmeasure.exceptions.NoTestServerException
import com.evtavo.hdmeasure.exceptions.TestRunException
import com.evtavo.hdmeasure.helpers.BearerHelper
import com.evtavo.hdmeasure.helpers.ConfigHelper
import com.evtavo.hdmeasure.helpers.GaugeDriver
import com.evtavo.hdmeasure.helpers.SpeedTestHelper
import com.evtavo.hdmeasure.interfaces.IRunTestScriptsCallback
import com.evtavo.hdmeasure.interfaces.ITestRunCallback
import com.evtavo.hdmeasure.models.Config
import com.evtavo.hdmeasure.models.MeasPingTwampTestResult
import com.evtavo.hdmeasure.models.MeasTimeDownloadTestResult
import com.evtavo.hdmeasure.models.MeasTimeUploadTestResult
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.receivers.ConfigUpdateReceiver
import com.evtavo.hdmeasure.testrun.RunTestScripts
import com.evtavo.hdmeasure.twamp.Stats
import org.json.simple.JSONObject
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.text.Regex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements both callback interfaces because it passes itself to RunTestScripts.init and
 * setTestCompleteCallback, so progress and completion are reported back through the overrides at
 * the end of the class.
 */
class SpeedTestFragment : HDMeasureFragment(), ITestRunCallback, IRunTestScriptsCallback {
    /**
     * Assigned in onCreateView; isInteractive dereferences it, so progress callbacks arriving
     * before the view exists would throw.
     */
    private var mPowerManager: PowerManager? = null
    private var mOpeartorText: TextView? = null
    private var mContext: Context? = null
    /**
     * True between onStop and the next onStart; it stops tryLock from re-polling and makes
     * SaveResults skip storing results.
     */
    private var mClosing = false
    /**
     * Set only after onViewCreated has found test servers; onStart resets the UI on later starts
     * only when it is true.
     */
    private var mReady = false
    /**
     * The AsyncTask of the stage in progress. Progress callbacks ignore updates while it is null,
     * and it is cleared after the ping stage and on cancel.
     */
    private var mRunningTask: AsyncTask<*, *, *>? = null
    /**
     * Latest value from the phone-state listener; updateOperatorText shows the operator name only
     * once this is set.
     */
    private var mServiceState: ServiceState? = null
    /**
     * Stays null until the first signal callback, and updateSignal returns early until then.
     */
    private var mLastSignalStrength: SignalStrength? = null
    private var mTelephonyManager: TelephonyManager? = null
    /**
     * Measurements gathered across the three stages. startSpeedTest replaces it with a new list;
     * TestTask appends with !!, so a run must start through startSpeedTest.
     */
    private var mResults: MutableList<Measurement>? = null
    /**
     * Holds only the upload-stage task; cancelRunningTests shuts down that task's executor.
     */
    private var mTestTask: TestTask? = null
    private var pbText: TextView? = null
    private var speedText: TextView? = null
    private var downloadStatus: TextView? = null
    private var uploadStatus: TextView? = null
    private var pingStatus: TextView? = null
    private var progBar: ProgressBar? = null
    private var startButton: Button? = null
    private var signalText: TextView? = null
    private var signalStatusLabel: TextView? = null
    /**
     * Set by cancelRunningTests and cleared by startSpeedTest. startTests, its server-lookup step
     * and testComplete all stop when it is set, which halts the stage chain.
     */
    private var mCancelled = false
    /**
     * Read from the config in onViewCreated and handed to RunTestScripts.init on each run.
     */
    private var mTestServers: List<Config.TestServer>? = null
    /**
     * Chosen by acquireBestServer before the download stage, used by every TestTask, and cleared
     * once the ping stage completes.
     */
    private var mTestServer: Config.TestServer? = null
    @JvmField
    var mRunTestScripts: RunTestScripts? = null
    /**
     * Becomes true only when tryLock obtains the shared lock; startTests polls it before doing any
     * work.
     */
    private var lockAcquired = false
    private var mGaugeDriver: GaugeDriver? = null
    /**
     * Toggled by tapping the signal text: true shows bars from SignalStrengthCompat, false shows
     * dBm.
     */
    private var mShowBars = true

    /**
     * Runs one named test stage on a pool thread. Each instance owns a single-thread executor that
     * is handed to runTest, so shutting down that executor stops the stage.
     */
    inner class TestTask : AsyncTask<String?, Int?, Void?>() {
        val task: ExecutorService = Executors.newSingleThreadExecutor()


        /**
         * Only tests[0], the test type name, is used. The returned measurement is appended to
         * mResults; the next stage is started from testComplete, not from here.
         */
        override fun doInBackground(vararg tests: String?): Void? {
            // Before onStart has created RunTestScripts the stage is skipped silently and no
            // testComplete follows from here.
            if (null == mRunTestScripts) {
                return null
            }

            try {
                val measResult: Measurement? = mRunTestScripts!!.runTest(
                    mContext,
                    mTestServer, task, tests[0]
                )
                if (measResult != null) {
                    mResults!!.add(measResult)
                }
            } catch (ex: Exception) {
                // Any failure ends the whole run: cancelRunningTests sets mCancelled, so later
                // completion callbacks are ignored.
                cancelRunningTests()
                // views may only be touched on the main thread
                Handler(Looper.getMainLooper()).post {
                    // Stage lines that already show a result keep it; only unfinished lines are
                    // marked failed.
                    setUserInterfaceFailed()
                    Toast.makeText(mContext, "Could not connect to test server", Toast.LENGTH_LONG).show()
                }
            }
            return null
        }
    }

    /**
     * One button both starts and cancels, and its current label decides which. With no active
     * network and the Start label, a dialog is shown and the UI is marked failed. With the Cancel
     * label the network check is skipped and the run is cancelled.
     */
    private val buttonhandler = View.OnClickListener { view ->
        if (view.id == R.id.startStopButton) {
            val connectivityManager =
                mContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (connectivityManager.activeNetworkInfo == null &&
                startButton!!.text == getString(R.string.kStartButton)
            ) {
                MaterialDialog.Builder(mContext!!)
                    .title(R.string.sb_cannotStartTitle)
                    .content(R.string.sb_cannotStart)
                    .positiveText(android.R.string.ok)
                    .onPositive { _: MaterialDialog, _: DialogAction -> }
                    .show()
                setUserInterfaceFailed()
                return@OnClickListener
            }
            if (startButton!!.text == getString(R.string.kStartButton)) {
                // When permissions are missing, checkPermissions requests them, and the test
                // starts later from onRequestPermissionsResult.
                if (checkPermissions()) {
                    startSpeedTest()
                }
            } else if (startButton!!.text == getString(R.string.kCancelButton)) {
                cancelTests()
            }
        }
    }

    private var mPhoneStateListener: PhoneStateListener? = null

    /**
     * Returns true only when both fine location and READ_PHONE_STATE are granted. Otherwise it
     * requests both under PERMISSION_LOCATION and returns false. With no context it returns false
     * without asking.
     */
    private fun checkPermissions(): Boolean {
        if (mContext == null) {
            return false
        }
        val haveLocation = ContextCompat.checkSelfPermission(
            mContext!!,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val havePhoneState = ContextCompat.checkSelfPermission(
            mContext!!,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
        if (haveLocation && havePhoneState) {
            return true
        }
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE),
            PERMISSION_LOCATION
        )
        return false
    }

    /**
     * Dereferences mRunTestScripts with !!, so it throws before onStart has created it.
     */
    private val dbm: Int?
        get() = mRunTestScripts!!.getDbm()

    /**
     * GET PHONE INFO
     */
    val phoneInfo: RunTestScripts.PhoneInfo?
        get() {
            if (null == mRunTestScripts) {
                return null
            }
            return mRunTestScripts!!.collectPhoneInfo()
        }

    /**
     * START TESTS
     */
    private fun startTests(forceTestServer: Boolean) {
        // A cancel between lock polls ends the polling loop unless the call is forced.
        if (mCancelled && !forceTestServer) {
            return
        }
        if (lockAcquired) {
            setPBText()
            try {
                // If init fails, cleanup runs before the TestRunException is rethrown;
                // startSpeedTest and the retry lambda turn it into showError.
                mRunTestScripts!!.init(this, mTestServers, false)
            } catch (e: TestRunException) {
                mRunTestScripts!!.cleanup()
                throw e
            }

            mRunTestScripts!!.setTestCompleteCallback(this)
            mRunTestScripts!!.setTrigger(10)
            mRunTestScripts!!.manualLocationStart()
            // Server selection runs on the thread pool, and onPostExecute returns to the main
            // thread. A NoTestServerException is swallowed, so the post step must handle a null
            // mTestServer.
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        mTestServer = mRunTestScripts!!.acquireBestServer(forceTestServer, false)
                    } catch (e: NoTestServerException) {

                    }

                    return null
                }

                override fun onPostExecute(v: Void?) {
                    // A cancel pressed during server selection means nothing is launched.
                    if (mCancelled && !forceTestServer) {
                        return
                    }
                    // Re-applying the starting state here marks download as in progress, and
                    // resetProgBarAndStartButton replaces the warming-up text with the
                    // network-specific testing label.
                    setUiStarting()
                    if (null != mTestServer) {
                        // The download stage always runs first, and its task is not stored in
                        // mTestTask.
                        mRunningTask = TestTask().execute("httptimeget")
                    } else {
                        // With no server, the run is cancelled before the dialog is shown, so the
                        // button returns to Start.
                        cancelTests()
                        val dialog = AlertDialog.Builder(
                            mContext
                        )
                        dialog.setTitle(
                            getString(R.string.sb_couldNotDetermineServerTitle)
                        )
                            .setMessage(getString(R.string.sb_couldNotDetermineServer))
                            .setNegativeButton(android.R.string.ok, null)
                            .show()
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } else {
            // Elapsed time since onStart stamped mInitialLockAttempt. For example, 31250 ms
            // exceeds the 30000 limit, and the message reads "after 31 seconds" through integer
            // division.
            val delta = System.currentTimeMillis() - mInitialLockAttempt
            if (delta > 30000) {
                val err = Exception("Failed to acquire lock for test" + " after " + (delta / 1000) + " seconds")
                cancelTests()
                MaterialDialog.Builder(mContext!!)
                    .title(R.string.sb_SpeedTest_InternalErrorTitle)
                    .content(R.string.sb_SpeedTest_InternalErrorContent)
                    .positiveText(android.R.string.ok)
                    .onPositive { dialog: MaterialDialog, which: DialogAction -> tryLock() }
                    .show()
            } else {
                // Handler() uses the current (main) looper, so the retry and any showError run on
                // the main thread.
                Handler().postDelayed({
                    try {
                        startTests(forceTestServer)
                    } catch (ex: TestRunException) {
                        showError()
                    }
                }, 100)
            }
        }
    }

    /**
     * Safe to repeat and called from both the main thread and TestTask's background thread. It
     * stops the stored upload executor, cancels the current AsyncTask with interruption, flags the
     * run as cancelled and then cleans up RunTestScripts.
     */
    private fun cancelRunningTests() {
        if (null != mTestTask) {
            mTestTask!!.task.shutdownNow()
        }

        if (null != mRunningTask) {
            mRunningTask!!.cancel(true)
            mRunningTask = null
        }
        mCancelled = true
        if (null != mRunTestScripts) {
            mRunTestScripts!!.cleanup()
        }
    }

    /**
     * Adds the cancelled labels on top of stopping work, so it needs the views to exist.
     */
    private fun cancelTests() {
        cancelRunningTests()
        setUserInterfaceCancelled()
    }

    /**
     * Reflects whether the screen is on; progress callbacks update nothing while it is off.
     */
    val isInteractive: Boolean
        get() = mPowerManager!!.isInteractive

    /**
     * SIGNAL STRENGTH
     */
    private fun startListeningSignalStrength() {
        val result = ContextCompat.checkSelfPermission(
            mContext!!,
            Manifest.permission.READ_PHONE_STATE
        )
        val havePermission = PackageManager.PERMISSION_GRANTED == result

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mTelephonyManager!!.listen(
                mPhoneStateListener,
                PhoneStateListener.LISTEN_SIGNAL_STRENGTHS or PhoneStateListener.LISTEN_SERVICE_STATE or PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && havePermission) {
            mTelephonyManager!!.listen(
                mPhoneStateListener,
                PhoneStateListener.LISTEN_SIGNAL_STRENGTHS or PhoneStateListener.LISTEN_SERVICE_STATE or PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED
            )
        } else {
            mTelephonyManager!!.listen(
                mPhoneStateListener,
                PhoneStateListener.LISTEN_SIGNAL_STRENGTHS or PhoneStateListener.LISTEN_SERVICE_STATE
            )
        }
    }

    private fun stopListeningSignalStrength() {
        // LISTEN_NONE removes every event registration for this listener.
        mTelephonyManager!!.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE)
    }

    /**
     * UI UPDATE METHODS
     */
    private fun resetProgBarAndStartButton() {
        if (!isAdded) {
            return
        }

        SpeedTestHelper.updateGauge(mGaugeDriver, 0.0)
        updateSpeedText(0)
        progBar!!.progress = 0
        progBar!!.visibility = View.INVISIBLE
        pbText!!.visibility = View.INVISIBLE
        // kTesting is shown at once, and setPBText later replaces it with a network-specific label
        // from its coroutine.
        pbText!!.text = getString(R.string.kTesting)
        setPBText()
        updateOperatorText()
        startButton!!.text = getString(R.string.kStartButton)
    }

    /**
     * Reads phone info on an IO thread, then chooses the label on the main thread from the bearer
     * code. Wi-Fi forces code 10. For example, mobile with bearer 150 gives kTesting4G, while any
     * Wi-Fi connection gives kTestingWifi. Null phone info or an unlisted code gives plain
     * kTesting.
     */
    private fun setPBText() {
        if (!isAdded) {
            return
        }

        GlobalScope.launch(Dispatchers.Main) {
            val phoneInfo = withContext(Dispatchers.IO) {
                phoneInfo
            }
            // The fragment may have detached while phone info was loading; in that case nothing is
            // updated.
            val context = context ?: return@launch
            var bearer = phoneInfo?.bearer ?: 0
            if (usingWifi(context)) {
                bearer = 10
            }

            val pbText: Int = when (bearer) {
                10 -> R.string.kTestingWifi
                30, 40, 60 -> R.string.kTesting2G
                50, 70, 80, 90, 100, 110, 120, 130, 140, 160, 170 -> R.string.kTesting3G
                150 -> R.string.kTesting4G
                220 -> R.string.kTesting5G
                else -> R.string.kTesting
            }
            // Qualified with this@SpeedTestFragment because the local val pbText, a string
            // resource id, shadows the view field.
            this@SpeedTestFragment.pbText!!.text = getString(pbText)
        }
    }

    private fun setUserInterfaceNotStarted() {
        if (!isAdded) {
            return
        }

        downloadStatus!!.text = getString(R.string.kNotStarted)
        uploadStatus!!.text = getString(R.string.kNotStarted)
        pingStatus!!.text = getString(R.string.kNotStarted)
        if (isInteractive) {
            SpeedTestHelper.updateGauge(mGaugeDriver, 0.0)
        }
        resetProgBarAndStartButton()
    }

    /**
     * A line counts as finished when its text contains "bps" (download, upload) or "ms" (ping);
     * every other line becomes failed. For example, a finished download keeps its speed while
     * upload and ping show failed.
     */
    private fun setUserInterfaceFailed() {
        if (!isAdded) {
            return
        }

        if (!downloadStatus!!.text.toString().contains("bps")) {
            downloadStatus!!.text = getString(R.string.kTestFailed)
        }
        if (!uploadStatus!!.text.toString().contains("bps")) {
            uploadStatus!!.text = getString(R.string.kTestFailed)
        }
        if (!pingStatus!!.text.toString().contains("ms")) {
            pingStatus!!.text = getString(R.string.kTestFailed)
        }
        resetProgBarAndStartButton()
    }

    /**
     * Same keep-finished rule as the failed state, but unfinished lines read cancelled.
     */
    private fun setUserInterfaceCancelled() {
        if (!isAdded) {
            return
        }

        if (!downloadStatus!!.text.toString().contains("bps")) {
            downloadStatus!!.text = getString(R.string.kCancelled)
        }
        if (!uploadStatus!!.text.toString().contains("bps")) {
            uploadStatus!!.text = getString(R.string.kCancelled)
        }
        if (!pingStatus!!.text.toString().contains("ms")) {
            pingStatus!!.text = getString(R.string.kCancelled)
        }
        resetProgBarAndStartButton()
    }

    /**
     * Builds on the not-started state, then switches the button to Cancel, marks download in
     * progress and shows the progress bar at zero.
     */
    private fun setUiStarting() {
        setUserInterfaceNotStarted()
        startButton!!.text = getString(R.string.kCancelButton)
        downloadStatus!!.text = getString(R.string.kInProgress)
        progBar!!.progress = 0
        progBar!!.visibility = View.VISIBLE
        pbText!!.visibility = View.VISIBLE
    }

    /**
     * On a non-Wi-Fi bearer with a known service state, it shows operatorAlphaLong, but only if
     * fine or coarse location is granted; otherwise the text is left as it was. In every other
     * case, including no phone info, it shows the Wi-Fi SSID.
     */
    private fun updateOperatorText() {
        val phoneInfo = phoneInfo
        if (phoneInfo != null && phoneInfo.bearer != 10 && mServiceState != null) {
            if (ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            mOpeartorText!!.text = mServiceState!!.operatorAlphaLong
        } else {
            // maybe wifi? get SSID;
            val wifiManager =
                mContext!!.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val ssid: String? = wifiManager.connectionInfo.ssid
            ssid?.let {
                // Removes every double quote, so an SSID reported as "HomeNet" with quotes shows
                // as HomeNet.
                mOpeartorText!!.text = Regex("\"").replace(it, "")
            }
        }
    }

    /**
     * changeRate is in kbps. For example, 0 shows "0" with the Mbps string, 850 shows "850" with
     * the kbps string, and 12345 becomes 12.345 Mbps shown as "12.3". 150000 shows "150", and 1500
     * shows "1.50".
     */
    private fun updateSpeedText(changeRate: Long) {
        if (!isAdded) {
            return
        }

        if (changeRate == 0L) {
            speedText!!.text = getString(R.string.sb_mbps, "0")
        }
        else if (changeRate < 1000) {
            val output = getString(R.string.sb_kbps, changeRate.toString())
            speedText!!.text = output
        } else {
            val mbps = changeRate / 1000f
            val numberFormat = NumberFormat.getInstance()
            // Fixed decimals shrink as the value grows: two below 10 Mbps, one below 100 and none
            // from 100 up.
            val dp = if (mbps >= 100) 0 else if (mbps >= 10) 1 else 2
            numberFormat.maximumFractionDigits = dp
            numberFormat.minimumFractionDigits = dp
            val output = getString(R.string.sb_mbps, numberFormat.format(mbps.toDouble()))
            speedText!!.text = output
        }
    }

    /**
     * The ping average is truncated toward zero, so 23.9 shows "23ms". Locale.UK keeps the digits
     * Western regardless of the device locale.
     */
    private fun updatePingText(newPing: Double) {
        if (!isAdded) {
            return
        }

        val pingText =
            String.format(Locale.UK, "%dms", newPing.toInt())
        speedText!!.text = pingText
    }

    /**
     * Returns false when there is no active network, because the capabilities are then null.
     */
    private fun usingWifi(context: Context): Boolean {
        val mConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = mConnectivityManager.activeNetwork
        val caps = mConnectivityManager.getNetworkCapabilities(activeNetwork)
        return caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
    }

    /**
     * Runs on the main thread in a coroutine; only phone info is read on IO. In dBm mode, a null
     * dBm leaves the text unchanged. In bars mode, a failed level lookup shows "N/A". The label
     * below shows the friendly bearer name when phone info is available.
     */
    private fun updateSignal() {
        if (null == mLastSignalStrength || !isAdded) {
            return
        }

        GlobalScope.launch(Dispatchers.Main) {
            val context = context ?: return@launch
            val phoneInfo = withContext(Dispatchers.IO) { phoneInfo }

            // Read on the main thread after the IO switch; it throws if mRunTestScripts is null.
            val dbm = dbm

            if (!mShowBars) {
                if (dbm != null) {
                    this@SpeedTestFragment.signalText!!.text = getString(R.string.sb_dbm, dbm.toString())
                }
            } else {
                val level = SignalStrengthCompat.getLevel(mLastSignalStrength).getValueOrOnFailure(null) as Int?
                // If we have failed to get a level, then set signal bars to N/A
                this@SpeedTestFragment.signalText!!.text = if (level != null) {
                    getString(R.string.sb_bars, level.toString())
                } else {
                    "N/A"
                }
            }
            if (phoneInfo != null) {
                this@SpeedTestFragment.signalStatusLabel!!.text = getString(
                    R.string.sb_signalStrength, BearerHelper.getFriendlyBearer(
                        context,
                        phoneInfo.bearer
                    )
                )
            }
        }
    }

    /**
     * Order matters here: sObjectResult and mResults must be new before any stage runs, because
     * TestTask and testComplete use them with !!. mCancelled must be cleared before startTests,
     * which returns early when it is set.
     */
    private fun startSpeedTest() {

        setUiStarting()

        sObjectResult = JSONObject()

        mResults = ArrayList()

        // Shown while startTests waits for the lock and a server; later replaced by setPBText.
        pbText!!.text = getString(R.string.sb_warmingUp)
        mCancelled = false

        try {
            startTests(false)
        } catch (ex: TestRunException) {
            showError()
        }
    }

    /**
     * Shows the dialog and then cancels, so the stage lines read cancelled rather than failed.
     */
    private fun showError() {
        MaterialDialog.Builder(mContext!!)
            .title("An error occurred!")
            .content("Something went wrong, the error has been reported.\n\nPlease try again.")
            .show()
        cancelTests()
    }

    /**
     * Stamped in onStart just after the first tryLock; startTests measures its 30-second limit
     * from it.
     */
    private var mInitialLockAttempt: Long = 0
    /**
     * Non-blocking attempt on the lock shared through RunTestScripts.getLock. On failure it
     * retries every 100 ms on the main looper until it succeeds or mClosing is set, so the main
     * thread ends up holding the lock.
     */
    private fun tryLock() {
        if (mClosing) {
            return
        }

        if (RunTestScripts.getLock().tryLock()) {
            lockAcquired = true
        } else {
            Handler().postDelayed({ tryLock() }, 100)
        }
    }

    private fun releaseLock() {
        val lock = RunTestScripts.getLock()

        // Unlocks only when this thread holds the lock, so calling it while tryLock is still
        // retrying does nothing; mClosing then stops the retries.
        if (lock.isLocked && lock.isHeldByCurrentThread) {
            lock.unlock()
            lockAcquired = false
        }
    }

    companion object {
        private const val TAG = "SpeedTestActivity"

        /**
         * Shared across instances and replaced at each startSpeedTest. It collects
         * "download_result", "upload_result" and "ping_result" as strings, with "-1" for a failed
         * stage.
         */
        var sObjectResult: JSONObject? = null
        /**
         * Request code that onRequestPermissionsResult matches to decide whether to start the
         * test.
         */
        private const val PERMISSION_LOCATION = 0

        @JvmStatic
        fun newInstance(): SpeedTestFragment {
            return SpeedTestFragment();
        }
    }

    /**
     * Stops work without changing the stage labels.
     */
    override fun onBackPressed() {
        cancelRunningTests()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hosting activity serves as context for dialogs and system services, and later code
        // dereferences it with !!.
        mContext = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v: View = inflater.inflate(R.layout.speedtest, container, false)

        signalStatusLabel = v.findViewById(R.id.signalStatusLabel)
        mOpeartorText = v.findViewById(R.id.operatorText)

        // Must exist before onResume registers the listener and before onPause unregisters it.
        mTelephonyManager = mContext!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        setupPhoneStateListener()

        pbText = v.findViewById(R.id.pbtext)
        speedText = v.findViewById(R.id.speedtext)
        downloadStatus = v.findViewById(R.id.dlStatus)
        uploadStatus = v.findViewById(R.id.ulStatus)
        pingStatus = v.findViewById(R.id.pingStatus)
        progBar = v.findViewById(R.id.overallProgressBar)
        startButton = v.findViewById(R.id.startStopButton)
        startButton!!.setOnClickListener(buttonhandler)
        signalText = v.findViewById(R.id.signalStatus)
        // Tapping the signal text switches between bars and dBm and redraws at once.
        signalText!!.setOnClickListener { view: View? ->
            mShowBars = !mShowBars
            updateSignal()
        }
        mPowerManager = mContext!!.getSystemService(Context.POWER_SERVICE) as PowerManager

        return v
    }

    /**
     * LIFECYCLE
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Unregisters the phone listener and stops any running stage. The labels are not touched here;
     * onStop marks them cancelled if the button still reads Cancel.
     */
    override fun onPause() {
        super.onPause()
        stopListeningSignalStrength()
        cancelRunningTests()
    }

    /**
     * The test starts if fine location was granted, or if shouldShowRequestPermissionRationale is
     * false, which also covers a denial with "don't ask again". The READ_PHONE_STATE outcome is
     * not checked.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_LOCATION -> {
                val index = permissions.toList().indexOf(Manifest.permission.ACCESS_FINE_LOCATION)
                if (grantResults.isNotEmpty() && grantResults[index] == PackageManager.PERMISSION_GRANTED ||
                    !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                ) {
                    startSpeedTest()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the operator or SSID text before registering for service-state updates that
        // keep it current.
        updateOperatorText()
        startListeningSignalStrength()
    }

    /**
     * A new RunTestScripts is created on every start, and lock acquisition begins.
     * mInitialLockAttempt is stamped right after, which sets the 30-second window used by
     * startTests.
     */
    override fun onStart() {
        super.onStart()
        mClosing = false
        if (mReady) {
            resetProgBarAndStartButton()
        }
        mRunTestScripts = RunTestScripts(mContext!!, TAG)

        tryLock()
        mInitialLockAttempt = System.currentTimeMillis()
        mClosing = false
    }

    /**
     * If a run was in progress (button shows Cancel), its unfinished lines become cancelled. Then
     * RunTestScripts is cleaned up, retries are halted through mClosing, and the lock is released.
     */
    override fun onStop() {
        super.onStop()
        if (startButton!!.text == getString(R.string.kCancelButton)) {
            setUserInterfaceCancelled()
        }
        if (null != mRunTestScripts) {
            mRunTestScripts!!.cleanup()
        }
        mClosing = true
        releaseLock()
    }

    /**
     * Sizes the gauge and loads the test servers. With none configured it warns the user and
     * broadcasts to ConfigUpdateReceiver, both at once and again from the dialog callback; mReady
     * stays false. A missing config makes getConfig()!! throw, which ends in the toast.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupGauge()
        try {
            mTestServers = HDMeasure.getConfig()!!.testServers
            if (mTestServers == null) {
                ConfigHelper.noConfigWarning(
                    mContext,
                    MaterialDialog.SingleButtonCallback { dialog: MaterialDialog, which: DialogAction ->
                        val intent = Intent(mContext, ConfigUpdateReceiver::class.java)
                        mContext!!.sendBroadcast(intent)
                    })
                val intentTest = Intent(mContext, ConfigUpdateReceiver::class.java)
                mContext!!.sendBroadcast(intentTest)
                return
            }
            // Only a successful config load shows the initial labels, registers the listener and
            // sets mReady.
            setUserInterfaceNotStarted()
            resetProgBarAndStartButton()
            startListeningSignalStrength()
            mReady = true
        } catch (e: Exception) {
            Toast.makeText(mContext, "Something went wrong!", Toast.LENGTH_LONG).show()
        }
    }

    private fun setupPhoneStateListener() {
        // Created on the main thread in onCreateView, so its callbacks arrive on that looper,
        // where updateSignal and updateOperatorText can touch views.
        mPhoneStateListener = object : PhoneStateListener() {
            override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
                super.onSignalStrengthsChanged(signalStrength)
                mLastSignalStrength = signalStrength
                updateSignal()
            }

            override fun onServiceStateChanged(serviceState: ServiceState) {
                mServiceState = serviceState
                updateOperatorText()
            }

            // Display-info events may be requested in startListeningSignalStrength, but nothing is
            // done with them.
            override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {

            }
        }
    }

    /**
     * Posting waits until layout has measured the gauge, and then makes it square. For example, a
     * 400×520 gauge gets height 400 and linearLayout1 grows by 120. A 600×400 gauge gets width
     * 400, and a square gauge keeps its size.
     */
    private fun setupGauge() {
        if (view == null || !isAdded) return
        mGaugeDriver = requireView().findViewById(R.id.gauge)
        mGaugeDriver!!.post {
            // keep the gauge square, giving any spare height to the layout below it
            if (view == null) return@post
            val linearLayout1 = requireView().findViewById<LinearLayout>(R.id.linearLayout1)
            val h: Int = linearLayout1.height
            val gaugeH: Int = mGaugeDriver!!.height
            val gaugeW: Int = mGaugeDriver!!.width
            if (gaugeH > gaugeW) {
                val db: Int = gaugeH - gaugeW
                var params: ViewGroup.LayoutParams = mGaugeDriver!!.layoutParams
                params.height = gaugeH - db
                mGaugeDriver!!.layoutParams = params
                params = linearLayout1.layoutParams
                params.height = h + db
                linearLayout1.layoutParams = params
            } else {
                val params: ViewGroup.LayoutParams = mGaugeDriver!!.layoutParams
                params.width = gaugeW - (gaugeW - gaugeH)
                mGaugeDriver!!.layoutParams = params
            }
        }
    }

    /*
	 * ----------------------------------------------------------------------------
	 * ---- T E S T R U N  C A L L B A C K ------------------------------------
	 * ----------------------------------------------------------------------------
	 */
    override fun testSuccess(obj: Measurement?) {}
    /**
     * Per-stage outcomes are handled in testComplete, so these success and failure hooks do
     * nothing.
     */
    override fun testFailed(error: String) {}
    override fun onTestsComplete(obj: Measurement) {}
    /**
     * Updates only while a stage task exists and the screen is on. The average ping goes to the
     * speed line, and progress is truncated to an Int for the bar.
     */
    override fun pingTwampProgressUpdate(stats: Stats, progress: Double) {
        if (isInteractive && null != mRunningTask) {
            updatePingText(stats.avg)
            progBar!!.progress = progress.toInt()
        }
    }

    override fun pingTwampTestSuccess(obj: Measurement) {}
    override fun pingTwampTestFailed(error: String) {}
    /**
     * changeRate, in kbps, drives both the gauge and the speed text for the download stage.
     */
    override fun downloadProgressUpdate(changeRate: Long, progress: Double) {
        if (isInteractive && null != mRunningTask) {
            SpeedTestHelper.updateGauge(mGaugeDriver, changeRate.toDouble())
            updateSpeedText(changeRate)
            progBar!!.progress = progress.toInt()
        }
    }

    override fun downloadTestSuccess(obj: Measurement) {}
    override fun downloadTestFailed(error: String) {}
    /**
     * Same handling as download progress, for the upload stage.
     */
    override fun uploadProgressUpdate(changeRate: Long, progress: Double) {
        if (isInteractive && null != mRunningTask) {
            SpeedTestHelper.updateGauge(mGaugeDriver, changeRate.toDouble())
            updateSpeedText(changeRate)
            progBar!!.progress = progress.toInt()
        }
    }

    override fun uploadTestSuccess(obj: Measurement) {}
    override fun uploadTestFailed(error: String) {}
    override fun pingProgressUpdate(progress: Double) {}
    override fun pingTestSuccess(obj: Measurement) {}
    override fun pingTestFailed(error: String) {}
    /**
     * Acts as the stage chain: a finished download records its result and starts upload, a
     * finished upload starts ping, and a finished ping resets the UI and saves all results. A
     * cancelled run is ignored, and an exception here ends the chain without starting the next
     * stage.
     */
    override fun testComplete(testDict: Measurement) {
        if (mCancelled) return

        try {
            updateOperatorText()
            updateSignal()
            val numberFormat = NumberFormat.getInstance()
            numberFormat.maximumFractionDigits = 1
            progBar!!.progress = 0
            setPBText()
            if (testDict.testType == "httptimeget") {
                val tr = testDict.testResult as MeasTimeDownloadTestResult
                val error = tr.error
                val result: String
                // An error code that is null or non-zero marks the stage failed and records "-1".
                if (null == error || error.toInt() != 0) {
                    downloadStatus!!.text = getString(R.string.kTestFailed)
                    result = "-1"
                } else {
                    val bps = tr.testResult
                    // The raw kbps figure is shown first. If the rate is at least 1000, it is
                    // replaced by the kbpsToMbps value, formatted to at most one decimal.
                    downloadStatus!!.text = getString(R.string.sb_kbps, tr.testResult.toString())
                    result = tr.testResult.toString()
                    // A null or zero rate leaves the kbps text as it is and does not move the
                    // gauge or speed line.
                    if (null != bps && bps > 0) {
                        updateSpeedText(bps)
                        if (isInteractive) {
                            SpeedTestHelper.updateGauge(mGaugeDriver, bps.toDouble())
                        }
                        if (bps >= 1000) {
                            val mbps = SpeedTestHelper.kbpsToMbps(bps.toFloat())
                            val mbpsString =
                                getString(R.string.sb_mbps, numberFormat.format(mbps.toDouble()))
                            downloadStatus!!.text = mbpsString
                        }
                    }
                }
                sObjectResult!!.put("download_result", result)
                // The upload task is kept in mTestTask so cancelRunningTests can shut down its
                // executor.
                mTestTask = TestTask()
                mRunningTask = mTestTask!!.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR,
                    "httptimeput"
                )
                uploadStatus!!.text = getString(R.string.kInProgress)
            } else if (testDict.testType == "httptimeput") {
                val tr = testDict.testResult as MeasTimeUploadTestResult
                val error = tr.error
                val result: String
                if (null == error || error.toInt() != 0) {
                    uploadStatus!!.text = getString(R.string.kTestFailed)
                    result = "-1"
                } else {
                    val bps = tr.testResult
                    uploadStatus!!.text = getString(R.string.sb_kbps, tr.testResult.toString())
                    result = tr.testResult.toString()
                    if (null != bps && bps > 0) {
                        updateSpeedText(bps)
                        if (isInteractive) {
                            SpeedTestHelper.updateGauge(mGaugeDriver, bps.toDouble())
                        }
                        if (bps >= 1000) {
                            val mbps = SpeedTestHelper.kbpsToMbps(bps.toFloat())
                            val mbpsString =
                                getString(R.string.sb_mbps, numberFormat.format(mbps.toDouble()))
                            uploadStatus!!.text = mbpsString
                        }
                    }
                }
                sObjectResult!!.put("upload_result", result)
                mRunningTask =
                    TestTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "ping_twamp")
                pingStatus!!.text = getString(R.string.kInProgress)
            } else if (testDict.testType == "ping_twamp") {
                val tr = testDict.testResult as MeasPingTwampTestResult
                val result: String
                val error = tr.error
                if (null == error || error.toInt() != 0) {
                    pingStatus!!.text = getString(R.string.kTestFailed)
                    result = "-1"
                } else {
                    val ping = tr.averageTime
                    // A null average shows "0" with the ms label; %d needs an integral value.
                    val pingStatusText = String.format(Locale.UK, "%d", ping ?: 0)
                    pingStatus!!.text = pingStatusText + " " + getString(R.string.sb_ms)
                    result = tr.averageTime.toString()
                }
                sObjectResult!!.put("ping_result", result)
                // Clearing the task stops late progress callbacks from drawing. Clearing the
                // server makes the next run select one again.
                mRunningTask = null
                mTestServer = null
                resetProgBarAndStartButton()
                // Hands the accumulated list to a background save using the application context.
                SaveResults(mContext?.applicationContext, mResults)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Saves on a pool thread. A null or non-empty list is checked for location and inserted
     * through the result manager, then cleared; an empty list saves and uploads nothing. Storing
     * is skipped while the fragment is closing, but the upload check still runs.
     */
    inner class SaveResults(private val context: Context?, private val results: MutableList<Measurement>?) :
        AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg v: Void?): Void? {
            if (null != mRunTestScripts) {
                if (null == results || results.isNotEmpty()) {
                    if (!mClosing) {
                        mRunTestScripts!!.checkAndUpdateLocation(results, false)
                        try {
                            val resultManager = mRunTestScripts!!.getResultManager(context)
                            resultManager.insert(results)
                            results?.clear()
                        } catch (e: Exception) {
                            // Toasts must be shown on the main thread, so errors are posted to the
                            // main looper.
                            Handler(Looper.getMainLooper()).post {
                                Toast.makeText(
                                    context,
                                    "Error occurred saving test results: " + e.message,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                    val config = HDMeasure.getConfig()!!
                    // Upload is attempted only when the config asks for immediate upload of
                    // interactive tests.
                    if (config.immediateInteractiveTestUpload) {
                        tryUpload()
                    }
                }
            }
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            // Runs on the main thread after saving, whether or not anything was stored.
            mRunTestScripts!!.cleanup()
        }
    }

    /**
     * Runs the upload on an IO thread without waiting for it; any failure is swallowed, so nothing
     * reports it.
     */
    private fun tryUpload() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    mRunTestScripts!!.uploadPending()
                } catch (ignored: Exception) {
                }
            }
        }
    }

    class Bearer(var bearer: Int, var radioBearer: Int)
}
