/*
 * Adds eleven app_usage columns for app, device and network details, all TEXT except
 * is_tsm_enabled, which is INT. The whole set is added only when app_version is missing, so a
 * table that already has app_version is left unchanged. Existing rows get NULL in every added
 * column.
 */
package com.evtavo.hdmeasure.content.upgrades;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

public class UpgradeVersion18 extends UpgradeBase {

    // adds columns to app_usage
    //
    // app_version, client_version, bundle, is_tsm_enabled,
    // device_manufacturer, device_model, device_type_allocation_code,
    // os_version, android_api, network_name, network_id

    public UpgradeVersion18(@Nullable IUpgradeProgressCallback callback) {
        super(callback);
        this.mCallback = callback;
    }

    @Override
    public void upgrade(SQLiteDatabase db) {
        // check if app_version column exists
        Cursor c = db.rawQuery("SELECT * FROM app_usage LIMIT 1", null);
        int TEST_RESULT_COL = -1;
        try {
            TEST_RESULT_COL = c.getColumnIndex("app_version");
            // Only app_version is tested, so the eleven ALTER statements run as one group or not
            // at all.
            if(TEST_RESULT_COL == -1) {

                db.execSQL("ALTER TABLE app_usage ADD app_version TEXT");

                db.execSQL("ALTER TABLE app_usage ADD client_version TEXT");

                db.execSQL("ALTER TABLE app_usage ADD bundle TEXT");

                // INT gives the column integer affinity, the same as INTEGER.
                db.execSQL("ALTER TABLE app_usage ADD is_tsm_enabled INT");

                db.execSQL("ALTER TABLE app_usage ADD device_manufacturer TEXT");

                db.execSQL("ALTER TABLE app_usage ADD device_model TEXT");

                db.execSQL("ALTER TABLE app_usage ADD device_type_allocation_code TEXT");

                db.execSQL("ALTER TABLE app_usage ADD os_version TEXT");

                db.execSQL("ALTER TABLE app_usage ADD android_api TEXT");

                db.execSQL("ALTER TABLE app_usage ADD network_name TEXT");

                db.execSQL("ALTER TABLE app_usage ADD network_id TEXT");
            }
        } finally {
            // Closing in finally releases the cursor even when an ALTER statement throws.
            c.close();
        }
    }

}
