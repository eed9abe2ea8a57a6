package com.evtavo.hdmeasure.content.upgrades;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

public class UpgradeVersion20 extends UpgradeBase {

    // adds a app_start column to the test_result table
    //

    public UpgradeVersion20(@Nullable IUpgradeProgressCallback mCallback) {
        super(mCallback);
        this.mCallback = mCallback;
    }

    @Override
    public void upgrade(SQLiteDatabase db) {
        // check if app_start column exists
        Cursor c = db.rawQuery("SELECT * FROM test_result LIMIT 1", null);

        try {
            // Column names come from the query even when test_result is empty. The -1 test keeps a
            // rerun from adding app_start twice.
            int APP_START_COL = c.getColumnIndex("app_start");
            if(APP_START_COL == -1) {
                db.execSQL("ALTER TABLE test_result ADD app_start DATETIME");
            }
        } finally {
            c.close();
        }
    }

}
