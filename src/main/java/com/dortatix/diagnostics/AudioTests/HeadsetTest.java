/*
 * Runs an interactive headset check as an Android activity: after onCreate signals readiness,
 * internalOnTestStart loads parameters, saves and adjusts the audio mode, speakerphone and music
 * volume, arms an overall timeout and registers for headset plug broadcasts. Plugging a headset
 * starts a looping sound, a play-time timer that swaps the instruction text, and a longer timer
 * that stops playback and asks the user whether they heard it. Unplugging during playback asks at
 * once. The user's answer, the answer timeout or the overall timeout ends the run through
 * internalTestDone, while back or leave actions go through internalOnTestCancel; both restore
 * audio settings, unregister the receiver, stop the executors and finish the activity. The
 * executors and the startplay and m_testdisplaymessage flags are static, so every instance of the
 * class shares them.
 */
package com.dortatix.diagnostics.AudioTests;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.ScrollView;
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
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SvgResource;

public class HeadsetTest extends TestLibraryActivity implements DiagnosticsInterface {
    // Testing Variables
    private MediaPlayer m_player;
    /**
     * Status texts: instruction1 while waiting for a plug, instruction2 while the sound plays,
     * instruction3 once the play time has passed; each comes from the JSON parameters or falls
     * back to a string resource.
     */
    private String instruction1, instruction2, instruction3;
    /**
     * m_testDone is set only by the receiver's last branch and, once true, keeps testTimer from
     * changing the screen; m_connectedHeadSet turns true on a plug and false on an unplug during
     * playback.
     */
    private boolean m_testDone, m_connectedHeadSet;
    /**
     * Static, so values persist across instances; startplay tells the receiver whether an unplug
     * happened during playback, and it is cleared when playback ends or a test starts or is
     * cancelled.
     */
    public static boolean m_testdisplaymessage, startplay;
    /**
     * Both durations are milliseconds but are scheduled in whole seconds by integer division, so
     * 1500 becomes a 1 second delay; m_maxNumOfSpeakerTimes only fills the format slot of
     * askDescription.
     */
    private int m_timeToPlaySound, m_time_display_question, m_maxNumOfSpeakerTimes;
    /**
     * Runs testCancel, the overall test timeout; it is created at each test start and shut down
     * once the question is shown or the test ends.
     */
    private static ScheduledExecutorService timer;
    /**
     * Runs testTimer once per playback start; each new plug replaces it.
     */
    private static ScheduledExecutorService playingTimer;
    private Object m_testParam3, m_testInstructions1, m_testInstructions2, m_testInstructions3;
    /**
     * Keeps DisplayTestMessage to at most one question per test start; internalOnTestStart resets
     * it.
     */
    private boolean m_bIsDisplayedMsg;

    // Activity & Display variables
    private Activity instance = this; // Handle for this activity, used to run code on the UI thread
    private TextView mTextStatus, header;
    private ImageView imageView2;
    public ScrollView mScrollView;
    private int timeout;
    /**
     * alertTimer limits how long the user may take to answer; timer_displaymessage counts down
     * from a plug to the automatic question.
     */
    private static ScheduledExecutorService alertTimer, timer_displaymessage;
    private Context ctx;

    // originalVolume controlled by external parameters
    private AudioManager audioManager;
    private boolean volumeIncrease;
    /**
     * Music stream volume saved at start and restored at the end, the stream's maximum, and the
     * requested level as a percentage of that maximum.
     */
    private int originalVolume, maxLevel, volumeLevel;
    private double originalPercent;
    private boolean m_bSettingsChanged = false; // Used to indicate if we need to return the Audio manager's settings
    private int m_nStartMode = AudioManager.MODE_NORMAL; // Holds the Audio manager's current mode of operation
    private boolean m_bSpeakerOn = false; // Indicates if the speaker-phone is turned on

    /**
     * Handles ACTION_HEADSET_PLUG broadcasts, whose state extra is 1 when a headset is plugged and
     * 0 when unplugged; a missing extra counts as unplugged.
     */
    private BroadcastReceiver m_headsetDetector = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getIntExtra("state", 0) == 1) {
                if (volumeIncrease) {
                    // Both divisions are integer, so values are truncated before widening: volume
                    // 7 of max 15 gives 700/15 = 46, and volumeLevel 50 gives (50*15)/100 = 7, so
                    // the stream is set to 7. The requested level is re-applied on every plug.
                    originalPercent = originalVolume * 100 / maxLevel;
                    if (originalPercent != volumeLevel) {
                        double result = (volumeLevel * maxLevel) / 100;

                        audioManager.setStreamVolume(  // set the volume to the requested level
                                AudioManager.STREAM_MUSIC,
                                (int) result,
                                0);
                    }
                }
                mTextStatus.setText(instruction2);
                UpdateImageSVG("audio_headphones_playing.svg");
                SpeakerTest(ctx, true);
                m_connectedHeadSet = true;
                // Replacing the executor cancels any earlier countdown, so a replug restarts the
                // wait instead of adding a second question timer.
                if (timer_displaymessage != null) timer_displaymessage.shutdownNow();
                timer_displaymessage = Executors.newSingleThreadScheduledExecutor();
                new Handler(Looper.getMainLooper()).postDelayed(new MCERunnable(mThrowableHandler) {
                    @Override
                    public void mce_run() {
                        // Delay is play time plus question wait, each truncated to seconds: the
                        // defaults give 15 + 10 = 25 seconds after the plug before
                        // displaymessagetimer asks the user.
                        timer_displaymessage.schedule(displaymessagetimer, m_timeToPlaySound / 1000 + m_time_display_question / 1000, TimeUnit.SECONDS);
                    }
                }, 0);

            } else if (intent.getIntExtra("state", 0) == 0 && !startplay) {
                // Unplugged while nothing is playing: only return to the plug instruction.
                mTextStatus.setText(instruction1);
            } else if (intent.getIntExtra("state", 0) == 0 && startplay) {
                // Unplugged during playback: stop and release the player, clear startplay and ask
                // the user now rather than waiting for the countdown.
                try {
                    m_connectedHeadSet = false;
                    if (m_player != null)
                        m_player.stop();
                } catch (Exception e) {
                }
                // Release has its own try so it still runs if stop threw.
                try {
                    m_player.release();

                } catch (Exception e) {
                }
                m_testdisplaymessage = true;
                startplay = false;
                DisplayTestMessage(true);
            } else if (m_connectedHeadSet) {
                // Reached only when state is neither 0 nor 1 after a headset was connected; it
                // marks the test done, which stops testTimer from swapping the text, and stops and
                // releases the player.
                m_testDone = true;
                SpeakerTest(ctx, false);
            }
        }
    };

    /**
     * Shows the pass/fail question once per run. Cancelling timer_displaymessage first keeps the
     * automatic countdown from firing after an unplug already triggered the question. With fBRes
     * false only the flag is set and nothing is shown.
     */
    private void DisplayTestMessage(final boolean fBRes) {
        if (timer_displaymessage != null) timer_displaymessage.shutdownNow();

        if (!m_bIsDisplayedMsg) {
            m_bIsDisplayedMsg = true;
            new Handler(Looper.getMainLooper()).post(new MCERunnable(mThrowableHandler) {
                @Override
                public void mce_run() {
                    if (fBRes) {
                        // Any failure reading a parameter or building the prompt ends the test as
                        // failed without the timed-out flag.
                        try {
                            // The passKey and failKey values are quoted as JSON strings, so any
                            // caption text parses.
                            JSONArray buttons = new JSONArray(
                                    "[{\"caption\" : "
                                            + JSONObject.quote(m_jsonTestParams.getString("passKey"))
                                            + ", \"id\" : \"1\"},"
                                            + "{\"caption\" :"
                                            + JSONObject.quote(m_jsonTestParams.getString("failKey"))
                                            + ", \"id\" : \"2\"}]");

                            ResponseCallback onUserCall = new ResponseCallback() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    boolean success = false;
                                    try {
                                        // The pass button has id 1; any other id, or a response
                                        // without a parseable id, leaves success false.
                                        success = Integer.parseInt(response.getString("id")) == 1;
                                    } catch (Exception e) {
                                    }
                                    TestDone(success, false);
                                }
                            };
                            // Before asking, the sound is stopped and its file deleted, and the
                            // overall test timeout is cancelled and replaced by alertTimeout
                            // seconds for the answer; if those expire, testCancelAlertTimer ends
                            // the test.
                            SpeakerTest(ctx, false);
                            timer.shutdownNow();
                            alertTimer = Executors.newSingleThreadScheduledExecutor();
                            alertTimer.schedule(testCancelAlertTimer, m_jsonTestParams.getInt("alertTimeout"), TimeUnit.SECONDS);
                            // askDescription is a format string whose argument is
                            // m_maxNumOfSpeakerTimes, which internalOnTestStart sets to 1.
                            mDiagnosticsProxy.askUser(m_jsonTestParams.getString("askTitle"), String.format(m_jsonTestParams.getString("askDescription"),m_maxNumOfSpeakerTimes), "normal", buttons, onUserCall, ctx);
                        } catch (Exception e) {
                            TestDone(false, false);
                        }
                    }
                }
            });
        }
    }

    /**
     * Fires on playingTimer when the play time ends; the looping sound is stopped on that thread,
     * and the text and image change is posted to the UI thread.
     */
    private Runnable testTimer = new MCERunnable(mThrowableHandler) {
        public void mce_run() {

            if (!m_testDone) {// If the test isn't done, stop playing and show the next instruction
                try {
                    if (m_player != null)
                        m_player.stop();
                    instance.runOnUiThread(new MCERunnable(mThrowableHandler) {
                        public void mce_run() {
                            mTextStatus.setText(instruction3);
                            UpdateImageSVG("audio_headphones.svg");
                        }
                    });
                } catch (Exception e) {
                }
                // Set even if stopping threw, since the catch only covers the stop and the post.
                m_testdisplaymessage = true;
            }
        }
    };

    /**
     * With bPlay true, starts looping playback, arms testTimer to end it after the play time in
     * whole seconds, and sets startplay; with bPlay false, stops and releases the player and
     * deletes the sound file. Every exception is swallowed.
     */
    private void SpeakerTest(Context context, boolean bPlay) {
        try {
            if (bPlay) {
                if (playingTimer != null) playingTimer.shutdownNow();
                playingTimer = Executors.newSingleThreadScheduledExecutor();
                m_player.setLooping(true); // Play on infinitely loop
                m_player.start();
                // Example: testParam02 of 15000 ms fires testTimer after 15 seconds; values under
                // 1000 give a zero delay.
                playingTimer.schedule(testTimer, m_timeToPlaySound / 1000, TimeUnit.SECONDS);
                startplay = true;
            } else {
                try {
                    m_player.stop();
                } catch (Exception e) {
                }
                m_player.release();
                m_ResourceLoader.DeleteSoundFile();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Scheduled on the timer_displaymessage thread. Its work is posted to the main looper, so it
     * runs on the same thread as the headset receiver.
     */
    private Runnable displaymessagetimer = new MCERunnable(mThrowableHandler) {
        public void mce_run() {
            new Handler(Looper.getMainLooper()).post(new MCERunnable(mThrowableHandler) {
                @Override
                public void mce_run() {
                    // Returns early if an unplug already showed the question, so the prompt is
                    // built at most once.
                    if (m_bIsDisplayedMsg) return;
                    if (m_player != null) {
                        m_player.stop();
                    }
                    m_player.release();
                    m_testdisplaymessage = true;
                    startplay = false;
                    DisplayTestMessage(true);
                }
            });
        }
    };

    /**
     * Overall timeout on timer, the timeout parameter or 60 seconds; stops a playing sound, then
     * calls TestDone with the same arguments as the answer timeout.
     */
    private Runnable testCancel = new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {
            if (m_player != null) {
                if (m_player.isPlaying())
                    m_player.stop();
            }

            TestDone(false, true);
        }
    };

    /**
     * Fires on alertTimer if the user has not answered within alertTimeout seconds.
     */
    private Runnable testCancelAlertTimer = new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {
            TestDone(false, true);
        }
    };

    /**
     * Base-class defaults for this test; internalOnTestStart falls back to the same 15000, 10000,
     * 60, 100 and true values when a JSON parameter is missing.
     */
    @Override
    public void InitTestDefaultParams() {
        super.InitTestDefaultParams();
        m_testTitleStr = getString(R.string.headset_test_header);
        m_testInsturcionsStr = getString(R.string.headset_test_instructions);
        m_testInstructions1 = getString(R.string.headset_testinstructions1);
        m_testInstructions2 = getString(R.string.headset_testinstructions2);
        m_testInstructions3 = getString(R.string.headset_testinstructions3);
        m_testAskTitle = getString(R.string.headset_test_askHeader);
        m_testDescriptionStr = getString(R.string.headset_test_description);
        m_testParam1 = 1;// Number of times to play the speaker sound
        m_testParam2 = 15000;// How long (milliseconds) to play the sound
        m_testTimeout = 60;// Test timeout in seconds
        m_alertTimeout = 10;
        m_testParam3 = 10000;
        m_volumeLevel = 100;
        m_volumeIncrease = true;
    }

    @Override
    public void OverrideTestDefaultParams(final JSONObject params) {
        // The four extra keys are the ones internalOnTestStart later reads from m_jsonTestParams,
        // each with its own fallback when absent.
        super.OverrideTestDefaultParams(params);
        initTestKey("testInstructions01", params);
        initTestKey("testInstructions02", params);
        initTestKey("testInstructions03", params);
        initTestKey("testParam03", params);
    }

    public void OverrideTexts() {
        // If the testTitle lookup throws, the header gets the default title instead.
        try {
            ((TextView) findViewById(R.id.generic_text_header)).setText(m_jsonTestParams.getString("testTitle"));
        } catch (Exception e) {
            header.setText(m_testTitleStr);
        }
    }

    @Override
    public void internalOnTestCancel() {
        // Mirrors internalTestDone but reports ABORTED with m_cancelMsg and restores the volume
        // inside the settings-changed branch; audio state is restored and the receiver
        // unregistered before reporting, then every executor is shut down and the activity
        // finishes.
        SpeakerTest(ctx, false);
        if (m_bSettingsChanged) {
            m_bSettingsChanged = false;
            if (audioManager != null) {
                audioManager.setSpeakerphoneOn(m_bSpeakerOn);
                audioManager.setMode(m_nStartMode);
            }
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
        }
        ctx.unregisterReceiver(m_headsetDetector);
        m_bIsOnPauseCalledAfterTestDone = true;
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
        timer.shutdownNow();
        if (alertTimer != null) alertTimer.shutdownNow();
        if (timer_displaymessage != null) timer_displaymessage.shutdownNow();
        if (playingTimer != null) {
            playingTimer.shutdownNow();
            playingTimer = null;
        }
        // Release and delete sit in a try because SpeakerTest above may already have done both.
        try {
            m_player.release();
            m_ResourceLoader.DeleteSoundFile();
        } catch (Exception e) {
        }
        startplay = false;
        finish();
    }

    @Override
    public void internalOnTestStart(JSONObject params) {
        // Needs onCreate to have run, since it uses ctx, audioManager and the views. Reads each
        // parameter with a fallback and saves the audio state that internalTestDone or
        // internalOnTestCancel puts back.
        InitTestDefaultParams();
        OverrideTestDefaultParams(params);
        OverrideTexts();
        m_bIsOnPauseCalledAfterTestDone = false;
        // Initialize variables
        startplay = false;
        m_bIsDisplayedMsg = false;
        // A fresh executor each run, since the previous one was shut down when the last run ended.
        timer = Executors.newSingleThreadScheduledExecutor();
        m_player = m_ResourceLoader.GetExternalFileMediaPlayer("audiotest_chaser.mp3", HeadsetTest.this.getClass().getSimpleName());
        m_connectedHeadSet = false;
        m_testdisplaymessage = false;
        m_maxNumOfSpeakerTimes = 1;
        try {
            instruction1 = m_jsonTestParams.getString("testInstructions01");
        } catch (Exception e) {
            instruction1 = getString(R.string.headset_testinstructions1);
        }
        mTextStatus.setText(instruction1);

        try {
            instruction2 = m_jsonTestParams.getString("testInstructions02");
        } catch (Exception e) {
            instruction2 = getString(R.string.headset_testinstructions2);
        }
        try {
            instruction3 = m_jsonTestParams.getString("testInstructions03");
        } catch (Exception e) {
            instruction3 = getString(R.string.headset_testinstructions3);
        }

        // Start the test timeout counter
        try {
            // Arms the overall timeout; if the timeout key is missing or not an integer, 60
            // seconds is used.
            timer.schedule(testCancel, m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
            timeout = m_jsonTestParams.getInt("timeout");
        } catch (Exception e) {
            timer.schedule(testCancel, 60, TimeUnit.SECONDS);
            timeout = 60;
        }

        // Time the sound should be playing
        try {
            m_timeToPlaySound = m_jsonTestParams.getInt("testParam02");
        } catch (Exception e) {
            m_timeToPlaySound = 15000;
        }
        try {   // Waiting time before asking the user the result question
            m_time_display_question = m_jsonTestParams.getInt("testParam03");
        } catch (Exception e) {
            m_time_display_question = 10000;
        }

        try {
            volumeLevel = m_jsonTestParams.getInt("volumeLevel");
        } catch (JSONException e) {
            volumeLevel = 100;
        }
        try {
            volumeIncrease = m_jsonTestParams.getBoolean("volumeIncrease");
        } catch (JSONException e) {
            volumeIncrease = true;
        }
        // Change the system settings if necessary
        if (audioManager != null) {
            // Mode and speakerphone state are saved before forcing normal mode with speakerphone
            // off, so the end of the test can put them back.
            m_nStartMode = audioManager.getMode();
            m_bSpeakerOn = audioManager.isSpeakerphoneOn();
            m_bSettingsChanged = true;
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(false);
        }

        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC); // store original volume

        maxLevel = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Same arithmetic as the receiver: with volumeLevel 100 and a maximum of 15, the stream is
        // set to (100*15)/100 = 15 unless it already sits at 100 percent.
        if (volumeIncrease) {
            originalPercent = originalVolume * 100 / maxLevel;
            if (originalPercent != volumeLevel) {
                double result = (volumeLevel * maxLevel) / 100;
                audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        (int) result,
                        0);
            }
        }
        // ACTION_HEADSET_PLUG is a sticky broadcast, so registering delivers the current state at
        // once and an already plugged headset starts playback with no new plug; registering last
        // means the player, texts, timings and volume are ready by then.
        ctx.registerReceiver(m_headsetDetector, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }

    @Override
    public void internalTestDone(boolean bRes, boolean bTimedOut) {
        // Restores mode and speakerphone, unregisters the receiver, reports PASS, or FAIL with
        // reason Timeout or Test Failed depending on bTimedOut, stops the executors, then puts the
        // music volume back and finishes.
        m_bIsOnPauseCalledAfterTestDone = true;
        // Return settings if they were changed

        if (m_bSettingsChanged) {
            m_bSettingsChanged = false;
            if (audioManager != null) {
                audioManager.setSpeakerphoneOn(m_bSpeakerOn);
                audioManager.setMode(m_nStartMode);

            }
        }
        ctx.unregisterReceiver(m_headsetDetector);
        if (m_testdisplaymessage) {
            // Clearing the static flag keeps it from carrying into the next instance.
            m_testdisplaymessage = false;
        }

        if (bRes) {   // success
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success"));
        } else { // failure
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason(bTimedOut ? "Timeout" : "Test Failed"));
        }
        if (alertTimer != null) alertTimer.shutdownNow();
        timer.shutdownNow();
        if (timer_displaymessage != null) timer_displaymessage.shutdownNow();
        if (playingTimer != null) {
            playingTimer.shutdownNow();
            playingTimer = null;
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0); // Reset volume to original value
        finish();
    }

    private void UpdateImageSVG(String svgName) {
        // Loads an SVG into the large image; failures are ignored, leaving the previous image.
        // setLayerType exists only from API 11, hence the version check.
        try {
            SvgResource svg = m_ResourceLoader.GetSVGResourceFromDevice(svgName);
            imageView2.setImageDrawable(svg.getDrawable());
            if (Build.VERSION.SDK_INT >= 11) {
                imageView2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }

    @Override
    public void onUserLeaveHint() {
        // Leaving the app, as by Home, cancels the test too and is reported with the same message
        // as the back key.
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_diagnostics_generic);
        ImageView imageView = findViewById(R.id.generic_icon);
        imageView2 = findViewById(R.id.generic_image_full);
        // The views, audioManager and ctx set here are all used by internalOnTestStart and the
        // receiver.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mScrollView = findViewById(R.id.generic_scroll_instructions);
        mTextStatus = findViewById(R.id.generic_text_instructions);
        header = findViewById(R.id.generic_text_header);
        Typeface typeface = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        header.setTypeface(typeface);

        try {
            SvgResource svgIcon = m_ResourceLoader.GetSVGResourceFromDevice("iconaudio.svg");
            SvgResource svgImage = m_ResourceLoader.GetSVGResourceFromDevice("audio_headphones.svg");
            imageView.setImageDrawable(svgIcon.getDrawable());
            imageView2.setImageDrawable(svgImage.getDrawable());
            if (Build.VERSION.SDK_INT >= 11) {
                imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                imageView2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        } catch (Exception e) {
        }
        // ctx is used by the receiver and SpeakerTest, so a test can start only
        // after onCreate has set it.
        ctx = this;
        // Signals the diagnostics proxy that the activity can accept a test start.
        mDiagnosticsProxy.ready();
    }

    @Override
    public void onTestCancelBackKey() {
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu; item selection below is likewise consumed with no
        // action.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }
}
