/*
 * Reads battery state from the sticky battery-changed broadcast and builds a JSON summary. It also
 * estimates average battery life from the level history. The inner BatteryUsage class splits power
 * use by app and by hardware component. Below API 21 the data comes from the BatteryStatsImpl and
 * PowerProfile wrappers; from API 21 on, GetUsage runs dumpsys batterystats through Shell and
 * works from the parsed CSV rows instead. BatteryUsage keeps running totals in fields that
 * GetUsage resets. App processing must run before misc processing, because misc processing folds
 * in the per-uid buckets the app step fills.
 */
package com.dortatix.framework.services.device.helpers.battery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.SignalStrength;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.dortatix.framework.services.device.helpers.utils.ApplicationUtils;
import com.dortatix.framework.services.device.helpers.utils.FileUtils;
import com.dortatix.logger.Logger;
import com.dortatix.shell.Shell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each getter below fetches the sticky broadcast again rather than caching it, so values gathered
 * one after another in GetBatteryInfo may come from different broadcasts.
 */
@SuppressLint("InlinedApi")
public class BatteryInfo
{
    /**
     * Used for the broadcast queries, the package manager and the sensor service. Inner
     * BatteryUsage instances read it too.
     */
    public Context m_ctxContext;
    /**
     * Assigned only below API 21 and left null otherwise, which is why InstantiateBatteryUsage
     * returns null on newer releases.
     */
    public BatteryStatsImpl m_BattStats;
    /**
     * Supplies the battery capacity and every per-component average power used in the estimates.
     * Inner BatteryUsage instances share it.
     */
    public PowerProfile mPowerProfile;

    /**
     * Set once in the constructor by decoding three bytes as UTF-8.
     */
    public String m_sBomToRemove;

    @SuppressLint("NewApi")
    public BatteryInfo(Context _ctxContext)
    {
        m_ctxContext = _ctxContext;
        mPowerProfile = new PowerProfile(m_ctxContext);

        // The stats wrapper is built only on releases before 21; newer releases take the dumpsys
        // path in BatteryUsage.GetUsage.
        if (Build.VERSION.SDK_INT < 21)
        {
            // BatteryStats is hidden from android SDK
            m_BattStats = new BatteryStatsImpl();
        }

        try
        {
            // The catch covers the checked encoding exception that this String constructor
            // declares; in that case the field falls back to an empty string.
            m_sBomToRemove = new String(new byte[] { (byte) 0xEF, (byte) 0xBB, (byte) 0xBF }, "UTF-8");
        }
        catch (Exception ex)
        {
            m_sBomToRemove = "";
        }
    }

    /**
     * GetTimeToFullCharge treats this value as mAh.
     */
    private double GetBatteryCapacity()
    {
        return mPowerProfile.getBatteryCapacity();
    }

    /**
     * Maps the health extra to a lowercase word. The result stays empty when there is no
     * broadcast, or when the code is not one of the six handled, including the -1 default for a
     * missing extra.
     */
    private String GetBatteryHealth()
    {
        String sHealth = "";

        Intent interntStatus = getBatteryChangedIntent(m_ctxContext);
        if (interntStatus != null)
        {
            int nHealth = interntStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);

            if (nHealth == BatteryManager.BATTERY_HEALTH_UNKNOWN)
            {
                sHealth = "unknown";
            }
            else if (nHealth == BatteryManager.BATTERY_HEALTH_GOOD)
            {
                sHealth = "good";
            }
            else if (nHealth == BatteryManager.BATTERY_HEALTH_OVERHEAT)
            {
                sHealth = "overheat";
            }
            else if (nHealth == BatteryManager.BATTERY_HEALTH_DEAD)
            {
                sHealth = "dead";
            }
            else if (nHealth == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE)
            {
                sHealth = "over_voltage";
            }
            else if (nHealth == BatteryManager.BATTERY_HEALTH_COLD)
            {
                sHealth = "cold";
            }
        }

        return sHealth;
    }

    /**
     * Returns the charge as a percentage of the scale. It returns -1 when there is no broadcast or
     * either extra is missing.
     */
    private float GetBatteryLevel()
    {
        float fLevel = -1;

        Intent intentStatus = getBatteryChangedIntent(m_ctxContext);
        if(intentStatus != null)
        {
            int nLevel = -1;
            int nScale = -1;

            nLevel = intentStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            nScale = intentStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            if(nLevel != -1 && nScale != -1)
            {
                // Example: level 45 with scale 50 gives (45 / 50) * 100 = 90.0. The float casts
                // keep the division from truncating to 0.
                fLevel = ((float) nLevel / (float) nScale) * 100;
            }
        }

        return fLevel;
    }

    /**
     * Starts at "unknown", so a missing broadcast or an unhandled status code also reports
     * "unknown".
     */
    private String GetBatteryStatus()
    {
        String sStatus = "unknown";

        Intent intentStatus = getBatteryChangedIntent(m_ctxContext);
        if(intentStatus != null)
        {
            int nStatus = -1;

            nStatus = intentStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

            if (nStatus == BatteryManager.BATTERY_STATUS_UNKNOWN)
            {
                sStatus = "unknown";
            }
            else if(nStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
                sStatus = "charging";
            }
            else if(nStatus == BatteryManager.BATTERY_STATUS_DISCHARGING) {
                sStatus = "discharging";
            }
            else if(nStatus == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
                sStatus = "not_charging";
            }
            else if(nStatus == BatteryManager.BATTERY_STATUS_FULL) {
                sStatus = "full";
            }
        }

        return sStatus;
    }

    private String GetBatteryTechnology()
    {
        String sTechnology = "unknown";

        Intent intentStatus = getBatteryChangedIntent(m_ctxContext);
        if(intentStatus != null)
        {
            // getStringExtra returns null when the extra is absent, so the "unknown" default is
            // replaced by null in that case.
            sTechnology = intentStatus.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        }

        return sTechnology;
    }

    /**
     * The temperature extra is in tenths of a degree Celsius. For example, 305 becomes 30.5.
     */
    private float GetBatteryTemperature()
    {
        float fTemperature = -1;

        Intent intentStatus = getBatteryChangedIntent(m_ctxContext);
        if(intentStatus != null)
        {
            int nTemperature = -1;

            nTemperature = intentStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
            fTemperature = (float) nTemperature / 10;
        }

        return fTemperature;
    }

    /**
     * Normalizes the voltage to millivolts whatever unit the device reports. Example: 4 becomes
     * 4000, 3850 is kept, and 3850000 becomes 3850. Values from 1000 to 100000 pass through
     * unchanged.
     */
    private int GetBatteryVoltage()
    {
        int nVoltage = -1;

        Intent intentStatus = getBatteryChangedIntent(m_ctxContext);
        if(intentStatus != null)
        {
            nVoltage = intentStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
            if (nVoltage < 1000)
                // value given in volts; report milli volts
                nVoltage *= 1000;
            else if (nVoltage > 100000)
                // value given in micro volts; converts to milli volts
                nVoltage /= 1000;
        }

        return nVoltage;
    }

    /**
     * A plugged value of 0 means no charger is attached. Codes other than 0, AC and USB, including
     * the -1 default, leave the result empty.
     */
    private String GetPowerSource()
    {
        String sPowerSource = "";

        Intent intentStatus = getBatteryChangedIntent(m_ctxContext);
        if(intentStatus != null)
        {
            int nPlugged = -1;

            nPlugged = intentStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            if(nPlugged == 0)
            {
                sPowerSource = "battery";
            }
            else if(nPlugged == BatteryManager.BATTERY_PLUGGED_AC)
            {
                sPowerSource = "ac";
            }
            else if( nPlugged == BatteryManager.BATTERY_PLUGGED_USB)
            {
                sPowerSource = "usb";
            }
        }

        return sPowerSource;
    }

    /**
     * Assumes a constant 500 mA charge rate. Example: capacity 3000 at level 40 leaves 60%, which
     * is 1800 mAh; 1800 / 500 = 3.6 h, or 12960 s.
     */
    private double GetTimeToFullCharge()
    {
        final double BATTERY_CHARGING_RATE = 500.0;
        // this method returns the time to full charge in seconds
        double dBatteryCapacity = (double) GetBatteryCapacity();
        double dBatteryLevel = GetBatteryLevel();
        double dPrecentageLeft = ((double) 100.0 - dBatteryLevel);
        double dleftmAh = (dPrecentageLeft * dBatteryCapacity) / 100;
        double dSecondsToDone = (dleftmAh / BATTERY_CHARGING_RATE) * 3600;

        return dSecondsToDone;
    }

    /**
     * Returns two parallel vectors, times at index 0 and levels at index 1. Each pair marks a
     * point where the level changed from the previous recorded value; consecutive repeats are
     * dropped.
     */
    private Vector<Vector<Double> > InitHistoryItems()
    {
        Vector<Vector<Double> > vecHistory = new Vector<Vector<Double> >();
        Vector<Double> vecTimes = new Vector<Double>();
        Vector<Double> vecLevels = new Vector<Double>();

        // Starting the previous level at -1 means the first level read is recorded unless it is
        // itself -1.
        Double fOldLevel = (double)-1;
        Double fLevel = 0.0;

        if (Build.VERSION.SDK_INT < 21)
        {
            // Iteration runs only when the start call succeeds, and then it is always closed by
            // finishIteratingHistoryLocked after the loop.
            if (m_BattStats.startIteratingHistoryLocked())
            {
                // command value of the history entries holding the battery level
                int nLevelCmd = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                    nLevelCmd = 1;

                // One item object is reused; getNextHistoryLocked refills it on each pass and
                // returns false when the history is exhausted.
                BatteryStatsImpl.HistoryItem item = m_BattStats.new HistoryItem();
                while (m_BattStats.getNextHistoryLocked(item))
                {
                    if (item.getCmd() == nLevelCmd)
                    {
                        fLevel = (double)item.getBatteryLevel();
                        if (Double.compare(fLevel, fOldLevel) != 0)
                        {
                            vecTimes.add(Double.valueOf(item.getTime()));
                            vecLevels.add(fLevel);
                            fOldLevel = fLevel;
                        }
                    }
                }
                m_BattStats.finishIteratingHistoryLocked();
            }
        }
        else
        {
            // From API 21 on, each array element is an object whose "HistoryItem" member carries
            // "Level" and "Time".
            JSONArray items = BatteryHistoryTest.GetHistoryAboveLollipop();
            // A malformed element throws and ends the loop early, but the pairs already collected
            // are still returned.
            try
            {
                for (int index = 0; index < items.length(); index++)
                {
                    JSONObject item = items.getJSONObject(index);

                    fLevel = item.getJSONObject("HistoryItem").getDouble("Level");
                    if (Double.compare(fLevel, fOldLevel) != 0)
                    {
                        vecTimes.add(item.getJSONObject("HistoryItem").getDouble("Time"));
                        vecLevels.add(fLevel);
                        fOldLevel = fLevel;
                    }
                }
            }
            catch (Exception e) { }
        }

        // Callers rely on this order: index 0 is times and index 1 is levels.
        vecHistory.add(vecTimes);
        vecHistory.add(vecLevels);

        return vecHistory;
    }

    /**
     * Trusts the present extra first. If that says false, any positive level still counts as
     * present; for example, level 1 of scale 100 gives 1.0, so the method returns true.
     */
    private boolean IsBatteryPresent()
    {
        boolean bIsPreset = false;

        Intent intentStatus = getBatteryChangedIntent(m_ctxContext);
        if(intentStatus != null)
        {
            bIsPreset = intentStatus.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);

            if(!bIsPreset)
            {
                float fLevel = 0.0f;
                int nLevel = -1;
                int nScale = -1;

                nLevel = intentStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                nScale = intentStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

                if(nLevel != -1 && nScale != -1)
                {
                    fLevel = ((float)nLevel / (float)nScale) * 100;
                }

                if(fLevel > 0)
                {
                    bIsPreset = true;
                }
            }
        }

        return bIsPreset;
    }

    private boolean IsOnBattery()
    {
        // True only when the plugged extra is 0. Both "battery" strings are interned literals, so
        // the reference comparison matches them.
        return (GetPowerSource() == "battery");
    }

    /**
     * Splits the level history into discharge segments, averages the drain rate over them, and
     * returns how long 100 percent would last at that rate, in the history's time units. It
     * returns -1 when no segment can be formed or any step throws.
     */
    @SuppressLint("NewApi")
    public int GetBatteryAverageLife()
    {
        Vector<Vector<Double> > vecValues;
        Vector<Double> vecTimes;
        Vector<Double> vecLevels;
        Vector<Double> vecTimeStart = new Vector<Double>();
        Vector<Double> vecTimeEnd = new Vector<Double>();
        Vector<Double> vecLevelsStart = new Vector<Double>();
        Vector<Double> vecLevelsEnd = new Vector<Double>();
        int nAverageLife = -1;

        try
        {
            vecValues = InitHistoryItems();

            vecTimes = vecValues.get(0);
            vecLevels = vecValues.get(1);

            if (vecTimes.size() > 0)
            {
                // Start and end lists alternate. When their sizes match, the current point opens a
                // segment. Otherwise the open segment closes at a point lower than its predecessor
                // and lower than its successor. Trace: times 0,10,20,30 with levels 100,90,80,85
                // open at (0,100), close at (20,80), then open again at (30,85).
                for (int index = 0; index < vecTimes.size() && index < vecLevels.size(); index++)
                {
                    if (vecLevelsStart.size() == vecLevelsEnd.size())
                    {
                        vecTimeStart.add(vecTimes.get(index));
                        vecLevelsStart.add(vecLevels.get(index));
                    }
                    else
                    {
                        Double fLevel = vecLevels.get(index);
                        Double fLastLevel = vecLevels.get(index - 1);

                        if (fLevel < fLastLevel)
                        {
                            // the drain ends where the next level rises again
                            try
                            {
                                // At the last index the lookup past the end throws and the catch
                                // ignores it. This leaves the segment open for the handling after
                                // the loop.
                                if (vecLevels.size() <= index || fLevel < vecLevels.get(index + 1))
                                {
                                    vecTimeEnd.add(vecTimes.get(index));
                                    vecLevelsEnd.add(vecLevels.get(index));
                                }
                            }
                            catch (Exception inner_ex) { }
                        }
                    }
                }
            }

            // When nothing closed, the final level ends the single segment if it is below the
            // first start. For levels 100,90,80 this gives one segment from 100 down to 80.
            if (vecLevelsEnd.size() == 0 && vecTimes.size() > 0 && vecLevels.size() > 0)
            {
                // end level is the last level left
                Double fLastLevel = vecLevels.get(vecLevels.size() - 1);
                if (fLastLevel < vecLevelsStart.get(0))
                {
                    vecLevelsEnd.add(fLastLevel);
                    vecTimeEnd.add(vecTimes.get(vecTimes.size() - 1));
                }
            }
            else
            {
                // Because starts and ends alternate, at most one start can be left open. It is
                // trimmed so every remaining start has a matching end; in the trace above, the
                // open start at (30,85) is removed.
                if (vecLevelsStart.size() > vecLevelsEnd.size() && vecTimeStart.size() > vecTimeEnd.size())
                {
                    // remove the last items
                    vecLevelsStart.setSize(vecLevelsStart.size() - 1);
                    vecTimeStart.setSize(vecTimeStart.size() - 1);
                }
            }

            // Sizes are compared again so that the per-index pairing below reads matching entries.
            if (vecTimeStart.size() == vecTimeEnd.size() && vecTimeStart.size() == vecLevelsStart.size()
                    && vecTimeStart.size() == vecLevelsEnd.size())
            {
                Double fDrained = (double)0;
                Double fTotalTime = (double)0;

                for (int index = 0; index < vecTimeStart.size(); index++)
                {
                    Double fTime = vecTimeEnd.get(index) - vecTimeStart.get(index);
                    // Rate multiplied by time gives back the level drop, so fDrained sums the
                    // drops. Segments with no drop are excluded from both sums.
                    Double fValue = (vecLevelsStart.get(index) - vecLevelsEnd.get(index)) / fTime;

                    if (fValue != 0)
                    {
                        fDrained += fValue * fTime;
                        fTotalTime += fTime;
                    }
                }

                if (fDrained != 0)
                {
                    Double fAvg = fDrained / fTotalTime;
                    // Example: one segment dropping 20 over 20 time units gives an average of 1
                    // per unit, so 100 / 1 = 100. The result is truncated to an int and made
                    // positive by abs.
                    nAverageLife = (int)Math.abs(100 / fAvg);
                }
            }
        }
        catch (Exception Ex)
        {
            Ex.printStackTrace();
        }

        return nAverageLife;
    }

    public JSONObject GetBatteryInfo ()
    {
        JSONObject json = new JSONObject();

        try
        {
            // Rounds the level to a whole number. Locale.US keeps a dot as the decimal separator
            // so Float.valueOf can parse it; for example, 87.5 is formatted as "88" and stored as
            // 88.0.
            json.put("Level", Float.valueOf(String.format(Locale.US, "%.0f", GetBatteryLevel())));
            json.put("Capacity", GetBatteryCapacity());
            json.put("Voltage", GetBatteryVoltage());
            json.put("Health", GetBatteryHealth());
            json.put("Status", GetBatteryStatus());
            json.put("Technology", GetBatteryTechnology());
            json.put("PowerSource", GetPowerSource());
            json.put("BatteryPresent", IsBatteryPresent());
            json.put("Temperature", GetBatteryTemperature());
        }
        catch (Exception Ex)
        {
            // Keys put before the failure stay in the returned object, so callers can receive a
            // partial result.
            Logger.error("[BatteryInfo] (GetBatteryInfo) Exception: " + Ex);
        }

        return json;
    }

    public BatteryUsage InstantiateBatteryUsage (int _nStatsType)
    {
        // Returns null whenever the stats wrapper was not created, which is the case from API 21
        // on.
        return ((m_BattStats != null) ? new BatteryUsage(_nStatsType, m_BattStats) : null);
    }

    @Nullable
    public Intent getBatteryChangedIntent(Context context) {
        Intent intent;
        if (context != null) {
            intent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        } else {
            intent = null;
        }
        return intent;
    }

    /**
     * A non-static inner class, so it reads the outer mPowerProfile and m_ctxContext directly.
     */
    public class BatteryUsage
    {
        /**
         * These are this class's own selector values. ChangeStatsType turns them into the
         * BatteryStats constants actually stored in mStatsType.
         */
        public final static int STATS_SINCE_CHARGED = 0;
        public final static int STATS_LAST = 1;
        public final static int STATS_CURRENT = 2;
        public final static int STATS_SINCE_UNPLUGGED = 3;

        public BatteryStatsImpl mStats;
        /**
         * Holds the BatteryStats constant resolved by ChangeStatsType, not one of the selector
         * values above. It is passed as the period argument to every stats query.
         */
        private int mStatsType;

        /**
         * Set by ProcessAppUsage to the battery realtime in microseconds used for that pass.
         */
        private long mStatsPeriod = 0;

        /**
         * Running total shared by app processing, misc processing and CalculateBatteryUsage.
         * GetUsage resets it and then reports it.
         */
        private double m_TotalPower;

        /**
         * Per-category buckets filled while uids are processed. They are later folded into the
         * wifi, bluetooth and misc figures.
         */
        private double mWifiPower = 0;
        private double mBluetoothPower = 0;
        /**
         * Milliseconds of wifi running time already charged to apps. GetWiFiUsage subtracts it so
         * that time is not charged twice.
         */
        private long mAppWifiRunning = 0;
        private double mSystemPower = 0;
        private double mOSPower = 0;

        /**
         * Builds its own stats wrapper instead of taking the outer one.
         */
        public BatteryUsage(int _nStatsType)
        {
            m_TotalPower = 0;

            // ChangeStatsType only looks up BatteryStats constants, so it can run before mStats is
            // assigned.
            ChangeStatsType(_nStatsType);

            mStats = new BatteryStatsImpl();
        }

        public BatteryUsage(int _nStatsType, BatteryStatsImpl _Stats)
        {
            m_TotalPower = 0;

            ChangeStatsType(_nStatsType);

            mStats = _Stats;
        }

        /**
         * In a "pwi" row, field 4 names the kind of power item; rows of kind "uid" belong to an
         * app.
         */
        private boolean IsPowerItemAnApp(String[] values)
        {
            if (values.length > 3)
            {
                String sPowerItemType = values[4];
                if (sPowerItemType.equals("uid"))
                {
                    return true;
                }
            }

            return false;
        }

        /**
         * Sums the "pwi" rows by the kind in field 4, taking the mAh value from field 5. For
         * example, two "scrn" rows of 12.5 and 3.0 give screen 15.5. Kinds not listed are added
         * straight to m_TotalPower. "uid" rows are skipped here because
         * ProcessAppUsageAboveLollipop counts them. A missing "pwi" entry makes the loop throw,
         * and all sums stay 0.
         */
        private JSONObject CalculateBatteryUsage(HashMap<String, Vector<String[]>> mapData)
        {
            JSONObject json = new JSONObject();

            double dScrn = 0, dCell = 0, dWifi = 0, dBT = 0, dIdle = 0;

            Vector<String[]> vecData = mapData.get("pwi");
            try
            {
                for (String[] aData : vecData)
                {
                    String current = aData[4];
                    double usage = Double.parseDouble(aData[5]);
                    switch(current)
                    {
                    case "scrn": dScrn += usage; break;
                    case "cell": dCell += usage; break;
                    case "wifi": dWifi += usage; break;
                    case "blue": dBT += usage; break;
                    case "idle": dIdle += usage; break;
                    case "over":
                    case "unacc":
                    case "uid": break;
                    default: m_TotalPower += usage; break;
                    }
                }
            }
            catch (Exception ex) { }

            try
            {
                json.put("screen", dScrn);
                json.put("idle", dIdle);
                // "system" and "other" are always reported as 0.0 here.
                json.put("system", 0.0);
                json.put("wifi", dWifi);
                json.put("radio", dCell);
                json.put("bluetooth", dBT);
                json.put("other", 0.0);
            }
            catch (Exception Ex) { }

            return (json);
        }

        /**
         * The on time is divided by 1000 and multiplied by the bluetooth-on power; the ping count
         * is multiplied by the command power; each product is divided by 1000. It also adds
         * mBluetoothPower, so it must run after the per-uid pass has filled that bucket.
         */
        private double GetBluetoothUsage(long rawRealtime)
        {
            double power = 0;
            long btOnTimeMs = mStats.getBluetoothOnTime(rawRealtime, mStatsType) / 1000;
            if (btOnTimeMs > 0) {
                double btPower = btOnTimeMs
                        * mPowerProfile.getAveragePower(PowerProfile.GetStaticString("POWER_BLUETOOTH_ON"))
                        / 1000;
                power += btPower;
            }
            int numBluetoothPings = mStats.getBluetoothPingCount();
            if (numBluetoothPings > 0) {
                double pingPower = (numBluetoothPings
                        * mPowerProfile.getAveragePower(PowerProfile.GetStaticString("POWER_BLUETOOTH_AT_CMD"))) / 1000;
                power += pingPower;
            }

            if (mBluetoothPower > 0)
                power += mBluetoothPower;

            return(power);
        }

        /**
         * Charges the CPU idle power for the part of rawRealtime when the screen was off. The time
         * is divided by 1000 and the product by 1000 again.
         */
        private double GetIdleUsage(long rawRealtime)
        {
            double dCPUActivePower = mPowerProfile.getAveragePower(PowerProfile.GetStaticString("POWER_CPU_IDLE"));
            long mainUptime = (rawRealtime - mStats.getScreenOnTime(rawRealtime, mStatsType)) / 1000;
            double dMAhIdle = dCPUActivePower * mainUptime / 1000;

            return dMAhIdle;
        }

        private double GetPhoneUsage(long rawRealtime)
        {
            long phoneOnTimeMs = mStats.getPhoneOnTime(rawRealtime, mStatsType) / 1000;

            // The active radio power is charged over the phone-on time, using the same
            // divide-by-1000 scaling as the other helpers.
            return (double) (phoneOnTimeMs
                    * mPowerProfile.getAveragePower(PowerProfile.GetStaticString("POWER_RADIO_ACTIVE")) / 1000);
        }

        @SuppressLint("NewApi")
        private double GetRadioUsage(long rawRealtime)
        {
            double power = 0;
            int BINS;
            try
            {
                // The bin count is read by reflection from SignalStrength first. If that field
                // cannot be read, it falls back to the BatteryStats lookup.
                BINS = ((Integer)SignalStrength.class.getField("NUM_SIGNAL_STRENGTH_BINS").get(null)).intValue();
            }
            catch (Exception ex)
            {
                BINS = BatteryStats.GetStaticInt("NUM_SIGNAL_STRENGTH_BINS");
            }

            for (int i = 0; i < BINS; i++) {
                // Each bin's time is divided by 1000 twice before it is multiplied by that bin's
                // radio-on power.
                long strengthTimeMs = mStats.getPhoneSignalStrengthTime(i, rawRealtime, mStatsType) / 1000 / 1000;
                double p = (strengthTimeMs * mPowerProfile.getAveragePower(PowerProfile.GetStaticString("POWER_RADIO_ON"), i));
                power += p;

            }

            // Scanning time is scaled the same way and charged at the scanning power.
            long scanningTimeMs = mStats.getPhoneSignalScanningTime(rawRealtime, mStatsType) / 1000 / 1000;
            double p = (scanningTimeMs * mPowerProfile.getAveragePower(PowerProfile.GetStaticString("POWER_RADIO_SCANNING")));
            power += p;

            return power;
        }

        /**
         * Combines a base screen-on charge with a brightness term. Bin i is charged at (i + 0.5) /
         * N of full-screen power; with N = 5, bin 2 costs half of full power. The sum is divided
         * by 1000.
         */
        private double GetScreenUsage(long rawRealtime)
        {
            double power = 0;
            double dScreenPower = mPowerProfile.getAveragePower(PowerProfile.GetStaticString("POWER_SCREEN_ON"));
            power = (mStats.getScreenOnTime(rawRealtime, mStatsType) / 1000) * dScreenPower;

            double dScreenFullPower = mPowerProfile.getAveragePower(PowerProfile.GetStaticString("POWER_SCREEN_FULL"));
            for (int i = 0; i < BatteryStats.GetStaticInt("NUM_SCREEN_BRIGHTNESS_BINS"); i++) {
                power += (dScreenFullPower * (i + (float)0.5) / BatteryStats.GetStaticInt("NUM_SCREEN_BRIGHTNESS_BINS"))
                            * (mStats.getScreenBrightnessTime(i, rawRealtime, mStatsType) / 1000);
            }

            return power / 1000;
        }

        private double GetWiFiUsage(long rawRealtime)
        {
            long rxPackets = 0;

            long wifiOnTimeMs = mStats.getWifiOnTime(rawRealtime, mStatsType) / 1000;
            long wifiRunningTimeMs = mStats.getGlobalWifiRunningTime(rawRealtime, mStatsType) / 1000;
            // exclude the wifi time already charged to applications
            wifiRunningTimeMs -= mAppWifiRunning;
            if (wifiRunningTimeMs < 0)
                wifiRunningTimeMs = 0;

            // The first product has rxPackets as a factor, which is 0. The result is therefore the
            // leftover running time times wifi-on power / 1000, plus mWifiPower from the per-uid
            // pass.
            return ((double) ((wifiOnTimeMs * rxPackets
                    * mPowerProfile.getAveragePower(PowerProfile.GetStaticString("POWER_WIFI_ON")))
                    + (wifiRunningTimeMs * mPowerProfile.getAveragePower(PowerProfile.GetStaticString("POWER_WIFI_ON")))) / 1000
                    + mWifiPower);
        }

        /**
         * Builds one JSON object per uid from the stats wrapper. Each app's estimate adds CPU time
         * spread over the speed steps, partial wake locks, TCP bytes, wifi running time and sensor
         * use. Each total also goes into one category bucket. Returns the apps sorted by Power,
         * highest first. If a step throws, the apps added so far are returned; if it fails before
         * the array exists, SortByPowerUsage yields an empty array.
         */
        private JSONArray ProcessAppUsage(HashMap<String, Boolean> recentApps)
        {
            JSONArray apps = null;

            try
            {
                PackageManager pm = m_ctxContext.getPackageManager();

                apps = new JSONArray();

                final SensorManager sm = (SensorManager)m_ctxContext.getSystemService(Context.SENSOR_SERVICE);
                final int which = mStatsType;
                final int numSpeedSteps = mPowerProfile.getNumSpeedSteps();
                final double[] powerCpuNormal = new double[numSpeedSteps];
                // Allocated once and overwritten for each process, since the speed step count does
                // not change during the pass.
                final long[] cpuSpeedStepTimes = new long[numSpeedSteps];
                for (int p1 = 0; p1 < numSpeedSteps; p1++) {
                    powerCpuNormal[p1] = mPowerProfile.getAveragePower(PowerProfile.GetStaticString("POWER_CPU_ACTIVE"), p1);
                }
                final double averageCostPerByte = getAverageDataCost();
                // elapsedRealtime is in milliseconds; multiplying by 1000 gives the microseconds
                // that computeBatteryRealtime takes.
                long rawRealtimeUs = SystemClock.elapsedRealtime() * 1000;
                long batteryRealtimeUs = mStats.computeBatteryRealtime(rawRealtimeUs, which);
                mStatsPeriod = batteryRealtimeUs;

                SparseArray uidStats = mStats.getUidStats();
                final int uidStatsSize = uidStats.size();

                for (int i = 0; i < uidStatsSize; i++)
                {
                    JSONObject jsonApp = new JSONObject();
                    final BatteryStatsImpl.Uid uid = mStats.new Uid(uidStats.valueAt(i));

                    final int uidInt = uid.getUid();
                    jsonApp.put("UID", uidInt);

                    // Uid 0 gets a fixed label. Other uids take the label of the first process
                    // that resolves to one.
                    String sLabel = (uidInt == 0) ? "Android Kernel" : null;
                    JSONArray jsonProcesses = new JSONArray();

                    final Map processStats = uid.getProcessStats();
                    String sPackageName = null;
                    // Starts from the uid range, then is cleared if the resolved package carries
                    // either system flag.
                    boolean bIsThirdParty = (uid.getUid() > 10000);
                    boolean bRunning = false;
                    double totalPowerMah = 0;
                    long totalTimeMs = 0;
                    long foregroundTimeMs = 0;

                    final int processStatsSize = processStats.size();
                    if (processStatsSize > 0) {

                        for (Object oEntry : processStats.entrySet())
                        {
                            Map.Entry ent = (Map.Entry) oEntry;

                            JSONObject jsonProcess = new JSONObject();
                            jsonProcess.put("Name", ent.getKey());

                            // Only the first process that resolves to an ApplicationInfo sets the
                            // package name and the running flag; later processes skip the lookup.
                            if (sPackageName == null)
                            {
                                try
                                {
                                    ApplicationInfo appInfo = pm.getApplicationInfo((String) ent.getKey(), 512);
                                    if (appInfo != null)
                                    {
                                        sPackageName = appInfo.packageName;

                                        if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ||
                                                (appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)
                                        {
                                            bIsThirdParty = false;
                                        }

                                        if (recentApps.containsKey(sPackageName))
                                        {
                                            bRunning = true;
                                        }
                                    }
                                }
                                catch (Exception e) { }
                            }

                            String sName = ApplicationUtils.GetPackageLabel(m_ctxContext, (String) ent.getKey());
                            if (sName != null)
                            {
                                jsonProcess.put("Label", sName);
                                if (sLabel == null)
                                {
                                    sLabel = sName;
                                }
                            }

                            final BatteryStatsImpl.Uid.Proc ps = uid.new Proc(ent.getValue());

                            final long userTime = ps.getUserTime(which);
                            final long systemTime = ps.getSystemTime(which);

                            // Foreground and CPU times are multiplied by 10 before they are
                            // accumulated.
                            foregroundTimeMs += ps.getForegroundTime(which) * 10;
                            final long totalCpuTimeMs = (userTime + systemTime) * 10;

                            // Compute how much time each speed step has spent relative
                            // to the total running time of the process
                            int totalTimeAtSpeeds = 0;
                            for (int step = 0; step < numSpeedSteps; step++) {
                                cpuSpeedStepTimes[step] = ps.getTimeAtCpuSpeedStep(step, which);
                                totalTimeAtSpeeds += cpuSpeedStepTimes[step];
                            }

                            // Guards the division below. When no step time was recorded, every
                            // ratio is 0 and the process power is 0.
                            if (totalTimeAtSpeeds == 0) totalTimeAtSpeeds = 1;

                            double processPower = 0;
                            // Calculate the per-speed step power used by process
                            // proportional to the total time in speed.
                            for (int step = 0; step < numSpeedSteps; step++) {
                                // Example: step times 30 and 10 give ratios 0.75 and 0.25. With
                                // 400 CPU time units and step powers 100 and 200, that is 30000 +
                                // 20000 = 50000, reported as 50.
                                final double ratio = (double) cpuSpeedStepTimes[step] / totalTimeAtSpeeds;
                                processPower += ratio * totalCpuTimeMs * powerCpuNormal[step];
                            }

                            totalTimeMs += totalCpuTimeMs;
                            totalPowerMah += processPower;

                            jsonProcess.put("Power", processPower / 1000);

                            jsonProcesses.put(jsonProcess);
                        }
                    }

                    double appPower = totalPowerMah / 1000;

                    jsonApp.put("Processes", jsonProcesses);

                    if (sLabel != null)
                        jsonApp.put("Label", sLabel);
                    jsonApp.put("PackageName", sPackageName);
                    jsonApp.put("IsThirdParty", bIsThirdParty);
                    if (bRunning)
                        jsonApp.put("Running", bRunning);

                    long wakeLockTime = 0;

                    for (Object oEntry : uid.getWakelockStats().entrySet())
                    {
                        Map.Entry wakelockEntry = (Map.Entry) oEntry;

                        // Only partial wake locks are counted
                        Object wakeTime = uid.new Wakelock(wakelockEntry.getValue())
                                .getWakeTime(BatteryStats.GetStaticInt("WAKE_TYPE_PARTIAL"));
                        if (wakeTime != null)
                        {
                            wakeLockTime += mStats.new Timer(wakeTime).getTotalTimeLocked(batteryRealtimeUs,
                                    which);
                        }
                    }

                    // wakeLockTime / 1000 is long division, so any remainder under 1000 is dropped
                    // before multiplying by the awake power.
                    appPower += wakeLockTime / 1000
                            * mPowerProfile.getAveragePower(PowerProfile.GetStaticString("POWER_CPU_AWAKE")) / 1000;

                    final long rxBytes = uid.getTcpBytesReceived(which);
                    final long txBytes = uid.getTcpBytesSent(which);
                    // Negative byte counts skip the data cost for this app.
                    if (rxBytes >= 0 && txBytes >= 0) {
                        appPower += (rxBytes + txBytes) * averageCostPerByte;
                    }
                    //wifi network usage
                    final long appWifiRunningTimeMs = uid.getWifiRunningTime(batteryRealtimeUs, which) / 1000;
                    // Accumulated over all uids so that GetWiFiUsage can deduct it from the global
                    // running time.
                    mAppWifiRunning += appWifiRunningTimeMs;
                    appPower += appWifiRunningTimeMs *
                            mPowerProfile.getAveragePower(PowerProfile.GetStaticString("POWER_WIFI_ON")) / 1000;

                    for (Object oEntry : uid.getSensorStats().entrySet())
                    {
                        Map.Entry sensorEntry = (Map.Entry) oEntry;
                        BatteryStatsImpl.Uid.Sensor sensor = uid.new Sensor(sensorEntry.getValue());
                        int sensorHandle = sensor.getHandle();
                        BatteryStatsImpl.Timer timer = mStats.new Timer(sensor.getSensorTime());
                        long sensorTime = timer.getTotalTimeLocked(batteryRealtimeUs, which) / 1000;
                        double multiplier = 0;
                        // Handle -10000 is charged at the GPS power. Other handles use the power
                        // that SensorManager reports for the matching sensor, or 0 when there is
                        // none.
                        switch (sensorHandle) {
                            case -10000: // GPS
                                multiplier = mPowerProfile.getAveragePower(PowerProfile.GetStaticString("POWER_GPS_ON"));
                                break;
                            default:
                                Sensor s = sm.getDefaultSensor(sensorHandle);
                                if (s != null) {
                                    multiplier = s.getPower();
                                }
                        }
                        appPower += (multiplier * sensorTime) / 1000;
                    }

                    jsonApp.put("Power", appPower);

                    // Routes each app total to one bucket: uids 2000 and 1002 go to bluetooth,
                    // 1010 to wifi, 0 to OS, and 10000 and above (except 1000) to the running
                    // total. Everything else goes to system. Uid 10000 goes to the total even
                    // though its IsThirdParty starts false.
                    if (uid.getUid() == 2000 || uid.getUid() == 1002)
                        mBluetoothPower += appPower;
                    else if (uid.getUid() == 1010)
                        mWifiPower += appPower;
                    else if (uid.getUid() == 0)
                        mOSPower += appPower;
                    else if (uid.getUid() != 1000 && uid.getUid() >= 10000)
                        m_TotalPower += appPower;
                    else
                        mSystemPower += appPower;

                    apps.put(jsonApp);
                }
            }
            catch (Exception ex) {  }

            return SortByPowerUsage(apps);
        }

        /**
         * Starts from the installed-app list with Power 0.0 and PackageName copied from Name. For
         * each "pwi" row of kind "uid", it takes the uid from field 1 and mAh from field 5, sets
         * Power on the first app whose "uid" matches, buckets the value, and collects process
         * labels from "uid" rows. Returns the list sorted by Power.
         */
        private JSONArray ProcessAppUsageAboveLollipop(HashMap<String, Boolean> recentApps,
                                                       HashMap<String, Vector<String[]>> mapData)
        {
            JSONArray apps = null;

            try
            {
                apps = new JSONArray();

                Vector<String[]> vecUIDs = mapData.get("uid");
                Vector<String[]> vecValues = mapData.get("pwi");

                apps = ApplicationUtils.GetInstalledAppsInformation(m_ctxContext);

                // Initialize the power usage for all application usage with default value
                for (int ii = 0; ii < apps.length(); ii++)
                {
                    JSONObject jsonApp = apps.getJSONObject(ii);
                    jsonApp.put("Power", 0.0);
                    if(jsonApp.has("Name"))
                    {
                        jsonApp.put("PackageName", jsonApp.get("Name"));
                    }

                    // Writes the same object back at its own index, so the order is unchanged.
                    apps.put(ii, jsonApp);
                }

                // If there is no "pwi" entry this throws, and the installed list is returned with
                // every Power still at 0.0.
                int nValuesCount = vecValues.size();
                for (int ii = 0; ii < nValuesCount; ++ii)
                {
                    String[] aData = vecValues.get(ii);
                    if (IsPowerItemAnApp(aData))
                    {
                        double dMAhPowerUsed = Double.parseDouble(aData[5]);
                        int nUID = Integer.parseInt(aData[1]);
                        for (int jj = 0; jj < apps.length(); jj++)
                        {
                            JSONObject jsonApp = apps.getJSONObject(jj);

                            // An app object without a "uid" key throws here and ends processing of
                            // all remaining rows.
                            if (jsonApp.getInt("uid") == nUID)
                            {
                                // Power is replaced rather than added to, so when several rows
                                // share a uid the last one wins.
                                jsonApp.put("Power", dMAhPowerUsed);

                                if (nUID == 2000 || nUID == 1002)
                                    mBluetoothPower += dMAhPowerUsed;
                                else if (nUID == 1010)
                                    mWifiPower += dMAhPowerUsed;
                                else if (nUID == 0)
                                    mOSPower += dMAhPowerUsed;
                                else if (nUID != 1000 && nUID >= 10000)
                                    m_TotalPower += dMAhPowerUsed;
                                else
                                    mSystemPower += dMAhPowerUsed;

                                JSONArray jsonProcesses = new JSONArray();

                                for (String[] aData2 : vecUIDs)
                                {
                                    if (aData2.length > 5)
                                    {
                                        // In "uid" rows, field 4 holds the uid and field 5 the
                                        // process label; rows with six fields or fewer are
                                        // skipped.
                                        int nUID2 = Integer.parseInt(aData2[4]);
                                        if (nUID2 == nUID)
                                        {
                                            JSONObject jsonProcess = new JSONObject();
                                            jsonProcess.put("Label", aData2[5]);
                                            jsonProcesses.put(jsonProcess);
                                        }
                                    }
                                }

                                jsonApp.put("Processes", jsonProcesses);

                                apps.put(jj, jsonApp);

                                // Stops at the first matching app, so a uid shared by several
                                // installed packages charges only the first one.
                                break;
                            }
                        }
                    }
                }
            }
            catch (Exception Ex)
            {
                Ex.toString();
            }

            return SortByPowerUsage(apps);
        }

        /**
         * Adds each component estimate and the system and OS buckets into m_TotalPower. The wifi
         * and bluetooth helpers read buckets from ProcessAppUsage, so it must run afterwards.
         */
        private JSONObject ProcessMiscUsage()
        {
            final int which = mStatsType;

            long rawRealtimeUs = SystemClock.elapsedRealtime() * 1000;
            long batteryRealtimeUs = mStats.computeBatteryRealtime(rawRealtimeUs, which);


            double dPhonePower = GetPhoneUsage(batteryRealtimeUs);
            m_TotalPower += dPhonePower;

            double dScreenPower = GetScreenUsage(batteryRealtimeUs);
            m_TotalPower += dScreenPower;

            double dWifiPower = GetWiFiUsage(batteryRealtimeUs);
            m_TotalPower += dWifiPower;

            double dBluetoothPower = GetBluetoothUsage(batteryRealtimeUs);
            m_TotalPower += dBluetoothPower;

            double dIdlePower = GetIdleUsage(batteryRealtimeUs);
            m_TotalPower += dIdlePower;

            double dRadioPower = GetRadioUsage(batteryRealtimeUs);
            m_TotalPower += dRadioPower;

            m_TotalPower += mSystemPower;
            m_TotalPower += mOSPower;

            JSONObject jsonMisc = new JSONObject();
            try
            {
                // PhonePower reports the system plus OS buckets, while dPhonePower only goes into
                // the running total.
                jsonMisc.put("PhonePower", mSystemPower + mOSPower);
                jsonMisc.put("ScreenPower", dScreenPower);
                jsonMisc.put("WifiPower", dWifiPower);
                jsonMisc.put("BluetoothPower", dBluetoothPower);
                jsonMisc.put("IdlePower", dIdlePower);
                jsonMisc.put("RadioPower", dRadioPower);
            }
            catch (Exception ignore) { }

            return jsonMisc;
        }

        /**
         * CalculateBatteryUsage may already add unlisted kinds to m_TotalPower. The five component
         * sums and the two buckets are added after it, and the misc object also carries the
         * resulting total.
         */
        private JSONObject ProcessMiscUsageAboveLollipop(HashMap<String, Vector<String[]>> mapData)
        {
            JSONObject usage = CalculateBatteryUsage(mapData);

            double dScrn= 0, dBT = 0, dCell = 0, dWifi = 0, dIdle = 0;

            try {
                dScrn = usage.getDouble("screen");
                dWifi = usage.getDouble("wifi");
                dBT = usage.getDouble("bluetooth");
                dIdle = usage.getDouble("idle");
                dCell = usage.getDouble("radio");

                m_TotalPower += dScrn;
                m_TotalPower += dWifi;
                m_TotalPower += dBT;
                m_TotalPower += dIdle;
                m_TotalPower += dCell;
                m_TotalPower += mSystemPower;
                m_TotalPower += mOSPower;
            } catch (Exception Ex) { }

            JSONObject jsonMisc = new JSONObject();

            try
            {
                jsonMisc.put("PhonePower", mSystemPower + mOSPower);
                jsonMisc.put("ScreenPower", dScrn);
                jsonMisc.put("WifiPower", dWifi);
                jsonMisc.put("BluetoothPower", dBT);
                jsonMisc.put("IdlePower", dIdle);
                jsonMisc.put("RadioPower", dCell);
                jsonMisc.put("TotalPower", m_TotalPower);
            }
            catch (Exception ignore) { }

            return jsonMisc;
        }

        /**
         * Estimates the average charge per byte sent or received, weighting the mobile and wifi
         * costs by their byte counts. It returns 0 when no bytes were counted. Wifi bytes are the
         * TCP total minus the mobile bytes.
         */
        private double getAverageDataCost()
        {
            final long WIFI_BPS = 1000000;
            final long MOBILE_BPS = 200000;

            final double WIFI_POWER = mPowerProfile.getAveragePower(PowerProfile.GetStaticString("POWER_WIFI_ACTIVE"))
                    / 3600;
            final double MOBILE_POWER = mPowerProfile.getAveragePower(PowerProfile.GetStaticString("POWER_RADIO_ACTIVE"))
                    / 3600;

            final long mobileRx = mStats.getMobileTcpBytesReceived(mStatsType);
            final long mobileTx = mStats.getMobileTcpBytesSent(mStatsType);
            final long wifiRx = mStats.getTotalTcpBytesReceived(mStatsType);
            final long wifiTx = mStats.getTotalTcpBytesSent(mStatsType);
            final long mobileData = mobileRx + mobileTx;
            final long wifiData = wifiRx + wifiTx - mobileData;

            final long radioDataUptimeMs = mStats.getRadioDataUptime() / 1000;
            // Example: 1,000,000 mobile bytes over 100,000 ms of radio uptime gives 80,000 bits/s.
            // Zero uptime falls back to MOBILE_BPS.
            final long mobileBps = radioDataUptimeMs != 0
                    ? mobileData * 8 * 1000 / radioDataUptimeMs
                    : MOBILE_BPS;

            // Below 8 bits/s, mobileBps / 8 would be 0 in long arithmetic, so the fixed rate is
            // used instead. With a radio power of 360, 80,000 bits/s costs 0.1 / 10000 = 0.00001
            // per byte.
            double mobileCostPerByte = mobileBps >= 8
                    ? MOBILE_POWER / (mobileBps / 8)
                    : MOBILE_POWER / (MOBILE_BPS / 8);
            double wifiCostPerByte = WIFI_POWER / (WIFI_BPS / 8);
            long totalBytes = wifiData + mobileData;
            if (totalBytes != 0) {
                return ((mobileCostPerByte * mobileData) + (wifiCostPerByte * wifiData)) /
                        totalBytes;
            }

            return 0;
        }

        /**
         * Copies the objects into a list, sorts them by "Power" with the highest first, and
         * returns a new array. An object without a numeric Power compares as equal. A null input
         * yields an empty array.
         */
        public JSONArray SortByPowerUsage(JSONArray jsonArray)
        {
            JSONArray sortedArray = new JSONArray();
            ArrayList<JSONObject> jsonObject = new ArrayList<>();
            try
            {
                for (int i = 0; i < jsonArray.length(); i++)
                {
                    jsonObject.add(jsonArray.getJSONObject(i));
                }
                // Sort by power key
                Collections.sort(jsonObject, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject jo1, JSONObject jo2)
                    {
                        int retval = 0;
                        try
                        {
                            double power1 = jo1.getDouble("Power");
                            double power2 = jo2.getDouble("Power");
                            if (power1 > power2)
                                retval = -1;
                            else if (power1 < power2)
                                retval = 1;
                        } catch (Exception ignore) { }
                        return retval;
                    }
                });
            }
            catch (Exception ignore) { }

            for (JSONObject app : jsonObject)
            {
                sortedArray.put(app);
            }

            return sortedArray;
        }

        /**
         * Resolves the selector into a BatteryStats constant. If the first constant name looks up
         * as -1, an alternative name is tried. Any unknown selector falls through to
         * since-charged.
         */
        public void ChangeStatsType (int _nStatsType)
        {
            switch(_nStatsType)
            {
                case STATS_LAST:
                    mStatsType = BatteryStats.GetStaticInt("STATS_LAST");
                    break;

                case STATS_CURRENT:
                    mStatsType = BatteryStats.GetStaticInt("STATS_CURRENT");
                    break;

                case STATS_SINCE_UNPLUGGED:
                    if ((mStatsType = BatteryStats.GetStaticInt("STATS_SINCE_UNPLUGGED")) == -1)
                        mStatsType = BatteryStats.GetStaticInt("STATS_UNPLUGGED");
                    break;

                default:
                case STATS_SINCE_CHARGED:
                    if ((mStatsType = BatteryStats.GetStaticInt("STATS_SINCE_CHARGED")) == -1)
                        mStatsType = BatteryStats.GetStaticInt("STATS_TOTAL");
                    break;
            }
        }

        public int GetDischargeStartLevel ()
        {
            return mStats.getDischargeStartLevel();
        }

        /**
         * Temporarily switches to the since-charged period, computes the battery realtime, then
         * restores the caller's period. Returns milliseconds.
         */
        public long GetBatteryTimeSinceLastCharge()
        {
            long rawRealtimeUs = SystemClock.elapsedRealtime()*1000;
            int since_last_charge = mStatsType;

            ChangeStatsType(STATS_SINCE_CHARGED);
            long batteryRealtimeUs = mStats.computeBatteryRealtime(rawRealtimeUs, mStatsType);

            mStatsType = since_last_charge;

            return batteryRealtimeUs / 1000;
        }

        public long GetAwakeTimeOnBattery()
        {
            // The stats value is divided by 1000 before it is returned; GetAwakeTimePlugged below
            // does the same.
            return mStats.getAwakeTimeBattery() / 1000;
        }

        public long GetAwakeTimePlugged()
        {
            return mStats.getAwakeTimePlugged() /1000;
        }

        /**
         * Resets every accumulator, then fills apps and misc through the path that matches the
         * release. App processing always runs before misc processing, because misc reads the
         * buckets. If a step throws, whatever keys were already put are returned.
         */
        public JSONObject GetUsage ()
        {
            JSONObject json = new JSONObject();

            try
            {
                m_TotalPower = 0;
                mWifiPower = 0;
                mSystemPower = 0;
                mBluetoothPower = 0;
                mOSPower = 0;
                mAppWifiRunning = 0;

                JSONArray apps;
                JSONObject miscUsage;

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                {
                    apps = ProcessAppUsage(ApplicationUtils.GetCurrentRunningApps(m_ctxContext));
                    miscUsage = ProcessMiscUsage();
                }
                else
                {
                    // Issued before the checkin dump; its own output is not read.
                    Shell.getInstance().SendCommand("dumpsys batterystats --write");

                    // The parsed map is read through its "pwi" and "uid" keys, and rows are
                    // indexed by field position.
                    HashMap<String, Vector<String[]>> mapValues = FileUtils.ParseCSV(3,
                            Shell.getInstance().SendCommand("dumpsys batterystats --charged --checkin"));

                    HashMap<String, Boolean> recentApps = ApplicationUtils.GetCurrentRunningApps(m_ctxContext);
                    apps = ProcessAppUsageAboveLollipop(recentApps, mapValues);
                    miscUsage = ProcessMiscUsageAboveLollipop(mapValues);
                }

                // Written only after both steps, since each one adds to m_TotalPower.
                json.put("TotalPower", m_TotalPower);

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                    json.put("PowerUnit", "seconds");
                else
                    json.put("PowerUnit", "mAh");

                json.put("UIDs", apps);
                json.put("Misc", miscUsage);
            }
            catch (Exception ignore) { }

            return json;
        }
    }

}
