/*
 * Checks that the device can charge wirelessly. After the test starts it shows a title and
 * instructions, listens for battery-state broadcasts, and passes as soon as one reports wireless
 * power; if the scheduled timeout fires first, it fails with a timeout reason. The texts and the
 * timeout come from the start parameters, with string-resource and 15-second fallbacks, and a
 * reminder toast appears 5 seconds in. Both ending paths, result and cancel, go through cleanup,
 * which stops the timer, the toast and the receiver before the activity finishes. onCreate must
 * run before the start call, because it sets ctx and the two text views that the start call uses.
 */
package com.dortatix.diagnostics.Battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SvgResource;

public class WirelessChargeTest extends TestLibraryActivity
{
    /**
     * Built in the constructor and run on the testTimer thread. It hops to the UI thread before
     * failing the test, so the result and finish happen on the main thread.
     */
    public Runnable testTimeout;
    private Context ctx;
    private TextView header;
    private CountDownTimer toastTimer;
    private String toastMessage;
    private ScheduledExecutorService testTimer;
    /**
     * Other plug states (AC, USB, unplugged) are ignored, so the test keeps waiting until wireless
     * power shows up or the timeout wins. ACTION_BATTERY_CHANGED is sticky, so registering
     * delivers the current state at once, and a phone already on a wireless pad passes
     * immediately.
     */
    private BroadcastReceiver actionBatteryChanged = new BroadcastReceiver()
    {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                if(plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS)
                {       //passed
                    // The reminder is cancelled first so it cannot pop up after the pass is
                    // reported.
                    if (toastTimer!= null)
                        toastTimer.cancel();
                    internalTestDone(true, false);
                }
            }

        }
    };
    private TextView mTextStatus;

    public WirelessChargeTest()
    {
        testTimeout = new MCERunnable(mThrowableHandler){@Override public void mce_run()
        {
            runOnUiThread(
                    new Runnable (){
                        @Override
                        public void run(){
                            internalTestDone(false, true);
                        }
                    }
            );
        }};
    }

    @Override
    public void onUserLeaveHint(){
        super.onUserLeaveHint();
        internalOnTestCancel();
    }

    /**
     * A CountDownTimer whose total equals its interval acts as a single delay. Ticks do nothing,
     * and the toast shows once, 5000 ms after start, with the toastMessage set in
     * internalOnTestStart.
     */
    private void toastInDelay()
    {
        toastTimer = new CountDownTimer(5000, 5000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                Toast.makeText(ctx, toastMessage, Toast.LENGTH_LONG).show();
            }
        }.start();
    }

    /**
     * Shared teardown for pass, fail and cancel. shutdownNow drops the pending timeout so it
     * cannot report a second result. unregisterReceiver throws if the receiver was never
     * registered, as when cancel comes before start, so that case is caught.
     */
    public void cleanup()
    {
        if (null != testTimer)
            testTimer.shutdownNow();
        if (null != toastTimer)
            toastTimer.cancel();
        try
        {
            ctx.unregisterReceiver(actionBatteryChanged);
        }
        catch (Exception e)
        {
            String s = "Failed to unregister broadcastReceiver " + e;
        }
    }

    @Override
    public void internalOnTestCancel(){
        // Reports ABORTED with the cancel message held in the base class, then tears down and
        // closes the activity.
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(TestLibraryActivity.m_cancelMsg));
        cleanup();
        this.finish();
    }

    @Override
    public void internalOnTestStart(JSONObject params){


        //Title
        try{header.setText(params.getString("testTitle"));}
        catch (JSONException e){
            header.setText(R.string.wireless_charging_title);
        }

        //Content
        try{mTextStatus.setText(params.getString("testInstructions"));}
        catch (JSONException e){
            mTextStatus.setText(R.string.wireless_charging_instructions);
        }

        // Toast
        try
        {
            toastMessage = params.getString("toastMessage");
        }
        catch (JSONException e){
            toastMessage = getString(R.string.wireless_charging_toast);
        }

        // A fresh executor for each start; cleanup shuts it down.
        testTimer = Executors.newSingleThreadScheduledExecutor();
        //Timeout
        int timeout = 15;
        // Seconds. A missing or non-integer "timeout" keeps the default of 15.
        try
        {
            timeout = params.getInt("timeout");
        }
        catch (JSONException e) {
            String s = "Failed to get timeout value " + e;
        }

        // Registered on ctx, which onCreate set to this activity; the sticky broadcast may reach
        // onReceive right after this call.
        ctx.registerReceiver(actionBatteryChanged, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        testTimer.schedule(testTimeout, timeout, TimeUnit.SECONDS);

        toastInDelay();

    }

    @Override
    public void internalTestDone(boolean passed, boolean timeout)
    {

        // passed is true only from the wireless broadcast. Otherwise the timeout flag picks the
        // reason, so the timeout runnable reports FAIL with "Timeout".
        if ( passed )
        {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                    .result(DiagnosticsResultBuilder.Results.PASS)
                    .reason("Test Success")
            );
        }
        else
        {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                    .result( DiagnosticsResultBuilder.Results.FAIL )
                    .reason( timeout ? "Timeout" : "Test Failed")
            );
        }
        cleanup();
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostics_generic);

        ctx = this;
        header = (TextView)findViewById(R.id.generic_text_header);
        Typeface typefaceSegoe = TestLibraryActivity.m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        header.setTypeface(typefaceSegoe);
        mTextStatus = (TextView) findViewById(R.id.generic_text_instructions);

        try
        {
            ImageView iconView = (ImageView) findViewById(R.id.generic_icon);
            SvgResource icon = TestLibraryActivity.m_ResourceLoader.GetSVGResourceFromDevice("iconbattery.svg");
            iconView.setImageDrawable(icon.toDrawable());

            ImageView img_iconView = (ImageView) findViewById(R.id.generic_image_full);
            Drawable img_icon = TestLibraryActivity.m_ResourceLoader.GetDrawableResourceFromDevice("HW_wireless_charge.png");
            img_iconView.setImageDrawable(img_icon);
        }
        catch (Exception e)
        {
            String s = "Failed to get test image " + e ;
        }


        mDiagnosticsProxy.ready();
    }

}
