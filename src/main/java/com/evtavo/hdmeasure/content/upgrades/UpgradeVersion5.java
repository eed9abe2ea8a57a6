/*
 * Brings the schema to version 5 by adding app_package and app_name text columns to test_result
 * and creating the app-usage and event-log tables from their DbHelper contracts. Rows already in
 * test_result get NULL in both new columns.
 */
package com.evtavo.hdmeasure.content.upgrades;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.content.DbHelper;
import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

public class UpgradeVersion5 extends UpgradeBase {
	private final int VERSION = 5;

	public UpgradeVersion5(@Nullable IUpgradeProgressCallback callback) {
		super(callback);
		mCallback = callback;
	}

	@Override
	public void upgrade(SQLiteDatabase db) {
		db.execSQL("ALTER TABLE test_result ADD COLUMN app_package TEXT");
		db.execSQL("ALTER TABLE test_result ADD COLUMN app_name TEXT");

		db.execSQL(DbHelper.CONTRACT_APP_USAGE.getCreateTable());

		db.execSQL(DbHelper.CONTRACT_EVENT_LOG.getCreateTable());
	}
}
