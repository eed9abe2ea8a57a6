/*
 * Runs an earphone microphone-and-playback check. The activity waits for a headset broadcast that
 * reports a plug with a microphone, records from the microphone for a configured time, and plays
 * the recording back on the earphones. The headset receiver drives the flow: it starts a worker
 * thread that records and then plays, and a scheduled loop that updates the countdown text and
 * swaps images and instructions as elapsed time crosses the record and play periods. Unplugging
 * after recording has started stops the work and asks the user in a dialog whether they heard the
 * sound. The answer, the dialog timeout or the overall timeout reports a result and calls cleanUp,
 * which shuts down the timers, releases audio, restores the volume and unregisters the receiver
 * before finish.
 */
package com.dortatix.diagnostics.AudioTests;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.logger.Logger;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SvgResource;

public class EarphonesNew extends TestLibraryActivity {

    /**
     * Static, so every instance of this activity shares it. It fires testTimeoutRunnable after the
     * overall test timeout, and it is shut down when the dialog opens so that only the dialog
     * timer remains.
     */
    private static ScheduledExecutorService testMainTimeout;
    /**
     * Also static; it is started when the dialog is shown and fires the same timeout runnable
     * after alertTimeout seconds.
     */
    private static ScheduledExecutorService alertTimer;

    private boolean isRecordingStarted = false; //guards against the recording being started more than once
    /**
     * Single-thread executor created in internalOnTestStart before the receiver is registered,
     * because the receiver schedules the countdown loop on it as soon as a headset with a
     * microphone is reported.
     */
    private ScheduledExecutorService timerUiThread = null;
    private TextView recordingTimerText;
    private AudioTrack track = null;

    private ImageView earphonesImage;
    /**
     * Written by the headset receiver from the state and microphone extras of the latest plug
     * broadcast.
     */
    public boolean bIsHeadsetPlugged = false;
    public boolean bIsHeadsetSupportsMic = false;
    /**
     * Read in seconds from testParam01 and multiplied by 1000 in internalOnTestStart, so
     * everywhere else it holds milliseconds; 10 becomes 10000.
     */
    private int m_timeToRecord = 10;

    /**
     * Index of the next entry of testInstructions to show; initTestTexts takes entry 0 and each
     * changeSVGAndInstructions call takes the next one.
     */
    private int instructionsIterator = 0;
    private Thread testThread;

    private ArrayList<String> testInstructions;
    private TextView instructions;
    private TextView header;

    //params
    private int volumeLevel = 100;

    /**
     * Seconds the dialog may stay open before the test is reported as a timeout failure; 15 when
     * the parameter is absent.
     */
    private int alertTimeout;
    private String alertTitle;
    private String alertDescription;
    private String alertPassKey;
    private String alertFailKey;

    /**
     * STREAM_MUSIC level read before the volume is changed; cleanUp writes it back only when
     * volumeIncrease is set.
     */
    private int originalVolume;
    /**
     * These two flags make the play and disconnect screen changes happen once, although the
     * countdown loop reaches those branches every second.
     */
    private boolean bIgnoreMultipleCalls = false;
    private boolean bIgnoreMultipleCalls2 = false;

    /**
     * Set on error paths just before internalOnTestCancel, which turns the reported result from
     * ABORTED into CANCELED.
     */
    private boolean bIsTestCanceled = false;
    /**
     * Set when the headset is unplugged after recording began; the countdown loop and playSound
     * both read it.
     */
    private boolean bIsUserRemovedTheHeadphones = false;
    private boolean bIsConnected = false;
    /**
     * Charger state sampled in onCreate; it is compared with the state at unplug time to decide
     * whether the battery image is shown.
     */
    private boolean bIsConnectedOnStart = false;
    private boolean volumeIncrease;


    /**
     * Builds the pass/fail question shown after the headphones are removed. The main timeout is
     * stopped first, so from here only alertTimer can time the test out. Either button reports
     * through internalTestDone, and if that throws, the test is reported as canceled instead.
     */
    private void alertDialog() {
        if (testMainTimeout != null) {
            testMainTimeout.shutdownNow();
            testMainTimeout = null;
        }


        AlertDialog.Builder builder;
        // Below API 28 an explicit dialog theme is chosen: the AppCompat DayNight alert theme from
        // API 21, and the traditional theme before that.
        if (Build.VERSION.SDK_INT < 28) {
            builder = (Build.VERSION.SDK_INT >= 21) ? new AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert) : new AlertDialog.Builder(this, AlertDialog.THEME_TRADITIONAL);
        } else {
            builder = new AlertDialog.Builder(this);
        }

        builder.setTitle(alertTitle);
        builder.setMessage(alertDescription);

        builder.setPositiveButton(alertPassKey, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    internalTestDone(true, false);
                } catch (Exception e) {
                    Logger.log("[EarphonesNew] Alert Yes button clicked Exception: " + e);
                    dialog.dismiss();
                    bIsTestCanceled = true;
                    internalOnTestCancel();
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(alertFailKey, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    internalTestDone(false, false);
                } catch (Exception e) {
                    Logger.log("[EarphonesNew] Alert No button clicked Exception: " + e);
                    bIsTestCanceled = true;
                    dialog.dismiss();
                    internalOnTestCancel();
                }
                dialog.dismiss();
            }
        });
        try {
            AlertDialog alert = builder.create();
            // Not cancelable, so the only ways out are the two buttons or the alert timer.
            alert.setCancelable(false);
            alert.show();

            //Start alert timer, after timeout will call testDone
            alertTimer = Executors.newSingleThreadScheduledExecutor();
            alertTimer.schedule(testTimeoutRunnable, alertTimeout, TimeUnit.SECONDS);
        } catch (Exception e) {
            Logger.log("[EarphonesNew] Alert show Exception: " + e);
            bIsTestCanceled = true;
            internalOnTestCancel();
        }
    }


    /**
     * Posts to the UI thread, so the receiver or the countdown loop can call it. The
     * post-increment runs before get, so each call advances instructionsIterator even when no
     * entry is left; in that case get throws, the exception is logged and the image is not
     * changed.
     */
    private void changeSVGAndInstructions(final ImageView imageView, final String fileName) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    Logger.log("[EarphonesNew] (changeSVGAndInstructions) fileName + " + fileName + " imageView + " + String.valueOf(imageView));
                    instructions.setText(testInstructions.get(instructionsIterator++));
                    SvgResource svg = m_ResourceLoader.GetSVGResourceFromDevice(fileName);
                    imageView.setImageDrawable(svg.getDrawable());
                } catch (Exception e) {
                    Logger.log("[EarphonesNew] (changeSVGAndInstructions) changeSVGImage and Instructions Exception " + e);
                }

            }
        });
    }

    /**
     * Releases everything the test holds and is called by both result paths. Each executor and the
     * track is stopped and set to null. The unregister catches IllegalArgumentException, which
     * Android throws for a receiver that is not registered.
     */
    private void cleanUp() {
        if (testMainTimeout != null) {
            testMainTimeout.shutdownNow();
            testMainTimeout = null;
        }

        if (alertTimer != null) {
            alertTimer.shutdownNow();
            alertTimer = null;
        }

        if (timerUiThread != null) {
            timerUiThread.shutdownNow();
            timerUiThread = null;
        }

        if (track != null) {
            try {
                track.stop();
                track.flush();
                track.release();
                track = null;
            } catch (Exception e) {
                Logger.log("[EarphonesNew] Exception when trying to release track " + e);
            }
        }
        // Restores the level saved in internalOnTestStart; the same flag decided whether the
        // volume was raised.
        if (volumeIncrease) {
            try {
                ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
            } catch (Exception e) {
                Logger.log("[EarphonesNew] Exception when trying to change volume to the default " + e);
            }
        }
        try {
            // The unplug branch of the receiver unregisters it and sets this field to null, so in
            // that case this check skips a second unregister.
            if (m_HeadsetDetector != null) {
                unregisterReceiver(m_HeadsetDetector);
            }
        } catch (IllegalArgumentException e) {
            Logger.log("[EarphonesNew] Exception when trying to unregister receiver " + e);
        }
        // The worker is only interrupted, not joined.
        if (testThread != null && testThread.isAlive()) {
            try {
                testThread.interrupt();
                testThread = null;
            } catch (Exception e) {
                Logger.log("[EarphonesNew] Exception when trying to interrupt thread " + e);
            }

        }


    }

    /**
     * Runs recordSound and then playSound on one new thread, so playback starts only after the
     * whole recording period has passed.
     */
    private void handleSoundRecordAndPlay() {
        //recordSound will be called in a new thread in order to separate from the main thread.
        testThread = new Thread(new Runnable() {
            public void run() {
                Vector<Short> voice = recordSound(m_timeToRecord);
                playSound(voice);
            }
        });
        // Process.setThreadPriority with one argument applies to the calling thread, which here is
        // the thread that received the broadcast; the worker itself gets Java's maximum priority
        // on the next line.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        testThread.setPriority(Thread.MAX_PRIORITY);
        testThread.start();
    }

    /**
     * Checked in internalOnTestStart; without RECORD_AUDIO the test is canceled with the reason
     * "Missing Permission" before any audio work.
     */
    private boolean hasMicrophonePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Falls back to built-in strings when testTitle is absent or no instruction was loaded.
     * Because the post-increment runs before get, instructionsIterator becomes 1 even when the
     * list is empty and the default text is shown.
     */
    private void initTestTexts(JSONObject params) {
        try {
            header.setText(params.getString("testTitle"));
        } catch (Exception e) {
            Logger.log("[EarphonesNew] failed to get testTitle setting default " + e);
            header.setText(getString(R.string.Earphones3_test_header));
        }

        try {
            instructions.setText(testInstructions.get(instructionsIterator++));
        } catch (Exception e) {
            Logger.log("[EarphonesNew] failed to get testInstructions setting default " + e);
            instructions.setText(getString(R.string.Earphones3_test_instructions));
        }
    }

    /**
     * Scans all audio devices for wired headphones, wired headsets, USB headsets or USB
     * accessories. Before API 23, or without an AudioManager, it returns false.
     */
    private boolean isHeadphonesPlugged() {
        AudioManager mAudioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
        if (!(Build.VERSION.SDK_INT < 23) && mAudioManager != null) {
            AudioDeviceInfo[] audioDevices = mAudioManager.getDevices(AudioManager.GET_DEVICES_ALL);
            for (AudioDeviceInfo deviceInfo : audioDevices) {
                if (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_USB_HEADSET
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_USB_ACCESSORY) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Registered for ACTION_HEADSET_PLUG, a sticky broadcast, so a headset already plugged in at
     * registration is reported at once. The state and microphone extras select one of three
     * branches. A plug with a microphone starts the test once, and a plug without one only logs
     * the extras. Anything else, once recording has begun, is treated as the user removing the
     * headphones.
     */
    public BroadcastReceiver m_HeadsetDetector = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, Intent intent) {
            try {
                bIsHeadsetPlugged = intent.getIntExtra("state", 0) == 1;
            } catch (Exception e) {
                Logger.log("[EarphonesNew] (m_HeadsetDetector) Exception try to obtain headset state: " + e);
            }
            try {
                bIsHeadsetSupportsMic = intent.getIntExtra("microphone", 0) == 1;
            } catch (Exception e) {
                Logger.log("[EarphonesNew] (m_HeadsetDetector) Exception try to obtain headset microphone support: " + e);
            }
            if (bIsHeadsetPlugged && bIsHeadsetSupportsMic) {
                // isRecordingStarted keeps repeated plug broadcasts from starting a second
                // recording.
                if (!isRecordingStarted) {
                    isRecordingStarted = true;

                    changeSVGAndInstructions(earphonesImage, "HW_Audio_Earphones_Record.svg");
                    // Applied again at record start, in addition to the setting done in
                    // internalOnTestStart.
                    if (volumeIncrease) {
                        setDeviceVolumeByPercent(context, volumeLevel);
                    }
                    final long recordStart = System.currentTimeMillis();
                    // Countdown loop run once, without delay, on timerUiThread. It wakes each
                    // second until m_timeToRecord * 2 + 1000 ms have passed since recordStart,
                    // which is 21000 ms for the default 10 s. Each UI update it posts carries the
                    // elapsed time measured before that sleep.
                    timerUiThread.schedule(new Runnable() {
                        public void run() {

                            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);

                            long timePassed = System.currentTimeMillis() - recordStart;
                            while (timePassed < m_timeToRecord * 2 + 1000) {
                                if (Thread.currentThread().isInterrupted())
                                    return;

                                try {
                                    Thread.sleep(1000); //1000 ms
                                } catch (InterruptedException e) {
                                    Logger.log("[EarphonesNew] (m_HeadsetDetector) UiThread Exception: " + e);
                                    // cleanUp interrupts this loop after the result is reported,
                                    // so only an interrupt before that cancels the test.
                                    if (!m_bIsOnPauseCalledAfterTestDone) {
                                        bIsTestCanceled = true;

                                        internalOnTestCancel();
                                    }
                                    Thread.currentThread().interrupt();
                                    return;
                                }

                                final long finalTimePassed = timePassed;
                                runOnUiThread(new MCERunnable(mThrowableHandler) {
                                    @Override
                                    public void mce_run() {
                                        // Worked example with m_timeToRecord 10000. At 3500 ms
                                        // elapsed the text is "Recording: 6", since 6500/1000
                                        // truncates to 6. At 12500 ms the play branch computes
                                        // (10000 - 12500) / -1000 = 2 and shows "Playing: 3". From
                                        // 20000 ms the disconnect image is shown once and the text
                                        // is hidden.
                                        if (bIsUserRemovedTheHeadphones) {
                                            recordingTimerText.setVisibility(View.GONE);
                                        } else if (finalTimePassed < m_timeToRecord) {
                                            recordingTimerText.setText("Recording: " + ((m_timeToRecord - finalTimePassed) / 1000));

                                        } else if (finalTimePassed < m_timeToRecord * 2) {
                                            recordingTimerText.setText("Playing: " + (1 + (m_timeToRecord - finalTimePassed) / -1000));
                                            if (!bIgnoreMultipleCalls) {
                                                bIgnoreMultipleCalls = true;
                                                changeSVGAndInstructions(earphonesImage, "HW_Audio_Earphones_Play.svg");
                                            }
                                        } else {
                                            if (!bIgnoreMultipleCalls2) {
                                                bIgnoreMultipleCalls2 = true;
                                                recordingTimerText.setVisibility(View.GONE);
                                                changeSVGAndInstructions(earphonesImage, "HW_Audio_Earphones_Disconnect.svg");
                                            }
                                        }
                                    }
                                });
                                timePassed = System.currentTimeMillis() - recordStart;
                            }
                        }
                    }, 0, TimeUnit.SECONDS);


                    handleSoundRecordAndPlay();
                }

            } else if (bIsHeadsetPlugged && !bIsHeadsetSupportsMic) {
                Logger.log("[EarphonesNew] (m_HeadsetDetector) This accessory doesn't supports microphone! Intent info:");
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    for (String key : bundle.keySet()) {
                        Object value = bundle.get(key);
                        Logger.log("[EarphonesNew] (m_HeadsetDetector) " + key + " : " + (value != null ? value : "NULL"));
                    }
                }
            } else {
                // An unplug before recording started is ignored, and the test keeps waiting for a
                // headset.
                if (isRecordingStarted) {
                    bIsUserRemovedTheHeadphones = true;
                    try {

                        // Stops the worker and any playback. bIsUserRemovedTheHeadphones, set just
                        // above, also makes playSound skip playback or stop copying if it runs
                        // after this.
                        if (testThread != null && testThread.isAlive()) {
                            testThread.interrupt();
                        }

                        if (track != null) {
                            track.stop();
                            track.release();
                            track = null;
                            // The charger check runs only when a track existed. If a charger was
                            // attached in onCreate but is now detached, the next instruction and a
                            // battery image are shown.
                            bIsConnected = isConnected(context);
                            if (bIsConnectedOnStart && !bIsConnected) {
                                changeSVGAndInstructions(earphonesImage, "batteryconnectac02.svg");
                            }
                        }
                        unregisterReceiver(m_HeadsetDetector);

                        m_HeadsetDetector = null;

                    } catch (Exception e) {
                        Logger.log("[EarphonesNew] (m_HeadsetDetector) Exception while try to unregister receiver " + e);
                    }

                    if (bIsConnectedOnStart && !bIsConnected) {
                        Logger.log("[EarphonesNew] (m_HeadsetDetector) waiting for device to be connected");
                    }

                    // The dialog replaces the main timeout with the alert timer, and the user's
                    // answer decides pass or fail.
                    alertDialog();
                }
            }
        }

    };

    /**
     * Scales the STREAM_MUSIC range by percentage and truncates. Example: with max 15 and current
     * 7 the current share is 46.67 percent; asking for 50 gives 7.5, which is set as 7, and asking
     * for 100 sets 15. The volume is written only when the current percentage differs, and with
     * flags 0 no volume UI is shown.
     */
    public static void setDeviceVolumeByPercent(Context context, int percentage) {
        double newOriginalPercent = 0;
        double mNewLevel = 0;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            int originalStreamVolumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxLevel = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            newOriginalPercent = originalStreamVolumeLevel * 100.0 / maxLevel;
            if (newOriginalPercent != percentage) {
                mNewLevel = maxLevel * percentage / 100.0;
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) mNewLevel, 0);
            }
            Logger.log("[EarphonesNew] originalVolume: " + originalStreamVolumeLevel + " originalPercent: " + newOriginalPercent + " maxLevel: " + maxLevel + " mNewLevel: " + (newOriginalPercent != percentage ? (int) mNewLevel : "Not Set"));
        }
    }

    /**
     * Shared by both timers; it reports a failure with the reason "Timeout" and runs on the
     * executor thread, not the UI thread.
     */
    public Runnable testTimeoutRunnable = new MCERunnable(mThrowableHandler) {

        @Override
        public void mce_run() {
            internalTestDone(false, true);
        }
    };

    /**
     * Reports CANCELED when an error set bIsTestCanceled, otherwise ABORTED, with m_cancelMsg as
     * the reason when it has text; then it cleans up and finishes.
     */
    @Override
    public void internalOnTestCancel() {
        m_bIsOnPauseCalledAfterTestDone = true;
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(bIsTestCanceled ? DiagnosticsResultBuilder.Results.CANCELED : DiagnosticsResultBuilder.Results.ABORTED)
                .reason(m_cancelMsg.isEmpty() ? "Test Canceled" : m_cancelMsg));


        cleanUp();
        finish();
    }

    @Override
    public void internalOnTestStart(JSONObject params) {

        InitTestDefaultParams();
        OverrideTestDefaultParams(params);

        testMainTimeout = Executors.newSingleThreadScheduledExecutor();
        try {
            testMainTimeout.schedule(testTimeoutRunnable, params.getInt("timeout"), TimeUnit.SECONDS);
        } catch (Exception e) {
            testMainTimeout.schedule(testTimeoutRunnable, 45, TimeUnit.SECONDS);
        }

        if (!hasMicrophonePermission()) {
            m_cancelMsg = "Missing Permission";
            internalOnTestCancel();
            return;
        }

        try {
            volumeLevel = params.getInt("volumeLevel");
        } catch (JSONException e) {
            volumeLevel = 100;
        }

        try {
            volumeIncrease = params.getBoolean("volumeIncrease");
        } catch (JSONException e) {
            volumeIncrease = true;
        }

        try {
            m_timeToRecord = params.getInt("testParam01");
        } catch (JSONException e) {
            m_timeToRecord = 10;
        }
        // Converts to milliseconds, which recordSound and the countdown loop both expect.
        m_timeToRecord *= 1000;

        //params for the alert dialog
        try {
            alertTimeout = params.getInt("alertTimeout");
        } catch (JSONException e) {
            alertTimeout = 15;
        }

        try {
            alertPassKey = params.getString("passKey");
        } catch (JSONException e) {
            alertPassKey = "Yes";
        }

        try {
            alertFailKey = params.getString("failKey");
        } catch (JSONException e) {
            alertFailKey = "No";
        }

        try {
            alertTitle = params.getString("askTitle");
        } catch (JSONException e) {
            alertTitle = getString(R.string.earphones2_test_askHeader);
        }

        try {
            alertDescription = params.getString("askDescription");
        } catch (JSONException e) {
            alertDescription = getString(R.string.earphones_test_description);
        }

        testInstructions = new ArrayList<>();

        //we start from 1 because we start by instructions 01 not 00
        for (int i = 1; i < 6; i++) {
            try {
                testInstructions.add(params.getString("testInstructions0" + i).replaceAll("<br/>", "\n"));
            } catch (JSONException e) {
                Logger.log("[EarphonesNew] failed to get test instructions index: " + i + " Exception: " + e);
                break;
            }
        }
        initTestTexts(params);

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if(audioManager != null) {
            // The original level is saved only when the volume will be raised, which matches the
            // restore in cleanUp.
            if (volumeIncrease) {
                originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                setDeviceVolumeByPercent(this, volumeLevel);
            }
        }

        timerUiThread = Executors.newSingleThreadScheduledExecutor();
        registerReceiver(m_HeadsetDetector, new IntentFilter(Intent.ACTION_HEADSET_PLUG));

        m_bBlockOnPauseBackKeyPressed = true;

    }

    @Override
    public void internalTestDone(boolean testResult, boolean isTimeout) {
        m_bIsOnPauseCalledAfterTestDone = true;
        Logger.log("[EarphonesNew] internalTestDone");
        if (testResult) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success"));

        } else {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL)
                    .reason(isTimeout ? "Timeout" : (m_cancelMsg.isEmpty() ? "Test Failed" : m_cancelMsg)));
        }

        cleanUp();

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostics_generic);
        header = (TextView) findViewById(R.id.generic_text_header);
        Typeface font = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        header.setTypeface(font);
        instructions = (TextView) findViewById(R.id.generic_text_instructions);
        ImageView headphonesIcon = (ImageView) (findViewById(R.id.generic_icon));
        earphonesImage = (ImageView) (findViewById(R.id.generic_image_full));
        recordingTimerText = (TextView) findViewById(R.id.generic_countdown_timer);
        recordingTimerText.setPadding(0, 0, 0, 70);
        recordingTimerText.setTextColor(Color.BLACK);
        recordingTimerText.setVisibility(View.VISIBLE);

        // Sampled once here; the unplug branch compares it with the charger state at that moment.
        bIsConnectedOnStart = isConnected(this);
        Logger.error("[EarphonesNew]  bIsConnected + " + bIsConnected);
        try {
            SvgResource s = m_ResourceLoader.GetSVGResourceFromDevice("iconaudio.svg");
            headphonesIcon.setImageDrawable(s.getDrawable());
        } catch (Exception e) {
            Logger.error("[EarphonesNew] (onCreate) Exception try to get icon audio " + e);
        }

        try {
            SvgResource svg = m_ResourceLoader.GetSVGResourceFromDevice("HW_Audio_Earphones_Connect.svg");
            earphonesImage.setImageDrawable(svg.getDrawable());
        } catch (Exception e) {
            Logger.error("[EarphonesNew] (onCreate) Exception try to get earphone image " + e);
        }

        headphonesIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        earphonesImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mDiagnosticsProxy.ready();

    }




    /**
     * Reads the sticky ACTION_BATTERY_CHANGED intent by registering a null receiver, so nothing
     * stays registered. Only AC and USB count as connected; wireless charging or no charger gives
     * false.
     */
    public boolean isConnected(Context context) {
        Intent i = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int plugged = i.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        return plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_USB;
    }

    /**
     * Plays the given sound. If the headphones were removed, nothing is played.
     */
    public void playSound(Vector<Short> voice) {
        // Runs on the worker thread after recordSound. Any earlier track is released before a new
        // one is built, and an exception cancels the test.
        Logger.log("[EarphonesNew] (playSound) playSound shouldPlaySound: " + !bIsUserRemovedTheHeadphones);
        if (!bIsUserRemovedTheHeadphones) {

            try {
                if (track != null) {
                    track.flush();
                    track.release();
                    track = null;
                }

                // MODE_STREAM track whose buffer of voice.size() * 2 bytes holds the whole 16-bit
                // recording. At 8000 Hz a 10 s recording is roughly 80000 samples, or 160000
                // bytes.
                track = new AudioTrack(AudioManager.STREAM_MUSIC,
                        8000, AudioFormat.CHANNEL_OUT_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, voice.size() * 2,
                        AudioTrack.MODE_STREAM);

                int sizeSoundShort = voice.size();
                short[] temp = new short[sizeSoundShort];
                // Copying stops if the headphones are removed meanwhile, which leaves the rest of
                // the array as zeros.
                for (int i = 0; i < voice.size() && !bIsUserRemovedTheHeadphones; i++) {
                    temp[i] = voice.get(i);
                }
                // play starts the track before the samples are written to it.
                track.play();
                track.write(temp, 0, temp.length);

            } catch (Exception e) {
                Logger.log("[EarphonesNew] playSound Exception: " + e);
                bIsTestCanceled = true;
                internalOnTestCancel();
            }
        }
    }

    /**
     * Record the sound depending on the provided duration
     *
     * @return a vector of shorts which represents the sound at each instant
     */
    public Vector<Short> recordSound(int duration) {
        Logger.log("[EarphonesNew] recordSound");
        // Records 16-bit mono at 8000 Hz from the CAMCORDER source for duration milliseconds.
        // Samples arrive in 32-sample reads and are appended to the Vector. The loop ends when
        // time runs out or when read returns ERROR_INVALID_OPERATION or ERROR_BAD_VALUE. On an
        // exception the test is canceled, yet the samples gathered so far are still returned and
        // passed to playSound.
        Vector<Short> buffer_small = new Vector<Short>();
        long t = 0;
        int fs = 8000;
        AudioRecord recorder = null;
        try {
            int minBufferSize = AudioRecord.getMinBufferSize(fs, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            // The recorder's internal buffer is ten times the minimum the platform reports for
            // this format.
            recorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, fs, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, minBufferSize * 10);

            t = System.currentTimeMillis();
            recorder.startRecording();
            int numberOfShort = 0;
            while ((System.currentTimeMillis() - t < duration)
                    && numberOfShort != AudioRecord.ERROR_INVALID_OPERATION
                    && numberOfShort != AudioRecord.ERROR_BAD_VALUE
                    ) {
                short[] buffer = new short[32];
                numberOfShort = recorder.read(buffer, 0, buffer.length);
                for (int i = 0; i < buffer.length; i++) {
                    buffer_small.add(buffer[i]);
                }
            }
        } catch (Exception e) {
            Logger.log("[EarphonesNew] recordSound Exception: " + e);
            bIsTestCanceled = true;
            internalOnTestCancel();
        } finally {
            // The recorder is released on every path, including after a cancel. It is stopped only
            // if it is recording, since stop throws on a recorder that failed to initialize.
            if (recorder != null) {
                if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING)
                    recorder.stop();
                recorder.release();
            }
        }
        return buffer_small;

    }

}
