/*
 * For schema version 7, creates the usage-data-stats table from its contract and adds four traffic
 * counters to app_usage, each defaulting to 0.
 */
package com.evtavo.hdmeasure.content.upgrades;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.content.DbHelper;
import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

public class UpgradeVersion7 extends UpgradeBase {
	public UpgradeVersion7(@Nullable IUpgradeProgressCallback callback) {
		super(callback);
		mCallback = callback;
	}

	@Override
	public void upgrade(SQLiteDatabase db) {
		// New table
		db.execSQL(DbHelper.CONTRACT_USAGE_DATA_STATS.getCreateTable());

		Cursor cursor = db.rawQuery("SELECT * FROM app_usage LIMIT 1", null);
		try {
			// Only mobile_tx is checked, because the four columns are always added together here
			// and its presence stands for all of them.
			if (cursor.getColumnIndex("mobile_tx") == -1) {
				// DEFAULT 0 also fills rows that already exist, so no separate UPDATE is needed.
				db.execSQL("ALTER TABLE app_usage ADD wifi_tx INTEGER DEFAULT 0");
				db.execSQL("ALTER TABLE app_usage ADD wifi_rx INTEGER DEFAULT 0");
				db.execSQL("ALTER TABLE app_usage ADD mobile_tx INTEGER DEFAULT 0");
				db.execSQL("ALTER TABLE app_usage ADD mobile_rx INTEGER DEFAULT 0");
			}
		} finally {
			cursor.close();
		}
	}
}
