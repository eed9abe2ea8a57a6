/*
 * Runs a batch of network measurement tests and assembles the device, signal and location data
 * stored with each result. Each init call clears any earlier setup, checks its inputs, registers
 * one TestRun per test-type key and starts the sensor, GNSS, battery and phone-state listeners.
 * Those listeners write shared fields such as signalData, serviceState, lastLocation and the
 * battery values, and addDeviceData later copies them into every JSON entry. runJson holds a
 * static lock for the whole run. It applies the battery, rate-limit and location checks, picks a
 * server, runs the requested tests, adds a stats entry when needed, tags each entry with a
 * location class, reports the last entry and stores the entries. cleanup undoes the registrations
 * and must follow every init, even when no test ran.
 */
package com.evtavo.hdmeasure.testrun;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.evtavo.hdauthenticate.HDAuthenticate;
import com.evtavo.hdauthenticate.IHDAuthenticate;
import com.evtavo.shared.entity.Session;
import com.evtavo.hdmeasure.HDMeasure;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.content.TestResultEntry;
import com.evtavo.hdmeasure.exceptions.MeasurementThrottleException;
import com.evtavo.hdmeasure.exceptions.NoTestServerException;
import com.evtavo.hdmeasure.exceptions.TestRunException;
import com.evtavo.hdmeasure.exceptions.UploadException;
import com.evtavo.hdmeasure.helpers.AppModeHelper;
import com.evtavo.hdmeasure.helpers.BatteryHelper;
import com.evtavo.hdmeasure.helpers.BearerHelper;
import com.evtavo.hdmeasure.helpers.CpuHelper;
import com.evtavo.hdmeasure.helpers.IPHelper;
import com.evtavo.hdmeasure.helpers.NetworkFilter;
import com.evtavo.hdmeasure.helpers.NotificationHelper;
import com.evtavo.hdmeasure.helpers.PreferenceHelper;
import com.evtavo.hdmeasure.helpers.RootUtilHelper;
import com.evtavo.hdmeasure.helpers.RunTestScriptsHelper;
import com.evtavo.hdmeasure.interfaces.IResultManager;
import com.evtavo.hdmeasure.interfaces.IRunTestScriptsCallback;
import com.evtavo.hdmeasure.interfaces.ISignalStrengthCallback;
import com.evtavo.hdmeasure.interfaces.ITestRunCallback;
import com.evtavo.hdmeasure.location.LocationContinuous;
import com.evtavo.hdmeasure.location.LocationEnum;
import com.evtavo.hdmeasure.location.LocationSingle;
import com.evtavo.hdmeasure.models.Config;
import com.evtavo.hdmeasure.models.Measurement;
import com.evtavo.hdmeasure.results.ResultManager;
import com.evtavo.hdmeasure.settings.BaseSettings;
import com.evtavo.hdmeasure.settings.PingTwampSettings;
import com.evtavo.hdmeasure.techsupport.TechSupportHelper;
import com.evtavo.hdmeasure.testrun.pretest.PreTestBase;
import com.evtavo.hdmeasure.testrun.pretest.PreTestBattery;
import com.evtavo.hdmeasure.testrun.pretest.PreTestLocation;
import com.evtavo.hdmeasure.testrun.pretest.PreTestMeasNoLocation;
import com.evtavo.hdmeasure.testrun.pretest.PreTestVariation;
import com.evtavo.hdmeasure.uploader.Uploader;
import com.evtavo.hdmeasure.usage.AppUsageManager;
import com.evtavo.hdmeasure.usage.DataUsages;

import cz.mroczis.netmonster.core.NetMonster;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import vallavio.QuadKey;

import unnamed.DetectedNetworkType;
import unnamed.NetworkTypeDetector;
import unnamed.NrConnectionDetector;
import unnamed.SubscriptionProvider;
import unnamed.SubscriptionTelephony;

/**
 * Also the SensorEventListener for the proximity and accelerometer sensors; onSensorChanged feeds
 * the proximity, deviceFlat and upright fields that addLocationTags and addDeviceData read.
 */
public class RunTestScripts implements SensorEventListener {

    private static final String TAG = "RunTestScripts";
    /**
     * Static, so it is shared by every instance; runJson only calls tryLock, so a second run that
     * starts while one is active returns null at once instead of waiting.
     */
    private static final ReentrantLock runLock = new ReentrantLock();
    /**
     * Filled by registerTestRuns under fixed keys such as "httptimeget" and "ping"; runTests,
     * runJson and runTest look runners up by a settings' test type, and a key with no runner is
     * skipped.
     */
    private final Map<String, TestRun> testRuns = new HashMap<>();
    private final TelephonyManager telephonyManager;
    /**
     * Monitor shared by getAsuPercentage and its polling timer task; the task calls notifyAll to
     * wake the waiting caller early.
     */
    private final Object asuLock = new Object();
    /**
     * Monitor on which checkAndUpdateLocation waits until the single-location callback in
     * manualLocationStart sets lastLocation and calls notifyAll.
     */
    private final Object locationLock = new Object();
    /**
     * Monitor for the wait in addDeviceData; its polling task wakes the waiter once all four
     * phone-state values have arrived or signalWaitMillis has passed.
     */
    private final Object dataLock = new Object();
    /**
     * Registered only when no sticky battery intent is available (see registerBatteryReceiver),
     * which is why cleanup wraps its unregister call in a try.
     */
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleBatteryIntent(intent);
        }
    };
    private final long startTimeMillis;
    @Nullable
    private final Bundle triggerBundle;
    private final String browserUuid;
    private final Context appContext;
    private final String testScriptName;
    private LocationManager locationManager;
    private SensorManager sensorManager;
    private Sensor proximitySensor;
    private Sensor accelerometerSensor;
    private Timer timer;
    private LocationContinuous continuousLocation;
    private int gpsSatelliteCount = 0;
    private Location lastLocation;
    private LocationSingle singleLocation;
    private GnssStatus.Callback gnssCallback;
    /**
     * Latest signal-strength JSON from the phone-state listener; it stays null until the first
     * update, and getDbm, readAsuPercent and addDeviceData all check it for null.
     */
    private JSONObject signalData;
    /**
     * -1 means no call-state update has arrived yet; the wait in addDeviceData keeps polling while
     * it is still -1.
     */
    private int callState;
    /**
     * Integer.MAX_VALUE means no data-connection update has arrived yet; addDeviceData waits on it
     * and then turns a value still at MAX_VALUE into -1 in the result.
     */
    private int dataConnectionState;
    private JSONObject displayInfo;
    /**
     * Last proximity reading, reported as a string under "sensors"; it stays 0 when the sensor
     * listener was never registered.
     */
    private float proximity = 0.0F;
    private ServiceState serviceState;
    private JSONObject serviceStateData;
    private JSONObject cellInfo;
    private String carrierInfo;
    private CustomPhoneStateListener phoneStateListener;
    /**
     * Set once init has run, a further init call cleans up first
     */
    private boolean initialized;
    private UUID testRunUuid;
    private PhoneInfo phoneInfo;
    private Config.TestServer selectedServer;
    private long selectedServerMillis;
    private List<Config.TestServer> testServers;
    /**
     * Bearer recorded by startTest; endTest compares the current bearer with it.
     */
    private int bearerAtStart;
    /**
     * Time at which the location was last requested
     */
    private long locationRequestTime;
    private int cellId;
    /**
     * Battery percent computed from level and scale in handleBatteryIntent; -1 until an intent
     * gives a usable level and scale.
     */
    private int batteryLevel = -1;
    /**
     * One of "0", "10", "20" or "30", mapped from the battery status in handleBatteryIntent.
     */
    private String batteryState;
    /**
     * Location area code taken from the GSM cell location only when no cell id came from the cell
     * info; -1 otherwise.
     */
    private int locationArea = -1;
    /**
     * Trigger code of the current run; it chooses the location mode, the stats entry type and the
     * login session, and it is written to every result as meas_trigger.
     */
    private int trigger = 0;
    private double batteryDischargeRate = 0;
    private IResultManager resultManager;
    private boolean randomServerUsed;
    /**
     * Battery temperature in degrees after handleBatteryIntent divides the tenths value by 10; -1
     * when the intent gives no temperature.
     */
    private float temperature = -1;
    private boolean allowTestDevServer = false;
    private IRunTestScriptsCallback testCompleteCallback;
    private IHDAuthenticate authenticate;
    /**
     * Default timeouts; init replaces both with the values from the config timeouts.
     */
    private int locationWaitMillis = 20000;
    private long signalWaitMillis = 2000L;
    private boolean deviceFlat;
    private boolean upright;
    private String nrState;
    private boolean rateLimitEnabled = false;
    /**
     * Distance in metres used by checkRateLimit; a stored result closer than this blocks the run.
     */
    private int rateLimitRadius = 50;
    /**
     * Look-back window in minutes, shared by checkRateLimit and the pre-tests.
     */
    private int rateLimitTime = 10;
    private boolean wifiConnected;
    private boolean continuousMode;
    private String operatorName;

    public RunTestScripts(Context context, String testScriptName) {
        this(context, testScriptName, null);
    }

    /**
     * Reads the browser uuid from the measurement session of the authenticate singleton and
     * creates the ResultManager for that uuid, so the session must already exist. The sentinel
     * fields set here (-1, MAX_VALUE, "NONE") are what the listeners and addDeviceData later test
     * against.
     */
    public RunTestScripts(Context context, String testScriptName,
                          @Nullable Bundle triggerBundle) {
        cellId = -1;
        randomServerUsed = false;
        nrState = "NONE";
        timer = new Timer();
        callState = -1;
        // MAX_VALUE rather than -1 marks "not received" here, because the wait in addDeviceData
        // must tell an unset value apart from a real state.
        dataConnectionState = Integer.MAX_VALUE;
        IHDAuthenticate hdAuthenticate = HDAuthenticate.getInstance(context);
        browserUuid = hdAuthenticate.getSessionManager().getMeasSession().getBrowserUuid();
        resultManager = new ResultManager(hdAuthenticate.getApplicationContext(), browserUuid);

        telephonyManager = (TelephonyManager) hdAuthenticate.getApplicationContext()
                .getSystemService(Context.TELEPHONY_SERVICE);

        this.testScriptName = testScriptName;
        // Start time of this object, read by the periodic timer task below.
        startTimeMillis = System.currentTimeMillis();
        this.appContext = context.getApplicationContext();
        this.triggerBundle = triggerBundle;

        TimerTask runInfoUpdate = new TimerTask() {
            @Override
            public void run() {
                long currentMills = System.currentTimeMillis();
                long runTimeMills = (currentMills - startTimeMillis);
                long runTimeSeconds = runTimeMills / 1000;
            }
        };
        // Fires at once and then every 5000 ms on the timer's own thread until cleanup cancels the
        // timer; init never creates a new timer, so after cleanup no periodic task runs.
        timer.scheduleAtFixedRate(runInfoUpdate, 0, 5000);
    }

    public static ReentrantLock getLock() {
        return runLock;
    }

    /**
     * Returns 0 unless signal data with a "getAsuLevel" key exists and the radio bearer is known.
     * phoneInfo must already be set by init whenever signalData is non-null. The bearer is passed
     * on so BearerHelper can scale the raw ASU value for that radio type.
     */
    private float readAsuPercent() {
        if (signalData != null && phoneInfo.radioBearer != -1 && signalData.containsKey("getAsuLevel")) {
            int asu = (int) signalData.get("getAsuLevel");
            return BearerHelper.calcAsuPercent(asu, phoneInfo.radioBearer);
        }
        return 0;
    }

    /**
     * Builds a new PhoneInfo from the current telephony and connectivity state and returns null
     * when there is no telephony service. It also updates operatorName and may set nrState as side
     * effects, which is why addDeviceData calls it even where the result is not used.
     */
    public PhoneInfo collectPhoneInfo() {

        TelephonyManager tmgr = (TelephonyManager) appContext.
                getSystemService(Context.TELEPHONY_SERVICE);

        if (tmgr == null) {
            return null;
        }

        PhoneInfo p = new PhoneInfo();

        // getNetworkOperator may return null or an empty string, for example with no SIM or no
        // registration; both become "0", so network_id is never empty.
        p.networkOperatorCode = "0";
        p.networkOperatorCode = tmgr.getNetworkOperator();
        if (p.networkOperatorCode == null || p.networkOperatorCode.equals("")) {
            p.networkOperatorCode = "0";
        }

        operatorName = tmgr.getNetworkOperatorName();

        p.radioBearer = 0;

        // displayInfo is set only by onDisplayInfoChanged, which is registered on API R and later;
        // the radio bearer code is 20 + 10 × network type, so type 13 gives 150 and type 0 gives
        // 20.
        if (displayInfo != null && displayInfo.containsKey("network_type")) {
            int type = ((Number) displayInfo.get("network_type")).intValue();
            p.radioBearer = 20 + (10 * type);
        }

        // The NR connection check needs both coarse location and phone-state permission; it reads
        // only the first subscription id. It can only switch nrState to "CONNECTED", and nothing
        // here sets it back.
        NetMonster netmonster = new NetMonster(appContext, new SubscriptionProvider(appContext));
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

            SubscriptionProvider simMonster = new SubscriptionProvider(appContext);
            List<Integer> primarySim = simMonster.getSubscriptionIds();
            DetectedNetworkType cellInfo;
            if (!primarySim.isEmpty()) {
                SubscriptionTelephony primaryCell = netmonster.getTelephony(primarySim.get(0));
                NetworkTypeDetector cellDetector = new NrConnectionDetector();
                cellInfo = cellDetector.detect(netmonster, primaryCell);
                if (cellInfo instanceof DetectedNetworkType.Nr.Connected) {
                    nrState = "CONNECTED";
                }
            }
        }

        // Without display info, falls back to the data network type with the same formula, but
        // only when READ_PHONE_STATE is granted; otherwise the radio bearer stays 0.
        if (p.radioBearer == 0) {
            if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                int networkType = tmgr.getDataNetworkType();
                p.radioBearer = 20 + (10 * networkType);

            }
        }

        // bearer starts equal to the radio bearer and is changed only when a Wi-Fi network is
        // found.
        p.bearer = p.radioBearer;
        ConnectivityManager connManager = (ConnectivityManager) appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Any Wi-Fi network among all current networks sets bearer to 10 while radioBearer keeps
        // the cellular code, for example radioBearer 150 with bearer 10 on a phone that is on
        // Wi-Fi.
        if (connManager != null) {
            Network[] networks = connManager.getAllNetworks();
            for (Network network : networks) {
                int type = connManager.getNetworkInfo(network).getType();
                if (type == ConnectivityManager.TYPE_WIFI) {
                    p.bearer = 10;
                }
            }
        } else {
            NetworkInfo wifi;
            if (connManager != null) {
                wifi = connManager
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifi.isConnected()) {
                    p.bearer = 10;
                } else {
                    p.bearer = p.radioBearer;
                }
            }

        }

        return p;
    }

    /**
     * Throws instead of returning false, so init fails before any listener is registered when fine
     * location is missing and checkLocation is set.
     */
    private void checkLocationPermission() throws TestRunException {
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new TestRunException("No location permissions available");
        }
    }

    /**
     * Runs only with rate limiting on and reports a failed check by throwing
     * MeasurementThrottleException. That exception is thrown without a throws clause, so it is
     * unchecked and reaches runJson's catch.
     */
    private void runPreTests() {
        // The same minute window goes to the location and variation pre-tests and to the
        // measurement-without-location post-test.
        int timeMins = rateLimitTime;
        if (isRateLimitEnabled()) {

            PreTestBase[] preTests = new PreTestBase[2];
            preTests[0] = new PreTestLocation(this.appContext, timeMins, this.cellId);
            // getAsuPercentage(true) can block for up to 1000 ms while it waits for a first signal
            // reading.
            preTests[1] = new PreTestVariation(appContext, timeMins, getAsuPercentage(true));

            PreTestBase[] postTests = new PreTestBase[2];
            postTests[0] = new PreTestMeasNoLocation(this.appContext, timeMins);
            postTests[1] = new PreTestBattery(this.appContext, this.batteryLevel);

            boolean testsPass = true;
            // testsPass ends up as the result of the last enabled pre-test that was checked: the
            // loop stops at the first one that passes. For example, location enabled and failing
            // followed by variation enabled and passing gives true. With no pre-test enabled it
            // stays true.
            for (PreTestBase preTest : preTests) {
                if (preTest.isEnabled(trigger)) {
                    testsPass = preTest.preTest(trigger);
                    if (testsPass) {
                        preTest.getName();
                        break;
                    }
                    if (AppModeHelper.getAppMode(appContext) == 2 && preTest instanceof PreTestBattery) {
                        NotificationHelper.batteryDischargeNotification(appContext);
                    }
                }
            }

            // Pre tests that collect data to run after
            // must only run if the initial tests pass
            if (testsPass) {
                // Once a post-test fails, the later ones are not run, but an enabled battery
                // post-test still copies its rate into batteryDischargeRate.
                for (PreTestBase postTest : postTests) {
                    if (postTest.isEnabled(trigger)) {
                        if (testsPass) testsPass = postTest.preTest(trigger);
                        if (!testsPass) postTest.getName();
                        if (postTest instanceof PreTestBattery) {
                            PreTestBattery battery = (PreTestBattery) postTest;
                            batteryDischargeRate = battery.getRate();
                        }
                    }
                }
            }

            if (!testsPass) {
                throw new MeasurementThrottleException("Cannot run tests because pre-test conditions");
            }
        }
    }

    private void stopContinuousLocation() {
        if (continuousLocation != null) {
            continuousLocation.stop();
        }
    }

    /**
     * Registering a null receiver returns the current sticky battery intent. When one exists it is
     * handled once and no live receiver is registered. Only when none exists is batteryReceiver
     * registered for later changes.
     */
    private void registerBatteryReceiver() {
        Intent batteryIntent = appContext.registerReceiver(null, new IntentFilter(
                Intent.ACTION_BATTERY_CHANGED));
        if (batteryIntent == null) {
            appContext.registerReceiver(this.batteryReceiver, new IntentFilter(
                    Intent.ACTION_BATTERY_CHANGED));
        } else {
            handleBatteryIntent(batteryIntent);
        }
    }

    /**
     * Throws RuntimeException when the sensor service is missing. Without fine location permission
     * it returns early, before the GNSS callback, the sensor listeners and the battery receiver
     * are registered. Satellite count, proximity and orientation then keep their defaults and
     * batteryLevel stays -1.
     */
    private void initSensors() {


        sensorManager = (SensorManager) appContext.getSystemService(
                Context.SENSOR_SERVICE);

        if (sensorManager == null) throw new RuntimeException("Could not init sensor manager");

        this.proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        this.accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        locationManager = (LocationManager) appContext.getSystemService(
                Context.LOCATION_SERVICE);

        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        gnssCallback = new GnssStatus.Callback() {
            @SuppressLint("NewApi")
            @Override
            public void onSatelliteStatusChanged(GnssStatus status) {

                // Only the count is kept; addLocationTags reads it (0, 1 or more) as one of its
                // votes.
                gpsSatelliteCount = status.getSatelliteCount();

            }
        };

        locationManager.registerGnssStatusCallback(gnssCallback);

        sensorManager.registerListener(this, proximitySensor,
                SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, accelerometerSensor,
                SensorManager.SENSOR_DELAY_NORMAL);

        registerBatteryReceiver();
    }

    /**
     * Low charge needs three things at once: the level is at or below the config minimum, the
     * sb_batteryLow preference is on (default true), and the status is not charging. With a
     * threshold of 15, a level of 12 and a discharging status, a notification is shown and false
     * is returned; the same level while charging returns true. A missing level extra counts as
     * 100, and no sticky intent counts as OK.
     */
    private boolean isBatteryOk() {
        boolean batteryAbort = (PreferenceHelper.getPreferences(appContext).getBoolean(appContext.getString(R.string.sb_batteryLow), true));
        Intent batteryIntent = appContext.registerReceiver(null, new IntentFilter(
                Intent.ACTION_BATTERY_CHANGED));
        boolean lowChargeDetected;
        if (batteryIntent != null) {
            Bundle extras = batteryIntent.getExtras();
            int level = extras.getInt(BatteryManager.EXTRA_LEVEL, 100);
            int status = extras.getInt(BatteryManager.EXTRA_STATUS, -1);
            lowChargeDetected = level <= HDMeasure.getConfig().getMeasBatteryMinThreshold();
            lowChargeDetected = lowChargeDetected && batteryAbort;
            lowChargeDetected = lowChargeDetected && status != BatteryManager.BATTERY_STATUS_CHARGING;
        } else {
            lowChargeDetected = false;
        }

        if (lowChargeDetected) {
            NotificationHelper.batteryNotification(appContext);
        }
        return !lowChargeDetected;
    }

    /**
     * @return true if rate limiting enabled, false otherwise
     */
    private boolean isRateLimitEnabled() {
        return this.rateLimitEnabled;
    }

    /**
     * Stops any earlier listener before a new one replaces it, so repeated calls do not leave two
     * listeners writing the shared fields. The callbacks run on the telephony callback thread and
     * write fields that addDeviceData reads.
     */
    private void registerPhoneStateListener() {
        if (phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }

        phoneStateListener = new CustomPhoneStateListener(appContext, new ISignalStrengthCallback() {
            @Override
            public void onCellInfoChanged(@Nullable JSONObject strongestCell, @Nullable JSONArray allCells) {
                // The strongest cell is the serving one the run reads (cid, dbm).
                if (strongestCell != null) {
                    cellInfo = strongestCell;
                }
            }

            @Override
            public void onSignalStrengthUpdate(JSONObject signalData) {
                // Replaces the whole signal JSON object on each update; readers see either the old
                // or the new object.
                RunTestScripts.this.signalData = signalData;
            }

            @Override
            public void onDisplayInfoChanged(com.evtavo.hdmeasure.models.DisplayInfo display) {
                // Kept as the JSON the rest of the run reads (network_type, ...).
                displayInfo = (JSONObject) org.json.simple.JSONValue.parse(HDMeasure.gson.toJson(display));
            }

            @Override
            public void onServiceStateUpdate(com.evtavo.hdmeasure.models.ServiceState serviceState, ServiceState state,
                                             String carrierInfo) {
                // Three fields are kept: the model as JSON for phone_state, the platform
                // ServiceState for reflection in addDeviceData, and the carrier string for
                // isCarrierAggregation.
                serviceStateData = (JSONObject) org.json.simple.JSONValue.parse(HDMeasure.gson.toJson(serviceState));
                RunTestScripts.this.serviceState = state;
                RunTestScripts.this.carrierInfo = carrierInfo;
            }

            @Override
            public void onCallStateUpdate(int callState) {
                RunTestScripts.this.callState = callState;
            }

            @Override
            public void onDataConnectionStateUpdate(int dataConnectionState) {
                RunTestScripts.this.dataConnectionState = dataConnectionState;
            }
        });
        // 353 - flags required for above updates.
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // LISTEN_DISPLAY_INFO_CHANGED is added only on API R and later; on older devices
            // displayInfo stays null and collectPhoneInfo uses the data network type instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                telephonyManager.listen(phoneStateListener,
                        PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
                                | PhoneStateListener.LISTEN_SERVICE_STATE
                                | PhoneStateListener.LISTEN_DATA_CONNECTION_STATE
                                | PhoneStateListener.LISTEN_CALL_STATE
                                | PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
            } else {
                telephonyManager.listen(phoneStateListener,
                        PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
                                | PhoneStateListener.LISTEN_SERVICE_STATE
                                | PhoneStateListener.LISTEN_DATA_CONNECTION_STATE
                                | PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
    }

    /**
     * Sets up the TestRun classes used during the testing process.
     * <p>
     * If the object was already initialised it is cleaned up first.
     * @see #init(IHDAuthenticate, ITestRunCallback, List, boolean)
     * @see RunTestScripts#cleanup()
     */
    public void init(IHDAuthenticate hdAuthenticate) throws TestRunException {
        // Uses an empty server list and checks location permission, so a run after this init has
        // no servers for server-based tests.
        init(hdAuthenticate, null, new ArrayList<Config.TestServer>(), true);
    }

    /**
     * Sets up the TestRun classes used during the testing process.
     * <p>
     * If the object was already initialised it is cleaned up first.
     * @see #init(IHDAuthenticate, ITestRunCallback, List, boolean)
     * @see RunTestScripts#cleanup()
     */
    public void init(@Nullable ITestRunCallback testRunCallback, List<Config.TestServer> testServers, boolean allowTestDevServer) throws TestRunException {
        // Fetches the authenticate singleton itself; the boolean is passed on as the checkLocation
        // argument of the main init.
        init(HDAuthenticate.getInstance(appContext), testRunCallback, testServers, allowTestDevServer);
    }

    /**
     * Sets up the TestRun classes used during the testing process.
     * <p>
     * You must call cleanup() after a test completes.
     *
     * @see RunTestScripts#cleanup()
     */
    public void init(List<Config.TestServer> testServers) throws TestRunException {
        // Passes true as the boolean argument, so fine location permission is checked.
        init(null, testServers, true);
    }

    /**
     * Sets up the TestRun classes used during the testing process.
     * <p>
     * You must call cleanup() after a test completes, this includes tests that are never run
     * after this method is called.
     *
     * @param testRunCallback - optional
     * @param testServers     - servers the tests can be run against
     * @param checkLocation   - check for location permission is required for the test run.
     * @throws TestRunException - threw when a vital dependency is missing, such as config or authenticate
     * @see #cleanup()
     */
    public void init(IHDAuthenticate hdAuthenticate,
                     @Nullable ITestRunCallback testRunCallback, List<Config.TestServer> testServers, boolean checkLocation) throws TestRunException {
        // initialized is set before any check, so an init that throws partway still counts as
        // initialized and the next init calls cleanup first.
        if (initialized) {
            cleanup();
        }
        initialized = true;

        // cleanup sets resultManager to null, so a repeated init creates a new one here.
        if (resultManager == null) {
            resultManager = new ResultManager(hdAuthenticate.getApplicationContext(), browserUuid);
        }

        if (hdAuthenticate == null) {
            throw new TestRunException("HDAuthenticate object is null");
        }

        if (testServers == null) {
            throw new TestRunException("testServers is null");
        }

        if (browserUuid == null) {
            throw new TestRunException("Browser uuid is null");
        }


        if (checkLocation) {
            checkLocationPermission();
        }

        Config config = HDMeasure.getConfig();

        if (config == null) {
            throw new TestRunException("Config is null");
        }

        // Kept for acquireBestServer, which chooses from this list.
        this.testServers = testServers;

        this.authenticate = hdAuthenticate;

        // Runners are created with this init's callback and replace those of any earlier init
        // under the same keys.
        registerTestRuns(testRunCallback);

        // Sensors come before the phone-state listener; collectPhoneInfo below then reads whatever
        // display info has already arrived.
        initSensors();
        registerPhoneStateListener();

        // A new run uuid for each init; addDeviceData sends it without dashes unless the trigger
        // bundle supplies test_run_uuid.
        this.testRunUuid = UUID.randomUUID();

        // phoneInfo is set only here, so getBearer, getFriendlyBearer and the network_data "start"
        // values reflect the state at init time.
        this.phoneInfo = collectPhoneInfo();

        this.allowTestDevServer = PreferenceHelper.getPreferences(appContext)
                .getBoolean(appContext.getString(R.string.sb_allowTestDevServer), false);

        locationWaitMillis = config.getTimeouts().getLocationWait();
        signalWaitMillis = config.getTimeouts().getSignalWait();
    }

    /**
     * Skipped when there is no location yet or rate limiting is off. Otherwise it scans every
     * stored result from the last rateLimitTime minutes and throws if any with coordinates lies
     * within rateLimitRadius metres of lastLocation.
     */
    private void checkRateLimit() throws MeasurementThrottleException {
        int minutes = rateLimitTime;
        int radius = rateLimitRadius;
        if (lastLocation != null && isRateLimitEnabled()) {

            IResultManager resultManager = getResultManager(appContext);
            // With the default 10 minutes the clause becomes "timestamp >= datetime('now', '-10
            // minutes')"; the SQLite datetime function does the time arithmetic.
            String where = "timestamp >= datetime('now', '-" + minutes + " minutes')";

            List<TestResultEntry> resultsList = resultManager.query(where, null,
                    "timestamp DESC", Integer.MAX_VALUE);
            if (resultsList.size() > 0) {
                for (TestResultEntry resultEntry : resultsList) {
                    Location centerPoint = new Location(LocationManager.GPS_PROVIDER);
                    TestResultEntry.LatLng latLng = resultEntry.getLatLng();

                    if (latLng != null) {
                        centerPoint.setLatitude(latLng.latitude);
                        centerPoint.setLongitude(latLng.longitude);

                        float distanceInMiles = centerPoint.distanceTo(lastLocation);
                        // distanceTo returns metres; with a radius of 50, a stored result 30 m
                        // away throws and one 80 m away passes.
                        if (centerPoint.distanceTo(lastLocation) < radius) {
                            throw new MeasurementThrottleException("Too close to a measurement taken in last 10 min");
                        }
                    }
                }
            }
        }
    }

    /**
     * Uploads only when the network filter allows it; otherwise it returns without error. wipe is
     * passed straight to the uploader.
     */
    private void uploadPendingResults(Context context, boolean wipe) throws UploadException {
        if (isUploadAllowed(context)) {
            Uploader uploader = new Uploader(context, getResultManager(context));
            uploader.uploadPending(context, wipe);
        }
    }

    public void uploadPending() throws UploadException {
        uploadPendingResults(appContext, false);
    }

    /**
     * Built with the stored allowTestDevServer flag, so the init-time preference also governs
     * uploads.
     */
    private boolean isUploadAllowed(Context context) {

        NetworkFilter networkFilter = new NetworkFilter(context, getHdAuthenticate(), allowTestDevServer);
        boolean isUploadAllowed = networkFilter.uploadFilter();
        if (!isUploadAllowed) {
            return false;
        }
        return true;
    }

    /**
     * Runs on the main thread for receiver updates and once from registerBatteryReceiver; each
     * call also starts a new background battery-rate update.
     */
    private void handleBatteryIntent(Intent intent) {

        int rawlevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);

        // The extra is in tenths of a degree and temperature is a float, so 312 becomes 31.2; the
        // -1 default is kept as -1.
        if (temperature > 0) {
            temperature = temperature / 10;
        }

        // Statuses not listed here, such as unknown, map to "0".
        String str = "0";
        if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
            str = "30";
        } else if (status == BatteryManager.BATTERY_STATUS_DISCHARGING || status == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
            str = "20";
        } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
            str = "10";
        }
        this.batteryState = str;

        // Integer percent: a raw level of 45 with a scale of 50 gives 90. The old value is kept
        // when either extra is missing.
        if (rawlevel >= 0 && scale > 0) {
            this.batteryLevel = (rawlevel * 100) / scale;
        }

        updateBatteryRateAsync();
    }

    /**
     * Each test type maps to its own runner instance; ping_twamp is registered here but runJson
     * also runs it on its own, outside the server-based list.
     */
    private void registerTestRuns(@Nullable ITestRunCallback testRunCallback) {
        TestRunDownload httpTimeGet = new TestRunDownload(testRunCallback);
        TestRunUpload httpTimePut = new TestRunUpload(testRunCallback);
        TestRunPingTwamp pingTwamp = new TestRunPingTwamp(testRunCallback);
        TestRunPing ping = new TestRunPing(testRunCallback);
        TestRunConnectivity connectivity = new TestRunConnectivity(testRunCallback);
        TestRunSizeDownload httpSizeGet = new TestRunSizeDownload(testRunCallback);
        TestRunSizeUpload httpSizePut = new TestRunSizeUpload(testRunCallback);
        this.testRuns.put("httptimeget", httpTimeGet);
        this.testRuns.put("httptimeput", httpTimePut);
        this.testRuns.put("ping_twamp", pingTwamp);
        this.testRuns.put("ping", ping);
        this.testRuns.put("connectivity", connectivity);
        this.testRuns.put("httpsizeget", httpSizeGet);
        this.testRuns.put("httpsizeput", httpSizePut);
    }

    /**
     * Runs the settings in list order; a TestRunException from one test is dropped so the rest
     * still run, while other exceptions propagate to runJson.
     */
    private void runTests(List<BaseSettings> list, JSONArray testResults) {
        for (int i = 0; i < list.size(); i++) {
            BaseSettings baseSettings = list.get(i);
            String testType = baseSettings.getTestType();
            TestRun testRun = this.testRuns.get(testType);
            try {
                if (testRun != null) {
                    testRun.setContext(appContext);
                    testRun.run(this, baseSettings, testResults);
                }
            } catch (TestRunException e) {
            }
        }
    }

    // Tags each result as inside (0), outside (1), moving (2) or undecided (-1)
    private void addLocationTags(JSONArray testResults) {
        // Each signal adds votes to inside, outside or moving, and only a strict winner gives the
        // tag. At 14:00 with no Wi-Fi, a tilted phone that is not upright, 8 satellites and a
        // location at speed 0, inside is 0, outside is 3 and moving is 1, so the tag is 1. Any tie
        // for first place gives -1.
        Calendar cal = Calendar.getInstance();
        int hour_of_day = cal.get(Calendar.HOUR_OF_DAY);


        int inCount = 0;
        int outCOunt = 0;
        int movCount = 0;

        // Time of day
        if (hour_of_day <= 6 || hour_of_day >= 23) {
            inCount++;
        }


        // Wi-Fi counts double toward inside; without it, outside and moving each get one vote.
        if (wifiConnected) {
            inCount += 2;
        } else {
            outCOunt++;
            movCount++;
        }

        // Phone angle
        if (deviceFlat) {
            inCount++;
        } else {
            outCOunt++;
        }

        if (upright) {
            movCount++;
        }

        // Satellite count
        if (gpsSatelliteCount == 1) {
            movCount++;
        } else if (gpsSatelliteCount > 1) {
            outCOunt++;
        } else {
            inCount++;
        }

        // Speed
        if (lastLocation == null) {
            inCount++;
            movCount++;
        } else {
            if (lastLocation.getSpeed() > 5) {
                // Above 5 m/s, MAX_VALUE makes moving beat any possible inside or outside count,
                // so the tag is 2.
                movCount = Integer.MAX_VALUE;
            }
        }

        int locationTag = 0;
        if (inCount > outCOunt && inCount > movCount) {
            //Inside

            locationTag = 0;
        } else if (outCOunt > inCount && outCOunt > movCount) {
            //Outside
            locationTag = 1;
        } else if (movCount > inCount && movCount > outCOunt) {
            //Moving
            locationTag = 2;
        } else {
            locationTag = -1;
        }

        // Add all the data from above to a json object
        JSONObject locationSource = new JSONObject();
        locationSource.put("wifi_connected", wifiConnected);
        locationSource.put("hour_of_day", hour_of_day);
        locationSource.put("device_flat", deviceFlat);
        locationSource.put("upright", upright);
        locationSource.put("gps_satellite_count", gpsSatelliteCount);
        // Speed is null when there is no location, and that null is written into the source
        // object.
        locationSource.put("speed", lastLocation == null ? null : lastLocation.getSpeed());

        // Every JSON entry in the array gets the same tag, and any earlier tag is overwritten (a test's Measurement
        // carries its own values).
        for (int i = 0; i < testResults.size(); i++) {
            if (!(testResults.get(i) instanceof JSONObject)) continue;
            JSONObject testResult = (JSONObject) testResults.get(i);
            testResult.put("location_tag", locationTag);
            testResult.put("location_tag_source", locationSource);
        }
    }

    /**
     * Adds a phone_location object only to entries that lack one. "time" is the milliseconds since
     * checkAndUpdateLocation set locationRequestTime, which is how long the location wait took.
     * All other values are strings, and without a fix the coordinates are "0".
     */
    private void addPhoneLocation(JSONArray testResults) {
        if (lastLocation == null) {
            for (int i = 0; i < testResults.size(); i++) {
                if (!(testResults.get(i) instanceof JSONObject)) continue;
                JSONObject jsonObject = (JSONObject) testResults.get(i);
                if (jsonObject.containsKey("phone_location")) {
                    continue;
                }
                jsonObject.put("phone_location", new JSONObject() {{
                    put("time", System.currentTimeMillis() - locationRequestTime);
                    put("Longitude", "0");
                    put("Latitude", "0");
                }});
            }
        } else {
            for (int i = 0; i < testResults.size(); i++) {
                if (!(testResults.get(i) instanceof JSONObject)) continue;
                JSONObject jsonObject = (JSONObject) testResults.get(i);
                if (jsonObject.containsKey("phone_location")) {
                    continue;
                }
                jsonObject.put("phone_location", new JSONObject() {{
                    boolean hasSpeed = lastLocation.hasSpeed();
                    put("time", System.currentTimeMillis() - locationRequestTime);
                    put("Longitude", "" + lastLocation.getLongitude());
                    put("Latitude", "" + lastLocation.getLatitude());
                    put("Speed", "" + lastLocation.getSpeed());
                    put("HasSpeed", "" + lastLocation.hasSpeed());
                    put("Accuracy", "" + lastLocation.getAccuracy());
                    put("HasAccuracy", "" + lastLocation.hasAccuracy());
                    put("HasBearing", "" + lastLocation.hasBearing());
                    put("Bearing", "" + lastLocation.getBearing());
                    put("HasAltitude", "" + lastLocation.hasAltitude());
                    put("Altitude", "" + lastLocation.getAltitude());
                }});
            }
        }
    }

    public int getTrigger() {
        return this.trigger;
    }

    public void setTrigger(int trigger) {
        this.trigger = trigger;
    }

    /**
     * Accepts the last known GPS fix only if it is under 60 s old and its accuracy is under 30 m,
     * and then stores it in lastLocation. A 45 s old fix with 12 m accuracy is used; a 90 s old
     * one is rejected.
     */
    private boolean hasRecentGpsLocation(Context context) {
        long maxAgeMillis = 1000 * 60;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        Location lastKnownLocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (lastKnownLocation == null) return false;

        long locationTime = lastKnownLocation.getTime();

        long age = System.currentTimeMillis() - locationTime;
        long ageSeconds = age / 1000;

        if (age < maxAgeMillis && lastKnownLocation.getAccuracy() < 30) {
            lastLocation = lastKnownLocation;
            return true;
        }

        return false;
    }

    /**
     * Does nothing for zero tests or in continuous mode. A missing permission throws, and a fresh
     * fix from hasRecentGpsLocation avoids a new request.
     */
    private void requestLocationIfNeeded(int testCount)
            throws TestRunException {
        if (testCount > 0 && !continuousMode) {
            if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                throw new TestRunException("Location permission not granted");
            }

            if (!hasRecentGpsLocation(appContext)) {
                manualLocationStart(30);
            }
        }
    }

    /**
     * Same as the main init with checkLocation set to true.
     */
    public void init(IHDAuthenticate hdAuthenticate, @Nullable ITestRunCallback testRunCallback,
                     List<Config.TestServer> list) throws TestRunException {
        init(hdAuthenticate, testRunCallback, list, true);
    }

    public void manualLocationStart() {
        manualLocationStart(-1);
    }

    /**
     * Manually request GPS location.
     */
    public void manualLocationStart(int locationForMins) {

        // Without fine location permission no request starts, so checkAndUpdateLocation does not
        // wait and results get the zero-coordinate placeholder.
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // In continuous mode each update simply overwrites lastLocation, and no code waits on
        // locationLock.
        if (continuousMode) {
            LocationContinuous.LocationContinuousCallbacks callbacks = new LocationContinuous.LocationContinuousCallbacks() {
                @Override
                public void onLocationUpdate(Location location) {
                    lastLocation = location;
                }
            };

            // More aggressive continuous updates for trigger 120
            if (trigger == 120) {
                // Trigger 120 uses high accuracy with an interval argument of 500; all other
                // triggers use balanced accuracy with 5000.
                continuousLocation = new LocationContinuous(appContext, LocationEnum.HIGH_ACCURACY, 500, -1L, true);
            } else {
                continuousLocation = new LocationContinuous(appContext, LocationEnum.BALANCED, 5000, -1L, true);
            }
            continuousLocation.setListener(callbacks);
        } else {
            // The single request uses locationWaitMillis from the config as its timeout argument;
            // triggers 70 and 140 relax the accuracy to balanced.
            LocationEnum locationEnum = LocationEnum.HIGH_ACCURACY;

            // Loosen location requirements for certain triggers
            if (trigger == 70 || trigger == 140) {
                locationEnum = LocationEnum.BALANCED;
                locationForMins = 500;
            }

            // Passing locationLock lets checkAndUpdateLocation wait on the same monitor for this
            // request.
            // The callback notifies locationLock, on which checkAndUpdateLocation waits for this
            // request.
            singleLocation = new LocationSingle(appContext, locationEnum,
                    500, locationWaitMillis, new LocationSingle.LocationSingleCallbacks() {
                @Override
                public void onFinished(boolean locationUpdated, @Nullable Location location) {
                    // Holding locationLock makes the write to lastLocation visible to the waiter
                    // before notifyAll wakes it; a null location is stored as null.
                    synchronized (locationLock) {
                        lastLocation = location;
                        locationLock.notifyAll();
                    }
                }
            });
        }
    }

    private TestRun getTestRun(String testRunName) {
        return this.testRuns.get(testRunName);
    }

    /**
     * Only these five types need a server; a set holding just "ping" or "ping_twamp" skips server
     * selection.
     */
    private boolean hasServerTests(Set<String> testTypes) {
        return testTypes.contains("httptimeput") || testTypes.contains("httptimeget") || testTypes.contains("connectivity")
                || testTypes.contains("httpsizeget") || testTypes.contains("httpsizeput");
    }

    /**
     * Needs both an LTE cell identity and one of three carrier-aggregation markers. A string with
     * "IsUsingCarrierAggregation = true" and "cellIdentity=CellIdentityLte" returns true; the same
     * marker with an NR cell identity returns false. The regex allows an optional space on each
     * side of "=".
     */
    public static boolean isCarrierAggregation(String serviceState) {
        return (Pattern.compile("IsUsingCarrierAggregation ?= ?true").matcher(serviceState).find()
                || serviceState.contains("accessNetworkTechnology=LTE-CA")
                || serviceState.contains("AdvanceMode1")) && serviceState.contains("cellIdentity=CellIdentityLte");
    }

    /**
     * Call this to determine the best test server to run tests against
     * based on the state of the network connection.
     */
    public Config.TestServer acquireBestServer(boolean preferCloudTenant, boolean acquireRandom)
            throws NoTestServerException {
        // preferCloudTenant only changes how the filter ranks servers. When the filter finds none
        // and acquireRandom is set, a random server from the list is returned and randomServerUsed
        // stays true for this object, so later results report random_test_server as true.
        NetworkFilter networkFilter = new NetworkFilter(appContext, getHdAuthenticate(), allowTestDevServer, preferCloudTenant);
        Config.TestServer server = null;
        try {
            server = networkFilter.getTestServer(testServers);
        } catch (NoTestServerException e) {
            // If we failed we will ask for a random test server if acquireRandom is true.
            if (acquireRandom) {
                randomServerUsed = true;
                return networkFilter.randomServer(testServers);
            } else {
                throw e;
            }
        }
        if (server == null) {
            throw new NoTestServerException("no test server available");
        }
        return server;
    }

    /**
     * Call this to set a location request time and wait for the location if required.
     */
    public void checkAndUpdateLocation(@Nullable JSONArray visualResults) {
        // Set before the wait, so the "time" that addPhoneLocation writes afterwards covers the
        // whole wait.
        locationRequestTime = System.currentTimeMillis();

        // Wait for the single location request to deliver a location
        if (!continuousMode) {
            // The wait has no timeout of its own; it ends when a location is set, when there is no
            // pending single request, or when the request reports it has been sent and onFinished
            // notifies. An interrupt only starts the loop check again.
            synchronized (locationLock) {
                while (lastLocation == null && singleLocation != null &&
                        !singleLocation.hasLocationSent()) {
                    try {
                        locationLock.wait();
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }

        if (visualResults != null) {
            addPhoneLocation(visualResults);
        }
    }

    /**
     * Releases what init and the constructor set up. The result manager first runs its retention
     * clean and is then set to null; getResultManager creates a new one on demand. The battery
     * unregister is wrapped because the receiver may never have been registered. The phone-state
     * listener and GNSS callback are only stopped, not set to null.
     */
    public void cleanup() {
        stopContinuousLocation();
        if (resultManager != null) {
            resultManager.runRetentionClean();
            resultManager = null;
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        try {
            appContext.unregisterReceiver(batteryReceiver);
        } catch (Exception ignored) {
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        if (gnssCallback != null) {
            locationManager.unregisterGnssStatusCallback(gnssCallback);
        }
    }

    /**
     * Pairs with endTest; getBearer reads phoneInfo, which only init sets.
     */
    public void startTest() {
        bearerAtStart = getBearer();
    }

    public void endTest() throws IOException {

        int bearer = getBearer();

        // A start bearer of 0 or less, for example -1 before init, disables the check; a change
        // from 10 to 150 throws IOException.
        if (bearerAtStart > 0 && bearer != bearerAtStart) {
            throw new IOException("Bearer has changed during the test");
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        toString();
        // Runs cleanup when the object is collected, as a backstop for a cleanup call that was
        // missed.
        cleanup();
    }

    /**
     * Without waiting, it returns the current reading at once. With waiting, a timer task checks
     * every 10 ms and wakes the caller once signal data is known or 1000 ms have passed; the wait
     * itself is also capped at 1000 ms. The timer is cancelled before the value is read.
     */
    public float getAsuPercentage(boolean waitForSignal) {
        long relaseMills = 1000;
        if (waitForSignal) {
            long startTime = System.currentTimeMillis();
            TimerTask signalTask = new TimerTask() {
                @Override
                public void run() {
                    if ((System.currentTimeMillis() - startTime) > relaseMills) {
                        synchronized (asuLock) {
                            asuLock.notifyAll();
                        }
                    } else if (signalData != null && phoneInfo.radioBearer != -1) {
                        synchronized (asuLock) {
                            asuLock.notifyAll();
                        }
                    }
                }
            };
            Timer signalTimer = new Timer();
            signalTimer.schedule(signalTask, 0, 10);
            synchronized (asuLock) {
                try {
                    asuLock.wait(relaseMills);
                } catch (InterruptedException ignored) {
                }
            }
            signalTimer.cancel();
        }
        return readAsuPercent();
    }

    /**
     * -1 before init has collected phone info; otherwise this is the bearer code from init, which
     * is 10 when Wi-Fi was present.
     */
    public int getBearer() {
        if (phoneInfo == null) {
            return -1;
        }
        return phoneInfo.bearer;
    }

    public String getNrState() {
        return nrState;
    }

    /**
     * -1 until addDeviceData finds a cell id in the cell info or the GSM cell location.
     */
    public int getCellId() {
        return this.cellId;
    }

    /**
     * Prefers "getDbm" from the signal data, then "dbm" from the strongest cell, and otherwise
     * returns -1. Values are parsed from their string form, so either numbers or numeric strings
     * work.
     */
    public int getDbm() {
        if (signalData != null && signalData.containsKey("getDbm")) {
            return Integer.parseInt(signalData.get("getDbm").toString());
        }
        if (cellInfo == null) {
            return -1;
        }
        if (!cellInfo.containsKey("dbm")) {
            return -1;
        }

        return Integer.parseInt(cellInfo.get("dbm").toString());
    }


    public String getFriendlyBearer() {
        // Requires phoneInfo, so it must be called after init.
        return BearerHelper.getFriendlyBearer(appContext, phoneInfo.radioBearer);
    }

    public IHDAuthenticate getHdAuthenticate() {
        return authenticate;
    }

    public String getOperatorName() {
        return operatorName;
    }

    /**
     * Synchronized so two threads cannot each create a manager after cleanup has set it to null;
     * the context is used only when a new one is created.
     */
    public synchronized IResultManager getResultManager(Context context) {
        if (resultManager == null) {
            resultManager = new ResultManager(context, browserUuid);
        }
        return resultManager;
    }

    /**
     * Save the visual test results
     *
     * @param visualResults - output from logVisualTest
     */
    public void insertVisualTests(JSONArray visualResults) throws TestRunException {
        // The order matters: the location wait fills phone_location before the tags are added, and
        // both happen before the entries are stored. Any failure is wrapped in TestRunException.
        try {
            checkAndUpdateLocation(visualResults);
            addLocationTags(visualResults);
            getResultManager(appContext).insert(visualResults);
        } catch (Exception e) {
            throw new TestRunException("Failed to save results", e);
        }
    }

    /**
     * Collect device stats during a visual test
     *
     * @param visualResult - a test entry composed by the calling class
     * @return The output of visualResult which has the device stats
     * appended to it.
     */
    public JSONObject logVisualTest(JSONObject visualResult) {
        // addDeviceData fills the object in place and can block for up to signalWaitMillis while
        // it waits for phone-state data.
        updateBatteryRateAsync();
        addDeviceData(visualResult);
        return visualResult;
    }

    /**
     * The visual test's measurement with the device stats filled in, as logVisualTest does for a
     * JSON entry.
     */
    public Measurement logVisualTest(Measurement visualResult) {
        updateBatteryRateAsync();
        setCommonDictionaryValues(visualResult);
        return visualResult;
    }

    /**
     * Saves the visual tests' measurements; any failure is reported as TestRunException.
     */
    public void insertVisualTests(List<Measurement> visualResults) throws TestRunException {
        try {
            // Unlike the JSON version, this path adds no location tags; it waits for location and
            // then fills only the measurements that lack a phone location.
            checkAndUpdateLocation(visualResults, true);
            getResultManager(appContext).insert(visualResults);
        } catch (Exception e) {
            throw new TestRunException("Failed to save results", e);
        }
    }

    /**
     * Fills in the common values (device, network, location, trigger data) of each measurement
     * that does not have its own; with waitForLocation the location wait of the JSON version runs
     * first.
     */
    public void checkAndUpdateLocation(@Nullable List<Measurement> results, boolean waitForLocation) {
        // Passing a null JSONArray runs only the wait and the request-time update, not
        // addPhoneLocation.
        if (waitForLocation) checkAndUpdateLocation((JSONArray) null);
        if (results == null) return;
        for (Measurement m : results) {
            // A measurement that already has a phone location counts as filled and is left
            // unchanged.
            if (m != null && m.getPhoneLocation() == null) setCommonDictionaryValues(m);
        }
    }

    /**
     * Runs the tests like runJson, collecting the measurements into results.
     */
    @Nullable
    public long[] run(Set<String> testTypes, @Nullable List<Measurement> results, @Nullable Map<String, Long> testRan)
            throws TestRunException {
        // collected is non-null exactly when the caller wants the results back, and runJson stores
        // entries only when its array is null. So a non-null results list returns an empty id
        // array and stores nothing, while a null list stores the entries and returns their ids.
        JSONArray collected = results == null ? null : new JSONArray();
        long[] ids = runJson(testTypes, collected, testRan);
        if (results != null && collected != null) {
            for (Object o : collected) {
                // Each JSON entry is converted to a Measurement through Gson.
                if (o instanceof Measurement || o instanceof JSONObject) results.add(toMeasurement(o));
            }
        }
        return ids;
    }

    /** A results entry as a Measurement: itself when it is one, else its JSONObject parsed. */
    private static Measurement toMeasurement(Object o) {
        // Any other entry type fails the cast; runJson converts every entry of its results array
        // this way.
        return o instanceof Measurement ? (Measurement) o
                : HDMeasure.gson.fromJson(((JSONObject) o).toJSONString(), Measurement.class);
    }

    /**
     * Sets the values every measurement carries and the test run leaves out (device, network,
     * location, trigger data, ...), from the same data addDeviceData gathers. Values the
     * measurement already has are kept.
     */
    public void setCommonDictionaryValues(Measurement measurement) {
        // Builds a full device-data JSON, removes "test_result" through the Gson tree, and parses
        // the rest into a template Measurement. Each non-static declared field that is null on the
        // target and set on the template is copied. Primitive fields are boxed to non-null values
        // and so are never overwritten. The addDeviceData call also refreshes the cell id, Wi-Fi
        // flag and other shared fields.
        JSONObject common = new JSONObject();
        addDeviceData(common);
        com.google.gson.Gson gson = HDMeasure.gson;
        com.google.gson.JsonObject tree = gson.toJsonTree(common).getAsJsonObject();
        tree.remove("test_result");
        Measurement filled = gson.fromJson(tree, Measurement.class);
        for (java.lang.reflect.Field field : Measurement.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
            try {
                field.setAccessible(true);
                if (field.get(measurement) == null && field.get(filled) != null) {
                    field.set(measurement, field.get(filled));
                }
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    /**
     * Each call starts a new task on the shared thread pool and returns at once, so addDeviceData
     * may read the rate from the previous run. The rate is rounded to two decimals, for example
     * 0.4567 becomes 0.46.
     */
    @SuppressLint("StaticFieldLeak")
    private void updateBatteryRateAsync() {
        // Sets the battery rate
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                PreTestBattery preTestBattery = new PreTestBattery(appContext, batteryLevel);
                preTestBattery.preTest(trigger);
                batteryDischargeRate = preTestBattery.getRate();
                batteryDischargeRate = Math.round(batteryDischargeRate * 100.0) / 100.0;

                return null;
            }
        };
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Nullable
    public long[] runJson(Set<String> testTypes, @Nullable JSONArray testResults, @Nullable Map<String, Long> testRan)
            throws TestRunException {
        // A busy lock skips the whole body and returns null. Any exception inside is caught below,
        // so callers also get null when a check throws, for example when no completion callback is
        // set. The caller's testTypes set is changed in place: it is cleared, and "signal" is
        // removed or added.
        boolean locked = runLock.tryLock();
        long[] insertedIds = null;
        if (locked) {
            try {
                // Worked out before the battery check clears the set, so a low-battery signal-only
                // request still counts as signal-only.
                boolean signalOnly = testTypes.size() == 1 && testTypes.contains("signal");

                if (!isBatteryOk()) {
                    testTypes.clear();
                }

                // With rate limiting on, the pre-tests, the location request, the location wait
                // and the distance check run in that order, and any of them can end the run by
                // throwing. A signal-only run skips the location part.
                if (isRateLimitEnabled()) {
                    runPreTests();
                    if (!signalOnly) {
                        requestLocationIfNeeded(testTypes.size());
                        checkAndUpdateLocation(null);
                        checkRateLimit();
                    }
                } else {
                    updateBatteryRateAsync();
                }

                // With no fix yet, a location request may start here. Trigger 40 requests one even
                // when the set is empty after a low-battery clear.
                if (lastLocation == null) {
                    requestLocationIfNeeded(testTypes.size());
                    if (trigger == 40 && testTypes.size() == 0) {
                        requestLocationIfNeeded(1);
                    }
                }

                if (testCompleteCallback == null) {
                    throw new TestRunException("No locationCallback specified");
                }

                JSONArray results = testResults != null ? testResults : new JSONArray();

                // "signal" is dropped when other types are present, so {signal, ping} becomes
                // {ping}.
                if (testTypes.size() > 1) {
                    testTypes.remove("signal");
                }

                List<BaseSettings> settingsList = new ArrayList<>();
                if (!signalOnly && hasServerTests(testTypes)) {
                    // The chosen server is reused until getTestServerUpdateInterval has passed
                    // since it was picked. If no server can be found, the run falls back to
                    // signal-only with the type set cleared.
                    if (selectedServer == null
                            || System.currentTimeMillis() - selectedServerMillis > HDMeasure.getConfig().getTestServerUpdateInterval()) {
                        try {
                            selectedServer = acquireBestServer(false, true);
                            selectedServerMillis = System.currentTimeMillis();
                        } catch (Exception e) {
                            testTypes.clear();
                            selectedServer = null;
                            signalOnly = true;
                        }
                    }

                    if (selectedServer != null) {
                        List<Config.AvailableTest> testsAvailable = selectedServer.getTestsAvailable();
                        // Goes through the server's offered tests from last to first and keeps
                        // only the requested ones, so tests run in the reverse of the server's
                        // order.
                        for (int i = testsAvailable.size() - 1; i >= 0; i--) {
                            String testType = testsAvailable.get(i).getTestType();
                            if (testTypes.contains(testType)) {
                                BaseSettings settings = Utils.getTestSettings(selectedServer, testType);
                                if (settings != null) {
                                    settingsList.add(settings);
                                }
                            }
                        }
                        runTests(settingsList, results);
                    }
                }

                // Runs without a server and with default settings, after any server tests;
                // exceptions are dropped so the stats and storing steps still run.
                if (testTypes.contains("ping_twamp")) {
                    TestRun pingTwamp = testRuns.get("ping_twamp");
                    if (pingTwamp != null) {
                        pingTwamp.setContext(appContext);
                        try {
                            pingTwamp.run(this, new PingTwampSettings(), results);
                        } catch (Exception ignored) {
                        }
                    }
                }

                // Triggers that always record a signal entry when no other result was produced
                List<Integer> signalTriggers = new ArrayList<>();
                signalTriggers.add(70);
                signalTriggers.add(120);
                signalTriggers.add(50);
                signalTriggers.add(40);
                signalTriggers.add(140);
                signalTriggers.add(60);
                signalTriggers.add(130);
                signalTriggers.add(150);

                String statsType = null;
                int measType = 0;
                // Only one stats entry is added. With trigger 50 and no results it is a "signal"
                // entry with meas_type 60. A signal-only run also gets a signal entry. Otherwise,
                // an empty type set or no results gives "device_stats" with meas_type 120. A run
                // that produced results and still has types gets none.
                if (results.size() == 0 && signalTriggers.contains(trigger)) {
                    // Adding "signal" here makes the type set non-empty, so the location step
                    // below runs for these triggers.
                    testTypes.add("signal");
                    statsType = "signal";
                    measType = 60;
                } else if (signalOnly) {
                    statsType = "signal";
                    measType = 60;
                } else if (testTypes.size() == 0 || results.size() == 0) {
                    statsType = "device_stats";
                    measType = 120;
                }

                if (statsType != null) {
                    JSONObject statsResult = new JSONObject();
                    addDeviceData(statsResult);
                    statsResult.put("test_type", statsType);
                    statsResult.put("meas_type", measType);
                    results.add(statsResult);
                }

                // addPhoneLocation fills only entries without a phone_location; the stats entry
                // already has one from addDeviceData when the fix is accurate to 30 m.
                if (testTypes.size() > 0 || trigger == 40) {
                    checkAndUpdateLocation(results);
                }
                addLocationTags(results);

                // The map is stored as JSON under "testRan", replacing any earlier value.
                if (testRan != null) {
                    PreferenceHelper.getPreferences(appContext).edit()
                            .putString("testRan", HDMeasure.gson.toJson(testRan)).apply();
                }

                // results cannot be empty here, because every path that leaves it empty adds a
                // stats entry above; the callback gets the last entry, which is the stats entry
                // when there is one.
                Object last = results.get(results.size() - 1);
                testCompleteCallback.onTestsComplete(toMeasurement(last));
                List<Measurement> toStore = new ArrayList<>();
                for (Object o : results) toStore.add(toMeasurement(o));
                // Entries are stored only when the caller passed no array; a caller-supplied array
                // gets an empty id array, and storing is left to the caller.
                insertedIds = testResults == null ? resultManager.insert(toStore) : new long[0];
            } catch (Exception e) {
                e.getMessage();
            } finally {
                // Unlocking in finally frees the static lock even when a step throws, so later
                // runs are not blocked.
                runLock.unlock();
            }
        }
        return insertedIds;
    }

    /**
     * Fills one result object with device, network, signal, location, Wi-Fi and traffic data. The
     * order matters: the phone-state wait runs before signal_data and phone_state are read, and
     * the cell id is resolved before network_data is written. It also updates cellId,
     * locationArea, wifiConnected and dataConnectionState, which later tags and getters read.
     */
    public void addDeviceData(JSONObject result) {
        float[] loadStats = CpuHelper.getCpuUsageStatistic();
        //noinspection ConstantConditions
        JSONObject androidInfo = new JSONObject() {{
            put("hdmeasure_version", "6.1.9");
            put("running_api", Build.VERSION.SDK_INT);
            put("target_api", appContext.getApplicationInfo().targetSdkVersion);
        }};

        result.put("android", androidInfo);
        result.put("meas_trigger", trigger);
        result.put("start_datetime", Utils.getDateTime(false, null));
        result.put("start_datetime_utc", Utils.getDateTime(true, null));
        result.put("json_version", 3);
        // test_run is one more than the highest run number already stored, so every entry of one
        // run shares the same number until something is inserted.
        result.put("test_run", getResultManager(appContext).selectMaxTestRun() + 1);
        result.put("random_test_server", randomServerUsed);
        result.put("meas_uuid", UUID.randomUUID().toString().replace("-", ""));

        // A status check (check_uuid) takes precedence over feedback; a bundle with neither key
        // still adds an empty trigger_data object.
        if (triggerBundle != null) {
            JSONObject trigger_data = new JSONObject();

            if (triggerBundle.containsKey("check_uuid")) {
                JSONObject status_check = new JSONObject();
                status_check.put("check_uuid", triggerBundle.getString("check_uuid"));
                status_check.put("check_type", triggerBundle.getInt("check_type"));

                JSONObject location = new JSONObject();
                location.put("lat", triggerBundle.getDouble("check_lat"));
                location.put("lon", triggerBundle.getDouble("check_lon"));
                status_check.put("location", location);

                trigger_data.put("status_check", status_check);
            } else if (triggerBundle.containsKey("feedback_uuid")) {
                JSONObject feedback = new JSONObject();
                feedback.put("feedback_uuid", triggerBundle.getString("feedback_uuid"));

                JSONObject location = new JSONObject();
                location.put("lat", triggerBundle.getDouble("lat"));
                location.put("lon", triggerBundle.getDouble("lon"));
                feedback.put("location", location);

                trigger_data.put("feedback", feedback);
            }
            result.put("trigger_data", trigger_data);
        }

        Utils.addCommonData(result);

        // A test_run_uuid from the bundle is used as given; otherwise init's uuid is used without
        // dashes, so init must have run first.
        String triggerTestRunUuid = (triggerBundle == null || triggerBundle.getString("test_run_uuid") == null) ?
                testRunUuid.toString().replace("-", "") : triggerBundle.getString("test_run_uuid");
        result.put("test_run_uuid", triggerTestRunUuid);

        // Device stats
        //noinspection ConstantConditions
        JSONObject deviceData = new JSONObject() {{
            put("phone_manufacturer", Build.MANUFACTURER);
            put("phone_brand", Build.BRAND);
            put("phone_model", "" + authenticate.getPhoneModel());
            put("android_version", "" + authenticate.getAndroidVersion());
            put("platform", "android");
            put("battery_discharge_rate", batteryDischargeRate);
            put("firmware", Build.DISPLAY);
            put("time_since_any_charge", BatteryHelper.getTimeSinceLastChargeTime(appContext));
            put("time_since_full_charge", BatteryHelper.getTimeSinceLastFullChargeTime(appContext));
            put("time_since_reboot", String.valueOf(SystemClock.elapsedRealtime()));
            put("temperature", temperature);
            put("cpu_load", loadStats != null ? loadStats[0] : -1.0F);
            float cpuUtilisation = CpuHelper.getCpuUtilisation();
            if (cpuUtilisation != -1) {
                put("cpu_utilisation", cpuUtilisation);
            }
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) appContext
                    .getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                activityManager.getMemoryInfo(memoryInfo);
                // Shifting right by 20 converts bytes to whole MiB, for example 3221225472 bytes
                // gives 3072.
                double availableMegs = memoryInfo.availMem >> 20;

                double totalMegs = memoryInfo.totalMem >> 20;
                double usedMegs = totalMegs - availableMegs;
                put("mem_free_mb", availableMegs);
                if (totalMegs != -1 && usedMegs != -1) {
                    put("mem_total_mb", totalMegs);
                    put("mem_used_mb", usedMegs);
                }
            }
            put("app_version", "" + authenticate.getAppVersionNumber());
            put("bundle", "" + appContext.getPackageName());
            put("android_api", "" + authenticate.getAndroidApiVersion());

            put("language", Locale.getDefault().getLanguage());

            String country = Locale.getDefault().getCountry();
            put("locale", Locale.getDefault().getLanguage() + "_" + country);
        }};

        if (TechSupportHelper.isEnabled(appContext)) {
            deviceData.put("is_tsm_enabled", Boolean.TRUE);
        }

        // On API Q and later the type allocation code comes directly from the platform. Earlier
        // versions take the first 8 characters of the device id, which needs phone-state
        // permission; shorter ids or failures leave "tac" out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceData.put("tac", telephonyManager.getTypeAllocationCode());
        } else {
            if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                try {
                    // Pre-q API 29
                    String imeiNum = telephonyManager.getDeviceId();
                    if (imeiNum != null && imeiNum.length() >= 8) {
                        //noinspection deprecation,ConstantConditions
                        String tac = imeiNum.substring(0, 8);
                        deviceData.put("tac", tac);
                    }
                } catch (Exception ignored) {
                }
            }
        }

        Session session = authenticate.getSessionManager().getMeasSession();
        // Trigger 180 reads uuids from the login session instead of the measurement session;
        // dashes are removed, and a missing user uuid becomes "".
        if (trigger == 180) {
            session = authenticate.getSessionManager().getLoginSession();
        }

        deviceData.put("browser_uuid", session.getBrowserUuid().replace("-", ""));
        if (session.getUserUuid() != null) {
            deviceData.put("uuid", session.getUserUuid().replace("-", ""));
        } else {
            deviceData.put("uuid", "");
        }
        deviceData.put("version_name", authenticate.getAppVersionNumber());
        deviceData.put("client_version", authenticate.getUserAgentString());
        deviceData.put("battery_level", "" + batteryLevel);
        if (batteryState != null) {
            deviceData.put("battery_state", batteryState);
        } else {
            deviceData.put("battery_state", "0");
        }
        result.put("device_data", deviceData);

        if (HDMeasure.sCustomIds != null) {
            JSONArray customIDs = new JSONArray();
            Collections.addAll(customIDs, HDMeasure.sCustomIds);
            result.put("custom_ids", customIDs);
        }

        // Polls every 100 ms and wakes the waiter once signal data, service state, call state and
        // data connection state have all arrived, or once signalWaitMillis (2000 by default) has
        // passed. The wait is also capped at signalWaitMillis, so the call blocks for at most
        // about that long.
        final long startMillis = System.currentTimeMillis();
        TimerTask signalTask = new TimerTask() {
            @Override
            public void run() {
                if ((System.currentTimeMillis() - startMillis) > signalWaitMillis) {
                    synchronized (dataLock) {
                        dataLock.notifyAll();
                    }
                } else if (signalData != null && serviceStateData != null && callState != -1 && dataConnectionState != Integer.MAX_VALUE) {
                    synchronized (dataLock) {
                        dataLock.notifyAll();
                    }
                }
            }
        };
        Timer signalTimer = new Timer();
        signalTimer.schedule(signalTask, 0, 100);

        synchronized (dataLock) {
            try {
                dataLock.wait(signalWaitMillis);
            } catch (InterruptedException ignored) {
            }
        }
        signalTimer.cancel();

        // Compute the bearer and radio_bearer values
        collectPhoneInfo();

        if (dataConnectionState == Integer.MAX_VALUE) {
            // Wont be updated again, if it is a legit value set to -1
            dataConnectionState = -1;
        }

        // Populate lat/long fields to allow KML generation.
        if (lastLocation != null && lastLocation.getAccuracy() <= 30) {
            //noinspection ConstantConditions
            JSONObject phoneLocation = new JSONObject() {{
                boolean hasSpeed = lastLocation.hasSpeed();
                put("Longitude", "" + lastLocation.getLongitude());
                put("Latitude", "" + lastLocation.getLatitude());

                // The quadkey is computed at tile level 23 from the latitude and longitude of the
                // same fix.
                put("QuadKey", QuadKey.from_geo(new double[]{lastLocation.getLatitude(), lastLocation.getLongitude()}, 23).key);

                put("Speed", "" + lastLocation.getSpeed());
                put("HasSpeed", "" + lastLocation.hasSpeed());
                put("Accuracy", "" + lastLocation.getAccuracy());
                put("HasAccuracy", "" + lastLocation.hasAccuracy());
                put("HasBearing", "" + lastLocation.hasBearing());
                put("Bearing", "" + lastLocation.getBearing());
                put("HasAltitude", "" + lastLocation.hasAltitude());
                put("Altitude", "" + lastLocation.getAltitude());
            }};

            result.put("phone_location", phoneLocation);
        }
        result.put("signal_data", signalData);

        JSONObject apiRequest = new JSONObject();

        JSONObject serviceStateMeta = new JSONObject();
        Field[] serviceStateFields = ServiceState.class.getFields();
        Method[] serviceStateMethods = ServiceState.class.getMethods();

        // Reflects over the public fields and no-argument methods of ServiceState. Members that
        // need arguments, return null or fail while serviceState is still null throw and are
        // skipped, so the meta object holds only the values that could be read.
        for (Field field : serviceStateFields) {
            try {
                field.setAccessible(true);
                Object value = field.get(serviceState);
                serviceStateMeta.put(field.getName(), value.toString());
            } catch (Exception e) {
            }
        }
        for (Method method : serviceStateMethods) {
            try {
                method.setAccessible(true);
                Object value = method.invoke(serviceState);
                serviceStateMeta.put(method.getName(), value.toString());
            } catch (Exception e) {
            }
        }

        apiRequest.put("service_state", serviceStateData);
        apiRequest.put("service_state_meta", serviceStateMeta);
        apiRequest.put("data_connection_state", dataConnectionState);
        apiRequest.put("call_state", callState);
        result.put("phone_state", apiRequest);

        // Telephony manager data
        JSONObject telephonyManagerData = new JSONObject();
        if (carrierInfo != null) {
            telephonyManagerData.put("carrier_aggregation", isCarrierAggregation(carrierInfo));
        }

        telephonyManagerData.put("nr_state", nrState);
        // Only these no-argument getters are invoked by reflection; permission errors, null
        // returns and getters missing on the device are skipped.
        List<String> genericAllowed = Arrays.asList("getSimState", "getCallState", "getSimOperator", "getDataState",
                "getServiceState", "isRadioOn", "isVideoCall", "isRinging", "isVoiceCapable", "isVolteAvailable", "isDataEnabled",
                "isNetworkRoaming", "isDataConnectivityPossible", "isVolteEnabled", "isWifiCallingAvailable", "isWifiCallingEnabled", "isWfcRegistered");

        for (Method method : TelephonyManager.class.getMethods()) {
            String name = method.getName();

            try {
                if (genericAllowed.contains(name)) {
                    telephonyManagerData.put(name, "" + method.invoke(telephonyManager).toString());
                }
            } catch (Exception e) {
            }
        }


        // With fine location, the cell info is read again through the helper and replaces the
        // listener's strongest cell. A cid given as an Integer or a numeric String sets cellId; a
        // missing or unparsable cid leaves the earlier value.
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            cellInfo = RunTestScriptsHelper.getCellInfo(telephonyManager);
            if (cellInfo != null) {
                try {
                    if (cellInfo.get("cid") != null) {
                        if (cellInfo.get("cid") instanceof Integer) {
                            cellId = (int) cellInfo.get("cid");
                        } else if (cellInfo.get("cid") instanceof String) {
                            cellId = Integer.parseInt((String) cellInfo.get("cid"));
                        }

                    }
                } catch (Exception e) {
                }
            }

            // Reset on each call, so location_area is set only when the GSM fallback below finds a
            // cell.
            locationArea = -1;

            // Used only when no cell id is known; the GSM cell location supplies both the cell id
            // and the location area code.
            if (cellId == -1) {
                TelephonyManager manager = (TelephonyManager) appContext.
                        getSystemService(Context.TELEPHONY_SERVICE);
                if (manager != null) {
                    GsmCellLocation gsmCellLocation = (GsmCellLocation) manager.getCellLocation();
                    if (gsmCellLocation != null) {
                        this.cellId = gsmCellLocation.getCid();
                        this.locationArea = gsmCellLocation.getLac();
                    }
                }
            }

            telephonyManagerData.put("cellInfo", cellInfo);
        }

        telephonyManagerData.put("display_info", displayInfo);
        result.put("telephony_manager", telephonyManagerData);

        ConnectivityManager connManager = (ConnectivityManager) appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = null;
        if (connManager != null) {
            wifi = connManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // wifiConnected is updated only here, so addLocationTags uses the state seen by the
            // latest addDeviceData call.
            wifiConnected = wifi.isConnected();
        }

        JSONObject wifiData = new JSONObject();

        WifiManager wifiManager = (WifiManager) appContext.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);

        // Wi-Fi details are added only when scanning is always available and ACCESS_WIFI_STATE is
        // granted; otherwise wifi_data is an empty object.
        if (wifiManager != null &&
                wifiManager.isScanAlwaysAvailable() &&
                ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_WIFI_STATE)
                        == PackageManager.PERMISSION_GRANTED) {

            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo.getBSSID() != null) {
                wifiData.put("getBSSID", "" + wifiInfo.getBSSID().replaceAll("\"", ""));
            }

            wifiData.put("frequency", wifiInfo.getFrequency());
            // SSIDs in this list are not reported; others have their quotes removed and are
            // lower-cased.
            String[] disallowedSSID = new String[]{"<unknown ssid>", "0x", "", "null"};
            if (wifiInfo.getSSID() != null && !Arrays.asList(disallowedSSID).contains(wifiInfo.getSSID())) {
                wifiData.put("getSSID", "" + wifiInfo.getSSID().replaceAll("\"", "").toLowerCase());
            }
            wifiData.put("getHiddenSSID", "" + wifiInfo.getHiddenSSID());
            wifiData.put("getIpAddress", IPHelper.getIPAddress(wifiInfo.getIpAddress()));
            wifiData.put("getLinkSpeed", "" + wifiInfo.getLinkSpeed());
            wifiData.put("getNetworkId", "" + wifiInfo.getNetworkId());
            wifiData.put("getRssi", "" + wifiInfo.getRssi());
            wifiData.put("getSupplicantState", "" + wifiInfo.getSupplicantState().toString());

            JSONArray myNetworks = new JSONArray();
            List<ScanResult> scanResults = wifiManager.getScanResults();

            for (ScanResult scanResult : scanResults) {
                if (scanResult.BSSID.equals(wifiInfo.getBSSID())) {
                    String securityType = "none";

                    // "WPA2" is checked before "WPA" because a WPA2 capability string also
                    // contains "WPA". The type is set only for the scan entry whose BSSID matches
                    // the connected one.
                    if (scanResult.capabilities.contains("WPA2")) {
                        securityType = "WPA2";
                    } else if (scanResult.capabilities.contains("WPA")) {
                        securityType = "WPA";
                    } else if (scanResult.capabilities.contains("WEP")) {
                        securityType = "WEP";
                    } else if (scanResult.capabilities.contains("PSK")) {
                        securityType = "PSK";
                    } else if (scanResult.capabilities.contains("EAP")) {
                        securityType = "EAP";
                    }

                    wifiData.put("securityType", securityType);
                }


                //noinspection ConstantConditions
                JSONObject jsonObject = new JSONObject() {{
                    put("ssid", scanResult.SSID.replaceAll("\"", ""));
                    put("bssid", scanResult.BSSID.replaceAll("\"", ""));
                    put("rssi", scanResult.level);
                }};

                myNetworks.add(jsonObject);
            }
            wifiData.put("getScanResults", myNetworks);
        }
        result.put("wifi_data", wifiData);


        JSONObject networkData = new JSONObject();

        // "start" repeats the values collected at init, and "end" comes from a fresh
        // collectPhoneInfo, so a bearer change between the two shows up here.
        networkData.put("bearer", "" + phoneInfo.bearer);
        networkData.put("radio_bearer", "" + phoneInfo.radioBearer);

        networkData.put("network_id", "" + phoneInfo.networkOperatorCode);
        networkData.put("operator_name", operatorName);
        networkData.put("cell_id", "" + cellId);
        networkData.put("location_area", "" + locationArea);

        JSONObject networkDataStart = new JSONObject();
        networkDataStart.put("bearer", "" + phoneInfo.bearer);
        networkDataStart.put("radio_bearer", "" + phoneInfo.radioBearer);
        networkData.put("start", networkDataStart);

        PhoneInfo pi2 = collectPhoneInfo();
        JSONObject networkDataEnd = new JSONObject();
        networkDataEnd.put("bearer", "" + pi2.bearer);
        networkDataEnd.put("radio_bearer", "" + pi2.radioBearer);
        networkData.put("end", networkDataEnd);

        result.put("network_data", networkData);

        JSONObject trafficStats = new JSONObject();
        List<String> methodsAllowed = Arrays.asList("getMobileTcpTxPackets",
                "getMobileTxBytes", "getMobileTcpRxPackets",
                "getMobileRxBytes", "getMobileRxPackets",
                "getTotalTxPackets", "getTotalRxBytes",
                "getMobileTxPackets", "getTotalTxBytes",
                "getTotalRxPackets");
        // The TrafficStats counters are static, so the "" passed to invoke is ignored. Only
        // allow-listed getters with no parameters and a primitive return type are called.
        Method[] methods = TrafficStats.class.getMethods();
        for (Method m : methods) {
            try {
                String name = m.getName();
                if (m.getParameterTypes().length == 0
                        && methodsAllowed.contains(name)
                        && m.getReturnType().isPrimitive()) {
                    trafficStats.put(name, m.invoke(""));
                }
            } catch (Exception e) {
                m.getName();
            }

        }
        AppUsageManager usageManager = new AppUsageManager(appContext);
        DataUsages usage = usageManager.getDataUsages();
        // Wi-Fi byte counts come from the app usage manager instead of TrafficStats.
        trafficStats.put("getWifiRxBytes", usage.wifi_rx);
        trafficStats.put("getWifiTxBytes", usage.wifi_tx);
        result.put("traffic_stats", trafficStats);

        // Misc data
        JSONObject miscData = new JSONObject();
        String isLocked = "false";
        KeyguardManager keyguard = (KeyguardManager) appContext.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguard != null) {
            // Reports whether the keyguard restricts input, as a string; it defaults to "false"
            // when there is no keyguard service.
            isLocked = "" + keyguard.inKeyguardRestrictedInputMode();
        }

        miscData.put("is_locked", isLocked);
        miscData.put("is_rooted", "" + RootUtilHelper.isDeviceRooted());
        result.put("misc", miscData);

        JSONObject sensors = new JSONObject();
        sensors.put("proximity", "" + proximity);
        result.put("sensors", sensors);
    }

    /**
     * Must be set before manualLocationStart and runJson, which decide between continuous and
     * single location requests.
     */
    public void setContinuosMode(boolean continuosMode) {
        this.continuousMode = continuosMode;
    }

    @Override
    public void onAccuracyChanged(Sensor s, int accu) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // teta is the angle in degrees between the gravity vector and the screen's z axis. A phone
        // lying face up (z about 9.8) gives 0 and counts as flat, while one held vertically (y
        // about 9.8) gives 90 and counts as upright. Readings between these leave both flags
        // false.
        if (event.sensor == proximitySensor) {
            proximity = event.values[0];
        } else if (event.sensor == accelerometerSensor) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            float r = (float) Math.sqrt(x * x + y * y + z * z);
            int teta = (int) Math.round(Math.toDegrees(Math.acos(z / r)));
            deviceFlat = (teta < 25 || teta > 155);
            upright = (teta > 70 && teta < 110);
        }
    }

    /**
     * Must be set before runJson; without it the run throws inside and returns null.
     */
    public void setTestCompleteCallback(IRunTestScriptsCallback testCompleteCallback) {
        this.testCompleteCallback = testCompleteCallback;
    }

    /**
     * Runs one named test against the given server with the caller's executor and returns the
     * first measurement, or null if there is none. The name must be a registered test key, and a
     * null server throws IllegalStateException.
     */
    @Nullable
    public Measurement runTest(Context context, Config.TestServer testServer, ExecutorService asyncParent,
                              String testName) throws TestRunException {
        if (testServer == null) {
            throw new IllegalStateException("no test server specified");
        }
        TestRun test = getTestRun(testName);
        test.setContext(context);
        List<Measurement> testResults = new ArrayList<>();
        BaseSettings settings = Utils.getTestSettings(testServer, testName);
        test.setAsyncParent(asyncParent);
        test.run(this, settings, testResults);
        if (testResults.size() > 0) {
            return testResults.get(0);
        }
        return null;
    }

    /**
     * Read by runJson, runPreTests and checkRateLimit at run time, so a change takes effect on the
     * next run.
     */
    public void setRateLimitEnabled(boolean enabled) {
        this.rateLimitEnabled = enabled;
    }

    public void setRateLimitRadius(int radiusMeters) {
        this.rateLimitRadius = radiusMeters;
    }

    public void setRateLimitTime(int mins) {
        this.rateLimitTime = mins;
    }

    /**
     * Snapshot of bearer codes and the operator code made by collectPhoneInfo: radioBearer is 20 +
     * 10 × network type, and bearer is 10 when Wi-Fi is present and otherwise equals radioBearer.
     */
    public static class PhoneInfo {
        public int radioBearer;
        public int bearer;
        public String networkOperatorCode;
    }

}
