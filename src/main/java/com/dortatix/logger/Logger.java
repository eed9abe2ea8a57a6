package com.dortatix.logger;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;

/**
 * Logger - log util of the framework and the diagnostics.
 * Every line goes to logcat; once init(context) was called it is also kept in the "debug.db"
 * database (table logs), which DebugLogger zips and uploads with zipFiles.
 */
public class Logger {
    private static final String TAG = "Dortatix";
    public static final String DB_NAME = "debug.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE_LOGS = "logs";

    // zip names are the creation time, DebugLogger parses them back with this pattern
    public static final String ZIP_NAME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    private static LogDBHelper m_dbHelper;
    private static boolean m_bDebugBuild;

    private Logger() {
    }

    /**
     * Opens the log database of the app and reads whether the app is a debug build.
     * Later calls keep the first database.
     */
    public static synchronized void init(Context context) {
        if (context == null) return;
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ApplicationInfo info = appContext.getApplicationInfo();
        m_bDebugBuild = info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (m_dbHelper == null) {
            m_dbHelper = new LogDBHelper(appContext);
        }
    }

    public static void log(String msg) {
        write(Log.VERBOSE, "log", msg, null);
    }

    public static void log(String msg, JSONArray tags) {
        write(Log.VERBOSE, "log", msg, tags);
    }

    // message of a component: "[tag] msg"
    public static void log(String msg, String tag) {
        write(Log.VERBOSE, "log", "[" + tag + "] " + msg, null);
    }

    public static void error(String msg, String tag) {
        write(Log.ERROR, "error", "[" + tag + "] " + msg, null);
    }

    // message followed by its detail (an exception, a value)
    public static void error(String msg, Object detail) {
        write(Log.ERROR, "error", msg + detail, null);
    }

    public static void debug(String msg) {
        write(Log.DEBUG, "debug", msg, null);
    }

    public static void debug(String msg, JSONArray tags) {
        write(Log.DEBUG, "debug", msg, tags);
    }

    public static void info(String msg) {
        write(Log.INFO, "info", msg, null);
    }

    public static void info(String msg, JSONArray tags) {
        write(Log.INFO, "info", msg, tags);
    }

    public static void warning(String msg) {
        write(Log.WARN, "warning", msg, null);
    }

    public static void warning(String msg, JSONArray tags) {
        write(Log.WARN, "warning", msg, tags);
    }

    public static void error(String msg) {
        write(Log.ERROR, "error", msg, null);
    }

    public static void error(String msg, JSONArray tags) {
        write(Log.ERROR, "error", msg, tags);
    }

    // logs only in a debug build of the app
    public static void logOnDebugBuild(String msg) {
        if (m_bDebugBuild) log(msg);
    }

    public static void logErrorOnDebugBuild(String msg) {
        if (m_bDebugBuild) error(msg);
    }

    /**
     * Zips the given files (each under its own name) into destFolder/<now>.zip.
     * Missing files are skipped. Returns the zip's path, or null when it could not be written.
     */
    public static String zipFiles(String[] files, String destFolder) {
        File folder = new File(destFolder);
        if (!folder.exists() && !folder.mkdirs()) {
            error("[Logger] (zipFiles) cannot create " + destFolder);
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(ZIP_NAME_FORMAT, Locale.US);
        File zip = new File(folder, format.format(new Date()) + ".zip");

        byte[] buffer = new byte[4096];
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String path : files) {
                File file = new File(path);
                if (!file.isFile()) continue;
                out.putNextEntry(new ZipEntry(file.getName()));
                try (FileInputStream in = new FileInputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
                out.closeEntry();
            }
        } catch (IOException e) {
            error("[Logger] (zipFiles) Exception: " + e);
            zip.delete();
            return null;
        }
        return zip.getAbsolutePath();
    }

    private static void write(int priority, String level, String msg, JSONArray tags) {
        String text = msg == null ? "null" : msg;
        Log.println(priority, TAG, text);

        LogDBHelper helper = m_dbHelper;
        if (helper == null) return;
        try {
            ContentValues values = new ContentValues();
            values.put("time", System.currentTimeMillis());
            values.put("level", level);
            values.put("message", text);
            values.put("tags", tags == null ? null : tags.toString());
            helper.getWritableDatabase().insert(TABLE_LOGS, null, values);
        } catch (Exception e) {
            Log.e(TAG, "[Logger] failed to store log " + e);
        }
    }

    private static class LogDBHelper extends SQLiteOpenHelper {
        LogDBHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_LOGS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER, level TEXT, message TEXT, tags TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_LOGS);
            onCreate(db);
        }
    }
}
