/*
 * Runs an earpiece audio test. It saves the current audio mode and speakerphone state, switches to
 * in-communication mode with the speakerphone off, plays a sound file for a configurable time,
 * then restores the audio settings and asks the user whether the sound was heard. Parameters come
 * from the test JSON, with fallbacks. The result is reported through mDiagnosticsProxy. Four
 * static single-thread executors drive the timing: an overall timeout, an immediate playback
 * start, the end of playback, and a timeout on the user's answer. Pass, fail, timeout and cancel
 * all end in one of the two teardown methods, which stop every executor, release the player,
 * restore the music volume and finish the activity.
 */
package com.dortatix.diagnostics.AudioTests;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class Earpiece extends TestLibraryActivity implements DiagnosticsInterface{

    private double originalPercent;
    /**
     * Music stream volume read at start; both teardown paths set it back.
     */
    private int originalVolume;
    private int volumeLevel;
    private boolean volumeIncrease;
    private int maxLevel;
    private int testparam01;
    private int timeout;
    private final int m_timeToSpeakerTesting = 0;
    private int m_timeToPlaySound;
    private int m_maxNumOfSpeakerTimes;
    /**
     * Raised only after the original mode and speakerphone state are saved. EarpieceTest restores
     * them only when it is true, so a teardown before the test starts leaves audio routing
     * untouched.
     */
    private boolean m_bSettingsChanged = false;
    private int m_nStartMode = AudioManager.MODE_NORMAL;
    private boolean m_bSpeakerOn = false;
    private MediaPlayer m_player;
    /**
     * Static, so shared by every instance. Each start replaces them with new executors, and both
     * teardown paths shut them down: timer holds the overall timeout, startsound the playback
     * start, stopSoundAndDisplayMsg the end of playback, and alertTimer the answer window.
     */
    private static ScheduledExecutorService startsound;
    private static ScheduledExecutorService timer;
    private static ScheduledExecutorService stopSoundAndDisplayMsg;
    private static ScheduledExecutorService alertTimer;
    private TextView header;
    private TextView mTextStatus;
    private AudioManager m_AudioManager;
    private Context ctx;

    /**
     * Only the true case shows the Pass/Fail prompt. Any missing parameter or JSON error ends
     * the test as failed, since no prompt can appear.
     */
    private void DisplayTestMessage(boolean fBRes){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new com.dortatix.diagnostics.MCERunnable(mThrowableHandler) {
            public void mce_run() {
                // A false argument posts nothing.
                if(fBRes){
                    try {
                        // passKey and failKey are quoted as JSON strings, so any caption text
                        // parses.
                        JSONArray buttonsList = new JSONArray("[" +
                                "{\"caption\" : " + JSONObject.quote(m_jsonTestParams.getString("passKey")) + ", \"id\" : \"1\"}," +
                                "{\"caption\" :" + JSONObject.quote(m_jsonTestParams.getString("failKey")) + ", \"id\" : \"2\"}" +
                                "]");
                        ResponseCallback callback = new ResponseCallback() {
                            @Override
                            public void onResponse(JSONObject selectedItem) {
                                // Stays 0 when the response has no parseable id, which counts as a
                                // fail; only id 1 passes.
                                int itemSelected = 0;
                                try {
                                    itemSelected = Integer.parseInt(selectedItem.getString("id"));
                                } catch (Exception e) {
                                }
                                boolean test_pass = itemSelected == 1; // true for 1 (Pass)
                                TestDone(test_pass,false);

                            }
                        };
                        // Once the prompt is shown, the user has alertTimeout seconds to answer;
                        // when that expires, testCancel reports a timeout failure.
                        alertTimer = Executors.newSingleThreadScheduledExecutor();
                        alertTimer.schedule(testCancel, m_jsonTestParams.getInt("alertTimeout"), TimeUnit.SECONDS);
                        mDiagnosticsProxy.askUser(m_jsonTestParams.getString("askTitle"),
                                String.format(m_jsonTestParams.getString("askDescription"), m_maxNumOfSpeakerTimes), "normal", buttonsList, callback, ctx);
                    } catch (Exception e) {
                        TestDone(false, false);
                    }
                }
            }
        });
    }

    /**
     * With play true, it only starts the prepared player. With play false, it tears down: it stops
     * and releases the player, deletes the temporary sound file and restores the saved mode and
     * speakerphone state. Exceptions are swallowed, so callers carry on with their own teardown
     * even if a step here fails.
     */
    private void EarpieceTest(Context ctx, boolean play) {
        try {
            if (play) {
                m_player.start();
            } else {
                if (m_player != null) {
                    m_player.stop();
                    m_player.release();
                }
                m_ResourceLoader.DeleteSoundFile();
                if (m_bSettingsChanged && m_AudioManager != null) {
                    m_AudioManager.setSpeakerphoneOn(m_bSpeakerOn);
                    m_AudioManager.setMode(m_nStartMode);
                }
            }
        } catch (Exception e){
        }
    }


    private Runnable startSoundRunnable = new com.dortatix.diagnostics.MCERunnable(mThrowableHandler) {
        public void mce_run() {
            EarpieceTest(ctx,true);
            // m_timeToPlaySound is in milliseconds, and integer division gives whole seconds: 8000
            // gives 8 and 1500 gives 1.
            stopSoundAndDisplayMsg.schedule(displayMsgRunnable, m_timeToPlaySound/1000, TimeUnit.SECONDS);
        }
    };

    private Runnable displayMsgRunnable = new com.dortatix.diagnostics.MCERunnable(mThrowableHandler) {
        public void mce_run() {
            EarpieceTest(ctx,false);
            // Stops the overall timeout before asking, so from here on only alertTimer limits the
            // test.
            timer.shutdownNow();
            DisplayTestMessage(true);
        }
    };

    private Runnable testCancel = new com.dortatix.diagnostics.MCERunnable(mThrowableHandler) {
        public void mce_run() {
            // Passes timeout true, so internalTestDone reports FAIL with the reason "Timeout".
            TestDone(false, true);
        }
    };

    @Override
    public void InitTestDefaultParams() {
        // These defaults go into base-class fields; internalOnTestStart then overrides them
        // through OverrideTestDefaultParams.
        super.InitTestDefaultParams();
        this.m_testTitleStr           =  this.getString(R.string.earpiece_test_header);
        this.m_testInsturcionsStr     =  this.getString(R.string.earpiece_test_instructions);
        this.m_testAskTitle           =  this.getString(R.string.earpiece_test_ask_title);
        this.m_testDescriptionStr     =  this.getString(R.string.earpiece_test_ask_instruction);
        this.m_testTimeout            =  20;
        this.m_alertTimeout           =  10;
        this.m_testParam2             =  15000;
        this.m_volumeLevel            =  100;
        this.m_volumeIncrease         =  true;
    }

    public void OverrideTexts() {
        // If either key is missing, getString throws and the catch fills only the views that are
        // still empty. A present testTitle therefore keeps its text even when testInstructions is
        // missing.
        try {
            header.setText(m_jsonTestParams.getString("testTitle"));
            mTextStatus.setText(m_jsonTestParams.getString("testInstructions"));
        } catch (Exception e) {

            if (header.getText().equals("")) {
                header.setText(m_testTitleStr);
            }

            if (mTextStatus.getText().equals("")) {
                mTextStatus.setText(m_testInsturcionsStr);
            }
        }
    }

    @Override
    public void internalOnTestCancel() {
        TestLibraryActivity.m_bIsOnPauseCalledAfterTestDone = true;
        // All scheduled work is shut down before the player is released and the volume restored,
        // so queued runnables no longer run after teardown.
        if (startsound != null) {
            startsound.shutdownNow();
        }
        if (timer != null) {
            timer.shutdownNow();
        }
        if(alertTimer!= null){
            alertTimer.shutdownNow();
        }
        if (stopSoundAndDisplayMsg != null) {
            stopSoundAndDisplayMsg.shutdownNow();
        }
        EarpieceTest(ctx, false);
        m_AudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);

        // The reason is m_cancelMsg, for example "Back key pressed" from onBackPressed.
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                .result(DiagnosticsResultBuilder.Results.ABORTED)
                .reason(TestLibraryActivity.m_cancelMsg));
        this.finish();
    }

    @Override
    public void internalTestDone(boolean test_pass, boolean timeout) {
        TestLibraryActivity.m_bIsOnPauseCalledAfterTestDone = true;
        // Reports the result first, then runs the same teardown as internalOnTestCancel. The
        // timeout flag only picks the reason "Timeout" over "Test Failed".
        if(test_pass) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                    .result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success"));
        } else {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder()
                    .result(DiagnosticsResultBuilder.Results.FAIL)
                    .reason((timeout?"Timeout":"Test Failed")));
        }

        if (startsound != null) {
            startsound.shutdownNow();
        }

        if (timer != null) {
            timer.shutdownNow();
        }
        if(alertTimer!= null){
            alertTimer.shutdownNow();
        }
        if (stopSoundAndDisplayMsg != null) {
            stopSoundAndDisplayMsg.shutdownNow();
        }
        EarpieceTest(ctx, false);
        m_AudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
        this.finish();
    }

    @Override
    public void internalOnTestStart(JSONObject jsonTestParams) {

        int android_api = Build.VERSION.SDK_INT;
        //read the parameters from the json
        InitTestDefaultParams();
        OverrideTestDefaultParams(jsonTestParams);
        OverrideTexts();
        // Reset on each start, so an earlier cancel message does not carry over.
        TestLibraryActivity.m_cancelMsg = "";
        // Created before the tablet check so that both branches can shut them down.
        stopSoundAndDisplayMsg = Executors.newSingleThreadScheduledExecutor();
        timer = Executors.newSingleThreadScheduledExecutor();
        startsound = Executors.newSingleThreadScheduledExecutor();
        TestLibraryActivity.m_bIsOnPauseCalledAfterTestDone = false;

        // Large-screen devices on API 18 or 19 are reported as CANCELED with "Hardware isn't
        // available", and the activity finishes without playing.
        if (istablet() && (android_api == Build.VERSION_CODES.KITKAT || android_api == Build.VERSION_CODES.JELLY_BEAN_MR2)) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.CANCELED).reason("Hardware isn't available"));
            stopSoundAndDisplayMsg.shutdownNow();
            timer.shutdownNow();
            startsound.shutdownNow();
            this.finish();
        } else {
            m_maxNumOfSpeakerTimes = 1;
            m_player = m_ResourceLoader.GetExternalFileMediaPlayer("audiotest_chaser.mp3", this.getClass().getSimpleName());

            // Below API 26, the player is put on the music stream explicitly; a failure there is
            // ignored.
            if (android_api < Build.VERSION_CODES.O) {
                try {
                    m_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                } catch (Exception e) {
                    String strError = "[Earpiece-internalOnTestStart] Exeption: " + e;
                }
            }
            // The original mode and speakerphone state are saved before they are changed, and
            // m_bSettingsChanged is then raised so that EarpieceTest restores them at teardown.
            m_nStartMode = m_AudioManager.getMode();
            m_bSpeakerOn = m_AudioManager.isSpeakerphoneOn();
            m_bSettingsChanged = true;

            m_AudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            m_AudioManager.setSpeakerphoneOn(false);

            try {
                // Milliseconds; a missing or non-numeric value gives 8000.
                m_timeToPlaySound = m_jsonTestParams.getInt("testParam02");
            } catch (Exception e) {
                m_timeToPlaySound = 8000; //default
            }

            try {
                volumeLevel = m_jsonTestParams.getInt("volumeLevel"); // get wanted volume level
            } catch (JSONException e) {
                volumeLevel = 100; // default of 100%
            }
            try {
                volumeIncrease = m_jsonTestParams.getBoolean("volumeIncrease");
            } catch (JSONException e) {
                volumeIncrease = true;
            }

            try {

                // getInt runs before schedule, so a missing or non-numeric "timeout" throws before
                // anything is queued, and the catch schedules the 20-second fallback exactly once.
                timer.schedule(testCancel, m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
                timeout = m_jsonTestParams.getInt("timeout");
                // Playback starts at once on the startsound thread. From there the chain is
                // startSoundRunnable, then displayMsgRunnable, then DisplayTestMessage.
                startsound.schedule(startSoundRunnable, 0, TimeUnit.SECONDS);

            }catch (Exception e){
                timer.schedule(testCancel, 20, TimeUnit.SECONDS);
                timeout = 20;
                startsound.schedule(startSoundRunnable, 0, TimeUnit.SECONDS);
            }
        }

        originalVolume = m_AudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxLevel = m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        if (volumeIncrease == true) {
            // Integer arithmetic: volume 7 of a maximum of 15 gives 700/15 = 46, stored as 46.0. A
            // volumeLevel of 100 differs from that, so the target is 100*15/100 = 15; a
            // volumeLevel of 50 would give 750/100 = 7.
            originalPercent = (originalVolume*100)/maxLevel; // get current internal volume in percentage

            if(originalPercent != volumeLevel){ // if current level is not equal to wanted level we're going to set it to wanted level
                int targetVolume = ((volumeLevel*maxLevel)/100); // wanted level scaled to the stream's range
                m_AudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) targetVolume, 0);
            }
        }
    }

    public boolean istablet(){
        // LARGE or XLARGE counts as a tablet. Uses ctx, so it is valid only after
        // onCreate.
        if((ctx.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE){
            return true;
        }
        else
            return false;
    }

    @Override
    public void onBackPressed() {
        // This message becomes the ABORTED reason in internalOnTestCancel.
        TestLibraryActivity.m_cancelMsg = "Back key pressed";
        onTestCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostics_generic);

        header = (TextView) findViewById(R.id.generic_text_header);
        Typeface typeFace = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        header.setTypeface(typeFace);

        mTextStatus = (TextView) findViewById(R.id.generic_text_instructions);
        // internalOnTestStart, both teardown paths and EarpieceTest all use this manager.
        m_AudioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

        // Image failures are caught, so the test can still run without its pictures.
        try {
            ImageView icon = (ImageView) findViewById(R.id.generic_icon);
            ImageView fullImage = (ImageView) findViewById(R.id.generic_image_full);

            SvgResource img_icon = m_ResourceLoader.GetSVGResourceFromDevice("iconaudio.svg");
            SvgResource img_full = m_ResourceLoader.GetSVGResourceFromDevice("audiospeaker.svg");

            icon.setImageDrawable(img_icon.getDrawable());
            fullImage.setImageDrawable(img_full.getDrawable());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                icon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                fullImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        } catch (Exception e) {
            String strError = "[Earpiece-onCreate] Exeption: " + e;
        }

        // ctx and m_AudioManager are set before ready(), because istablet, the runnables and
        // internalOnTestStart all read them.
        ctx = Earpiece.this;
        mDiagnosticsProxy.ready();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }
}
