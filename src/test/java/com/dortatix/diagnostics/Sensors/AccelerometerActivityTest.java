package com.dortatix.diagnostics.Sensors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.test.core.app.ApplicationProvider;

import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsEvents;
import com.dortatix.mceiotraceagent.diagnostics.EventHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class AccelerometerActivityTest {

    @Test
    public void sessionGetsPassOnceEveryAxisWasSwept() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);

        AccelerometerTest activity = Robolectric.buildActivity(AccelerometerTest.class,
                new Intent(context, AccelerometerTest.class).putExtra("sessionId", 77)).setup().get();

        final JSONObject[] result = new JSONObject[1];
        DiagnosticsEvents session = new DiagnosticsEvents(77);
        session.OnDone(new EventHandler() {
            @Override
            public void onEvent(Object data) {
                result[0] = ((DiagnosticsEvents.DoneEvent) data).doneParams;
            }
        });
        session.Start(new JSONObject().put("testParam01", "5"));

        float[][] readings = { { 0f, 0f, 9.8f }, { 6f, 0f, 2f }, { 0f, 6f, 2f } };
        for (float[] values : readings) {
            activity.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setTimestamp(System.nanoTime()).setValues(values).build());
        }
        assertNotNull(result[0]);
        assertEquals("pass", result[0].getString("result"));
    }
}
