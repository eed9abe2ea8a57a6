/*
 * Decides, each time a test alarm or trigger fires, whether to start a measurement run, and builds
 * and launches the intent for the test service. onReceive checks permissions, background
 * restriction, the SIM operator allowlist, the enabled and force flags and the kill switches. It
 * then starts TestRunService, in the foreground when config asks for it. If Android S or later
 * refuses a background start, it runs the tests in-process through RunTests instead. Its finally
 * block re-arms the repeating exact alarm or refreshes the geofence. getTestsToRun picks test ids
 * from the scheduler maps stored in preferences and from config test groups filtered by
 * backgroundTestOk, then applies overrides for trigger, blocked network and data quota.
 */
package com.evtavo.hdmeasure.helpers

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.BackgroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.AsyncTask
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdmeasure.Enums
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.R
import com.evtavo.hdmeasure.data.AlarmDataManager
import com.evtavo.hdmeasure.models.Config
import com.evtavo.hdmeasure.results.ResultManager
import com.evtavo.hdmeasure.service.RunTests
import com.evtavo.hdmeasure.service.TestRunService

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

@SuppressLint("MissingPermission")
object RunTestHelper {

    /**
     * testsRan and testSchedule are the maps decoded from the "testRan" and "testScheduler"
     * preferences. The scheduler maps a group id to its last due time in epoch milliseconds.
     */
    data class TestSchedule(val testsToRun: Set<String>, val testsRan: MutableMap<String, Long>, val testSchedule: MutableMap<String, Long>)

    private val TAG = "RunTestHelper"
    /**
     * Boolean intent extra. When it is true and test calls are enabled, onReceive starts the
     * service in signal-only mode with trigger 50.
     */
    const val EXTRA_FASTER_UPDATE = "com.evtavo.hdmeasure.EXTRA_FASTER_UPDATE"

    /**
     * Entry point for alarm broadcasts. The permission check returns before the try, so in that
     * case neither the alarm nor the geofence is touched. Every later return, and any exception,
     * still goes through the finally block.
     */
    @JvmStatic
    fun onReceive(context: Context, intent: Intent, receiverClass: Class<*>?, serviceClass: Class<*>?) {
        var alarmId = -1L
        // Milliseconds. This 30-minute default is what finally uses if a return or exception
        // happens before the preference is read.
        var testInterval = 1800000
        var trigger = 0
        var forceTest = false
        // False until the run is committed. In finally, false means a geofence with no radii and a
        // one-hour alarm instead of testInterval.
        var serviceStarted = false
        val measurementsEnabled = HDMeasure.isMeasurementsEnabled(context)
        if(!HDMeasure.checkPermissionGrants(context)) {
            return
        }

        // The "options" bundle is forwarded to the service and read by the in-process fallback.
        // The inner bundle declared in the try shadows it and holds all intent extras.
        val bundle = intent.getBundleExtra("options")

        try {
            val mgr = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            if (mgr.isBackgroundRestricted) {
                return
            }

            if (intent.extras != null) {
                val bundle = intent.extras
                alarmId = bundle!!.getLong("alarmId", -1)
                // Trigger defaults to 20 when extras exist without one, and stays 0 when the
                // intent has no extras.
                trigger = bundle.getInt("trigger", 20)

                forceTest = bundle.getBoolean("forceTest", false)

                if (alarmId != -1L) {
                    // Runs only for alarm-driven intents. The id is recorded against the current
                    // session's browserUuid.
                    val data = AlarmDataManager(context, HDAuthenticate.getInstance(context).sessionManager.measSession.browserUuid)
                    data.setExpected(alarmId)
                }
            }

            if (!checkOperator(context)) {
                return
            }

            // forceTest overrides the disabled setting, but the kill switches below still stop the
            // run.
            if (!measurementsEnabled && !forceTest) {
                return
            }

            val prefs = PreferenceHelper.getPreferences(context)

            // The preference is stored in seconds as a string, so "1800" becomes 1800000 ms. A
            // non-numeric value throws, and the 30-minute default is kept for finally.
            testInterval = prefs.getString(context.getString(R.string.sb_testfrequencyMins), "1800")!!.toInt() * 1000 //1800 * 1000

            if (prefs.getBoolean(context.getString(R.string.sb_hardKillSwitch), false)) {
                return
            }

            if (prefs.getBoolean(context.getString(R.string.sb_softKillSwitch), false)) {
                return
            }


            // GEOFENCE
            // update the geofence, then carry on with the test run
            if (trigger == 70) {
                // Trigger 70 refreshes the geofence with the config radii and then continues to
                // the test run. Setting the flag stops finally from replacing that geofence with
                // an empty one.
                serviceStarted = true
                val geofenceRadii = HDMeasure.getConfig().geofenceRadii
                val geofence = GeofenceHelper(context, geofenceRadii, serviceClass)
                geofence.run()
            }

            serviceStarted = true

            val isFasterUpdate = intent.getBooleanExtra(this.EXTRA_FASTER_UPDATE, false)

            val testCallFrequencyEnabled = prefs.getBoolean(context.getString(R.string.sb_testCallFrequencyEnabled), false)
            // A frequency of "0" turns test calls off even when the enabled flag is set.
            val testCallFrequency = prefs.getString(context.getString(R.string.sb_testCallFrequency), "0")!!.toInt()

            //if !testCallFrequencyEnabled, then we ignore the freq parameter
            val testCallsEnabled = if (testCallFrequency == 0) false else testCallFrequencyEnabled

            val appContext = context.applicationContext

            val starter = Intent(appContext, TestRunService::class.java)

            if (alarmId != -1L) {
                starter.putExtra("alarmId", alarmId)
            }

            val prefHelper = PreferenceHelper.getPreferences(context)
            // Per-receive counter in preferences. It starts at 1 when absent and goes up by one
            // each time execution reaches here.
            val intentId = prefHelper.getLong("testSignal", 0) + 1
            prefHelper.edit().putLong("testSignal", intentId).apply()

            starter.putExtra("options", bundle)

            // Signal-only path. If the phone is idle, running tests are told to stop by a local
            // broadcast. The call frequency in seconds becomes the interval in milliseconds, so 60
            // is passed as 60000.
            if (isFasterUpdate && testCallsEnabled) {

                starter.putExtra("signalOnly", true)

                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                val state = tm.callState

                if (state == TelephonyManager.CALL_STATE_IDLE) {
                    val i = Intent("com.evtavo.hdmeasure.TestRunService.ACTION_STOP_TESTS")
                    LocalBroadcastManager.getInstance(context).sendBroadcast(i)
                }

                starter.putExtra("trigger", 50)

                //pass the call frequency as the interval
                starter.putExtra("interval", testCallFrequency * 1000)
            } else {
                starter.putExtra("trigger", trigger)
            }

            // Config androidServiceNotifications selects startForegroundService. Otherwise a plain
            // startService is used, which API 31+ may refuse from the background.
            if (foregroundService(context)) {
                appContext.startForegroundService(starter)
            } else {
                appContext.startService(starter)
            }
        } catch (e: Exception) {
            // Fallback when a background start is refused. The options bundle may narrow the run:
            // "tests" is a forced test list, and "background_test_filters" is a JSON
            // BackgroundTestFilter that replaces the config filter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is BackgroundServiceStartNotAllowedException){
                try {
                    var testsListFilter : Array<String>? = null
                    var testFilter : Config.BackgroundTestFilter? = null
                    if (bundle != null){
                        if (bundle.containsKey("tests")){
                            testsListFilter = bundle.getStringArray("tests")
                        }
                        if (bundle.containsKey("background_test_filters")){
                            testFilter = Gson().fromJson(bundle.getString("background_test_filters"), Config.BackgroundTestFilter::class.java)
                        }
                    }
                    // continuousMode is false here. This call may also save updated scheduler
                    // times to preferences.
                    val (tests, testRan) = getTestsToRun(context, trigger, false, testsListFilter, testFilter)
                    if (tests.isEmpty()) {
                        return
                    }
                    // When the run stops, the delegate broadcasts ACTION_TESTS_FINISHED on the
                    // local broadcast manager. Its sendTestsAvailable does nothing.
                    val delegate = object : RunTests.IRunTestsCallback {
                        override fun stop() {
                            sendTestsAvailable()
                            val i = Intent("com.evtavo.hdmeasure.TestRunService.ACTION_TESTS_FINISHED")
                            LocalBroadcastManager.getInstance(context).sendBroadcast(i)
                        }

                        override fun sendTestsAvailable() {
                        }
                    }
                    RunTests(context, delegate, -1, trigger, alarmId, tests.toMutableSet(), testRan, false, bundle).executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR)
                }catch(f:Exception){
                    Log.e(TAG, "In-process test run failed", f)
                }
            }
            // For any exception, the localized message is saved as the reason for the alarm. This
            // happens only when both an alarm id and a message exist.
            if (alarmId != -1L) {
                val strReason = e.localizedMessage

                if (strReason != null) {
                    val data = AlarmDataManager(context, HDAuthenticate.getInstance(context).sessionManager.measSession.browserUuid)
                    data.updateReason(alarmId, strReason)
                }
            }
        } finally {

            if (!serviceStarted) {
                // still here, setup Geofence if necessary
                val geofence = GeofenceHelper(context, IntArray(0), serviceClass)
                geofence.run()
            }

            // set next repeating alarm

            // if the test run was started (serviceStarted), then we use the testInterval
            // else we always reset to an hour
            if (testInterval > 0 && measurementsEnabled) {
                if (serviceStarted) {
                    ReceiverHelper.registerExactAlarm(context.applicationContext, receiverClass, 10, testInterval.toLong(), "test - interval", 20)
                } else {
                    ReceiverHelper.registerExactAlarm(context.applicationContext, receiverClass, 10, AlarmManager.INTERVAL_HOUR, "test - interval", 20)
                }
            } else {
                // measurements are disabled or no interval is set
                val geofence = GeofenceHelper(context, IntArray(0), serviceClass)
                geofence.run()
            }
        }
    }

    /**
     * Returns true when no filter exists. A named group that is missing from filter.tests, or any
     * named group when that list is null, is exempt. Only listed groups, and forced runs (test is
     * null), go through the checks below. Triggers 10, 160, 90 and 170 skip the network and time
     * checks.
     */
    private fun backgroundTestOk(context: Context, test: String?, trigger: Int, manualTestFilter : Config.BackgroundTestFilter?): Boolean {
        val testFilter = manualTestFilter?: HDMeasure.getConfig().backgroundTestFilters

        if (testFilter != null) {
            val tests = testFilter.tests

            if (test != null) {
                if (tests != null) {
                    if (!tests!!.contains(test)) {
                        return true
                    }
                } else {
                    return true
                }
            }

            if (trigger == 10 || trigger == 160 || trigger == 90 || trigger == 170) {
                return true
            }

            val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            // A connected Wi-Fi network counts as Wi-Fi for every check below, even if mobile data
            // is also up.
            val isWifiOnly = mWifi!!.isConnected

            if (testFilter.techFilterSampling != null) {
                val tech = testFilter.techFilterSampling!!

                val bearer = getRadioBearer(context)

                // The sampling map is keyed by the string form of the code: "10" for Wi-Fi, or the
                // bearer such as "150". A missing key passes. Otherwise nextFloat in [0,1) must be
                // below the probability, so 0.25 passes about a quarter of the time. This return
                // skips the tech and time filters.
                val index = if (isWifiOnly) 10 else bearer

                val prob = tech[index.toString()]

                return prob == null || prob.compareTo(Random().nextFloat()) > 0
            }

            if (testFilter.techFilter != null) {
                val tech = testFilter.techFilter!!

                val bearer = getRadioBearer(context)

                // Allowed codes are 10 for Wi-Fi and 20, 30 and 40 for the BearerHelper 2G, 3G and
                // 4G classes. A bearer in none of those classes passes.
                if (isWifiOnly && !tech.contains(10)) {
                    return false
                }

                if (BearerHelper.isBearer2G(bearer) && !tech.contains(20)) {
                    return false
                }

                if (BearerHelper.isBearer3G(bearer) && !tech.contains(30)) {
                    return false
                }

                if (BearerHelper.isBearer4G(bearer) && !tech.contains(40)) {
                    return false
                }
            }

            if (testFilter.localTimeFilter != null) {
                val time = testFilter.localTimeFilter!!
                var timeOk = false

                // any interval that could be parsed and contains the current time allows the test
                for (range in time) {
                    // Each entry is read as "start-end" in HH:mm, for example "08:00-18:00", and
                    // both times are placed on today's date. The comparisons are strict, so the
                    // exact start minute fails. A range whose end is before its start, such as
                    // "22:00-06:00", never matches. Unparseable times are skipped.
                    val hours = range.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val start = hours[0]
                    val end = hours[1]

                    val formatDay = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
                    val format = SimpleDateFormat("yyyyMMdd-HH:mm", Locale.ENGLISH)

                    val today = Date()
                    val result = formatDay.format(today)

                    try {
                        val startDate = format.parse(result + "-" + start)
                        val endDate = format.parse(result + "-" + end)

                        timeOk = timeOk || (today.compareTo(startDate) > 0 && today.compareTo(endDate) < 0)
                    } catch (e: ParseException) {
                        //carry on
                    }

                }

                if (!timeOk) {
                    return false
                }
            }

        }

        return true
    }

    /**
     * Returns false only when a SIM is ready, an allowlist is configured, and the SIM's operator
     * code is not in it.
     */
    private fun checkOperator(context: Context): Boolean {
        val tManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (tManager.simState == TelephonyManager.SIM_STATE_READY) { //ignore if sim is absent
            val carrier = tManager.simOperator
            val configWhiteList = HDMeasure.getConfig().simOperatorWhiteList
            if (configWhiteList != null) {
                val opFound = listOf(*configWhiteList).contains(carrier)
                return opFound
            }
        }
        return true
    }

    private fun foregroundService(context: Context) : Boolean {
        val showNotification = HDMeasure.getConfig().androidServiceNotifications
        return showNotification
    }

    /**
     * Throws when neither fine nor coarse location permission is granted, and returns normally
     * otherwise.
     */
    fun checkLocationProviders(context: Context) {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw RuntimeException("Location permissions not granted")
        }
    }

    /**
     * get the radio bearer as an integer: 20 + data network type * 10,
     * or 0 when the phone state permission is not granted
     */
    fun getRadioBearer(context: Context): Int {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return 0
        }
        // For example, dataNetworkType 13 gives 150, and an unknown type 0 gives 20.
        return 20 + tm.dataNetworkType*10
    }

    /**
     * Tests whose stored run time is 0 are always kept, except when a trigger or network override
     * clears the set. Scheduler times change in memory for each due group and are saved only when
     * no override turned scheduling off and the quota branch allows it.
     */
    fun getTestsToRun(context : Context, trigger: Int, continuousMode :Boolean, forcedTests:Array<String>?, manualTestFilter:Config.BackgroundTestFilter? ) : TestSchedule {
        //
        // Here we work out which tests to run
        //

        val prefs = PreferenceHelper.getPreferences(context)

        val now = System.currentTimeMillis()

        // tests with a recorded run time of 0 stay in the set to run
        val testsToRun = HashSet<String>()

        // Missing preferences decode from "{}" into empty maps.
        val testRan: MutableMap<String, Long> = HDMeasure.gson.fromJson(prefs.getString("testRan", "{}"), object : TypeToken<MutableMap<String, Long>>() {}.type)

        val testScheduler: MutableMap<String, Long> = HDMeasure.gson.fromJson(prefs.getString("testScheduler", "{}"), object : TypeToken<MutableMap<String, Long>>() {}.type)



        testRan.toString()

        for (id in testRan.keys) {
            if (testRan[id] == 0L) {
                testsToRun.add(id)
            }
        }


        // a setting of "-1" keeps the normal interval for the connectivity test
        var connTestInterval = prefs.getString("connectivityTestTime", "-1")!!.toInt()
        // Seconds become milliseconds, so 300 becomes 300000. The -1 sentinel is left as it is.
        connTestInterval = if (connTestInterval > -1) connTestInterval * 1000 else connTestInterval

        // Forced tests face a single filter check with no group id. If it fails, only the
        // zero-time tests are returned and nothing is saved.
        if (forcedTests != null) {

            if (!backgroundTestOk(context, null, trigger, manualTestFilter)) {
                return TestSchedule(testsToRun, testRan, testScheduler)
            }
            testsToRun.addAll(listOf(*forcedTests))

        } else if (!continuousMode && trigger != 40) {
            // Loop through test groupings to see if run is due

            val testSettings = HDMeasure.getConfig().testSettings

            for (testSetting in testSettings) {
                // check test id against local time, temperature, gps etc ---- with method
                if ("base" == testSetting.id) {
                    testsToRun.addAll(testSetting.tests)
                    continue
                }

                if (!backgroundTestOk(context, testSetting.id, trigger, manualTestFilter)) {
                    continue
                }

                // A group is skipped while lastTested + interval > now. With an interval of 3600
                // s, last run at 10:00 and now 10:30, it is skipped. At 11:00:01 it is due and its
                // time becomes now.
                if (testScheduler.containsKey(testSetting.id)) {

                    val lastTested = testScheduler[testSetting.id]

                    val testInterval = testSetting.interval * 1000

                    //treat conn_testInterval as exception
                    if (testSetting.id == "connectivity" && connTestInterval > -1) {
                        if (lastTested!! + connTestInterval > now) { //skip test
                            continue
                        }
                    } else if (lastTested!! + testInterval > now) { // skip test

                        val minsRemaining = (lastTested + testInterval - now) / 1000 / 60
                        continue
                    }

                    testScheduler[testSetting.id] = now

                    //test is due
                    testsToRun.addAll(testSetting.tests)
                } else {
                    // never run so add now
                    testsToRun.addAll(testSetting.tests)
                    testScheduler[testSetting.id] = now
                }
            }
        }

        var schedule = true

        // if the active network is BLOCKED then only schedule signal test
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connMgr.activeNetworkInfo

        // On a blocked network only the signal test runs. Scheduling is turned off, so the new
        // group times are not saved and those groups stay due.
        if (info?.detailedState == NetworkInfo.DetailedState.BLOCKED) {
            testsToRun.clear()
            testsToRun.add("signal")
            schedule = false
        }

        // Triggers 160 and 180 replace the whole set with config lists. Trigger 120 adds
        // connectivity and ping_twamp to whatever was chosen.
        if (trigger == 160) {
            testsToRun.clear()

            testsToRun.addAll(HDMeasure.getConfig().statusCheckTests)
            schedule = false
        }

        if (trigger == 180) {
            testsToRun.clear()

            testsToRun.addAll(HDMeasure.getConfig().feedbackTests)
            schedule = false
        }

        if (trigger == 120) {
            // add connectivity and ping
            testsToRun.add("connectivity")
            testsToRun.add("ping_twamp")
            schedule = false
        }

        // data quota controls - can enable/disable tests

        val dm = ResultManager(context)
        val dataUsage = dm.getDataUsage(Enums.TimePeriod.TODAY)

        val outOfData = prefs.getBoolean("dataQuotaAlreadyReached", false)

        // The quota only matters when an HTTP transfer test is chosen. In that case both transfer
        // tests are dropped, signal is added, and the notification is shown once until the flag is
        // reset.
        if (!TestRunHelper.canRunTests(context, dataUsage) && (testsToRun.contains("httptimeget") || testsToRun.contains("httptimeput"))) {
            //send notification to user
            if (!outOfData) { //only notify once
                NotificationHelper.dataQuotaNotification(context)

                prefs.edit().putBoolean("dataQuotaAlreadyReached", true).apply()
            }

            //force signal test only
            testsToRun.remove("httptimeget")
            testsToRun.remove("httptimeput")
            testsToRun.add("signal")
            if (trigger == 120) {
                testsToRun.add("connectivity")
            }
        } else { //we are good to run tests

            // This branch also runs when the quota is exceeded but no HTTP test was chosen, so the
            // flag is cleared then too. When the quota branch above runs, scheduler times are not
            // saved.
            if (outOfData) { //reset flag, if we haven't hit limit
                prefs.edit().putBoolean("dataQuotaAlreadyReached", false).apply()
            }

            if (schedule) {
                //save to prefs
                val json = HDMeasure.gson.toJson(testScheduler)
                prefs.edit().putString("testScheduler", json).apply()

                testScheduler.toString()
            }
        }
        // The returned testRan map is the one read from preferences, unchanged.
        return TestSchedule(testsToRun, testRan, testScheduler)
    }
}
