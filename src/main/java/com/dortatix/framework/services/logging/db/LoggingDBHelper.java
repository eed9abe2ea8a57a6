package com.dortatix.framework.services.logging.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * LoggingDBHelper - the queue of log events waiting for upload: table "logs" with the row id
 * "_id" and the encrypted event in "data".
 */
public class LoggingDBHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "logging.db";
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE_LOGS = "logs";

    public LoggingDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_LOGS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, data BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LOGS);
        onCreate(db);
    }
}
