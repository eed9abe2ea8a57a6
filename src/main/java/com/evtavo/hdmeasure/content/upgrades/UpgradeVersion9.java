/*
 * For schema version 9, adds lat, lng and location_accuracy REAL columns to app_usage, skipping
 * the change when lat already exists. Existing rows get NULL in all three.
 */
package com.evtavo.hdmeasure.content.upgrades;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

public class UpgradeVersion9 extends UpgradeBase {
	public UpgradeVersion9(@Nullable IUpgradeProgressCallback callback) {
		super(callback);
		mCallback = callback;
	}

	@Override
	public void upgrade(SQLiteDatabase db) {
		Cursor cursor = db.rawQuery("SELECT * FROM app_usage LIMIT 1", null);
		try {
			// lat alone is checked and stands for all three columns, since they are added
			// together.
			if (cursor.getColumnIndex("lat") == -1) {
				db.execSQL("ALTER TABLE app_usage ADD lat REAL");
				db.execSQL("ALTER TABLE app_usage ADD lng REAL");
				db.execSQL("ALTER TABLE app_usage ADD location_accuracy REAL");
			}
		} finally {
			cursor.close();
		}
	}
}
