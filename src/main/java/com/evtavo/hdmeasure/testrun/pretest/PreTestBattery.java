/*
 * Estimates the battery discharge rate in percent per hour from stored results and the current
 * level, and lets a test run only while that rate is below the configured maximum (4 by default),
 * or always when the limit is disabled. Results are read newest first from the test_result table.
 */
package com.evtavo.hdmeasure.testrun.pretest;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.helpers.PreferenceHelper;
import com.evtavo.hdmeasure.results.ResultManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class PreTestBattery extends PreTestBase {
    /**
     * One static formatter set to UTC parses every stored timestamp as UTC.
     */
    private final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    static {
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    private double mActualRate = 0;
    private final String TAG = PreTestBattery.class.getName();
    private final int mRate;
    private final int mCurrentLevel;
    private final ResultManager mResultManager;
    private final boolean mEnabled;

    private static final int[] triggers = { 20, 90, 190, 200 };

    public PreTestBattery(Context context, int currentLevel) {
        super(triggers, "PreTestBattery");
        this.mCurrentLevel = currentLevel;
        SharedPreferences prefs = PreferenceHelper.getPreferences(context);

        mRate = prefs.getInt(context.getString(R.string.sb_maxBatteryDischargeRate), 4);
        mEnabled = prefs.getBoolean(context.getString(R.string.sb_maxBatteryDischargeRateEnabled), true);

        this.mResultManager = new ResultManager(context);
    }

    public double getRate() {
        return mActualRate;
    }

    @Override
    public boolean preTest(int trigger) {
        SQLiteDatabase db = this.mResultManager.getDb();

        Date dd = null;
        int previousLevel = -1;
        Cursor cs = db.rawQuery("SELECT timestamp, battery_level FROM test_result ORDER BY timestamp DESC", null);
        try {
            while (cs.moveToNext()) {
                Date timestamp =  DATE_FORMAT.parse(cs.getString(0));
                int batteryLevel = cs.getInt(1);

                // Example with current level 80 and rows newest first 80@10:00, 82@09:00,
                // 82@08:30, 85@08:00: the 80 row only moves dd, 82 sets previousLevel, the second
                // 82 moves dd to 08:30, and 85 ends the scan.
                if ((previousLevel == -1) && (batteryLevel != mCurrentLevel)) {
                    dd = timestamp;
                    previousLevel = batteryLevel;
                } else if ((previousLevel == -1) || previousLevel == batteryLevel) {
                    dd = timestamp;
                } else break; // Battery level has changed since; stop and use battery level to calculate time to run a test
            }
        } catch (Exception e) {
            // A timestamp that fails to parse ends the scan, keeping the values found so far.
            e.getMessage();
        } finally {
            cs.close();
        }

        if (dd == null) {
            // Data is empty; always run a test
            return true;
        }

        // Continuing the example at 10:30, two hours have passed since 08:30, so 2% / 2 h = 1 %/h,
        // below 4, and the test runs.
        float rateTime = ((System.currentTimeMillis() - dd.getTime()) / 1000f) / 60f / 60f; // number of hours
        float lastBatteryLevel = previousLevel == -1 ? mCurrentLevel : previousLevel; // if -1, same as current level
        // A level that rose since then, such as while charging, gives a negative drop and rate,
        // which always passes the limit.
        float drop = lastBatteryLevel - mCurrentLevel; // how many % was dropped

        float rate = drop / rateTime;

        // The rate is stored for getRate even when the limit is disabled.
        mActualRate = rate;

        if(mEnabled)
            return rate < mRate;
        // Rate was disabled; always run a test
        return true;
    }
}
