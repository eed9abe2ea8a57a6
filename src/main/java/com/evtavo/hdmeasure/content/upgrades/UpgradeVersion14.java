/*
 * Adds a REAL battery_discharge_rate column to test_result when it is missing, then backfills it
 * from device_data.battery_discharge_rate in each row's result JSON. Rows are read one by one with
 * only _id and result. A row is updated only when its JSON parses, has device_data and carries a
 * rate, and every other row keeps NULL. The optional callback gets a percentage before each row.
 */
package com.evtavo.hdmeasure.content.upgrades;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class UpgradeVersion14 extends UpgradeBase {

    // adds a battery_discharge_rate column to the test_result table
    //

    public UpgradeVersion14(@Nullable IUpgradeProgressCallback mCallback) {
        super(mCallback);
        this.mCallback = mCallback;
    }

    @Override
    public void upgrade(SQLiteDatabase db) {
        // check if battery_discharge_rate column exists
        Cursor c = db.rawQuery("SELECT * FROM test_result LIMIT 1", null);
        int TEST_RESULT_COL = -1;
        try {
            TEST_RESULT_COL = c.getColumnIndex("battery_discharge_rate");
            // Existing rows get NULL in the added column until the loop below fills them.
            if(TEST_RESULT_COL == -1) {
                db.execSQL("ALTER TABLE test_result ADD battery_discharge_rate REAL");
            }
        } finally {
            c.close();
        }

        String[] colNames = new String[] {
                "_id",
                "result",
        };

        String cols = TextUtils.join(", ", colNames);
        int total = 0;
        String query = "SELECT " + cols + " FROM test_result";
        c = db.rawQuery(query, null);
        total = c.getCount();
        int curr = 0;
        try {
            while(c.moveToNext()) {

                // update mCallback if exists
                if(mCallback != null) {
                    // The percentage is computed before curr advances, so with 5 rows the callback
                    // sees 0, 20, 40, 60 and 80.
                    int percent = Math.round(((float) curr / (float) total) * 100);
                    mCallback.onProgressUpdate(percent);
                    curr++;
                }

                String json = c.getString(c.getColumnIndex("result"));

                // A null result text skips the row without parsing it.
                if(json != null) {
                    try {
                        // get the row id
                        long id = c.getInt(c.getColumnIndex("_id"));

                        // create a json parser  with the result json
                        JSONObject j = (JSONObject) new JSONParser().parse(json);
                        // A missing device_data key returns null, and the row is left unchanged.
                        JSONObject device_data = (JSONObject) j.get("device_data");

                        ContentValues values = new ContentValues();
                        String where = "_id = ?";
                        String[] selectionArgs = { String.valueOf(id) };

                        if(device_data != null) {
                            // json-simple parses numbers with a fraction or exponent as Double and
                            // whole numbers as Long. Reading the rate as a Number accepts both.
                            Number rate = (Number) device_data.get("battery_discharge_rate");
                            // Example: 0.75 parsed as a Double stays 0.75, 3 parsed as a Long
                            // becomes 3.0, and a missing key leaves the rate null.
                            Double battery_discharge_rate = rate != null ? rate.doubleValue() : null;

                            if (battery_discharge_rate != null) {
                                values.put("battery_discharge_rate", battery_discharge_rate);
                            }
                        }

                        // SQLiteDatabase.update rejects empty ContentValues, so rows without a
                        // rate are not written.
                        if (values.size() > 0) {
                            db.update("test_result",
                                    values,
                                    where,
                                    selectionArgs);
                        }

                    } catch (ParseException pe) {
                        // Json is malformed, skip
                    }
                }
            }
        } finally {
            // Closing in finally releases the cursor even when an exception other than
            // ParseException leaves the loop.
            c.close();
        }
    }

}
