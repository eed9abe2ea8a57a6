package com.dortatix.framework.services.device.helpers.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.json.JSONArray;

/**
 * Looks up device sensors by a small set of type names and lists all sensor names.
 */
public class SensorUtils
{
    public android.hardware.SensorManager m_snsrMgr;

    /**
     * Creates a SensorUtils backed by the system SensorManager.
     *
     * @param _ctx
     *          is the context used to obtain the SensorManager
     */
    public SensorUtils (Context _ctx)
    {
        m_snsrMgr = (android.hardware.SensorManager) _ctx.getSystemService(Context.SENSOR_SERVICE);
    }


    // Maps a sensor type name to its Sensor constant, or -1 if unknown
    private static int getSensorNum(String type) {
        switch (type) {
            case "TYPE_HUMIDITY":
                return Sensor.TYPE_RELATIVE_HUMIDITY;
            case "TYPE_PRESSURE":
                return Sensor.TYPE_PRESSURE;
            case "TYPE_LIGHT":
                return Sensor.TYPE_LIGHT;
            case "TYPE_PROXIMITY":
                return Sensor.TYPE_PROXIMITY;
        }

        return -1;
    }


    /**
     * An unknown name gives -1, which matches no sensor type, so the result is null.
     */
    public Sensor getSensorObject(String _sensorType)
    {
        int sensor = getSensorNum(_sensorType);

        return m_snsrMgr.getDefaultSensor(sensor);
    }

    public boolean isSensorSupported(String _sensorType)
    {
        return (getSensorObject(_sensorType) != null);
    }

    /**
     * Lists the names of all sensors on the device, so repeated names appear more than once.
     */
    public JSONArray getListofsensors(){
        JSONArray Sensorlist = new JSONArray();
        for (Sensor sensor: m_snsrMgr.getSensorList(Sensor.TYPE_ALL)){
            Sensorlist.put(sensor.getName());
        }
        return  Sensorlist;
    }
}
