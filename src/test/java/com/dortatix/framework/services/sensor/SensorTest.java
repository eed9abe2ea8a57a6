package com.dortatix.framework.services.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.dortatix.framework.internals.Promise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SensorTest {

    // with no pen broadcast the pen check still returns and rejects
    @Test
    public void penCheckWithoutBroadcastRejects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setManufacturer("lg");
        PackageInfo pen = new PackageInfo();
        pen.packageName = "com.lge.penprime";
        pen.applicationInfo = new ApplicationInfo();
        pen.applicationInfo.packageName = pen.packageName;
        shadowOf(app.getPackageManager()).installPackage(pen);
        final Sensor sensor = new Sensor();
        sensor.setContext(app);
        final Promise[] result = new Promise[1];

        Thread call = new Thread(new Runnable() {
            public void run() {
                result[0] = sensor.isPenExists();
            }
        });
        call.setDaemon(true);
        call.start();
        call.join(10000);

        assertFalse(call.isAlive());
        assertEquals("sensorIsNotResponding", result[0].failStickyCalls.get(0));
    }
}
