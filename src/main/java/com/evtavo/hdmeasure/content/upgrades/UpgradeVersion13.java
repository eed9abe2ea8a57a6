/*
 * Adds test_results, cell_id, wifi_bssid and wifi_scan_results columns to test_result, then
 * backfills them from each row's stored result JSON. The four columns are added together, and only
 * when test_results is absent. Every row's result text is then parsed, and its test_result object,
 * wifi BSSID, wifi scan list and network cell id are copied into the new columns with one update
 * per row. Rows with null or unparseable JSON, or with none of these parts, keep NULL in the new
 * columns. The optional callback gets a percentage before each row.
 */
package com.evtavo.hdmeasure.content.upgrades;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class UpgradeVersion13 extends UpgradeBase {

    // adds a test_results column
    //
    // also adds cell_id, wifi_bssid and wifi_scan_results columns based on a subset of the result json

    public UpgradeVersion13(@Nullable IUpgradeProgressCallback callback) {
        super(callback);
        // mCallback is inherited from UpgradeBase, and upgrade reads it to report progress.
        this.mCallback = callback;
    }

    @Override
    public void upgrade(SQLiteDatabase db) {
        // check if test_results column exists
        Cursor c = db.rawQuery("SELECT * FROM test_result LIMIT 1", null);
        int TEST_RESULT_COL = -1;
        try {
            TEST_RESULT_COL = c.getColumnIndex("test_results");
            // Only test_results is checked, so a table that already has it gets none of the four
            // ALTER statements. Existing rows get NULL in each added column.
            if(TEST_RESULT_COL == -1) {
                db.execSQL("ALTER TABLE test_result ADD test_results TEXT");

                db.execSQL("ALTER TABLE test_result ADD cell_id INTEGER");

                db.execSQL("ALTER TABLE test_result ADD wifi_bssid TEXT");

                db.execSQL("ALTER TABLE test_result ADD wifi_scan_results TEXT");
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
        // total is the divisor for progress; with no rows the loop body never runs, so it is never
        // divided by zero.
        total = c.getCount();
        int curr = 0;
        try {
            while(c.moveToNext()) {

                // update mCallback if exists
                if(mCallback != null) {
                    // curr is read before it is incremented, so with 4 rows the callback sees 0,
                    // 25, 50 and 75. curr only advances while a callback is set.
                    int percent = Math.round(((float) curr / (float) total) * 100);
                    mCallback.onProgressUpdate(percent);
                    curr++;
                }

                String json = c.getString(c.getColumnIndex("result"));

                if(json != null) {
                    try {
                        // get the row id
                        long id = c.getInt(c.getColumnIndex("_id"));

                        // create a json parser  with the result json
                        JSONObject j = (JSONObject) new JSONParser().parse(json);

                        // Each part is optional, and a missing key yields null so that part is
                        // skipped. Only ParseException is handled below, so a present part that is
                        // not a JSON object makes the cast throw out of upgrade.
                        JSONObject test_results = (JSONObject) j.get("test_result");
                        JSONObject wifi = (JSONObject) j.get("wifi_data");
                        JSONObject network = (JSONObject) j.get("network_data");

                        ContentValues values = new ContentValues();
                        String where = "_id = ?";
                        String[] selectionArgs = { String.valueOf(id) };

                        if(test_results != null){
                            // json-simple re-serialises the object from a hash map, so key order
                            // may differ from the stored result text.
                            values.put("test_results", test_results.toString());
                        }
                        if(wifi != null){
                            String bssid = (String)wifi.get("getBSSID");
                            if(bssid != null){
                                values.put("wifi_bssid", bssid);
                            }

                            JSONArray scanResults = (JSONArray) wifi.get("getScanResults");
                            if(scanResults != null){
                                // put everything in scanResults
                                values.put("wifi_scan_results", scanResults.toJSONString());
                            }
                        }
                        if(network != null){
                            // cell_id may be a numeric string or a JSON number; a missing entry
                            // leaves the column unset. Long.parseLong throws NumberFormatException
                            // on non-numeric text, and that exception is not caught here.
                            Object cellId = network.get("cell_id");
                            if(cellId != null){
                                // Example: a Long 12345 and the string "12345" both become "12345"
                                // through String.valueOf, and 12345 is stored.
                                long id0 = Long.parseLong(String.valueOf(cellId));
                                values.put("cell_id", id0);
                            }
                        }

                        // SQLiteDatabase.update rejects empty ContentValues, and a row with none
                        // of the values needs no write.
                        if(values.size() > 0){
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
            // The cursor is closed in finally even when an uncaught exception leaves the loop.
            c.close();
        }
    }

}
