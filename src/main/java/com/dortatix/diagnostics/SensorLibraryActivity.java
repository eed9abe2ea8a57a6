/*
 * Base activity for sensor tests: onCreate fetches the SensorManager, onResume registers this
 * activity as listener for mSensor, and internalOnPause unregisters it. Subclasses must set
 * mSensor before onResume runs and override the empty event callbacks to act on readings.
 */
package com.dortatix.diagnostics;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

public abstract class SensorLibraryActivity extends TestLibraryActivity implements SensorEventListener {

    public android.hardware.SensorManager mSensorManager;
    public Sensor mSensor;

    /**
     * Maps a test's sensor name to its Sensor type constant, for example "LIGHT" to
     * Sensor.TYPE_LIGHT; any other name, including a different case, gives -1.
     */
    public static int getSensorNum(String sensorName) {
        int sensor_num = -1;
        switch (sensorName) {
            case "PROXIMITY":
                sensor_num = Sensor.TYPE_PROXIMITY;
                break;
            case "LIGHT":
                sensor_num = Sensor.TYPE_LIGHT;
                break;
            case "PRESSURE":
                sensor_num = Sensor.TYPE_PRESSURE;
                break;
            case "HUMIDITY":
                sensor_num = Sensor.TYPE_RELATIVE_HUMIDITY;
                break;
        }

        return sensor_num;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void onResume() {
        // Register a listener for the sensor.
        super.onResume();
        // Registered at normal delay; mSensor has to be set by the subclass first, since this line
        // uses whatever it holds.
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void internalOnPause() {
        // Removes this listener from every sensor it was registered for.
        mSensorManager.unregisterListener(this);   // disconnect listener
    }

}
