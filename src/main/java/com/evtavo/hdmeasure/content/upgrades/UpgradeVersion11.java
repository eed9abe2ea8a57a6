/*
 * Adds nineteen device, battery, network and location columns to test_result, then backfills
 * eleven of them per row from the JSON stored in that row's result column. A one-row probe checks
 * for battery_level, and when it exists the whole step, backfill included, is skipped. When set,
 * the callback receives a percentage before each row is handled.
 */
package com.evtavo.hdmeasure.content.upgrades;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;


public class UpgradeVersion11 extends UpgradeBase {

    public UpgradeVersion11(@Nullable IUpgradeProgressCallback callback) {
        super(callback);
        mCallback = callback;
    }

    /**
     * The column and type are concatenated into the SQL, so they must be plain identifiers and
     * type names. No default is given, so existing rows get NULL.
     */
    private void alterTable(SQLiteDatabase db, String column, String type) {
        db.execSQL("ALTER TABLE test_result ADD " + column + " " + type);
    }

    /**
     * The value and row id are bound as strings. The column name is concatenated, so it has to be
     * one of the fixed names used below.
     */
    private void update(SQLiteDatabase db, int id, String column, String x) {
        db.execSQL(("UPDATE test_result SET " + column + " = ? WHERE _id = ?"), new String[]{x, id + ""});
    }

    public void upgrade(SQLiteDatabase db) {
        // LIMIT 1 is only there to read the column names, which the cursor reports even when the
        // table is empty.
        Cursor c = db.rawQuery("SELECT * FROM test_result LIMIT 1", null);

        try {
            // Only battery_level is checked. If it exists, all nineteen ALTERs are skipped, which
            // keeps a repeated run from failing on duplicate columns.
            if (c.getColumnIndex("battery_level") == -1) {
                alterTable(db, "battery_level", "INTEGER");
                alterTable(db, "battery_state", "INTEGER");
                alterTable(db, "temperature", "REAL");
                alterTable(db, "cpu_load", "REAL");
                alterTable(db, "call_state", "INTEGER");
                alterTable(db, "meas_trigger", "INTEGER");
                alterTable(db, "location_speed", "REAL");
                alterTable(db, "location_accuracy", "REAL");
                alterTable(db, "error_code", "INTEGER");
                alterTable(db, "wifi_ssid", "TEXT");
                alterTable(db, "network_code", "TEXT");
                alterTable(db, "service_state", "INTEGER");
                alterTable(db, "sim_state", "INTEGER");
                alterTable(db, "data_state", "INTEGER");
                alterTable(db, "time_since_reboot", "INTEGER");
                alterTable(db, "time_since_full_charge", "INTEGER");
                alterTable(db, "time_since_any_charge", "INTEGER");
                alterTable(db, "battery_drop_60", "INTEGER");
                alterTable(db, "battery_drop_10", "INTEGER");

                Cursor curr = db.rawQuery("SELECT * FROM test_result", null);

                try {
                    int count = curr.getCount();

                    int i = 0;
                    while (curr.moveToNext()) {
                        int rowId = curr.getInt(curr.getColumnIndex("_id"));

                        if (mCallback != null) {
                            // The percentage is i / count * 100, rounded. For example, with 4 rows
                            // the callback receives 0, 25, 50 and 75, and 100 is never sent from
                            // this loop. With an empty table the loop never runs, so no division
                            // happens.
                            int pc = Math.round((i / (float) count) * 100);

                            mCallback.onProgressUpdate(pc);

                            i++;
                        }

                        // A new parser is built for each row.
                        JSONParser parser = new JSONParser();

                        // Any failure skips the remaining updates of this row
                        try {
                            // Every lookup runs before any update. Bad JSON, a missing nested
                            // object (a later .get on null) or a non-String battery value
                            // (ClassCastException) therefore abort the row before anything is
                            // written.
                            JSONObject obj = (JSONObject) parser.parse(curr.getString(curr.getColumnIndex("result")));

                            JSONObject device = (JSONObject) obj.get("device_data");
                            String batteryLevel = (String) device.get("battery_level");
                            String batteryState = (String) device.get("battery_state");

                            JSONObject telephony = ((JSONObject) obj.get("telephony_manager"));
                            // String.valueOf turns a missing key into the text "null", which is
                            // then stored. The battery values use a cast instead and stay Java
                            // null.
                            String simState = String.valueOf(telephony.get("getSimState"));

                            JSONObject networkData = (JSONObject) obj.get("network_data");
                            String networkCode = String.valueOf(networkData.get("network_id"));

                            String measTrigger = String.valueOf(obj.get("meas_trigger"));

                            JSONObject phoneState = (JSONObject) obj.get("phone_state");
                            String callState = String.valueOf(phoneState.get("call_state"));
                            String serviceState = String.valueOf(((JSONObject) phoneState.get("service_state")).get("getState"));

                            String dataState = String.valueOf(phoneState.get("data_conneciton_state"));

                            JSONObject phoneLocation = (JSONObject) obj.get("phone_location");
                            String accuracy = String.valueOf(phoneLocation.get("Accuracy"));
                            String speed = String.valueOf(phoneLocation.get("Speed"));

                            JSONObject wifiInfo = (JSONObject) obj.get("wifi_data");
                            String ssid = String.valueOf(wifiInfo.get("getSSID"));

                            // temperature, cpu_load, error_code and the time_since and
                            // battery_drop columns are not set here and keep NULL for existing
                            // rows.
                            update(db, rowId, "battery_level", batteryLevel);
                            update(db, rowId, "battery_state", batteryState);
                            update(db, rowId, "call_state", callState);
                            update(db, rowId, "meas_trigger", measTrigger);
                            update(db, rowId, "location_speed", speed);
                            update(db, rowId, "location_accuracy", accuracy);
                            update(db, rowId, "wifi_ssid", ssid);
                            update(db, rowId, "network_code", networkCode);
                            update(db, rowId, "service_state", serviceState);
                            update(db, rowId, "data_state", dataState);
                            update(db, rowId, "sim_state", simState);
                        } catch (Exception e) {

                        }
                    }
                } finally {
                    curr.close();
                }
            }
        } finally {
            c.close();
        }
    }
}
