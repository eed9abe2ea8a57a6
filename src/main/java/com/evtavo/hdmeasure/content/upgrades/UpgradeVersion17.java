/*
 * Makes no schema or data change: upgrade returns at once, and the constructor only passes the
 * callback on and stores it in mCallback.
 */
package com.evtavo.hdmeasure.content.upgrades;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

public class UpgradeVersion17 extends UpgradeBase {

    public UpgradeVersion17(@Nullable IUpgradeProgressCallback mCallback) {
        super(mCallback);
        this.mCallback = mCallback;
    }

    @Override
    public void upgrade(SQLiteDatabase db) {
        // no schema changes in this version
    }
}
