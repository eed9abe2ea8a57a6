/*
 * Rebuilds test_result to add four device data delta columns for mobile and wifi receive and
 * transmit, then sets them to 0 in every existing row. The old table is renamed, the new one is
 * created, the eighteen old columns are copied with NULL in the four new ones, and the renamed
 * table is dropped. A per-row pass then replaces those NULLs with 0. The optional callback gets a
 * percentage per row.
 */
package com.evtavo.hdmeasure.content.upgrades;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

public class UpgradeVersion4 extends UpgradeBase {

    // Add rx/tx_mobile_delta and rx/tx_wifi_delta columns to the test_result table
    //
    private final int VERSION = 4;

    public UpgradeVersion4(@Nullable IUpgradeProgressCallback callback) {
        super(callback);
        this.mCallback = callback;
    }

    @Override
    public void upgrade(SQLiteDatabase db) {
        // The copy and the DROP both use the name renameTable returns, so the rename must come
        // before the new table takes the name test_result.
        String oldTable = renameTable(db, "test_result");

        // The four delta columns come last, after signal_asu, in the order rx mobile, tx mobile,
        // rx wifi, tx wifi.
        db.execSQL("CREATE TABLE IF NOT EXISTS test_result (_id INTEGER PRIMARY KEY AUTOINCREMENT,  timestamp DATETIME NOT NULL DEFAULT (datetime('now','localtime')),  test_type TEXT NOT NULL,  uploaded INTEGER NOT NULL DEFAULT 0,  result TEXT NOT NULL,  json_version INTEGER NOT NULL DEFAULT -1,  test_run INTEGER NOT NULL DEFAULT -1,  signal INTEGER,  radio_bearer INTEGER,  throughput_direction INTEGER,  throughput INTEGER,  bearer INTEGER,  ping_avg_ms INTEGER,  try_after DATETIME NOT NULL DEFAULT (datetime('now')),  lat REAL,  lng REAL,  signal_bar INTEGER,  signal_asu INTEGER,  device_data_rx_mobile_delta INTEGER,  device_data_tx_mobile_delta INTEGER,  device_data_rx_wifi_delta INTEGER,  device_data_tx_wifi_delta INTEGER);");

        String[] cols = {
                "_id", "timestamp",
                "test_type", "uploaded",
                "result", "json_version",
                "test_run", "signal",
                "radio_bearer", "throughput_direction",
                "throughput", "bearer",
                "ping_avg_ms", "try_after",
                "lat", "lng",
                "signal_bar", "signal_asu"
        };
        // Without a target column list, the eighteen selected columns fill the first eighteen by
        // position, and the four nulls fill the delta columns.
        String copyOldData =
                "INSERT INTO test_result SELECT "
                        + TextUtils.join(", ", cols)
                        + ", null, null, null, null FROM " + oldTable;
        db.execSQL(copyOldData);

        // The old table is dropped only after its rows have been copied.
        db.execSQL("DROP TABLE " + oldTable);

        // update callback
        float curr = 0;
        String query = "SELECT * FROM test_result";
        Cursor c = db.rawQuery(query, null);
        int total = c.getCount();
        int percent;
        try {
            while (c.moveToNext()) {

                // update mCallback if exists
                if (mCallback != null) {
                    curr++;
                    // curr advances first, so with 2 rows the callback sees 50 and then 100.
                    percent = Math.round((curr / (float) total) * 100);
                    mCallback.onProgressUpdate(percent);
                }

                try {
                    // The update uses the row's own _id, so its four delta columns are set to 0
                    // even if the entry cannot be read.
                    // set to 0 for all existing entries
                    db.execSQL("UPDATE test_result SET device_data_rx_wifi_delta = ?, device_data_tx_wifi_delta = ?, device_data_rx_mobile_delta = ?, device_data_tx_mobile_delta = ? WHERE _id = ?",
                            new String[] {
                                    "0", "0", "0", "0", "" + c.getLong(c.getColumnIndexOrThrow("_id"))
                            });
                } catch (Exception e) {
                    // skip entries that cannot be read
                }
            }
        } finally {
            // Closing in finally releases the cursor even if an exception escapes the loop.
            c.close();
        }
    }
}
