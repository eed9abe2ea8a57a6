/*
 * Formats tagged log messages into the shared Logger and ships its log database to cloud storage
 * as zip archives. On initialization it sets up Logger, prunes old zips in the cache "Logs"
 * folder, and resends anything left in the "Outbox" folder. sendLogs zips the database into the
 * cache folder, bundles that zip with the last day's zips into one archive in the outbox, and
 * uploads it through the CloudStorage service. sendFile deletes a file only after a confirmed
 * transfer, so a failed upload stays in the outbox for the next start. Pruning and selection both
 * read the cached zip names as timestamps in the form yyyy-MM-dd'T'HH:mm:ss'Z'.
 */
package com.dortatix.framework.services.debuglogger;

import android.os.Environment;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.kernel.ServiceManager;
import com.dortatix.framework.services.Service;
import com.dortatix.framework.services.cloudstorage.CloudStorage;
import com.dortatix.framework.services.logging.Logging;
import com.dortatix.logger.Logger;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is an extension of Logger util, and provides a way to manipulate logs from all stack, not only Native.
 */
public class DebugLogger extends Service {

    /**
     * Holds the timestamp-named zips. It is set in internalServiceInitialize, so every method that
     * uses it must run after initialization.
     */
    private File mCacheFolder;
    /**
     * Holds archives waiting for upload. Each one stays here until its transfer is confirmed.
     */
    private File mOutboxFolder;

    /**
     * Age in whole hours beyond which deleteOldZips removes a cached zip.
     */
    private static final int ZIP_EXPIRATION_TIME = 24;
    /**
     * Number of entries kept in the cache folder once expired zips are gone.
     */
    private static final int ZIP_MAX_FILES = 10;

    private static final String BUCKET_NAME = "example-diagnostics-bucket/3G";
    private static final String ACCESS_KEY_ID = "";
    private static final String SECRET_KEY = "";

    /**
     * Prefixes each tag in brackets before the message. For example, tags ["net","ui"] with
     * message "down" give "[net][ui]down". A tag that cannot be read as a string is reported
     * through Logger.error.
     */
    private String buildLog(String message, JSONArray tags) {
        StringBuilder finalMsg = new StringBuilder();
        for (int i = 0; i < tags.length(); i++) {
            try {
                finalMsg.append("[");
                finalMsg.append(tags.getString(i));
                finalMsg.append("]");
            } catch (JSONException e) {
                Logger.error("[DebugLogger] buildLog - Exception while trying to parse tag " + e.toString());
            }
        }

        finalMsg.append(message);

        return finalMsg.toString();
    }

    private void deleteOldZips(String[] files) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

        Date now = new Date();
        long nowLong = now.getTime();
        for (String name : files) {
            Date fileDate = null;

            // Remove .zip
            String fileNameReformat = name.substring(0, name.length() - 4);

            try {
                fileDate = format.parse(fileNameReformat);
                long fileDateLong = fileDate.getTime();

                long diff = nowLong - fileDateLong;
                // toHours truncates, so a zip 24 h 59 min old gives 24 and is kept. Deletion
                // starts only at 25 full hours.
                long hourdiff = TimeUnit.MILLISECONDS.toHours(diff);

                if (hourdiff > ZIP_EXPIRATION_TIME) {
                    File file = new File(mCacheFolder, name);
                    file.delete();
                }
            } catch (ParseException e) {
                Logger.error("[DebugLogger] deleteOldZips - Exception while trying to parse date " + e.toString());
            }
        }
        // Lists the folder again after the deletions so the count reflects what is left. Every
        // entry counts here, whether or not its name parsed.
        String[] files2 = mCacheFolder.list();
        if (files2.length > ZIP_MAX_FILES) {
            // Newest first, names are timestamps
            Arrays.sort(files2, Collections.reverseOrder());
            for (int i = ZIP_MAX_FILES; i < files2.length; i++) {
                new File(mCacheFolder, files2[i]).delete();
            }
        }
    }

    /**
     * Returns absolute paths of cached zips whose truncated age is under 24 hours, that is up to
     * 23 h 59 min. Names that do not parse are logged and left out.
     */
    private List<String> getFilesFromToday(String[] files) {
        List<String> validZips = new ArrayList<String>();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

        Date now = new Date();
        long nowLong = now.getTime();
        for (String name : files) {
            Date fileDate;

            // Remove .zip
            String fileNameReformat = name.substring(0, name.length() - 4);

            try {
                fileDate = format.parse(fileNameReformat);
                long fileDateLong = fileDate.getTime();

                long diff = nowLong - fileDateLong;
                long hourdiff = TimeUnit.MILLISECONDS.toHours(diff);

                if (hourdiff < 24) {
                    File outboxZip = new File(mCacheFolder, name);
                    validZips.add(outboxZip.getAbsolutePath());
                }
            } catch (ParseException e) {
                Logger.error("[DebugLogger] getFilesFromToday - Exception while trying to parse date " + e.toString());
            }
        }

        return validZips;
    }

    private void initializeDatabase() {
        Logger.init(mContext);
    }

    /**
     * The tags reach Logger twice: once as the bracketed prefix in the text and once as the
     * separate argument.
     */
    public void debug(String msg, JSONArray tags) {
        Logger.debug(buildLog(msg, tags), tags);
    }

    public void error(String msg, JSONArray tags) {
        Logger.error(buildLog(msg, tags), tags);
    }

    public void info(String msg, JSONArray tags) {
        Logger.info(buildLog(msg, tags), tags);
    }

    /**
     * Logger must be initialized and both folder fields set before pruning or resending, because
     * both of those steps read the folders.
     */
    @Override
    public Promise internalServiceInitialize() {
        // Create database
        initializeDatabase();

        // Cache folders
        String path = mContext.getCacheDir().getPath();
        mCacheFolder = new File(path, "Logs");
        mOutboxFolder = new File(path, "Outbox");

        // list() returns null when the folder does not yet exist, which each check guards against.
        if (mCacheFolder.list() != null && mCacheFolder.list().length > 0) {
            deleteOldZips(mCacheFolder.list());
        }

        if (mOutboxFolder.list() != null && mOutboxFolder.list().length > 0) {
            // The service is looked up only to confirm it exists, since sendFile fetches it again
            // itself. The returned promises are not awaited, so initialization resolves before the
            // resends finish.
            CloudStorage service = (CloudStorage) ServiceManager.getService("cloudStorage");
            if (service != null) {
                String[] failedFiles = mOutboxFolder.list();
                for (int i = 0; i < failedFiles.length; i++) {
                    File file = new File(mOutboxFolder, failedFiles[i]);
                    sendFile(file.getAbsolutePath());
                }
            }
        }

        return Promise.resolveImmediate(true);
    }

    public void log(String msg, JSONArray tags) {
        buildLog(msg, tags);
    }

    /**
     * Resolves with the CloudStorage result object and deletes the local file only on
     * "transferred". If no "cloudStorage" service is registered, the promise is returned without
     * being resolved.
     */
    public Promise sendFile(String path) {
        Promise pr = new Promise();

        Logging logging = (Logging) ServiceManager.getService("logging");
        CloudStorage cloudstorage = (CloudStorage) ServiceManager.getService("cloudStorage");
        if (cloudstorage != null) {
            cloudstorage.sendFile(path, BUCKET_NAME, ACCESS_KEY_ID, SECRET_KEY).onDone(new Promise.PromiseCallback() {
                @Override
                public void onTrigger(Object data) {
                    JSONObject object = (JSONObject) data;
                    try {
                        String name = object.getString("name");
                        if (name.equals("transferred")) {
                            File file = new File(path);
                            file.delete();
                        }
                        pr.resolve(object);
                    } catch (JSONException e) {
                        Logger.error("[DebugLogger] buildLog - Exception while trying to parse result " + e.toString());
                    }
                }
            });
        }

        return pr;
    }

    public Promise sendLogs() {
        Promise pr = new Promise();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File sd = Environment.getDataDirectory();
                    // Points under the data directory at the app's "debug.db" database file. File
                    // collapses the doubled separators.
                    String currentDBPath = "//data//" + mContext.getPackageName() + "//databases//debug.db";
                    File dbFile = new File(sd, currentDBPath);

                    String path = dbFile.getPath();

                    // The database-only zip goes to the cache folder, where it joins the
                    // timestamped archives that later selection and pruning see.
                    String file = Logger.zipFiles(new String[] { path }, mCacheFolder.getAbsolutePath());
                    if (file != null) {
                        // Gather valid zip files
                        List<String> validZips = getFilesFromToday(mCacheFolder.list());
                        validZips.add(file);
                        String finalZip = Logger.zipFiles(validZips.toArray(new String[0]), mOutboxFolder.getAbsolutePath());
                        // Resolves with "logSent" once the upload reports back, whether it
                        // transferred or failed. If zipping returns null or anything throws, the
                        // promise is not resolved.
                        sendFile(finalZip).onDone(new Promise.PromiseCallback() {
                            @Override
                            public void onTrigger(Object data) {
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("name", "logSent");
                                    pr.resolve(object);
                                } catch (JSONException e) {
                                    Logger.error("[DebugLogger] sendLogs Exception: " + e.toString());
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    Logger.error("[DebugLogger] sendLogs Exception: " + e.toString());
                }
            }
        }).start();

        return pr;
    }

    @Override
    public void setServiceName() {
        mServiceName = "debugLogger";
    }

    @Override
    public void setServiceMethodsMap() {
        // Each IPC request maps to a method name. The names and types registered below are keyed
        // by that method name and listed in parameter order.
        mServiceMethodsMap.put(IPC.protocol.request.LOG, "log");
        mServiceMethodsMap.put(IPC.protocol.request.ERROR, "error");
        mServiceMethodsMap.put(IPC.protocol.request.WARNING, "warning");
        mServiceMethodsMap.put(IPC.protocol.request.DEBUG, "debug");
        mServiceMethodsMap.put(IPC.protocol.request.INFO, "info");
        mServiceMethodsMap.put(IPC.protocol.request.SEND_LOGS, "sendLogs");

        // Params for native calling
        String[] logger = { "msg", "tags" };
        mNativeMethodParamNames.put("log", logger);
        mNativeMethodParamNames.put("warning", logger);
        mNativeMethodParamNames.put("error", logger);
        mNativeMethodParamNames.put("debug", logger);
        mNativeMethodParamNames.put("info", logger);
        mNativeMethodParamNames.put("sendLogs", new String[] {});

        // Param types for native calling
        mNativeMethodParamTypes.put("log", new Class[] { String.class, JSONArray.class });
        mNativeMethodParamTypes.put("error", new Class[] { String.class, JSONArray.class });
        mNativeMethodParamTypes.put("warning", new Class[] { String.class, JSONArray.class });
        mNativeMethodParamTypes.put("debug", new Class[] { String.class, JSONArray.class });
        mNativeMethodParamTypes.put("info", new Class[] { String.class, JSONArray.class });
        mNativeMethodParamTypes.put("sendLogs", new Class[] { });
    }

    /**
     * Unlike the other levels, passes only the formatted text to Logger, without the tags array.
     */
    public void warning(String msg, JSONArray tags) {
        Logger.warning(buildLog(msg, tags));
    }
}
