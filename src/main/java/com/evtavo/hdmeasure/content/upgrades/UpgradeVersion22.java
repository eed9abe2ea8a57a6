package com.evtavo.hdmeasure.content.upgrades;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

public class UpgradeVersion22 extends UpgradeBase {

    // adds a location_valid column to the test_result table
    //

    public UpgradeVersion22(@Nullable IUpgradeProgressCallback mCallback) {
        super(mCallback);
        this.mCallback = mCallback;
    }

    @Override
    public void upgrade(SQLiteDatabase db) {
        // check if location_valid column exists
        Cursor c = db.rawQuery("SELECT * FROM test_result LIMIT 1", null);

        try {
            // APP_START_COL here holds the index of location_valid. The -1 test keeps a rerun from
            // adding the column twice.
            int APP_START_COL = c.getColumnIndex("location_valid");
            if(APP_START_COL == -1) {
                db.execSQL("ALTER TABLE test_result ADD location_valid INTEGER");
            }
        } finally {
            c.close();
        }
    }
}
