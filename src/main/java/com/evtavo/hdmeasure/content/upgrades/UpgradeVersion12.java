package com.evtavo.hdmeasure.content.upgrades;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

public class UpgradeVersion12 extends UpgradeBase {

    // add columns to retain the survey id (if any)
    //   survey_id in app_usage table
    //   survey_id in test_result table

    public UpgradeVersion12(@Nullable IUpgradeProgressCallback callback) {
        super(callback);
        this.mCallback = callback;
    }

    @Override
    public void upgrade(SQLiteDatabase db) {

        // Check if the survey_id column exists in app_usage
        final String SELECT_USAGE = "SELECT * FROM app_usage LIMIT 1";
        // One probe row is enough. The result set carries column names even when app_usage is
        // empty, so -1 means only that survey_id is missing.
        Cursor cu = db.rawQuery(SELECT_USAGE, null);
        try {
            // If column not present add one
            if (cu.getColumnIndex("survey_id") == -1) {

                // The check lets this step run again without SQLite rejecting a duplicate column
                // name.
                db.execSQL(
                        "ALTER TABLE app_usage ADD survey_id INTEGER"
                );
            }
        } finally {
            cu.close();
        }

        // Add to test result too
        cu = db.rawQuery("SELECT * FROM test_result LIMIT 1", null);
        try {
            // If column not present add one
            if (cu.getColumnIndex("survey_id") == -1) {

                db.execSQL(
                        "ALTER TABLE test_result ADD survey_id INTEGER"
                );
            }
        } finally {
            cu.close();
        }
    }

}
