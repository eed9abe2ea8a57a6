/*
 * Counts user-installed applications and passes when the count does not exceed a limit. On test
 * start, a single-thread executor runs GetInstalledApp three seconds later. It reads the installed
 * application list from the PackageManager and counts entries with neither the system flag nor the
 * updated-system flag, skipping one fixed package name. It then reports PASS or FAIL through
 * TestDone, while a cancel reports ABORTED with m_cancelMsg and finishes the activity.
 */
package com.dortatix.diagnostics.General;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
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

public class InstalledApplication extends TestLibraryActivity implements DiagnosticsInterface {

    /**
     * Returns true without adding any items, so the options menu stays empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Consumes every selection without acting on it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }
    private static ScheduledExecutorService start_GetInstalledApp;
    /**
     * Delay in seconds between test start and the count.
     */
    public int m_timeToStartTesting = 3;

    public void GetInstalledApp() {
        final PackageManager pm = getPackageManager();
        //get a list of installed apps.
        List<ApplicationInfo> packages = pm.getInstalledApplications(512);

        int count = 0;
        for (int i = 0; i < packages.size(); i++) {

            // Both flags must be clear, so updated system apps are excluded along with
            // preinstalled ones.
            if ((packages.get(i).flags & ApplicationInfo.FLAG_SYSTEM) == 0 && (packages.get(i).flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {

                // Comparing from the literal keeps this check from throwing when packageName is
                // null.
                if (!"com.dortatix.mceiotraceagent".equals(packages.get(i).packageName)) {//this check for excluding our installed app in count "com.dortatix.mceiotraceagent"

                    count++;
                }
            }
        }
        // A missing testParam01 gives 0, so the test then passes only when no user apps are
        // counted. Example: 3 counted apps pass against a limit of 100 and fail against a limit of
        // 2.
        int testParam = m_jsonTestParams.optInt("testParam01", 0);
        if (count <= testParam) {
            TestDone(true, false);
        } else {
            TestDone(false, false);
        }
    }

    @Override
    public void InitTestDefaultParams() {
        super.InitTestDefaultParams();
        m_testTitleStr = this.getString(R.string.user_installed_apps_header);
        m_testInsturcionsStr = this.getString(R.string.user_installed_apps_instructions);

        // Default limit of 100 apps, which OverrideTestDefaultParams may replace at start.
        m_testParam1 = 100;
    }
    private Runnable getinstalledapp = new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {
            GetInstalledApp();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden);
        mDiagnosticsProxy.ready();
    }

    @Override
    public void internalOnTestCancel() {
        m_bIsOnPauseCalledAfterTestDone = true;
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
        finish();
    }

    @Override
    public void internalOnTestStart(JSONObject params) {
        this.InitTestDefaultParams();
        this.OverrideTestDefaultParams(params);
        start_GetInstalledApp = Executors.newSingleThreadScheduledExecutor();
        start_GetInstalledApp.schedule(getinstalledapp, m_timeToStartTesting, TimeUnit.SECONDS);
        // A ScheduledThreadPoolExecutor still runs already scheduled delayed tasks after shutdown
        // by default, so the count still runs and the thread then ends.
        start_GetInstalledApp.shutdown();

    }

    @Override
    public void internalTestDone(boolean bPass, boolean bTimeOut) {

        if (bPass) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success"));
        } else {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason(bTimeOut ? "Timeout" : "Test Failed"));
        }

        finish();
    }

    @Override
    public void onTestCancelBackKey() {
        // internalOnTestCancel sends this text as the reason with the ABORTED result.
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }
}
