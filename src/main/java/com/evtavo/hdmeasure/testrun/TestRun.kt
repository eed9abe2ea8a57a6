/*
 * Defines the base for measurement tests: each subclass gets a test name, an optional callback and
 * a Context, and implements run, which appends Measurement objects to a caller-supplied list. The
 * companion holds the test name strings and the numeric measurement-type and trigger codes that
 * results carry. Cancellation is polled rather than forced: cancel sets a volatile flag, and
 * setAsyncParent can attach an ExecutorService whose shutdown state is also read by isCancelled
 * and shouldContinueReading. The context must be assigned before checkNetwork runs, and
 * checkNetwork gates a test by throwing NoNetworkError.
 */
package com.evtavo.hdmeasure.testrun

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import androidx.annotation.Keep

import com.evtavo.hdmeasure.exceptions.TestRunException
import com.evtavo.hdmeasure.interfaces.ITestRunCallback
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.settings.BaseSettings
import com.evtavo.shared.entity.meas.NoNetworkError

import java.util.concurrent.ExecutorService

abstract class TestRun (var testName:String, val callback: ITestRunCallback?) {

    /**
     * Once set, isCancelled reads only this executor's shutdown state and ignores the cancelled
     * flag.
     */
    var task: ExecutorService? = null
    @Keep
    companion object {
        const val TEST_HTTP_SIZE_GET    = "httpsizeget"
        const val TEST_HTTP_SIZE_PUT    = "httpsizeput"
        const val TEST_HTTP_TIME_GET    = "httptimeget"
        const val TEST_HTTP_TIME_PUT    = "httptimeput"
        const val TEST_PING             = "ping"
        const val TEST_PING_TWAMP       = "ping_twamp"
        const val TEST_SIGNAL           = "signal"
        const val TEST_VISUAL_WEB       = "visual_web"
        const val TEST_VISUAL_VIDEO     = "visual_video"
        const val TEST_CONNECTIVITY     = "connectivity"
        /**
         * Lists eight names; the visual web and visual video names are not included.
         */
        val  TEST_ALL = arrayOf<String>(TEST_HTTP_SIZE_GET,
                                        TEST_HTTP_SIZE_PUT,
                                        TEST_HTTP_TIME_GET,
                                        TEST_HTTP_TIME_PUT,
                                        TEST_PING,
                                        TEST_PING_TWAMP,
                                        TEST_SIGNAL,
                                        TEST_CONNECTIVITY,
        )

        //-----------------------------------------------------------------------------
        // Test types
        //-----------------------------------------------------------------------------
        @Keep
        const val MEAS_TYPE_UNKNOWN                 = 0
        /**
         * Measurement-type codes rise in steps of 10 from 0 to 140, each value used once.
         */
        @Keep
        const val MEAS_TYPE_OUTAGE                  = 10
        @Keep
        const val MEAS_TYPE_COVERAGE                = 20
        @Keep
        const val MEAS_TYPE_ISSUE                   = 30
        @Keep
        const val MEAS_TYPE_I_DISAGREE              = 40
        @Keep
        const val MEAS_TYPE_KMP                     = 50
        @Keep
        const val MEAS_TYPE_SIGNAL                  = 60
        @Keep
        const val MEAS_TYPE_THROUGHPUT              = 70
        @Keep
        const val MEAS_TYPE_PING                    = 80
        @Keep
        const val MEAS_TYPE_WEBPAGE                 = 90
        @Keep
        const val MEAS_TYPE_VIDEO                   = 100
        @Keep
        const val MEAS_TYPE_CONNECTIVITY            = 110
        @Keep
        const val MEAS_TYPE_DEVICE_STATS            = 120
        @Keep
        const val MEAS_TYPE_PING_TWAMP              = 130
        @Keep
        const val MEAS_TYPE_FIXED_SIZE_THROUGHPUT   = 140


        //-----------------------------------------------------------------------------
        // Trigger types
        //-----------------------------------------------------------------------------
        @Keep
        const val TRIGGER_UNKNOWN                       = 0
        /**
         * Trigger codes are unique but not declared in numeric order: INTERVAL is 20 and SCHEDULED
         * 30, and NO_SIGNAL (130) sits in its own group, between BENCHMARK 120 and
         * CONNECTIVITY_CHANGE 140.
         */
        @Keep
        const val TRIGGER_MANUAL                        = 10
        @Keep
        const val TRIGGER_SCHEDULED                     = 30
        @Keep
        const val TRIGGER_INTERVAL                      = 20
        @Keep
        const val TRIGGER_CALL_END                      = 40
        @Keep
        const val TRIGGER_CALL_ACTIVE                   = 50
        @Keep
        const val TRIGGER_POOR_SIGNAL                   = 60
        @Keep
        const val TRIGGER_GEO_FENCE                     = 70
        @Keep
        const val TRIGGER_PUSH_NOTIFICATION             = 80
        @Keep
        const val TRIGGER_APP_START                     = 90
        @Keep
        const val TRIGGER_BENCHMARK                     = 120
        @Keep
        const val TRIGGER_CONNECTIVITY_CHANGE           = 140
        @Keep
        const val TRIGGER_SURVEY                        = 150
        @Keep
        const val TRIGGER_OUTAGE_CHECK                  = 160
        @Keep
        const val TRIGGER_MEAS_ENABLE                   = 170
        @Keep
        const val TRIGGER_FEEDBACK                      = 180
        @Keep
        const val TRIGGER_PASSIVE                       = 190
        @Keep
        const val TRIGGER_JOB_SCHEDULER                 = 200

        //-----------------------------------------------------------------------------
        // Quality indicator trigger types
        //-----------------------------------------------------------------------------
        @Keep
        const val TRIGGER_NO_SIGNAL                     = 130// no signal
    }

    /**
     * Must be assigned before checkNetwork; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Volatile, so a cancel issued on one thread is seen by a test loop polling on another.
     */
    @Volatile
    var cancelled = false

    /**
     * Only sets the flag; it does not shut down an attached executor, and subclasses may override
     * it.
     */
    open fun  cancel() {
        cancelled = true
    }

    /**
     * The caller's code is placed in every NoNetworkError thrown, so each test can report its own
     * error number.
     */
    @Throws(NoNetworkError::class)
    fun checkNetwork(code:Int){
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network = connectivityManager.activeNetwork ?: throw NoNetworkError(code = code)
        val networkCapabilities: NetworkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: throw NoNetworkError(code = code)
        // Throws when the active network has none of the four listed transports; for example, one
        // whose only transport is VPN fails here.
        if (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            throw NoNetworkError(code = code)
        }
    }

    /**
     * Implementations add their results to measurements_results rather than returning them.
     */
    @Throws(TestRunException::class)
    abstract fun run(runTestScripts : RunTestScripts, settings: BaseSettings, measurements_results: MutableList<Measurement>)

    /**
     * With no executor attached, this returns the cancelled flag.
     */
    fun isCancelled(): Boolean {
        if (task != null)
            return task!!.isShutdown;
        else
            return cancelled;
    }

    /**
     * Returns true only when the flag is clear and any attached executor is still running; the
     * isCancelled call repeats the executor check.
     */
    fun shouldContinueReading(): Boolean {
        return !cancelled && (task == null || !task!!.isShutdown) && !isCancelled();
    }

    /**
     * Passing null detaches the executor, so cancellation goes back to relying on the flag alone.
     */
    fun setAsyncParent(task: ExecutorService?) {
        this.task = task;
    }
}
