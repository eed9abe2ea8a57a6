/*
 * Reads the battery discharge rate of the newest test result row, by timestamp, and returns null
 * when no row can be read.
 */
package com.evtavo.hdmeasure.helpers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.results.ResultManager;

public class MeasStatsHelper {

    @Nullable
    public static Float getLatestDischargeRate(Context context) {
        SQLiteDatabase db = new ResultManager(context).getDb();
        Cursor mCursor = db.rawQuery("SELECT battery_discharge_rate FROM test_result ORDER BY timestamp DESC LIMIT 1", null);
        try {
            // With no rows, moveToFirst returns false and getFloat throws, which the catch turns
            // into null. The finally closes the cursor on both paths.
            mCursor.moveToFirst();
            Float rate = mCursor.getFloat(0);
            return rate;
        } catch(Exception e) {
            return null;
        } finally {
            mCursor.close();
        }
    }
}
