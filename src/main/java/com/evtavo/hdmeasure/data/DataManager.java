package com.evtavo.hdmeasure.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.content.DbHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Base of the managers of the measurement database (results, alarms, data stats, event log): gives
 * them the shared database of DbHelper and the time format its DATETIME columns use.
 */
public class DataManager {
    public final Context mContext;
    private final SQLiteDatabase db;

    /** Uses the browser uuid of the current measurement session. */
    public DataManager(Context context) {
        mContext = context;
        db = DbHelper.getInstance(context).getWritableDatabase();
    }

    public DataManager(Context context, @Nullable String browserUuid) {
        mContext = context;
        db = DbHelper.getInstance(context, browserUuid).getWritableDatabase();
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /**
     * The database is DbHelper's one instance, shared by every manager for the life of the
     * process, so a manager leaves it open.
     */
    public void close() {
    }

    /**
     * Epoch milliseconds as SQLite's own datetime text in UTC, e.g. "2024-03-01 12:00:05", so it
     * compares with datetime('now', ...).
     */
    public static String convertTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
