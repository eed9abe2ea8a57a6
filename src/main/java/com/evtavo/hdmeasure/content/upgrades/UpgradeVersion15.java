/*
 * Adds a TEXT stats column to app_usage only when the table lacks it, so running the step on an
 * already upgraded table changes nothing. Existing rows get NULL in the new column.
 */
package com.evtavo.hdmeasure.content.upgrades;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

public class UpgradeVersion15 extends UpgradeBase {

    // adds a stats column to the app_usage table
    //

    public UpgradeVersion15(@Nullable IUpgradeProgressCallback mCallback) {
        super(mCallback);
        this.mCallback = mCallback;
    }

    @Override
    public void upgrade(SQLiteDatabase db) {
        // check if stats column exists
        Cursor c = db.rawQuery("SELECT * FROM app_usage LIMIT 1", null);

        try {
            int STATS_COL = c.getColumnIndex("stats");
            // getColumnIndex returns -1 for an absent column, and the LIMIT 1 query yields column
            // names even for an empty table.
            if(STATS_COL == -1) {
                db.execSQL("ALTER TABLE app_usage ADD stats TEXT");
            }
        } finally {
            c.close();
        }
    }

}
