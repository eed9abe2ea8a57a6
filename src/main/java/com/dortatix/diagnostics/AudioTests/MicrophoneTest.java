/*
 * Runs a microphone diagnostic as an activity. It sets the music volume, records for a configured
 * number of seconds through AudioRecorder with Mic2 as the second screen, and asks the user
 * whether the test passed. It then reports PASS, FAIL or ABORTED to mDiagnosticsProxy. onCreate
 * builds the screen and signals ready. internalOnTestStart merges JSON parameters, schedules the
 * overall timeout on timer and the recording on startRecording, and counts down on timerUiThread.
 * When recording ends, testTimer leads to DisplayTestMessage, which swaps the overall timeout for
 * the alert timeout while the question is shown. The done, cancel and TestDoneFromSecondActivity
 * paths each run cleanUp, restore the original volume and finish the activity.
 */
package com.dortatix.diagnostics.AudioTests;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.diagnostics.AudioTests.AudioUtils.AudioRecorder;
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
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SvgResource;

/**
 * Several fields are static, so timers and second-page flags are shared across instances and are
 * reset at each start.
 */
public class MicrophoneTest extends TestLibraryActivity implements DiagnosticsInterface {

    /**
     * Single-thread executor that runs startSoundRunnable with no delay at each start; it is shut
     * down in cleanUp.
     */
    private ScheduledExecutorService startRecording;
    private final int m_timeToStartRecording = 0;
    /**
     * Recorder for the current run. It is created on the startRecording thread, then stopped,
     * closed and nulled by cleanUp.
     */
    public AudioRecorder m_audioRecorder = null;

    /**
     * Overall test timeout. It is shut down once the pass/fail question appears, and it is shut
     * down and nulled in cleanUp.
     */
    private static ScheduledExecutorService timer;

    /**
     * Timeout that starts after the pass/fail question is shown. If no answer comes in time, it
     * fails the test through testRunnable.
     */
    private static ScheduledExecutorService alertTimer;
    /**
     * Runs the on-screen countdown loop; shutting it down interrupts that loop's sleep.
     */
    private ScheduledExecutorService timerUiThread = null;

    private TextView header;
    private TextView mTextStatus;

    private int screenWidth;
    private int screenHeight;

    private AudioManager audioManager;
    /**
     * Music-stream volume captured at start and written back on every exit path before the result
     * is reported.
     */
    private int originalVolume;
    private boolean volumeIncrease;
    private int maxLevel;
    private int volumeLevel;
    private double originalPercent;
    private boolean m_bShowBottomToolbar;

    /**
     * Passed to askUser as the context for the pass/fail question; reset to null at each start.
     */
    public static Context secondCtx = null;
    public static boolean bIsSecondActivityOpened = false;
    private Activity ctx = null;

    private boolean m_bSecondMic = false;
    /**
     * Set true just before record() is called and reset to false at each start.
     */
    public static boolean performingRecord = false;
    public LocalBroadcastManager localBroadcastManager;
    private long m_timeToRecord;

    /**
     * Handed to AudioRecorder.onFinish. It moves to the main thread, clears Mic2's home-button
     * flag and then shows the pass/fail question.
     */
    private Runnable testTimer = new MCERunnable(mThrowableHandler) {

        @Override
        public void mce_run() {
            new Handler(Looper.getMainLooper()).post(new MCERunnable(mThrowableHandler) {
                @Override
                public void mce_run() {
                    Mic2.bHomeButtonPressed = false;
                    DisplayTestMessage(true);
                }
            });
        }
    };

    /**
     * Cancels the test when the second page is closed.
     */
    private BroadcastReceiver secondActivityClosedBroadcaster = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Registered for the "cancelSecondPage" action at each start and unregistered in
            // cleanUp.
            onTestCancel();
        }
    };

    /**
     * Timeout action used by both timer and alertTimer. It fails the test with fByTimeout true, so
     * the reason reads "Timeout".
     */
    private Runnable testRunnable = new MCERunnable(mThrowableHandler) {

        @Override
        public void mce_run() {
            MicrophoneTest.this.TestDone(false, true);
        }
    };

    /**
     * m_bSecondMic, read from the intent in onCreate, picks the title and question-header strings
     * for the first or second microphone. The values 10 and 40 match the fallbacks
     * internalOnTestStart uses for recording seconds and timeout.
     */
    @Override
	public void InitTestDefaultParams(){
		super.InitTestDefaultParams();
		m_testTitleStr = getString(
                (m_bSecondMic ? R.string.microphone_test_header2 : R.string.microphone_test_header));

		m_testInsturcionsStr =  getString(R.string.microphone_test_instructions);

		m_testAskTitle = getString(
                (m_bSecondMic ? R.string.microphone2_test_askHeader: R.string.microphone_test_askHeader));

		m_testDescriptionStr = getString(R.string.microphone_test_description);

		m_testParam1 = 10;
		m_testParam2 = true;
		m_testTimeout = 40;
		m_alertTimeout = 10;
        m_volumeLevel = 100;
        m_volumeIncrease= true;
	}

    /**
     * Stores both instruction texts in m_jsonTestParams, so later lookups of testInstructions01
     * and 02 find a value.
     */
    @Override
	public void OverrideTestDefaultParams(JSONObject jsonTestParams){
		super.OverrideTestDefaultParams(jsonTestParams);

        String testInstructionsString = null;

        try{
            if(jsonTestParams.has("testInstructions01")){
                // Each "<br/>" becomes a newline; a missing key gets the default instructions, or
                // a fixed English playback message for the second text.
                testInstructionsString =
                        jsonTestParams.getString("testInstructions01").replaceAll("<br/>","\n");
                m_jsonTestParams.put("testInstructions01",testInstructionsString);
            }else {
                m_jsonTestParams.put("testInstructions01", m_testInsturcionsStr);
            }

            if(jsonTestParams.has("testInstructions02")){
                testInstructionsString = jsonTestParams.getString("testInstructions02").replaceAll("<br/>","\n");
                m_jsonTestParams.put("testInstructions02", testInstructionsString);
            }else {
                m_jsonTestParams.put("testInstructions02",
                        "Playing the recorded sound.\nPlease listen to the device earpiece / loudspeaker.\nNote: Increase volume if needed.");
            }


            // Any exception in this block is swallowed, so later keys may stay unset and
            // m_bShowBottomToolbar keeps its previous value.
            m_bShowBottomToolbar = jsonTestParams.optBoolean("showBottomToolbar", false);
        }catch (Exception e){
        }

	}

	/**
	 * Prefers the JSON title and first instructions. If either lookup throws, defaults are applied
	 * only to views whose text is still empty.
	 */
	public void OverrideTexts() {

        try{
            header.setText(m_jsonTestParams.getString("testTitle"));
            mTextStatus.setText(m_jsonTestParams.getString("testInstructions01"));
        }
        catch (Exception e){

            if(header.getText().equals("")) {
                header.setText(m_testTitleStr);
            }

            if(mTextStatus.getText().equals("")) {
                mTextStatus.setText(m_testInsturcionsStr);
            }
        }
    }

    /**
     * Stops everything a run started. bExternalClose is true only from internalOnTestCancel and is
     * passed on to AudioRecorder.close.
     */
    private void cleanUp(boolean bExternalClose) {
        try {
            localBroadcastManager.unregisterReceiver(secondActivityClosedBroadcaster);
        } catch (IllegalArgumentException e) {
        }
        if (timer != null) {
            timer.shutdownNow();
            timer = null;
        }

        if(alertTimer != null) {
            // alertTimer is shut down but not nulled here; internalOnTestStart nulls it at the
            // next start.
            alertTimer.shutdownNow();
        }

        if(bIsSecondActivityOpened) {
            Mic2.CloseMic2();
        }
        if(startRecording != null){
            startRecording.shutdownNow();
        }

        // The recorder is stopped before it is closed, and a failing close is ignored so the
        // remaining steps still run.
        if (m_audioRecorder != null) {
            m_audioRecorder.stop();
            try {
                m_audioRecorder.close(bExternalClose);
            } catch (Exception e) {
            }
        }

        if (timerUiThread != null) {
            timerUiThread.shutdownNow();
            timerUiThread = null;
        }

        // This shared flag is set true here and reset to false at each start.
        TestLibraryActivity.m_bIsOnPauseCalledAfterTestDone = true;
        m_audioRecorder = null;
    }

    /**
     * Reports ABORTED with the back-key reason, closing Mic2 and this activity after cleanup and
     * volume restore.
     */
    public void TestDoneFromSecondActivity() {

        cleanUp(false);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                .result(DiagnosticsResultBuilder.Results.ABORTED)
                .reason("Back key pressed"));
        Mic2.CloseMic2();
        ctx.finish();
    }

    /**
     * The reason is m_cancelMsg, which is "" unless onBackPressed or onTestCancelBackKey set it
     * first.
     */
    @Override
    public void internalOnTestCancel() {

        cleanUp(true);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                .result(DiagnosticsResultBuilder.Results.ABORTED)
                .reason(m_cancelMsg));
        ctx.finish();
    }

    @Override
    public void internalOnTestStart(JSONObject testParams) {

        // Defaults must be set before the JSON overrides, and texts are applied only after both.
        InitTestDefaultParams();
        OverrideTestDefaultParams(testParams);
        OverrideTexts();

        try {
            // volumeLevel is a percentage of the stream maximum; a missing key gives 100, and a
            // missing volumeIncrease gives true.
            volumeLevel =  m_jsonTestParams.getInt("volumeLevel");
        } catch (JSONException e) {
            volumeLevel = 100;
        }

        try {
            volumeIncrease =  m_jsonTestParams.getBoolean("volumeIncrease");
        } catch (JSONException e) {
            volumeIncrease = true;
        }

        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxLevel = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        if(volumeIncrease)
        {
            // The percentage uses integer division, e.g. volume 7 of 15 gives 700/15 = 46. For
            // volumeLevel 50, newVolume is 750.0/100 = 7.5, set as 7.
            originalPercent  = 100 * originalVolume / maxLevel;
            if( originalPercent != volumeLevel)
            {
                double newVolume = (double) (volumeLevel*maxLevel) / 100;
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int)newVolume, 0);
            }
        }

        // Static state outlives the activity instance, so values left by a previous run are
        // cleared here.
        AudioRecorder.m_vecRecorded = null;
        TestLibraryActivity.m_cancelMsg = "";
        TestLibraryActivity.m_bIsOnPauseCalledAfterTestDone = false;
        MicrophoneTest.performingRecord = false;
        MicrophoneTest.alertTimer = null;
        MicrophoneTest.secondCtx = null;
        MicrophoneTest.bIsSecondActivityOpened = false;

        localBroadcastManager.registerReceiver(secondActivityClosedBroadcaster, new IntentFilter("cancelSecondPage"));
        timer = Executors.newSingleThreadScheduledExecutor();
        startRecording = Executors.newSingleThreadScheduledExecutor();

        try {
            // testParam01 is in seconds, e.g. 10 gives 10000 ms; the timeout is scheduled in
            // seconds on the timer thread.
            m_timeToRecord = 1000 * m_jsonTestParams.getInt("testParam01");
            timer.schedule(testRunnable, m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
            startRecording.schedule(startSoundRunnable, 0, TimeUnit.SECONDS);
        } catch (Exception e) {
            // Fallbacks are a 10 s recording when testParam01 is unusable and a 40 s overall timeout.
            m_timeToRecord = 1000 * m_jsonTestParams.optInt("testParam01", 10);
            startRecording.schedule(startSoundRunnable, 0, TimeUnit.SECONDS);
            timer.schedule(testRunnable, 40, TimeUnit.SECONDS);
        }

        // Initial text shows whole seconds, e.g. 10000 ms shows "10".
        final TextView recordingTimerText=(TextView)findViewById(R.id.generic_recording_timer);
        recordingTimerText.setText(String.valueOf(m_timeToRecord/1000));
        long start = System.currentTimeMillis();
        timerUiThread = Executors.newSingleThreadScheduledExecutor();

        // Counts the remaining record time down on screen once per second
        timerUiThread.schedule(new MCERunnable(mThrowableHandler) {
            @Override
            public void mce_run() {

                long signalNextSecond = 1000;
                final long recordStart = start;
                long currentTimeMillis = System.currentTimeMillis();
                long lastTime = recordStart;

                while (true) {

                    // lastTime is always recordStart, so this is the total time since start. The
                    // loop ends once it reaches m_timeToRecord or the thread is interrupted.
                    final long sinalTimePassed = currentTimeMillis - lastTime;
                    if (sinalTimePassed >= MicrophoneTest.this.m_timeToRecord || Thread.currentThread().isInterrupted()) {
                        return;
                    }

                    try {

                        // shutdownNow in cleanUp interrupts this sleep; the catch restores the
                        // interrupt flag and leaves the loop.
                        Thread.sleep(signalNextSecond);

                    } catch (InterruptedException e) {

                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                        return;
                    }

                    MicrophoneTest test = MicrophoneTest.this;

                    test.runOnUiThread(new MCERunnable(test.mThrowableHandler) {
                        @Override
                        public void mce_run() {

                            // Uses the elapsed time measured before the sleep, with integer
                            // division, e.g. 10000 - 2003 = 7997 shows "7".
                            recordingTimerText.setText(String.
                                    valueOf((MicrophoneTest.this.m_timeToRecord - sinalTimePassed) / 1000));

                        }
                    });

                    currentTimeMillis = System.currentTimeMillis();
                    lastTime = recordStart;
                }
            }
        }, 0, TimeUnit.SECONDS);

    }

    @Override
    public void internalTestDone(boolean bRes, boolean fByTimeout) {

        // Stops timers and recorder, then restores the volume before the result is reported and
        // the activity closes.
        cleanUp(false);

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);

        if (bRes) {

            mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                    .result(DiagnosticsResultBuilder.Results.PASS)
                    .reason("Test Success"));
        }
        else
        {

            mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                    .result(DiagnosticsResultBuilder.Results.FAIL)
                    .reason((fByTimeout ? "Timeout" : "Test Failed")));
        }

        Mic2.CloseMic2();
        ctx.finish();
    }

    /**
     * Only the true branch does anything, and testTimer passes true.
     */
    private void DisplayTestMessage(boolean fBRes) {

        final boolean bResult = fBRes;

        new Handler(Looper.getMainLooper()).post(new MCERunnable(mThrowableHandler) {
            @Override
            public void mce_run() {

                if(bResult){
                    try {

                        // passKey and failKey are quoted as JSON strings, so any caption text
                        // parses.
                        JSONArray jsonArrray = new JSONArray("[{\"caption\" : " + JSONObject.quote(m_jsonTestParams.getString("passKey")) + ", \"id\" : \"1\"},{\"caption\" :"
                                + JSONObject.quote(m_jsonTestParams.getString("failKey")) + ", \"id\" : \"2\"}]");

                        ResponseCallback callback = new ResponseCallback() {
                            @Override
                            public void onResponse(JSONObject jsonObject) {

                                // iId stays 0 when "id" is missing or not a number.
                                int iId = 0;
                                try {
                                    iId = Integer.parseInt(jsonObject.getString("id"));
                                } catch (Exception e) {

                                }

                                boolean bRes = false;

                                // Only 1 passes; 2, 0 or any other value leaves bRes false and
                                // fails the test.
                                if (iId == 1) {
                                    bRes = true;
                                } else if (iId == 2) {
                                    bRes = false;
                                }
                                TestDone(bRes, false);

                            }
                        };

                        // The question is shown first, then the overall timer is replaced by the
                        // alert timeout of "alertTimeout" seconds. Any exception in this block is
                        // swallowed.
                        mDiagnosticsProxy.askUser(m_jsonTestParams.getString("askTitle"), m_jsonTestParams.getString("askDescription"), "normal", jsonArrray, callback, secondCtx);
                        timer.shutdownNow();
                        alertTimer = Executors.newSingleThreadScheduledExecutor();
                        alertTimer.schedule(testRunnable, m_jsonTestParams.getInt("alertTimeout"), TimeUnit.SECONDS);

                    } catch (Exception e) {
                    }

            }
        }
    });

    }

    /**
     * Runs on the startRecording thread and reads testParam01 directly. If any key lookup throws,
     * nothing is recorded and the test ends only through the overall timeout.
     */
    private Runnable startSoundRunnable = new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {
            try {

                m_audioRecorder = new AudioRecorder(
                        1000 * MicrophoneTest.this.m_jsonTestParams.getInt("testParam01"),
                        !m_bSecondMic,
                        ctx,
                        Mic2.class,
                        m_jsonTestParams.getString("testTitle"),
                        m_jsonTestParams.getString("testInstructions02"),
                        mThrowableHandler,
                        m_bShowBottomToolbar);

                // performingRecord is set before record(), and testTimer is attached after it.
                performingRecord = true;
                m_audioRecorder.record();
                m_audioRecorder.onFinish(testTimer);

            } catch (Exception e) {

            }
        }
    };

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        // The views found below come from this layout, so it must be set first.
        setContentView(R.layout.activity_diagnostics_generic);

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        header = (TextView) findViewById(R.id.generic_text_header);
        Typeface tf = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        header.setTypeface(tf);

        mTextStatus = (TextView) findViewById(R.id.generic_text_instructions);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        getScreenDimensions();
        // The full image is a square 60% of the screen width, e.g. 1080 px gives 648 px.
        float imageDimension = (float) (screenWidth * 0.6);

        try {
            final ImageView record = (ImageView) findViewById(R.id.generic_icon);
            final ImageView image = (ImageView) findViewById(R.id.generic_image_full);

            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            layoutParams.height = layoutParams.width = (int) imageDimension;
            image.setLayoutParams(layoutParams);

            SvgResource MicResource = m_ResourceLoader.GetSVGResourceFromDevice("iconaudio.svg");
            SvgResource RecordResource = m_ResourceLoader.GetSVGResourceFromDevice("audiorecord.svg");

            record.setImageDrawable(MicResource.toDrawable());
            image.setImageDrawable(RecordResource.toDrawable());

            // Both icon views are switched to software layers, which exist from API 11.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                record.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                image.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        } catch (Exception e) {
        }

        Bundle extras = getIntent().getExtras();
        // A missing secondMic extra means the first microphone; ctx keeps this activity for the
        // recorder and the finish calls.
        m_bSecondMic = extras.getBoolean("secondMic", false);
        ctx = this;

        // Readiness is reported only after the views, audio manager and flags are set up.
        mDiagnosticsProxy.ready();
    }

    @Override
    public void onBackPressed() {

        // The reason is set before cancelling so internalOnTestCancel reports "Back key pressed".
        TestLibraryActivity.m_cancelMsg =  "Back key pressed";
        onTestCancel();
    }

    @Override
    public void onUserLeaveHint() {

        // Runs onPause directly when the user leaves, then sets the inherited
        // isOnUserLeaveHintCalled flag.
        super.onUserLeaveHint();
        onPause();
        super.isOnUserLeaveHintCalled = true;
    }

    @Override
    public void onTestCancelBackKey() {
        // Same cancel path as the back key, reached through the inherited hook.
        m_cancelMsg =  "Back key pressed";
        onTestCancel();
    }

    private void getScreenDimensions() {

        // API 14 and above uses Display.getSize; older versions use the deprecated width and
        // height getters. Only screenWidth is used afterwards.
        if (Build.VERSION.SDK_INT > 13) {

            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenWidth = size.x;
            screenHeight = size.y;
        }else{

            Display display = getWindowManager().getDefaultDisplay();
            screenWidth = display.getWidth();  // deprecated
            screenHeight = display.getHeight();  // deprecated
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the options menu is empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selection is reported as handled, with no action taken.
        return true;
    }
}
