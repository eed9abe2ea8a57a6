package com.dortatix.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dortatix.diagnostics.Camera.CameraPictureTest2;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsTestEnum;
import com.evlatra.myaccount.AppJobTest;

import org.junit.Test;
import org.robolectric.Robolectric;

// the app starts as on a device (its measurement SDK checks its session with the stand-in backend)
public class ActivityLauncherTest extends AppJobTest {

    // the diagnostics handler's way in: factory class, then its (sessionId, test, context) constructor
    private static Intent launch(Activity host, int sessionId, DiagnosticsTestEnum test) throws Exception {
        DiagnosticsTestFactory.Prepare();
        Class cls = DiagnosticsTestFactory.GetDiagnosticsTest(test);
        cls.getConstructor(int.class, DiagnosticsTestEnum.class, Context.class).newInstance(sessionId, test, host);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void rearCameraTestStartsThePictureScreenWithSessionAndCamera() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent started = launch(host, 42, DiagnosticsTestEnum.CAMERA_REAR_CAMERA_INTERACTIVE);

        assertEquals(CameraPictureTest2.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("cameraType", -1));
        assertEquals(42, started.getIntExtra("sessionId", -1));
        assertEquals(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, started.getFlags() & Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    }

    @Test
    public void everyFactoryTestScreenIsRegisteredInTheManifest() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (DiagnosticsTestEnum test : DiagnosticsTestEnum.values()) {
            DiagnosticsTestFactory.Prepare();
            if (DiagnosticsTestFactory.GetDiagnosticsTest(test) == null) continue;
            Intent started = launch(host, 1, test);
            if (started == null || started.getComponent() == null) continue; // a test without a screen of its own
            assertNotNull(test + " -> " + started.getComponent().getClassName(),
                    host.getPackageManager().resolveActivity(started, 0));
        }
    }
}
