package com.dortatix.diagnostics.Sensors;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SensorRulesTest {

    @Test
    public void accelerometerPassesOnlyWhenEveryAxisSweptTheSpan() {
        float[] min = { -5f, -5f, 0f };
        float[] max = { 5f, 5f, 9.5f };
        assertTrue(AccelerometerTest.allAxesSwept(min, max, 9f));
        // z swept only 8.9: not yet
        max[2] = 8.9f;
        assertFalse(AccelerometerTest.allAxesSwept(min, max, 9f));
    }

    @Test
    public void gyroscopePassesOnlyWhenEveryAxisReachedTheSpeed() {
        assertTrue(Gyroscope_Sensor.allAxesRotated(new float[] { 1.2f, 1f, 3f }, 1f));
        assertFalse(Gyroscope_Sensor.allAxesRotated(new float[] { 1.2f, 0.4f, 3f }, 1f));
        assertFalse(Gyroscope_Sensor.allAxesRotated(new float[0], 1f));
    }
}
