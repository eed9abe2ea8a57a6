/*
 * Reports whether the device supports NFC and whether it is switched on, as a diagnostic result.
 * onCreate builds the screen and signals readiness to the diagnostics proxy. internalOnTestStart
 * applies the test parameters, shows a spinner and schedules two one-shot tasks: a status check
 * after a short delay and a timeout timer. The check passes unless NFC is reported as not
 * supported, and it attaches the status string as "Extra". Finishing or cancelling shuts down both
 * executors, so whichever task has not yet run is dropped.
 */
package com.dortatix.diagnostics.Connectivity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Bundle;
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

public class NFCStatusActivity  extends TestLibraryActivity implements DiagnosticsInterface {

    /**
     * UI
     */
    private TextView header;
    private TextView mTextStatus;
    private ProgressBar spinner;
    private String resultExtra;

    /**
     * Delay in seconds before the status check runs, giving the spinner time on screen before the
     * result.
     */
    private int m_timeToStartTesting = 3; // 3 secs
    /**
     * handlers and runnables
     */
    private static Context ctx;
    /**
     * Both executors are static and are recreated on each test start. internalTestDone and
     * internalOnTestCancel shut both down.
     */
    private static ScheduledExecutorService timer;
    private static ScheduledExecutorService startNFCStatusCheck;

    @Override
    public void InitTestDefaultParams() {
        super.InitTestDefaultParams();
        m_testTitleStr = getString(R.string.nfc_test_header);
        m_testInsturcionsStr = getString(R.string.nfc_test_instructions);
        // Default timeout in seconds. The timer itself reads "timeout" from m_jsonTestParams and
        // falls back to a literal 40 when that read fails.
        m_testTimeout = 40;
    }

    /**
     * If "testTitle" is missing, getString throws before the instructions are set, so both views
     * fall through to the defaults below. If only "testInstructions" is missing, the JSON title is
     * kept and only the instructions fall back.
     */
    public void OverrideTexts (){
        try {
            header.setText(m_jsonTestParams.getString("testTitle"));
            mTextStatus.setText(m_jsonTestParams.getString("testInstructions"));
        } catch (Exception e) {

            // A default is written only into a view that is still empty, so text already set from
            // JSON is not overwritten.
            if (header.getText().equals("")){
                header.setText(m_testTitleStr);
            }
            if (mTextStatus.getText().equals("")){
                mTextStatus.setText(m_testInsturcionsStr);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostics_generic_sec);
        header = (TextView) findViewById(R.id.generic_text_header_sec);
        Typeface face = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        header.setTypeface(face);
        mTextStatus = (TextView) findViewById(R.id.generic_text_instructions_sec);
        spinner = (ProgressBar) findViewById(R.id.generic_progressBar_sec);
        spinner.getIndeterminateDrawable().setColorFilter(-21461, PorterDuff.Mode.MULTIPLY);
        spinner.setVisibility(View.GONE);
        try {
            ImageView i;
            i = (ImageView) findViewById(R.id.generic_icon_sec);
            i.setImageDrawable(m_ResourceLoader.GetSVGResourceFromDevice("iconconnectivity.svg").getDrawable());
            // The SVG drawable is drawn in a software layer. setLayerType needs API 11, hence the
            // version guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) i.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } catch (Exception e){

        }

        // Stored statically so the startNFC runnable, which runs on the executor thread, can hand
        // a Context to GetNFCStatus.
        ctx = this;
        mDiagnosticsProxy.ready();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    /**
     * The back key is ignored, so the test ends only through done, timeout or the cancel path.
     */
    @Override
    public void onBackPressed() {}

    @Override
    public void onTestCancelBackKey() {
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }

    @Override
    public void internalOnTestCancel() {
        // shutdownNow drops both pending tasks, so neither the timeout nor the status check can
        // report after the ABORTED result.
        startNFCStatusCheck.shutdownNow();
        timer.shutdownNow();
        m_bIsOnPauseCalledAfterTestDone = true;
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
        finish();
    }

    @Override
    public void internalOnTestStart(JSONObject params) {
        InitTestDefaultParams();
        OverrideTestDefaultParams(params);
        OverrideTexts();
        resultExtra = "";
        load(spinner);

        startNFCStatusCheck = Executors.newSingleThreadScheduledExecutor();
        timer = Executors.newSingleThreadScheduledExecutor();

        // The status check is scheduled before "timeout" is read. If getInt throws, only the
        // fallback 40-second timer is added in the catch, and the check still runs.
        try {
            startNFCStatusCheck.schedule(startNFC, m_timeToStartTesting, TimeUnit.SECONDS);
            int timerTimeout  = m_jsonTestParams.getInt("timeout");
            timer.schedule(testTimer,timerTimeout, TimeUnit.SECONDS);
        }catch (Exception e){
            timer.schedule(testTimer,40, TimeUnit.SECONDS);
        }

    }

    @Override
    public void internalTestDone(boolean bSuccess, boolean bTimeOut) {
        if (bSuccess) {
            // On success, Extra carries the status string, for example "Enabled" or "Disabled".
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success").safePut("Extra",
                    resultExtra));
        }else {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason(bTimeOut? "Timeout": "Test Failed").safePut("Extra",
                    resultExtra));
        }
        // Whichever of the two tasks triggered this, shutdownNow cancels the other so only one
        // result is reported.
        timer.shutdownNow();
        startNFCStatusCheck.shutdownNow();
        finish();
    }

    public void load(View v) {
        spinner.setVisibility(View.VISIBLE);
    }

    private Runnable testTimer = new MCERunnable(mThrowableHandler) {
        public void mce_run() {
            // A timeout is reported as FAIL with reason "Timeout".
            TestDone(false,true);
        }
    };

    private Runnable startNFC = new MCERunnable(mThrowableHandler) {
        public void mce_run() {

            // Only "Not Supported" fails. A present but switched-off adapter gives "Disabled",
            // which still passes with that value in Extra.
            resultExtra = GetNFCStatus(ctx);
            if (resultExtra.equals("Not Supported")){
                TestDone(false,false);
            }else {

                TestDone(true,false);
            }
        }
    };

    /**
     * Starts from "Not Supported" and keeps it below API 10 (GINGERBREAD_MR1) or when there is no
     * default adapter. Otherwise it returns "Enabled" or "Disabled" from isEnabled. Any exception
     * returns "".
     */
    public String GetNFCStatus(Context context) {
        String s = "";
        try {
            s = "Not Supported";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
                NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
                    NfcAdapter adapter = manager.getDefaultAdapter();
                if (adapter != null) {
                    if (adapter.isEnabled()) {
                        s = "Enabled";
                    } else {
                        s = "Disabled";
                    }
                }
            }

        }catch (Exception e){
            s="";
        }
        return s;
    }
}
