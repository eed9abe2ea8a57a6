package com.evtavo.hdmeasure.content.upgrades;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;


/**
 * This base class provides the base upgrade protocol, and callback functionality.
 */
public abstract class UpgradeBase {

    /**
     * May be null. Subclasses check it before reporting progress.
     */
    public IUpgradeProgressCallback mCallback;

    /**
     * Instantiate
     *
     * @param callback The upgrade progress callback.
     */
    public UpgradeBase(@Nullable IUpgradeProgressCallback callback) {
        mCallback = callback;
    }

    /**
     * Moves db from the previous schema version to this one and may throw.
     */
    abstract public void upgrade(SQLiteDatabase db) throws Exception;

    /**
     * Renames table to table + "_old", for example test_result becomes test_result_old, and
     * returns the new name. The name is put into the SQL unquoted. SQLite rejects the rename if
     * the _old table already exists.
     */
    public String renameTable(SQLiteDatabase db, String table) {
        String oldName = (table + "_old");
        db.execSQL("ALTER TABLE " + table + " RENAME TO " + oldName);

        return oldName;
    }

    public void setCallback(IUpgradeProgressCallback callback) {
        mCallback = callback;
    }

}
