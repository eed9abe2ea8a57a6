/*
 * Checks how long the device has run since boot and fails when the uptime in whole hours reaches a
 * limit. onCreate builds a screen with a header, instruction text, a tinted spinner and an icon,
 * then signals readiness, and aborts at once below GINGERBREAD_MR1. internalOnTestStart fills the
 * texts, shows the spinner and schedules uptimestartcheck on a static single-thread executor three
 * seconds later. That task calls getuptime, which stores whole hours in inthours, and compares
 * that value with testParam01. resultExtra carries the explanation into the Extra field of either
 * result.
 */
package com.dortatix.diagnostics.General;

import android.annotation.TargetApi;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class UpTimeQualification extends TestLibraryActivity implements DiagnosticsInterface {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }
    /**
     * Empty on a pass; holds the reason text when the uptime is too long, and is sent as Extra in
     * both results.
     */
    private String resultExtra;
    private static ScheduledExecutorService startSignalCheck;
    private ProgressBar spinner;
    private TextView mTextStatus;
    private TextView header;
    private int m_timeToStartTesting = 3;

    @Override
    public void InitTestDefaultParams() {
        super.InitTestDefaultParams();

        // test display strings
        m_testTitleStr = this.getString(R.string.up_time_header);
        m_testInsturcionsStr = this.getString(R.string.battery_temperature_instructions);

        // Defaults of 600 and 40, which OverrideTestDefaultParams may replace at start.
        m_testParam1 = 600;

        m_testTimeout = 40;
    }

    /**
     * Takes the title and instructions from testTitle and testInstructions. If either lookup
     * throws, the default strings go only into views that are still empty, so a title already set
     * from the parameters is kept.
     */
    public void OverrideTexts() {

        try {
            header.setText(m_jsonTestParams.getString("testTitle"));
            mTextStatus.setText(m_jsonTestParams.getString("testInstructions"));
        } catch (Exception ex) {

            if (header.getText().equals("")) {
                header.setText(m_testTitleStr);
            }
            if (mTextStatus.getText().equals("")) {
                mTextStatus.setText(m_testInsturcionsStr);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void getuptime() {

        // elapsedRealtime counts milliseconds since boot, including time spent in deep sleep.
        long milliseconds = SystemClock.elapsedRealtime();
        // Whole hours, truncated. Example: 90,061,000 ms gives hours "25" and minutes 1501 - 1500
        // = "01".
        String hours = String.format("%02d", TimeUnit.MILLISECONDS.toHours(milliseconds));
        String minutes = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds)));
        // inthours holds total hours, not hours within a day, and it is the only value the check
        // reads.
        inthours = Integer.parseInt(hours);
        Integer.parseInt(minutes);
        if (inthours / 24 > 1) {
            String days = String.valueOf(inthours / 24);
            String hr = String.valueOf(inthours % 24);
        }
    }
    public int inthours;
    private Runnable uptimestartcheck = new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {
            getuptime();
            // 600 is the fallback when testParam01 is absent or cannot be read as an int, the same
            // as the default in InitTestDefaultParams.
            int testParam = 600;
            try {
                testParam = m_jsonTestParams.getInt("testParam01");
            } catch (Exception ex) {
            }
            // Reaching the limit fails: with a limit of 600, exactly 600 hours fails and 599
            // passes.
            if (inthours >= testParam) {
                resultExtra = "Uptime too long.";
                TestDone(false, false);
            } else {
                TestDone(true, false);
            }
        }
    };

    @Override
    public void internalOnTestCancel() {
        m_bIsOnPauseCalledAfterTestDone = true;
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
        // Cleared only after it has been reported, so a later cancel without a new reason sends an
        // empty one.
        m_cancelMsg = "";
        if (startSignalCheck != null) {
            // shutdownNow also drops the pending delayed check, so that check cannot report after
            // the abort.
            startSignalCheck.shutdownNow();
        }
        finish();
    }

    @Override
    public void internalOnTestStart(JSONObject params) {
        this.InitTestDefaultParams();
        this.OverrideTestDefaultParams(params);
        OverrideTexts();
        m_cancelMsg = "";
        startSignalCheck = Executors.newSingleThreadScheduledExecutor();
        // Reset on each start so that values from an earlier run cannot reach this result.
        resultExtra = "";
        inthours = 0;
        // load ignores its argument and always shows the spinner field.
        load(spinner);
        startSignalCheck.schedule(uptimestartcheck, m_timeToStartTesting, TimeUnit.SECONDS);
    }

    @Override
    public void internalTestDone(boolean bPass, boolean bTimeOut) {
        if (bPass) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success").safePut("Extra", resultExtra));
        } else {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason(bTimeOut ? "Timeout" : "Test Failed").safePut("Extra", resultExtra));
        }

        if (startSignalCheck != null) {
            // shutdown lets the executor thread end once no task is pending.
            startSignalCheck.shutdown();
        }
        finish();
    }

    @Override
    public void onTestCancelBackKey() {
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }

    public void load(View view) {
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_cancelMsg = "";
        setContentView(R.layout.activity_diagnostics_generic_sec);
        header = (TextView) findViewById(R.id.generic_text_header_sec);
        Typeface tf = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        header.setTypeface(tf);
        mTextStatus = (TextView) findViewById(R.id.generic_text_instructions_sec);
        spinner = (ProgressBar) findViewById(R.id.generic_progressBar_sec);
        // Tints the indeterminate spinner drawable by multiplying its colors with a fixed ARGB
        // color.
        spinner.getIndeterminateDrawable().setColorFilter(0xFFFFAC2B, PorterDuff.Mode.MULTIPLY);
        // Stays hidden until load shows it at test start.
        spinner.setVisibility(View.GONE);
        try {
            ImageView icon = (ImageView) findViewById(R.id.generic_icon_sec);
            icon.setImageDrawable(m_ResourceLoader.GetSVGResourceFromDevice("ondevicegeneral.svg").getDrawable());
            // setLayerType exists from Honeycomb on, so the icon is drawn in software only there.
            // Any failure loading or showing the icon is ignored, and the screen then has no icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                icon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        } catch (Exception ex) {
        }

        mDiagnosticsProxy.ready();
        // ready is sent first, so on these older versions the proxy receives ready followed at
        // once by ABORTED with the empty reason set above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD_MR1) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
            finish();
        }
    }
}
