package com.evtavo.hdmeasure.content.upgrades;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

public class UpgradeVersion21 extends UpgradeBase {

    // adds a test_run_uuid column to the test_result table
    //

    public UpgradeVersion21(@Nullable IUpgradeProgressCallback mCallback) {
        super(mCallback);
        this.mCallback = mCallback;
    }

    @Override
    public void upgrade(SQLiteDatabase db) {
        // check if test_run_uuid column exists
        Cursor c = db.rawQuery("SELECT * FROM test_result LIMIT 1", null);

        try {
            // APP_START_COL here holds the index of test_run_uuid. The -1 test keeps a rerun from
            // adding the column twice.
            int APP_START_COL = c.getColumnIndex("test_run_uuid");
            if(APP_START_COL == -1) {
                db.execSQL("ALTER TABLE test_result ADD test_run_uuid TEXT");
            }
        } finally {
            c.close();
        }
    }

}
