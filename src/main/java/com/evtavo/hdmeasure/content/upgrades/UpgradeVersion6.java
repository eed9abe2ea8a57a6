/*
 * Adds an uploaded flag to app_usage for schema version 6. A column check guards the change, so
 * running it against a table that already has the column does nothing.
 */
package com.evtavo.hdmeasure.content.upgrades;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

public class UpgradeVersion6 extends UpgradeBase {
	private final int VERSION = 6;

	public UpgradeVersion6(@Nullable IUpgradeProgressCallback callback) {
		super(callback);
		mCallback = callback;
	}

	@Override
	public void upgrade(SQLiteDatabase db) {
		// Check if the column already exists
		Cursor cursor = db.rawQuery("SELECT * FROM app_usage LIMIT 1", null);
		try {
			// getColumnIndex returns -1 for an absent name. The LIMIT 1 query still carries the
			// column names even when app_usage holds no rows.
			if (cursor.getColumnIndex("uploaded") == -1) {
				// The column doesn't exist, so add it
				db.execSQL("ALTER TABLE app_usage ADD uploaded INTEGER");
				// ALTER leaves existing rows with NULL, so they are set to 0 explicitly.
				db.execSQL("UPDATE app_usage SET uploaded = 0");
			}
		} finally {
			cursor.close();
		}
	}
}
