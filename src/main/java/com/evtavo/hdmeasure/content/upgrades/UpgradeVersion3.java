/*
 * Rebuilds test_result to add a signal_asu column, then fills it from each row's stored result
 * JSON. The old table is renamed, a new test_result is created with the extra column, old rows are
 * copied with signal_asu NULL, and the renamed table is dropped. Every row is then read back as a
 * TestResultEntry, and signal_asu is set from signal_data.getAsuLevel. Rows whose level cannot be
 * read keep NULL, and the optional callback gets a percentage per row.
 */
package com.evtavo.hdmeasure.content.upgrades;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.content.TestResultEntry;
import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

import org.json.simple.JSONObject;

public class UpgradeVersion3 extends UpgradeBase {

    // This adds a signal_asu column to the test_result table,
    // filled from the ASU level in each result's signal_data
    private final int VERSION = 3;

    public UpgradeVersion3(@Nullable IUpgradeProgressCallback callback) {
        super(callback);
        this.mCallback = callback;
    }

    @Override
    public void upgrade(SQLiteDatabase db) {
        // The copy and the DROP below both use the name renameTable returns, and the rename must
        // come first so the new table can take the name test_result.
        String oldTable = renameTable(db, "test_result");

        // The schema matches the earlier one with signal_bar and adds signal_asu as the last
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS test_result (_id INTEGER PRIMARY KEY AUTOINCREMENT,  timestamp DATETIME NOT NULL DEFAULT (datetime('now','localtime')),  test_type TEXT NOT NULL,  uploaded INTEGER NOT NULL DEFAULT 0,  result TEXT NOT NULL,  json_version INTEGER NOT NULL DEFAULT -1,  test_run INTEGER NOT NULL DEFAULT -1,  signal INTEGER,  radio_bearer INTEGER,  throughput_direction INTEGER,  throughput INTEGER,  bearer INTEGER,  ping_avg_ms INTEGER,  try_after DATETIME NOT NULL DEFAULT (datetime('now')),  lat REAL,  lng REAL,  signal_bar INTEGER,  signal_asu INTEGER);");

        String[] cols = {
                "_id", "timestamp",
                "test_type", "uploaded",
                "result", "json_version",
                "test_run", "signal",
                "radio_bearer", "throughput_direction",
                "throughput", "bearer",
                "ping_avg_ms", "try_after",
                "lat", "lng",
                "signal_bar"
        };
        // Without a target column list, the seventeen selected columns fill the first seventeen
        // columns by position, and the trailing null lands in signal_asu.
        String copyOldData =
                "INSERT INTO test_result SELECT "
                        + TextUtils.join(", ", cols)
                        + ", null FROM " + oldTable;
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
                    // curr advances first, so with 5 rows the callback sees 20, 40, 60, 80 and
                    // 100. With no rows the loop never runs and total is never a divisor.
                    percent = Math.round((curr / (float) total) * 100);
                    mCallback.onProgressUpdate(percent);
                }

                try {
                    TestResultEntry entry = TestResultEntry.getEntryFromCursor(c);
                    // The getAsuLevel value must be a Long and is bound as text, which INTEGER
                    // affinity stores as an integer. A missing signal_data, a null level or a
                    // non-Long level throws, and the row keeps NULL.
                    db.execSQL("UPDATE test_result SET signal_asu = ? WHERE _id = ?",
                            new String[] {
                                    "" + ((Long) ((JSONObject) entry.getResult().get("signal_data")).get("getAsuLevel")).longValue(),
                                    "" + entry.getId()
                            });
                    entry.getId();
                } catch (Exception e) {
                    // skip entries without a readable ASU level
                }
            }
        } finally {
            c.close();
        }
    }
}
