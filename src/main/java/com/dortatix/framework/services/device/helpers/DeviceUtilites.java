/*
 * Holds one shared set of device helper objects for audio, battery, connectivity, storage, power,
 * sensors, files, system and applications, built from the first Context passed to getInstance and
 * handed out through getters. All helpers except the battery pair are built directly in the
 * constructor. The battery pair is built on a background thread started at the end of
 * construction. The battery getters block until that thread ends, and they return an object only
 * when both battery objects exist.
 */
package com.dortatix.framework.services.device.helpers;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

import com.dortatix.framework.services.device.helpers.battery.BatteryInfo;
import com.dortatix.framework.services.device.helpers.battery.PowerUtils;
import com.dortatix.framework.services.device.helpers.connectivity.ConnectivityInfo;
import com.dortatix.framework.services.device.helpers.connectivity.ConnectivitySettings;
import com.dortatix.framework.services.device.helpers.connectivity.ConnectivityUsage;
import com.dortatix.framework.services.device.helpers.sensors.SensorUtils;
import com.dortatix.framework.services.device.helpers.sound.AudioInfo;
import com.dortatix.framework.services.device.helpers.storage.StorageInfo;
import com.dortatix.framework.services.device.helpers.utils.ApplicationUtils;
import com.dortatix.framework.services.device.helpers.utils.DeviceCapabilities;
import com.dortatix.framework.services.device.helpers.utils.FileUtils;
import com.dortatix.framework.services.device.helpers.utils.SystemUtils;
import com.dortatix.logger.Logger;

public class DeviceUtilites {

    /**
     * Set by the first getInstance call; later calls ignore their Context argument and return this
     * same object.
     */
    private static DeviceUtilites mInstance = null;
    private AudioInfo mAudioInfo;
    private BatteryInfo mBattInfo;
    private BatteryInfo.BatteryUsage mBattUsage;
    private ConnectivityInfo mConnInfo;
    private ConnectivitySettings mConnSettings;
    private ConnectivityUsage mConnectivityUsage;
    private DeviceCapabilities mDeviceCapabilities;
    private FileUtils mFileUtils;
    private PowerUtils mPowerUtils;
    private SensorUtils mSensorUtils;
    private StorageInfo mStorageInfo;
    private SystemUtils mSystemUtils;
    private ApplicationUtils mApplicationUtils;
    /**
     * Tracks the thread that builds mBattInfo and mBattUsage; the battery getters poll it until it
     * is no longer alive.
     */
    private Thread mThreadBatteryObjs = null;

    public Context mContext;

    private DeviceUtilites(Context context) {
        // Looper.prepare throws when the calling thread already has a Looper, so the exception is
        // swallowed and construction carries on either way.
        try {
            Looper.prepare();
        } catch (Exception e) {
        }

        mContext = context;
        mConnInfo = new ConnectivityInfo(mContext);
        mAudioInfo = new AudioInfo(mContext);
        mConnSettings = new ConnectivitySettings(mContext);
        mStorageInfo = new StorageInfo(mContext);
        mConnectivityUsage = new ConnectivityUsage(mContext);
        mPowerUtils = new PowerUtils(mContext);
        mSensorUtils = new SensorUtils(mContext);
        mDeviceCapabilities = new DeviceCapabilities();
        mFileUtils = new FileUtils();
        mSystemUtils = new SystemUtils();
        mApplicationUtils = new ApplicationUtils();

        // Runs after mContext is assigned, because the background thread passes mContext to
        // BatteryInfo.
        InitBatteryUsageObjects();
    }

    private DeviceUtilites() {
    }

    public static DeviceUtilites getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DeviceUtilites(context);
        }
        return mInstance;
    }

    /**
     * Polls every 500 ms until the battery thread ends, swallowing an interruption, then reports
     * whether both battery objects exist; with no live thread it checks at once.
     */
    private boolean waitForBatteryObjects() {
        try {
            if (mThreadBatteryObjs != null && mThreadBatteryObjs.isAlive()) {
                while (mThreadBatteryObjs.isAlive()) {
                    Thread.sleep(500);
                }
            }
        } catch (Exception e) {
        }

        Logger.log("[DeviceUtilities] Battery Usage Objects Ready");
        return (mBattInfo != null && mBattUsage != null);
    }

    public void InitBatteryUsageObjects() {
        Thread t = new Thread() {
            @Override
            public void run() {

                mThreadBatteryObjs = this;

                // Reuses an existing BatteryInfo on repeat calls; below Lollipop an existing usage
                // object is also kept, while on Lollipop and later a new one is always built from
                // mBattInfo.
                if (mBattInfo == null) {
                    mBattInfo = new BatteryInfo(mContext);
                }

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    if (mBattInfo != null && mBattUsage == null) {
                        mBattUsage = mBattInfo.InstantiateBatteryUsage(0);
                    }
                } else {
                    // Created as an inner instance of mBattInfo, so it belongs to that BatteryInfo
                    // object.
                    mBattUsage = mBattInfo.new BatteryUsage(0);
                }
            }
        };
        // Recorded before start so that a getter called right after construction finds the thread
        // alive and waits instead of checking too early.
        mThreadBatteryObjs = t;
        t.start();
    }

    public ApplicationUtils getApplicationUtils() {
        return mApplicationUtils;
    }

    public AudioInfo getAudioUtil() {
        return mAudioInfo;
    }

    /**
     * Blocks the caller until the battery thread finishes; returns null if either battery object
     * is missing, even when mBattInfo itself exists.
     */
    public BatteryInfo getBatteryInfoUtil() {
        if (waitForBatteryObjects()) {
            return mBattInfo;
        }
        else {
            return null;
        }
    }

    /**
     * Uses the same wait and the same both-objects check as getBatteryInfoUtil.
     */
    public BatteryInfo.BatteryUsage getBatteryUsageUtil() {
        if (waitForBatteryObjects()) {
            return mBattUsage;
        }
        else {
            return null;
        }
    }

    public ConnectivitySettings getConnectivitySettingsUtil() {
        return mConnSettings;
    }

    public ConnectivityUsage getConnectivityUsagesUtil() {
        return mConnectivityUsage;
    }

    public ConnectivityInfo getConnectivityUtil() {
        return mConnInfo;
    }

    public DeviceCapabilities getDeviceCapabilities() {
        return mDeviceCapabilities;
    }

    public FileUtils getFileUtils() {
        return mFileUtils;
    }

    public PowerUtils getPowerUtil() {
        return mPowerUtils;
    }

    public SensorUtils getSensorUtil() {
        return mSensorUtils;
    }

    public StorageInfo getStorageUtil() {
        return mStorageInfo;
    }

    public SystemUtils getSystemUtils() {
        return mSystemUtils;
    }
}
