/*
 * Adds an uploaded_s3 flag to test_result. It first checks the column list of a one-row query, so
 * the change happens once even if the upgrade runs again.
 */
package com.evtavo.hdmeasure.content.upgrades;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

public class UpgradeVersion10 extends UpgradeBase {

    public UpgradeVersion10(@Nullable IUpgradeProgressCallback callback) {
        super(callback);
        mCallback = callback;
    }

    @Override
    public void upgrade(SQLiteDatabase db) {
        Cursor c = db.rawQuery("SELECT * FROM test_result LIMIT 1", null);

        try {
            if (c.getColumnIndex("uploaded_s3") == -1) {
                db.execSQL("ALTER TABLE test_result ADD uploaded_s3 INTEGER NOT NULL DEFAULT 0");
                // Rows present at upgrade time are marked 1, while rows inserted later take the
                // column default of 0.
                db.execSQL("UPDATE test_result SET uploaded_s3 = 1");
            }
        } finally {
            c.close();
        }
    }
}
