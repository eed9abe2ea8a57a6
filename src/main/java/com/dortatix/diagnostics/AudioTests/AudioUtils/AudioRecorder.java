/*
 * Records 8 kHz mono 16-bit PCM from the main or camcorder microphone for a set time, then plays
 * it back while a follow-up activity is shown. record() queues the capture and the playback step
 * on one single-thread executor, so playback starts only after the capture loop ends; the samples
 * pass between them through the static m_vecRecorded vector. Playback arms a second executor that,
 * after the recording time plus 1.5 s, releases the static recorder and the track, drops the
 * samples and posts the finish callback to the main thread. close() runs that same teardown at
 * once and records whether the test was canceled.
 */
package com.dortatix.diagnostics.AudioTests.AudioUtils;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.dortatix.diagnostics.AudioTests.MicrophoneTest;
import com.dortatix.diagnostics.DiagnosticsTestThrowableHandler;
import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.TestLibraryActivity;

import java.util.Vector;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AudioRecorder {
    public DiagnosticsTestThrowableHandler mThrowableHandler;
    /**
     * Recording length in milliseconds; the constructor replaces this default only with a positive
     * value, so 0 or a negative argument keeps 15000.
     */
    public long m_uTimeToRecord = 15000;
    private int m_micToUse;
    /**
     * Minimum capture buffer in bytes for 8000 Hz mono 16-bit input; the recorder is created with
     * ten times this size.
     */
    public int N = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    /**
     * Static, so it is shared by all instances: each capture releases any recorder left from
     * before, and the teardown stops and releases it.
     */
    public static AudioRecord recorder;
    public AudioTrack track = null;
    public boolean m_isTestCanceled;
    /**
     * Static sample store, created on the first capture and cleared and set to null by the
     * teardown; samples from captures that were not torn down keep accumulating here.
     */
    public static Vector<Short> m_vecRecorded;
    public Runnable m_onFinishRunnable = null;
    public short[] buffer;
    public boolean m_bIsPlaying;
    public boolean m_bIsRecording;
    public String m_InstructionsSecondActivity;
    public String m_headerSecondActivity;
    public Class m_activityToStart;
    private Activity m_ctx;
    private ScheduledExecutorService stopPlaying;
    private ScheduledExecutorService recordThread;
    private boolean m_bShowBottomToolbar;

    /**
     * Queued by record(); runs the blocking capture loop on the record executor thread.
     */
    public Runnable m_recordRunnable = new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {
            recordSound();
        }
    };

    // Opens the second activity on the main thread and plays back what was recorded
    public Runnable m_sendRecordDone = new MCERunnable(mThrowableHandler) {
        @Override
        public void mce_run() {

            new Handler(m_ctx.getMainLooper()).post(new MCERunnable(mThrowableHandler) {
                @Override
                public void mce_run() {
                    startSecondActivity(m_activityToStart);
                }
            });
            // Play runs on the record executor thread, while the activity launch goes through the
            // main-thread handler, so the two are not ordered against each other.
            Play();
        }
    };

    public AudioRecorder (long uTimeToRecord, boolean useMicOne, Activity ctx, Class activityToStart, String header, String instructions,
                          DiagnosticsTestThrowableHandler throwableHandler, boolean showBottomToolbar) {
        mThrowableHandler = throwableHandler;
        // The runnables above were built by field initializers, before the handler was known.
        ((MCERunnable) m_recordRunnable).mDiagnosticsTestThrowableHandler = throwableHandler;
        ((MCERunnable) m_sendRecordDone).mDiagnosticsTestThrowableHandler = throwableHandler;
        ((MCERunnable) stopPlayingRunnable).mDiagnosticsTestThrowableHandler = throwableHandler;
        m_InstructionsSecondActivity = instructions;
        m_headerSecondActivity = header;
        m_ctx = ctx;
        m_bIsPlaying = false;
        m_isTestCanceled = false;
        m_bShowBottomToolbar = showBottomToolbar;
        stopPlaying = Executors.newSingleThreadScheduledExecutor();
        m_activityToStart = activityToStart;
        recordThread = Executors.newSingleThreadScheduledExecutor();
        if (useMicOne) {
            m_micToUse = MediaRecorder.AudioSource.MIC;
        }
        else {
            m_micToUse = MediaRecorder.AudioSource.CAMCORDER;
        }
        if (uTimeToRecord > 0)
            m_uTimeToRecord = uTimeToRecord;

        // Raises the priority of the thread that runs the constructor, not of the executor
        // threads.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
    }

    public boolean isPlaying () {
        return m_bIsPlaying;
    }

    public boolean isRecording () {
            return m_bIsRecording;
    }

    public void record () {

        // Both tasks have zero delay on the same single worker thread, so m_sendRecordDone starts
        // only after recordSound returns; if recordSound fails while not canceled, shutting down
        // the executor drops the second task.
        recordThread.schedule(m_recordRunnable, 0, TimeUnit.SECONDS);
        recordThread.schedule(m_sendRecordDone, 0, TimeUnit.SECONDS);
    }

    public void stop() {
        // shutdownNow also discards a queued m_sendRecordDone and leaves the executor unusable, so
        // a later record() call is rejected.
        recordThread.shutdownNow();
    }

    private void recordSound() {
        if (m_vecRecorded == null)
            m_vecRecorded = new Vector<Short>();
        short[][] buffers = new short[256][160];
        int i = 0;
        try {
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            recorder = new AudioRecord(m_micToUse, 8000, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, N*10);
            long timeS = System.currentTimeMillis();
            recorder.startRecording();
            m_bIsRecording = true;
            // Recording ends after m_uTimeToRecord milliseconds, or earlier when read returns an
            // error code.
            while(((System.currentTimeMillis() - timeS) < m_uTimeToRecord) && i >= 0) {
                // 32 samples are 4 ms of audio at 8000 Hz; read returns the count actually read,
                // and only those are appended.
                short[] buffer = new short[32];

                i = recorder.read(buffer, 0, 32);
                for (int j = 0; j < i; j++) {
                    m_vecRecorded.add(buffer[j]);
                }
            }
            m_bIsRecording = false;
        } catch(Exception ex) {
            // A failure after close(true) has set the cancel flag is swallowed; otherwise the
            // pending playback task is dropped and the error is rethrown to the runnable wrapper.
            if (!m_isTestCanceled) {
                recordThread.shutdownNow();
                throw new RuntimeException(ex);
            }
        } finally {
            m_bIsRecording = false;
        }
    }

    public void Play () {
            // The track buffer holds the whole recording in bytes, two per sample, but not less
            // than the platform minimum: 15000 ms gives 120000 samples, so 240000 bytes. An
            // existing track is reused.
            if (track == null)
                track = new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_OUT_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, Math.max(m_vecRecorded.size()*2, AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)), AudioTrack.MODE_STREAM);
            if (buffer != null)
                buffer = null;
            // Copies the boxed samples into a primitive array because AudioTrack.write takes
            // short[].
            buffer = new short[m_vecRecorded.size()];
            for (int i = 0; i < m_vecRecorded.size(); i++) {
                buffer[i] = m_vecRecorded.get(i).shortValue();
            }
            m_bIsPlaying = true;

            track.play();
            // The stop timer is armed before write, which in stream mode blocks until the data is
            // queued; with the default 15000 ms the teardown fires 16500 ms after playback starts.
            stopPlaying.schedule(stopPlayingRunnable, m_uTimeToRecord+1500, TimeUnit.MILLISECONDS);
            track.write(buffer, 0, buffer.length);
    }

    private void startSecondActivity (Class activityClass) {
        Activity activity = m_ctx;
        // The extras pass header, instructions and the toolbar flag under these keys to the
        // started activity.
        Intent i = new Intent(activity, activityClass);
        i.putExtra("header", m_headerSecondActivity);
        i.putExtra("instructions", m_InstructionsSecondActivity);
        i.putExtra("showBottomToolbar", m_bShowBottomToolbar);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MicrophoneTest.bIsSecondActivityOpened = true;
        TestLibraryActivity.m_bIsOnPauseCalledAfterTestDone = true;
        TestLibraryActivity.m_screenLock = false;
        activity.startActivity(i);
    }

    // Releases the recorder and the track, then notifies the finish callback unless the test was canceled
    private Runnable stopPlayingRunnable = new MCERunnable(mThrowableHandler) {

        @Override
        public void mce_run() {
            // Locks on the recorder instance so a direct run from close() and the scheduled run
            // cannot interleave; a second run finds the fields already null and skips their
            // release.
            synchronized (AudioRecorder.this) {

            if (recorder != null) {
                recorder.stop();
                recorder.release();
                recorder = null;
            }

            if (m_vecRecorded != null) {
                m_vecRecorded.clear();
                m_vecRecorded = null;
            }
            // Only a playing track is stopped, but any existing track is flushed and released.
            if(m_bIsPlaying && track != null)
                track.stop();
            if (track != null) {
                track.flush();
                track.release();
                track = null;
            }
            m_bIsPlaying = false;

            // The callback is posted to the main looper, and suppressed once close(true) has
            // marked the test canceled.
            if (m_onFinishRunnable != null && !m_isTestCanceled)
            try {
                new Handler(Looper.getMainLooper()).post(new MCERunnable(mThrowableHandler) {
                    @Override
                    public void mce_run() {
                        m_onFinishRunnable.run();
                    }
                });
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            }

        }
    };

    public void close (boolean isTestCanceled) {
        // Order matters: the scheduled teardown is canceled first so it cannot fire later, and the
        // cancel flag is set before the capture thread is stopped and the recorder released, so
        // recordSound's catch and the finish check both see it.
        stopPlaying.shutdownNow();
        m_isTestCanceled = isTestCanceled;
        recordThread.shutdownNow();
        stopPlayingRunnable.run();
    }

    /**
     * Stores the callback run on the main thread after teardown; it must be set before the
     * teardown runs or it is not called.
     */
    public void onFinish(Runnable onFinishRunnable) {
        m_onFinishRunnable = onFinishRunnable;
    }
}
