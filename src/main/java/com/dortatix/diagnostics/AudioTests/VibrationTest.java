/*
 * Runs a vibration diagnostic that vibrates once and then asks the user whether it was felt.
 * internalOnTestStart sets defaults and texts, then starts an overall timeout on timer. On
 * vibrationTimer it runs the vibration at once and the question 100 ms after the vibration length.
 * DisplayTestMessage moves to the main thread, opens an askUser dialog with pass and fail buttons,
 * stops the overall timeout and starts AlertTimer to limit the wait for an answer. The answer, the
 * overall timeout and the answer timeout each call TestDone. internalTestDone and
 * internalOnTestCancel report through mDiagnosticsProxy, stop the vibration and the executors, and
 * finish.
 */
package com.dortatix.diagnostics.AudioTests;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;
import com.dortatix.mceiotraceagent.diagnostics.ResponseCallback;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.SvgResource;

public class VibrationTest extends TestLibraryActivity implements DiagnosticsInterface {

       /**
        * All three executors are static and shared by every instance. timer limits the whole test,
        * vibrationTimer runs the vibration and the question, and AlertTimer limits the wait for an
        * answer once the question is shown.
        */
       private static ScheduledExecutorService timer;
       private static ScheduledExecutorService AlertTimer;
        private static ScheduledExecutorService vibrationTimer;

        public Vibrator v;

        private TextView header, mTextStatus;

        /**
         * m_buttonVibrateTime counts vibrations started and m_maxNumOfVibrateTimes caps them (set
         * to 1 on each start). m_timeToStartVibrationTesting is the start delay in seconds, and
         * m_VibrateDurationInMili is the length of each vibration.
         */
        private int  m_buttonVibrateTime,m_maxNumOfVibrateTimes,timeout,m_timeToStartVibrationTesting = 0, m_VibrateDurationInMili = 6000;
        private boolean testFinished;

        /**
         * Context set in onCreate. It is used from executor threads to reach the vibrator
         * and askUser.
         */
        private Context ctx;


        @Override
        public void InitTestDefaultParams() {
            super.InitTestDefaultParams();
            m_testTitleStr = getString(R.string.vibration_test_header);
            m_testInsturcionsStr = getString(R.string.vibration_test_instructions);
            m_testAskTitle = getString(R.string.vibration_test_askHeader);
            m_testDescriptionStr = getString(R.string.vibration_test_description);
            m_testParam1 = 6000;
            m_testTimeout = 15;
            m_alertTimeout = 10;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_diagnostics_generic);

            header = (TextView) findViewById(R.id.generic_text_header);
            Typeface fontText = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
            header.setTypeface(fontText);
            mTextStatus = (TextView) findViewById(R.id.generic_text_instructions);

            try {
                ImageView generic_icon = (ImageView) findViewById(R.id.generic_icon);
                ImageView generic_image_full = (ImageView) findViewById(R.id.generic_image_full);
                SvgResource icon = m_ResourceLoader.GetSVGResourceFromDevice("iconaudio.svg");
                SvgResource full_image = m_ResourceLoader.GetSVGResourceFromDevice("audiovibration.svg");
                generic_icon.setImageDrawable(icon.getDrawable());
                generic_image_full.setImageDrawable(full_image.getDrawable());
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
                {
                    generic_icon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    generic_image_full.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            }
            catch(Exception e){
            }

            ctx = this;
            mDiagnosticsProxy.ready();
        }


    /**
     * Fires from timer or AlertTimer and ends the test as a failure with the timeout flag set.
     */
    private Runnable testCancel = new MCERunnable(mThrowableHandler) {
            @Override
            public void mce_run() {
                TestDone(false, true);
            }
        };

        private Runnable testTimer = new MCERunnable(mThrowableHandler) {
            @Override
            public void mce_run() {

                try {
                    // With the cap at 1 the loop vibrates once; vibrate() returns without waiting
                    // for the pattern to finish, so the loop does not hold the executor thread.
                    while (m_buttonVibrateTime < m_maxNumOfVibrateTimes) {
                        VibratePhone(ctx);
                        m_buttonVibrateTime++;
                    }
                } catch (IllegalThreadStateException e) {
                }
            }

        };

        /**
         * Scheduled on the same single-thread executor as testTimer, so it runs only after the
         * vibration call has been issued.
         */
        private Runnable testTimerDone = new MCERunnable(mThrowableHandler) {
            @Override
            public void mce_run() {
                DisplayTestMessage(true);
            }
        };

        //ask user
        private void DisplayTestMessage(final boolean bIsTestReady)
        {
            // need to call the UI thread from here
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The dialog work is posted to the main looper because this method runs on the
            // vibrationTimer thread; the zero delay only queues it.
            mainHandler.postDelayed(new MCERunnable(mThrowableHandler) {
                @Override
                public void mce_run() {
                    if(bIsTestReady)
                    {
                        // If passKey, failKey, askTitle or askDescription is missing, the
                        // exception is swallowed before the overall timer is stopped, so no
                        // question appears and that timer ends the test.
                        try {
                            //ask user - true or false
                            JSONArray jArr = new JSONArray("[{\"caption\" : " + JSONObject.quote(m_jsonTestParams.getString("passKey")) + ", " + "\"id\" : \"1\"},{" + "\"caption\" :" + JSONObject.quote(m_jsonTestParams.getString("failKey")) + ", " + "\"id\" : \"2\"}]");
                            ResponseCallback response = new ResponseCallback() {

                                @Override
                                public void onResponse(JSONObject params) {
                                    boolean bResult = false;
                                    int id = 0;
                                    try {
                                        // An id that is missing or not a number leaves id at 0,
                                        // which counts as a fail just like id 2.
                                        id = Integer.parseInt(params.getString("id"));
                                    } catch (Exception e) {
                                        //"id should be a number
                                    }
                                    if(id == 1){
                                        bResult = true;
                                    }else if(id ==2) {
                                        bResult = false;
                                    }

                                    TestDone(bResult, false);
                                }
                            };
                            // askDescription is used as a format string that receives
                            // m_maxNumOfVibrateTimes, so a %d in it becomes 1.
                            mDiagnosticsProxy.askUser(m_jsonTestParams.getString("askTitle"), String.format(m_jsonTestParams.getString("askDescription"),m_maxNumOfVibrateTimes), "normal", jArr, response, ctx);
                            // The overall timeout stops only after the dialog opens. AlertTimer
                            // replaces it so the user gets the full alertTimeout to answer, which
                            // is 10 seconds when the parameter is absent.
                            timer.shutdownNow();
                            AlertTimer = Executors.newSingleThreadScheduledExecutor();
                            try {
                                AlertTimer.schedule(testCancel, m_jsonTestParams.getInt("alertTimeout"), TimeUnit.SECONDS);
                            } catch (Exception e){
                                AlertTimer.schedule(testCancel, 10, TimeUnit.SECONDS);
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }, 0);
        }

        private void CancelVibrate(Context context){
            // Fetches the vibrator service again instead of using v, so cancelling also works when
            // VibratePhone never ran.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            v.cancel();
        }

        private void VibratePhone(Context context){
            // Get instance of Vibrator from current Context
            try {
                v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                // Values are milliseconds: no lead-in, vibrate for m_VibrateDurationInMili, then
                // 300 ms off; with the default that is a 6000 ms buzz.
                long[] pattern = { 0, m_VibrateDurationInMili, 300 };


                // Vibrate in Pattern - delay, vibrate, sleep; -1 means "do not repeat"
                v.vibrate(pattern, -1);

                testFinished = true;
            }
            catch(Exception ex) {
            }
        }


        //override the taxt for the test
        public void OverrideTexts() {
            // Both keys are read in one try. If "testTitle" succeeds and "testInstructions" is
            // missing, the header keeps the parameter title and only an empty status text gets the
            // default.
            try {
                header.setText(m_jsonTestParams.getString("testTitle"));
                mTextStatus.setText(m_jsonTestParams.getString("testInstructions"));

            } catch (Exception e) {
                if (header.getText().equals(""))
                    header.setText(m_testTitleStr);
                if (mTextStatus.getText().equals(""))
                    mTextStatus.setText(m_testInsturcionsStr);

            }
        }


        /**
         * interface function - called when test is invoked
         */
        @Override
        public void internalOnTestStart(JSONObject jTestParams)
        {
            InitTestDefaultParams();
            OverrideTestDefaultParams(jTestParams);
            OverrideTexts();
            m_bIsOnPauseCalledAfterTestDone = false;

            testFinished = false;
            // Counter and cap are reset on each start, so a repeated test vibrates exactly once
            // again.
            m_buttonVibrateTime = 0;
            m_maxNumOfVibrateTimes = 1;

            // Cleared so a finish before the question appears skips shutting down an old answer
            // timer.
            AlertTimer = null;

            timer = Executors.newSingleThreadScheduledExecutor();
            vibrationTimer = Executors.newSingleThreadScheduledExecutor();
            try {
                // "testParam01" sets the vibration length in milliseconds, or 6000 when it is
                // missing.
                m_VibrateDurationInMili =  m_jsonTestParams.getInt("testParam01");
            } catch (Exception e) {
                m_VibrateDurationInMili = 6000;
            }
            try {
                // A missing or invalid "timeout" falls back to 15 seconds. With the defaults the
                // question appears at 6.1 s, well inside that limit; a timeout shorter than the
                // vibration length plus 100 ms ends the test before the question.
                timer.schedule(testCancel, m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
                timeout = m_jsonTestParams.getInt("timeout");
            } catch (Exception e) {
                timer.schedule(testCancel, 15, TimeUnit.SECONDS);
                timeout = 15;
            }


            vibrationTimer.schedule(testTimer, m_timeToStartVibrationTesting, TimeUnit.SECONDS);
            // The question is scheduled 100 ms after the vibration should end, which is 6100 ms
            // with the default length.
            vibrationTimer.schedule(testTimerDone,m_VibrateDurationInMili + 100, TimeUnit.MILLISECONDS);

        }



        /**
         * interface function - called when test is cancelled
         */
        @Override
        public void internalOnTestCancel() {
            m_bIsOnPauseCalledAfterTestDone = true; // stop listening to an open timer if its still open..
            testFinished = false; //we are canceling
            // The result is reported first, and only then are the vibration and executors stopped.
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                    .result(DiagnosticsResultBuilder.Results.ABORTED)
                    .reason(m_cancelMsg));
            timer.shutdownNow();
            CancelVibrate(ctx);
            if(vibrationTimer!=null) {
                vibrationTimer.shutdownNow();
                vibrationTimer = null;
            }
            if(AlertTimer!=null)
            {
                AlertTimer.shutdownNow();
            }
            finish();
        }


        @Override
        public void onTestCancelBackKey() {
            // Records the reason in m_cancelMsg, which internalOnTestCancel reports as ABORTED,
            // before handing off to onTestCancel.
            m_cancelMsg = "Back key pressed";
            onTestCancel();
        }

        /**
         * called when user press back button
         */
        @Override
        public void onBackPressed() {
            // Sets the same back-key reason as onTestCancelBackKey, so both back paths report
            // identically.
            m_cancelMsg = "Back key pressed";
            onTestCancel();
        }

        /**
         * interface function - called when test is concluded
         *
         * @param testSuccess - true if test finished with no problem
         * @param timeout     - true if test finished due to timeout
         */
        @Override
        public void internalTestDone(boolean testSuccess, boolean timeout) {
            m_bIsOnPauseCalledAfterTestDone = true;// stop listening to an open timer if its still open..
            if (testSuccess) {
                mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                        .result(DiagnosticsResultBuilder.Results.PASS)
                        .reason("Test Success"));
            } else {
                mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                        .result(DiagnosticsResultBuilder.Results.FAIL)
                        .reason(timeout ? "Timeout" : "Test Failed"));
            }
            // Stops any vibration still running and shuts down the executors, so no pending
            // timeout or question fires after the report.
            CancelVibrate(ctx);
            vibrationTimer.shutdownNow();
            timer.shutdownNow();
            if(AlertTimer!=null)
            {
                AlertTimer.shutdownNow();
            }
            finish();
        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            return true;
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // Every selection is consumed with no action.
            return true;
        }
}
