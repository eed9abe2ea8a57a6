/*
 * For schema version 8, adds a uuid column to app_usage and gives every existing row its own
 * random UUID, reporting progress through the optional callback. It then adds app_uuid to
 * test_result. Each column is added only when its check finds it missing, so the upgrade can run
 * again without changing anything.
 */
package com.evtavo.hdmeasure.content.upgrades;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

import java.util.UUID;

public class UpgradeVersion8 extends UpgradeBase {
	public UpgradeVersion8(@Nullable IUpgradeProgressCallback callback) {
		super(callback);
		mCallback = callback;
	}

	@Override
	public void upgrade(SQLiteDatabase db) {
		Cursor cursor = db.rawQuery("SELECT * FROM app_usage LIMIT 1", null);
		try {
			if (cursor.getColumnIndex("uuid") == -1) {
				db.execSQL("ALTER TABLE app_usage ADD uuid TEXT");

				// add a unique uuid to all existing rows
				Cursor c2 = db.rawQuery("SELECT * FROM app_usage", null);
				try {
					int total = c2.getCount();
					int currentRecord = 0;
					while (c2.moveToNext()) {
						int id = c2.getInt(c2.getColumnIndex("_id"));

						if (mCallback != null) {
							// Progress is taken before the increment, so with 4 rows it reports 0,
							// 25, 50 and 75, never 100. The float cast avoids integer division,
							// which would give 0 every time.
							int p = Math.round((currentRecord++/(float)total)*100);
							mCallback.onProgressUpdate(p);
						}

						// The new UUID and the row id are passed as bound arguments rather than
						// written into the SQL text.
						db.execSQL("UPDATE app_usage SET uuid = ? WHERE _id = ? ",
								new String[] { UUID.randomUUID().toString(), String.valueOf(id) });
					}
				} finally {
					c2.close();
				}
			}
		} finally {
			cursor.close();
		}

		cursor = db.rawQuery("SELECT * FROM test_result LIMIT 1", null);
		try {
			if (cursor.getColumnIndex("app_uuid") == -1) {
				db.execSQL("ALTER TABLE test_result ADD app_uuid TEXT");
			}
		} finally {
			cursor.close();
		}
	}
}
