/*
 * Runs a CPU load check as a diagnostics activity with only a hidden layout. When a test starts,
 * one executor samples /proc/stat immediately and compares the busy share with a percentage limit,
 * while a second executor fires a timeout that reports failure. Both executors are static fields,
 * so all instances share them and each start replaces them. Whichever task reports first calls
 * TestDone, and internalTestDone or internalOnTestCancel shuts both executors down before
 * finishing the activity with a PASS, FAIL or ABORTED result.
 */
package com.dortatix.diagnostics.General;

import android.os.Build;
import android.os.Bundle;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.logger.Logger;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class CpuTest extends TestLibraryActivity implements DiagnosticsInterface {

    private final int m_timeToCpuTesting = 0;

    private static ScheduledExecutorService timerstartcpu;
    private static ScheduledExecutorService timer;

    /**
     * Runs on the timerstartcpu thread, so the sampling and its sleep stay off the UI thread.
     */
    private Runnable startcpucheck = new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {
            CheckForCPUConsumption();
        }
    };

    /**
     * Fires after the timeout unless CheckForCPUConsumption shuts timer down first, and reports
     * FAIL with the reason Timeout.
     */
    private Runnable testTimer = new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {
            TestDone(false, true);
        }
    };

    private void CheckForCPUConsumption() {
        try {
            // The limit is in whole percent and readUsage returns a fraction, so the fraction is
            // scaled by 100: 0.25 becomes 25, which passes against a limit of 60.
            int cpuConsumptionPercentage = m_jsonTestParams.getInt("testParam01");

            float cpuConsumed = readUsage();
            // The measurement is finished, so the pending timeout must not also report a result.
            timer.shutdownNow();
            // When the total tick count did not change, the division gives NaN or Infinity instead
            // of throwing, and either value fails this comparison.
            if (cpuConsumed * 100 <= cpuConsumptionPercentage) {
                TestDone(true, false);
            } else {
                TestDone(false, false);
            }
        } catch (Exception ex) {
            Logger.error("[CpuTest] (CheckForCPUConsumption) Exception: " + ex);
        }

    }

    // Samples /proc/stat twice and returns the busy share of CPU time in between.
    private float readUsage() {
        RandomAccessFile reader = null;
        try {
            reader = new RandomAccessFile("/proc/stat", "r");
            // The aggregate line is "cpu" followed by two spaces, so split leaves an empty token
            // at index 1 and the counters start at index 2. Index 5 is idle, and indices 2 to 4
            // and 6 to 8 are summed as busy time.
            String[] toks = reader.readLine().split(" ");
            long idle1 = Long.parseLong(toks[5]);
            long cpu1 = Long.parseLong(toks[2]) + Long.parseLong(toks[3]) + Long.parseLong(toks[4])
                    + Long.parseLong(toks[6]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);

            try {
                // The 360 ms pause is the sampling window; an interrupted sleep is only logged and
                // shortens the window.
                Thread.sleep(360);
            } catch (Exception e) {
                Logger.error("[CpuTest] (readUsage) failed to sleep: " + e);
            }

            // Rewinding rereads the file from the start, and the kernel produces fresh counters on
            // each such read.
            reader.seek(0);
            toks = reader.readLine().split(" ");
            reader.close();
            // Nulling the reference after closing keeps the finally block from closing the file a
            // second time.
            reader = null;

            long idle2 = Long.parseLong(toks[5]);
            long cpu2 = Long.parseLong(toks[2]) + Long.parseLong(toks[3]) + Long.parseLong(toks[4])
                    + Long.parseLong(toks[6]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);

            // Busy ticks gained divided by all ticks gained. Example: busy goes from 1000 to 1100
            // and idle from 4000 to 4300, giving 100 / (5400 - 5000) = 0.25.
            return (float) (cpu2 - cpu1) / ((cpu2 + idle2) - (cpu1 + idle1));

        } catch (IOException ex) {
            Logger.error("[CpuTest] (readUsage) Exception: " + ex);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Logger.error("[CpuTest] (readUsage) failed to close RandomAccessFile " + e);
                }
            }
        }
        // Read errors give NaN, which fails the comparison. Parse errors propagate to
        // CheckForCPUConsumption instead.
        return Float.NaN;
    }

    /**
     * Returns the ABI from Build followed by each line of /proc/cpuinfo. If the file is missing,
     * only the ABI line is returned; after a read error, only the lines read so far follow it.
     */
    private String getInfo() {
        StringBuffer sb = new StringBuffer();
        sb.append("abi: ").append(Build.CPU_ABI).append("\n");
        File file = new File("/proc/cpuinfo");
        if (file.exists()) {

            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(file));
                String line = null;
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line).append("\n");
                }
            } catch (IOException e) {
                Logger.error("[CpuTest] (getInfo) failed to read cpuInfo " + e);
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        Logger.error("[CpuTest] (getInfo) failed to close bufferedReader " + e);
                    }
                }
            }
        }
        return sb.toString();
    }

    @Override
    public void InitTestDefaultParams() {
        super.InitTestDefaultParams();

        m_testTitleStr = this.getString(R.string.cpu_test_header);
        m_testInsturcionsStr = this.getString(R.string.cpu_test_instructions);
        // Base defaults of 60 and 30, set before internalOnTestStart applies
        // OverrideTestDefaultParams.
        m_testParam1 = 60;
        m_testTimeout = 30;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden);
        // Readiness is signalled at once; the measurement begins only in internalOnTestStart.
        mDiagnosticsProxy.ready();
    }

    @Override
    public void internalOnTestCancel() {
        // The null checks cover a cancel that arrives before any start has created the executors.
        if (timer != null)
            timer.shutdownNow();
        if (timerstartcpu != null)
            timerstartcpu.shutdownNow();
        m_bIsOnPauseCalledAfterTestDone = true;
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
        finish();
    }

    @Override
    public void internalOnTestStart(JSONObject params) {
        // Defaults go first so that the supplied parameters overwrite them.
        this.InitTestDefaultParams();
        this.OverrideTestDefaultParams(params);
        m_bIsOnPauseCalledAfterTestDone = false;
        timerstartcpu = Executors.newSingleThreadScheduledExecutor();
        timer = Executors.newSingleThreadScheduledExecutor();
        try {
            // With zero delay the check starts right away, while the timeout counts down in
            // parallel.
            timerstartcpu.schedule(startcpucheck, 0, TimeUnit.SECONDS);
            // If the timeout key is absent, getInt throws after the check is already scheduled.
            // The empty catch swallows it, so the check runs with no timeout.
            timer.schedule(testTimer, m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
        } catch (Exception ex) {}
    }

    @Override
    public void internalTestDone(boolean bPass, boolean bTimeOut) {
        m_bIsOnPauseCalledAfterTestDone = true;
        if (bPass) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success"));
        } else {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason(bTimeOut ? "Timeout" : "Test Failed"));
        }

        // Stops both executors whichever path reported; a second shutdownNow on timer has no
        // further effect.
        timerstartcpu.shutdownNow();
        timer.shutdownNow();
        finish();
    }

    @Override
    public void onTestCancelBackKey() {
        // internalOnTestCancel sends this text as the reason with the ABORTED result.
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }

}
