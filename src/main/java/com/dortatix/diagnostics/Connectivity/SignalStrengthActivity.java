/*
 * Measures the device's cellular signal strength in dBm and passes or fails it against a
 * threshold, reporting the result through the diagnostics proxy. internalOnTestStart first checks
 * location permission and airplane mode. On API 17 and above it then reads the first cell-info
 * entry. A usable reading is judged at once; otherwise a PhoneStateListener fills resultExtra from
 * GSM ASU updates, and the check runs after m_timeToStartTesting seconds. Two single-thread
 * scheduled executors hold the check and the overall timeout, and the done and cancel paths shut
 * both down, stop the listener and finish the activity.
 */
package com.dortatix.diagnostics.Connectivity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class SignalStrengthActivity extends TestLibraryActivity implements DiagnosticsInterface {

    private TelephonyManager m_telMgr = null;
    /**
     * Static, so every instance shares it; each test start replaces it with a new executor.
     */
    private static ScheduledExecutorService timer;
    private static ScheduledExecutorService startSignalCheck;
    /**
     * Latest signal in dBm. It is written by the start path or the listener callback and read by
     * signalStrengthRunnable on the executor thread.
     */
    private int resultExtra;
    /**
     * Sentinel meaning "no reading yet". It sits one below -113, the lowest value the -113 + 2 * n
     * formula can produce; a cell reading of exactly -114 dBm is also taken as no reading.
     */
    private int INIT_SIGNAL_VALUE = -114;
    /**
     * Seconds the listener path waits for strength updates before judging the latest value.
     */
    private int m_timeToStartTesting = 3;
    private signalStrengthPhoneListner m_psListener;

    @Override
    public void InitTestDefaultParams() {
        super.InitTestDefaultParams();
        String testTitleString = getString(R.string.signal_sterngth_header);
        String testInstructionsString = getString(R.string.signal_sterngth_instructions);
        m_testTitleStr = testTitleString;
        m_testInsturcionsStr = testInstructionsString;
        // Overall timeout in seconds, used only when the test params have no "timeout" entry.
        m_testTimeout = 40;
        m_testParam2 = -112;
    }

    @Override
    public void internalOnTestCancel() {
        // Null when cancel arrives before any test has started.
        if (startSignalCheck != null)
            startSignalCheck.shutdownNow();
        if (timer != null)
            timer.shutdownNow();
        if (m_telMgr != null) {
            // m_telMgr is set only on the listener path, so this unregisters only when a listener
            // was registered.
            m_telMgr.listen(m_psListener, PhoneStateListener.LISTEN_NONE);
        }
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
        m_bIsOnPauseCalledAfterTestDone = true;
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden);
        mDiagnosticsProxy.ready();
    }

    @Override
    public void internalOnTestStart(JSONObject testParams) {
        InitTestDefaultParams();
        OverrideTestDefaultParams(testParams);
        m_bIsOnPauseCalledAfterTestDone = false;
        // Reset to the sentinel so a value from an earlier run cannot be judged.
        resultExtra = INIT_SIGNAL_VALUE;
        // The executors are created before the permission and airplane checks, so the cancel path
        // triggered by those checks finds them non-null and shuts them down.
        startSignalCheck = Executors.newSingleThreadScheduledExecutor();
        timer = Executors.newSingleThreadScheduledExecutor();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                m_cancelMsg = "Missing permission";
                internalOnTestCancel();
                return;
            }
        }
        if (isAirplaneModeOn(this)) {
            m_cancelMsg = "Airplane mode is active.";
            onTestCancel();
            return;
        }
        try {
            // getAllCellInfo is available from API 17; older devices go straight to the listener
            // path.
            if (Build.VERSION.SDK_INT >= 17) {
                int dbm = INIT_SIGNAL_VALUE;
                int level;
                TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                List<android.telephony.CellInfo> cellInfos = tm.getAllCellInfo();
                if (cellInfos != null && cellInfos.size() > 0) {
                    // Only the first reported cell is examined, whatever its registration state.
                    android.telephony.CellInfo cellInfo = cellInfos.get(0);
                    // Matches on the class name. For an LTE cell, toString gives "class
                    // android.telephony.CellInfoLte", so the LTE branch runs. Other cell types
                    // leave dbm at the sentinel.
                    if (cellInfo.getClass().toString().contains("android.telephony.CellInfoWcdma"))
                    {
                        CellInfoWcdma cellinfowcdma = (CellInfoWcdma)cellInfos.get(0);
                        // The WCDMA reading is used only above API 21; otherwise dbm stays at the
                        // sentinel and the listener path is taken.
                        if (cellinfowcdma != null && Build.VERSION.SDK_INT > 21) {
                            level = cellinfowcdma.getCellSignalStrength().getDbm();
                            if (level != Integer.MAX_VALUE)
                                dbm = level;
                        }
                    } else if (cellInfo.getClass().toString().contains("android.telephony.CellInfoGsm"))
                    {
                        CellInfoGsm cellinfogsm = (CellInfoGsm)cellInfos.get(0);
                        if (cellinfogsm != null) {
                            level = cellinfogsm.getCellSignalStrength().getDbm();
                            // getDbm() returns the reading in dBm, or Integer.MAX_VALUE when it is
                            // unavailable.
                            if (level != Integer.MAX_VALUE)
                                dbm = level;
                        }
                    }
                    else if (cellInfo.getClass().toString().contains("android.telephony.CellInfoLte"))
                    {
                        CellInfoLte cellinfolte = (CellInfoLte)cellInfos.get(0);
                        if (cellinfolte != null) {
                            level = cellinfolte.getCellSignalStrength().getDbm();
                            if (level != Integer.MAX_VALUE)
                                dbm = level;
                        }
                    }
                }

                // Example: an LTE getDbm of -95 sets resultExtra to -95, and the check runs
                // immediately. With the default threshold, -95 >= -112 passes.
                if(dbm != INIT_SIGNAL_VALUE) {
                    resultExtra = dbm;
                    startSignalCheck.schedule(signalStrengthRunnable, 0, TimeUnit.SECONDS);
                    // The timeout runs alongside the check, so a check that never reports still
                    // ends as a failure.
                    timer.schedule(testTimer, m_jsonTestParams.optInt("timeout", m_testTimeout), TimeUnit.SECONDS);
                }
                else {
                    // No usable cell info: wait for a signal strength update instead
                    m_psListener = new signalStrengthPhoneListner();
                    m_telMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                    m_telMgr.listen(m_psListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                    startSignalCheck.schedule(signalStrengthRunnable, m_timeToStartTesting, TimeUnit.SECONDS);
                    timer.schedule(testTimer, m_jsonTestParams.optInt("timeout", m_testTimeout), TimeUnit.SECONDS);
                }
            }
            else {
                m_psListener = new signalStrengthPhoneListner();
                m_telMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                m_telMgr.listen(m_psListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                startSignalCheck.schedule(signalStrengthRunnable, m_timeToStartTesting, TimeUnit.SECONDS);
                timer.schedule(testTimer, m_jsonTestParams.optInt("timeout", m_testTimeout), TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            String excString = "";
            excString = "[SignalStrengthActivity] Exception " + e;
            // The test ends at once as a failure that reports the exception.
            m_cancelMsg = excString;
            // TestDone with success and timeout both false reports FAIL with the exception text as
            // the reason.
            TestDone(false, false);
        }
    }

    @Override
    public void onTestCancelBackKey() {
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }


    @Override
    public void internalTestDone(final boolean success, final boolean timeout) {
        m_bIsOnPauseCalledAfterTestDone = true;
        if (success)
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason(m_cancelMsg));
        else
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason(timeout ? "Timeout" : m_cancelMsg));
        // Runs after the result is reported, so the pending check or timeout is cancelled and
        // cannot report a second time.
        timer.shutdownNow();
        startSignalCheck.shutdownNow();
        if (m_telMgr != null)
            m_telMgr.listen(m_psListener, PhoneStateListener.LISTEN_NONE);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Empty override, so a back press neither cancels the test nor closes the activity.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    /**
     * Reports failure with timeout true, giving the reason "Timeout".
     */
    private Runnable testTimer = new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {
                TestDone(false, true);
        }
    };

    private Runnable signalStrengthRunnable = new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {
            int signalStrength = resultExtra;
            // The default -112 applies when "testParam02" is absent or not an int, since the
            // exception is ignored.
            int pass_value = -112;
            try {
                pass_value = m_jsonTestParams.getInt("testParam02");
            } catch (Exception ig) {}
            // The boundary is inclusive. With the default, -112 passes; -113 fails as weak; -114,
            // the sentinel, fails as "Signal not found".
            if(signalStrength  >= pass_value){
                m_cancelMsg = "Signal is Good";
                TestDone(true, false);
            }
            else {
                m_cancelMsg = "Signal is weak (" + signalStrength + "dBm)";
                // The sentinel means neither cell info nor the listener produced a reading before
                // the check ran.
                if (signalStrength == INIT_SIGNAL_VALUE) {
                    m_cancelMsg = "Signal not found (" + signalStrength + "dBm)";
                }
                TestDone(false, false);
            }
        }
    };

    public class signalStrengthPhoneListner extends PhoneStateListener {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            // getGsmSignalStrength returns ASU in the 0–31 range, with 99 meaning unknown.
            // Example: ASU 10 gives -113 + 20 = -93 dBm. The full range maps to -113 through -51
            // dBm.
            int asu = signalStrength.getGsmSignalStrength();
            // An unknown reading is skipped, so resultExtra keeps its previous value or the
            // sentinel.
            if (asu != 99)
                resultExtra = (-113 + 2 * asu);
        }
    }

    /**
     * Reads the airplane-mode flag; a missing setting counts as off through the default of 0.
     */
    private static boolean isAirplaneModeOn(Context context) {
        return Settings.System.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

}
