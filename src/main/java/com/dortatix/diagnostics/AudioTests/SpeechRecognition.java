/*
 * Runs a speech-recognition diagnostic. onCreate sizes the artwork, checks that a recognizer
 * activity, a connected network, a microphone and a recognition service exist, and then reports
 * ready. If that check failed, internalOnTestStart cancels at once; otherwise it starts a timeout
 * on the static timer and reads the pass word, instructions, no-match text and title from the test
 * parameters, each with a fallback. SetSpeechListener builds a SpeechRecognizerManager whose
 * callback compares recognized text to passKey, ignoring case. A match stops the timer and passes
 * one second later, and the timeout fails the test with "Timeout". Both finish paths destroy the
 * manager on the UI thread, report through mDiagnosticsProxy and close the activity.
 */
package com.dortatix.diagnostics.AudioTests;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dortatix.diagnostics.AudioTests.AudioUtils.SpeechRecognizerManager;
import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.logger.Logger;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.SvgResource;

public class SpeechRecognition extends TestLibraryActivity{
    private TextView header;
    private TextView testInstructions;
    /**
     * Word the speaker must say, read from the "passKey" parameter in internalOnTestStart, or
     * "hello" when that parameter is absent.
     */
    private String passKey;
    private static final String passKeyWord = "passKey";

    /**
     * Static, so one timeout executor is shared by every instance of this activity; it is replaced
     * on each test start and shut down by each finish path and by a match.
     */
    private static ScheduledExecutorService timer;

    private SpeechRecognizerManager mSpeechManager;
    /**
     * Set once in onCreate by checkDeviceSupport and read by InitTest and internalOnTestStart;
     * when it is false, m_cancelMsg holds the reason.
     */
    private boolean isDeviceSupported = false;
    private String mUserInstructions;
    private String mNoMatchingResultStr;
    private int screenWidth, screenHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostics_generic);

        testInstructions = (TextView) findViewById(R.id.generic_text_instructions);
        testInstructions.setTextSize(40);
        header = (TextView) findViewById(R.id.generic_text_header);

     /*
            load the  predetermined font to the header view
        */
        Typeface fontText = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        header.setTypeface(fontText);

        ImageView generic_icon = (ImageView) findViewById(R.id.generic_icon);
        ImageView generic_image_full = (ImageView) findViewById(R.id.generic_image_full);
        try {
           getScreenDimensions();
            float minLayoutSize;

            // The image is a square whose side is 60% of the display width, so a 1080 px wide
            // screen gives 648 x 648.
            minLayoutSize = (float) (screenWidth * 0.6);

            ViewGroup.LayoutParams lp = generic_image_full.getLayoutParams();
            lp.height = (int) minLayoutSize;
            lp.width = (int) minLayoutSize;
            generic_image_full.setLayoutParams(lp);

            SvgResource iconSvg = m_ResourceLoader.GetSVGResourceFromDevice("icon_reacord_sound.svg");
            SvgResource full_image_svg = m_ResourceLoader.GetSVGResourceFromDevice("icon_reacord_sound.svg");
        /*
            Set the SVG icon content to the relevant ImageView
         */
            generic_icon.setImageDrawable(iconSvg.getDrawable());
            generic_image_full.setImageDrawable(full_image_svg.getDrawable());
            generic_icon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            generic_image_full.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } catch (Exception e) {
            // A failure here only leaves the artwork unset; it is logged and setup continues with
            // the support check.
            Logger.log("Exception while try to initial layout views " + e.getClass());
        }

        // The support check runs before ready() so isDeviceSupported is already known when the
        // test starts and can be cancelled with its reason.
        isDeviceSupported = checkDeviceSupport();
        mDiagnosticsProxy.ready();
        InitTest(mUserInstructions);
    }

    /**
     * Each call replaces mSpeechManager with a new manager; the callback below calls this again
     * after a single-result miss, so the user gets another try.
     */
    private void SetSpeechListener(){
        mSpeechManager = new SpeechRecognizerManager(this,new SpeechRecognizerManager.onResultsReady() {
            @Override
            public void onResults(ArrayList<String> results) {

                if (results != null && results.size() > 0) {
                    // With exactly one candidate the manager is torn down first, so no further
                    // results arrive while the outcome is decided.
                    if (results.size() == 1) {
                        mSpeechManager.destroy();
                        mSpeechManager = null;
                        testInstructions.setText(results.get(0));

                        // Case is ignored, so "Hello" matches the default "hello".
                        if (results.get(0).equalsIgnoreCase(passKey)) {
                            if (timer != null) {
                                // Stopping the timer keeps the timeout from reporting FAIL during
                                // the one-second wait before the pass.
                                timer.shutdownNow();
                            }
                            // The pass is delayed 1000 ms, which keeps the recognized text on
                            // screen before the activity finishes.
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    internalTestDone(true, false);
                                }
                            }, 1000);
                        } else {
                            SetSpeechListener();
                        }

                    } else {
                        StringBuilder sb = new StringBuilder();
                        // Only the first five alternatives are checked: eight results are cut to
                        // indices 0 to 4, so a match at index 6 does not count.
                        if (results.size() > 5) {
                            results = new ArrayList<String>(results.subList(0, 5));
                        }
                        for (String result : results) {
                            sb.append(result).append("\n");
                            // The first matching alternative posts the delayed pass callback.
                            if (result.equalsIgnoreCase(passKey)) {
                                if (timer != null) {
                                    timer.shutdownNow();
                                }
                                new Handler().postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        internalTestDone(true, false);

                                    }
                                }, 1000);
                                // The break stops the scan, so at most one delayed pass is posted
                                // even if several alternatives match.
                                break;
                            }
                        }
                        testInstructions.setTextSize(40);
                        // Only the top alternative is shown, and unlike the single-result path
                        // this branch keeps the current manager instead of building a new one.
                        testInstructions.setText(results.get(0));

                    }
                } else {
                    // Null or empty results show the no-match text in a smaller font and leave the
                    // listener as it is.
                    testInstructions.setTextSize(25);
                    testInstructions.setText(mNoMatchingResultStr);
                }
            }
        });
    }


    /**
     * Checks run in order and the first failure wins, setting m_cancelMsg for internalOnTestCancel
     * to report. The order is: no recognizer activity, then no connected network, then no
     * microphone feature, then SpeechRecognizer reporting recognition unavailable.
     */
    private boolean checkDeviceSupport() {

        PackageManager pm = getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
        if (activities.size() == 0) {
            m_cancelMsg = "Not Supported";
            return false;
        }

        if (!isNetworkAvailable()) {
            m_cancelMsg = "No Internet Connection";
            return false;
        }

        if(!getMicrophoneExists(this)) {
            m_cancelMsg = "No Microphone Detected";
            return  false;
        }

        if(! SpeechRecognizer.isRecognitionAvailable(this)){
            m_cancelMsg = "No Microphone Detected";
            return  false;
        }

        return true;
    }


    private void getScreenDimensions()
    {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
    }

    /**
     * True only when an active network exists and reports connected; a null active network or any
     * exception during the query gives false.
     */
    private boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            Logger.log("(isNetworkAvailable) Failed to get Network Connection status " + e);
            return false;
        }
    }



    /**
     * True when at least one installed service answers the recognition-service intent.
     */
    public static boolean isRecognitionAvailable(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> services = pm.queryIntentServices( new Intent("android.speech.RecognitionService"), 0);
        return services.size() != 0;
    }

    /**
     * Does nothing when the device check failed. An existing manager that is still listening is
     * kept, and one that is not listening is destroyed and replaced.
     */
    public void InitTest(String mUserInstructions) {
        if (isDeviceSupported) {
            Toast.makeText(getApplicationContext(),mUserInstructions,Toast.LENGTH_LONG).show();
            if(mSpeechManager == null){
                SetSpeechListener();
            }else{
                if(! mSpeechManager.isListening()){
                    mSpeechManager.destroy();
                    SetSpeechListener();
                }
            }
        }
    }



    public boolean getMicrophoneExists(Context ctx) {
        PackageManager pckMngr = ctx.getPackageManager();
        return pckMngr.hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }


    /**
     * Runs on the timer thread when the timeout expires and passes the FAIL-with-timeout report to
     * the UI thread.
     */
    private Runnable testTimer = new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    internalTestDone(false, true);
                }
            });
        }
    };


    @Override
    public void internalOnTestStart(JSONObject jTestParams) {
        m_bIsOnPauseCalledAfterTestDone = false;

        InitTestDefaultParams();
        OverrideTestDefaultParams(jTestParams);
        // An unsupported device is reported as cancelled before any timer is created, so the
        // timeout never runs for it.
        if (!isDeviceSupported) {
            internalOnTestCancel();
            return;
        }
        timer = Executors.newSingleThreadScheduledExecutor();
        try {
            // A missing or non-integer "timeout" makes getInt throw, and the timeout falls back to
            // 10 seconds.
            timer.schedule(testTimer, jTestParams.getInt("timeout"), TimeUnit.SECONDS);
        } catch (Exception e){
            timer.schedule(testTimer, 10, TimeUnit.SECONDS);
        }

        try {
            passKey =  jTestParams.getString(passKeyWord);
        } catch (Exception e){
            passKey = "hello";
        }
        try {
            mUserInstructions =  jTestParams.getString("userInstructions");
        } catch (Exception e){
            mUserInstructions = getString(R.string.speech_recognition_user_instructions);
        }
        testInstructions.setText(mUserInstructions);

        try {
            mNoMatchingResultStr =  jTestParams.getString("noMatchingResultStr");
        } catch (Exception e){
            mNoMatchingResultStr = getString(R.string.speech_recognition_no_matching_result);
        }

        try {
            header.setText(jTestParams.getString("testTitle"));
        } catch (Exception e){
            header.setText(getString(R.string.speech_recognition_test_title));
        }
    }

    @Override
    public void internalOnTestCancel() {
        // Shutting down the timer first stops a pending timeout from reporting a second result
        // after this one.
        if(timer!=null) {
            timer.shutdownNow();
        }
        // The manager is destroyed on the UI thread, where SpeechRecognizer calls must be made;
        // this can run after the result below has been sent.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mSpeechManager!=null){
                    mSpeechManager.destroy();
                    mSpeechManager = null;
                }
            }
        });
        // CANCELED marks a device that failed the support check, with the reason set there;
        // ABORTED marks a test that was stopped after it was able to run.
        if(!isDeviceSupported) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                    .result(DiagnosticsResultBuilder.Results.CANCELED)
                    .reason(m_cancelMsg));
        }else {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                    .result(DiagnosticsResultBuilder.Results.ABORTED)
                    .reason(m_cancelMsg));
        }
        finish();
    }

    @Override
    public void internalTestDone(boolean success, boolean timeout) {
        if(timer!=null) {
            timer.shutdownNow();
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mSpeechManager!=null){
                    mSpeechManager.destroy();
                    mSpeechManager = null;
                }
            }
        });
        // Reports PASS, or FAIL with "Timeout" when the timeout ended the test and "Test Failed"
        // otherwise, after the timer and manager have been stopped.
        if (success) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                    .result(DiagnosticsResultBuilder.Results.PASS)
                    .reason("Test Success"));
        } else {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                    .result(DiagnosticsResultBuilder.Results.FAIL)
                    .reason(timeout ? "Timeout" : "Test Failed"));
        }
        finish();
    }

    @Override
    public void internalOnPause() {
        // Pausing destroys the manager on the calling thread but leaves the timer running, so the
        // timeout can still end the test.
        if(mSpeechManager!=null){
            mSpeechManager.destroy();
            mSpeechManager = null;
        }
    }
}
