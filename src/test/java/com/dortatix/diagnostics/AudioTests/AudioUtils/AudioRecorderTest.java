package com.dortatix.diagnostics.AudioTests.AudioUtils;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dortatix.diagnostics.DiagnosticsTestThrowableHandler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {

    @Test
    public void playbackErrorReachesTheTestsThrowableHandler() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final CountDownLatch reported = new CountDownLatch(1);
        AudioRecorder recorder = new AudioRecorder(1000, true, host, Activity.class, "header", "instructions",
                new DiagnosticsTestThrowableHandler() {
                    @Override
                    public void handleThrowable(Throwable throwable) {
                        reported.countDown();
                    }
                }, true);

        // nothing recorded (the recording was already cleared): playback fails
        AudioRecorder.m_vecRecorded = null;
        recorder.m_sendRecordDone.run();

        assertTrue(reported.await(5, TimeUnit.SECONDS));
    }
}
