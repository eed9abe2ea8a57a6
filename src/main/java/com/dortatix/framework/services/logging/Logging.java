/*
 * Collects log events, stores them encrypted in a local SQLite "logs" table, and uploads them in
 * batches to a configured endpoint, deleting rows once the upload reports them as handled.
 * writeEvents is the entry point. It adds identifier nodes from the host service to each event's
 * source, saves each event with saveLog, and posts message 0 so the handler thread runs
 * sendEvents. sendEvents also runs on a fixed-rate timer: it decrypts every row, uploads through
 * GraphQL or per-event REST depending on the service URL, and waits for the upload promise to
 * delete the rows it returns. internalServiceInitialize must run first, because it creates the
 * handler thread, cipher parameters and database helper, then loads the framework id and service
 * URL.
 */
package com.dortatix.framework.services.logging;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dortatix.cloud.logging.UploadEventsMutation;
import com.dortatix.cloud.logging.type.LogEventInput;
import com.dortatix.cloud.logging.type.LogSeverity;
import com.dortatix.cloud.logging.type.PackageVersionInput;
import com.dortatix.cloud.logging.type.UploadEventStatus;
import com.dortatix.cloud.logging.type.UploadEventsInput;
import com.dortatix.framework.clients.GraphQLClient;
import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.internals.ServiceResponse;
import com.dortatix.framework.internals.Utils;
import com.dortatix.framework.kernel.ServiceManager;
import com.dortatix.framework.services.Service;
import com.dortatix.framework.services.auth.Auth;
import com.dortatix.framework.services.configuration.Configuration;
import com.dortatix.framework.services.device.Types;
import com.dortatix.framework.services.device.helpers.utils.HttpUtils;
import com.dortatix.framework.services.host.Host;
import com.dortatix.framework.services.logging.db.LoggingDBHelper;
import com.dortatix.logger.Logger;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Logging extends Service {

    private final String LOGGING_SERVICE_STORE_NAME = "services_logging";
    private final String LOG_FILE_PREF_INTERVAL_KEY = "intervalTime";

    /**
     * Severity levels, each carrying its lowercase text form.
     */
    public enum Severity {
        CRITICAL("critical"),
        ERROR("error"),
        WARNING("warning"),
        INFO("info"),
        DEBUG("debug");

        private String enumValue = "";

        Severity(String str) {
            this.enumValue = str;
        }
    }

    /**
     * Upload protocol, chosen in internalServiceInitialize by whether the service URL contains
     * "graphql". sendEvents takes the REST path for any value other than GraphQL, including null
     * before configuration arrives.
     */
    public enum LoggingClientType {
        Restful, GraphQL;
    }

    /**
     * Endpoint URL for uploads. It stays empty until configuration supplies it, and
     * sendEventsLegacy sends nothing while it is empty.
     */
    private String mWriteEventsService = "";
    /**
     * Filled from the host's framework info during initialization. writeEvents copies it into each
     * stored event, and getLogEventObject copies it into each GraphQL event input.
     */
    private String mFrameworkID = "";

    /**
     * Handler bound to the "sendEventsThread" looper: message 0 runs sendEvents and message 1
     * drops pending 0 messages. It must exist before writeEvents or sendEvents run, which is why
     * initialization creates it first.
     */
    private Handler mHtHandler;

    /**
     * Key and IV shared by saveLog and sendEvents. Both are set in internalServiceInitialize;
     * before that, encryption and decryption fail into their catch blocks.
     */
    private Key mSecretKey = null;
    private IvParameterSpec mIvParameterSpec = null;

    private LoggingDBHelper mLoggingDBHelper;

    /**
     * Period in milliseconds of the fixed-rate upload timer (60000 ms is one minute).
     */
    private long mTimerInterval = 60000;
    private String mEid = "";

    /**
     * Longest time in milliseconds (30 s) that sendEvents waits for an upload promise, so a
     * promise that never settles cannot hold the lock indefinitely.
     */
    private long TIME_OUT = 30000;

    /**
     * Default timeout for HTTP connections.
     */
    private final int mDefaultHttpConnectionTimeout = 10000;
    // Placeholder AES key, also used as the IV
    private final byte[] mDatabaseSpecialChars = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Formats the current time as a UTC timestamp in the form yyyy-MM-ddTHH:mm:ssZ. The time zone
     * is set explicitly because SimpleDateFormat otherwise uses the device default.
     */
    private String getDateTime() {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        df.setTimeZone(tz);

        return df.format(Calendar.getInstance().getTime());
    }

    /**
     * Builds the identifier prefix for event sources. It reads the "loggingIndexes" preference
     * array and fetches the host identifiers, then for each index entry appends an empty
     * placeholder followed by the identifier nodes at that entry's depth positions. Example: entry
     * {tag:"device", depth:[0,2]} with identifiers.device ["a","b","c"] resolves ["", "a", "c"].
     * It rejects with null if either service is missing or either lookup fails.
     */
    private Promise getFilteredValues(String identifier, String key) {
        Promise pr = new Promise();
        final Configuration configurationService = (Configuration) ServiceManager.getService("configuration");
        if (configurationService != null) {
            configurationService.getPreferenceStoreValue(identifier, key)
                    .onDone(new Promise.PromiseCallback() {
                        @Override
                        public void onTrigger(Object value) {
                            Logger.log("[Logging] Interval Promise triggered");
                            try {
                                // A failed cast or a missing "value" key lands in the outer catch,
                                // which rejects the promise.
                                JSONObject preference = (JSONObject) value;
                                JSONArray loggingIndexes = preference.getJSONArray("value");
                                final Host hostService = (Host) ServiceManager.getService("host");
                                if (hostService != null) {
                                    hostService.getIdentifiers().onDone(new Promise.PromiseCallback() {
                                        @Override
                                        public void onTrigger(Object value) {
                                            JSONObject identifiers = (JSONObject) value;
                                            JSONArray filteredIndentifiers = new JSONArray();
                                            try {
                                                for (int i = 0; i < loggingIndexes.length(); i++) {
                                                    JSONObject loggingIdentifier = loggingIndexes.getJSONObject(i);
                                                    String tag = loggingIdentifier.getString("tag");
                                                    JSONArray depth = loggingIdentifier.getJSONArray("depth");
                                                    JSONArray indentifierNodes = identifiers.getJSONArray(tag);
                                                    // One empty slot per index entry; writeEvents and
                                                    // getLogEventObject later overwrite position 0 with
                                                    // the event severity.
                                                    filteredIndentifiers.put("");
                                                    for (int j = 0; j < depth.length(); j++) {
                                                        // Depth values are positions in the tag's identifier
                                                        // array, so an out-of-range position throws
                                                        // JSONException.
                                                        filteredIndentifiers.put(indentifierNodes.get(depth.getInt(j)));
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                Logger.error("[Logging] (getFilteredValues) Exception: " + e);
                                                pr.reject(null);
                                            }
                                            pr.resolve(filteredIndentifiers);
                                        }
                                    })
                                            .onFail(new Promise.PromiseCallback() {
                                                @Override
                                                public void onTrigger(Object value) {
                                                    Logger.error("[Logging] getFilteredValues: getIdentifiers promise called onFail");
                                                    pr.reject(null);
                                                }
                                            });
                                } else {
                                    pr.reject(null);
                                    Logger.error("[Logging] getFilteredValues: Host service in NULL");
                                }
                            } catch (Exception ex) {
                                Logger.log("[Logging] Exception: " + ex.getClass().getSimpleName() + " : " + ex.getMessage());
                                pr.reject(null);
                            }
                        }
                    })
                    .onFail(new Promise.PromiseCallback() {
                        @Override
                        public void onTrigger(Object value) {
                            Logger.error("[Logging] getFilteredValues: getPreferenceStoreValue promise called onFail");
                            pr.reject(null);
                        }
                    });
        } else {
            Logger.log("[Logging] Error calling Preferences service, default values apply");
            Logger.error("Logging: getFilteredValues: Configuration service in NULL");
            pr.reject(null);
        }
        return pr;
    }


    /**
     * Converts one decrypted stored event into the GraphQL input type. Every key read here must be
     * present with the right type, or a JSONException makes the method return null.
     * sendEventsGraphQL treats a null as handled, so that row is deleted rather than retried.
     */
    private LogEventInput getLogEventObject(JSONObject jsonObject) {
        try {
            JSONArray jsonEventSource = jsonObject.getJSONArray("event_source");
            // Forces position 0 of the source list to the severity, matching what writeEvents
            // stored there.
            jsonEventSource.put(0, jsonObject.getString("event_severity"));

            List<String> eventSource = new ArrayList<>();

            JSONObject jsonPackageVersion = jsonObject.getJSONObject("package_version");
            PackageVersionInput packageVersion = PackageVersionInput.builder()
                    .raw(jsonPackageVersion.getString("raw"))
                    .normalized(jsonPackageVersion.getString("normalized"))
                    .build();

            for (int i = 0; i < jsonEventSource.length(); i++) {
                eventSource.add(jsonEventSource.getString(i));
            }
            LogEventInput item = LogEventInput.builder()
                    .event_id(jsonObject.getString("event_id"))
                    .event_info(Utils.jsonToMap(jsonObject.getJSONObject("event_info")))
                    .event_time(jsonObject.getString("event_time"))
                    .event_severity(LogSeverity.safeValueOf(jsonObject.getString("event_severity")))
                    .event_source(eventSource)
                    .event_type(jsonObject.getString("event_type"))
                    .context(Utils.jsonToMap(jsonObject.getJSONObject("context")))
                    .framework_id(mFrameworkID)
                    .package_version(packageVersion)
                    .build();

            return item;

        } catch (JSONException e) {
            e.getMessage();
            Logger.error("Logging: writeEvents: ", e);
            return null;
        }
    }

    /**
     * Starts the background looper thread that runs uploads off the caller's thread, and queues a
     * first upload attempt.
     */
    private void initHandleThread() {
        // Prepares a looper on the calling thread only if it has none; the upload handler itself
        // is bound to the new HandlerThread's looper below.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }

        HandlerThread threadHandlerThread = new HandlerThread("sendEventsThread");
        threadHandlerThread.start();

        Handler.Callback callback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                switch (message.what) {
                    case 0:
                        sendEvents(mWriteEventsService);
                        break;
                    case 1:
                        // sendEvents sends this when the table is empty, to discard queued upload
                        // requests that would find nothing.
                        mHtHandler.removeMessages(0);
                        break;
                }

                return false;
            }
        };

        mHtHandler = new Handler(threadHandlerThread.getLooper(), callback);
        // Triggers one upload attempt as soon as the thread starts, so rows left in the table are
        // sent without waiting for new events.
        mHtHandler.sendEmptyMessage(0);
    }

    /**
     * Runs sendEvents at once and then every mTimerInterval ms on a Timer thread. Exceptions are
     * caught inside run, so one failed run does not cancel the schedule.
     */
    private void initLoggerScheduler() {
        Timer timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Logger.log("[Logging] Timer Run");
                try {
                    // Here this is the TimerTask, so the block only serializes the task with
                    // itself. Exclusion from handler-thread runs comes from sendEvents locking the
                    // Logging instance.
                    synchronized (this) {
                        sendEvents(mWriteEventsService);
                    }
                } catch (Exception ex) {
                    Logger.log("[Logging] Exception (initLoggerScheduler): " + ex);
                }
            }
        }, 0, mTimerInterval);
    }

    /**
     * Must run before saveLog, removeLog or sendEvents; sendEvents returns false while the helper
     * is null.
     */
    private void initializeDatabase() {
        mLoggingDBHelper = new LoggingDBHelper(mContext);
    }

    /**
     * Deletes a single row by _id, opening and closing its own writable connection. It returns
     * true only if a row was removed, and false when none matched or on any exception.
     */
    private boolean removeLog(int rowId) {
        SQLiteDatabase logsDatabase = null;
        try {
            logsDatabase = mLoggingDBHelper.getWritableDatabase();
            int rowsDeleted = 0;
            rowsDeleted = logsDatabase.delete("logs", "_id=?", new String[]{String.valueOf(rowId)});
            if (rowsDeleted > 0) {
                return true;
            }

        } catch (Exception ex) {
            Logger.log("[Logging] (removeLog) failed to delete log: " + ex);
        } finally {
            if (logsDatabase != null) {
                logsDatabase.close();
            }
        }

        return false;
    }

    /**
     * Encrypts one event and inserts it as a new row; synchronized so concurrent writeEvents
     * callbacks do not interleave database access. It returns false on a null database, a cipher
     * error or a failed insert (id -1).
     */
    private synchronized boolean saveLog(JSONObject jsonObject) {
        SQLiteDatabase db = null;
        boolean logSaved = false;

        try {
            db = mLoggingDBHelper.getWritableDatabase();
            if (db != null) {
                ContentValues values = new ContentValues();
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                cipher.init(Cipher.ENCRYPT_MODE, mSecretKey, mIvParameterSpec);
                // The serialized JSON is UTF-8 encoded, AES/CBC encrypted, then Base64 encoded
                // without line breaks; sendEvents undoes these steps in reverse order.
                byte[] encodedLog = Base64.encode(cipher.doFinal(jsonObject.toString().getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
                values.put("data", encodedLog);

                long id = db.insert("logs", null, values);

                if (id != -1) {
                    logSaved = true;
                }
            }
        } catch (Exception ex) {
            Logger.log("[Logging] Exception (saveLog): " + ex);
        } finally {
            if (db != null) {
                db.close();
            }
        }

        return logSaved;
    }

    /**
     * Pairs a decrypted event with its table row id. handled marks the items whose rows should be
     * deleted after the upload.
     */
    public class LoggingQueueItem {
        public int rowID;
        public String log;
        public boolean handled;

        public LoggingQueueItem(int rowID, String log) {
            this.rowID = rowID;
            this.log = log;
            this.handled = false;
        }
    }

    /**
     * Reads every stored row, decrypts it, uploads the batch through the chosen client, and
     * deletes the rows the upload reports as handled. Holding the Logging monitor keeps handler
     * and timer runs from reading and sending the same rows at once. It returns false when the
     * helper is missing, the table is empty or an exception escapes; otherwise it returns true,
     * even if nothing was sent.
     */
    private boolean sendEvents(String URL) {
        synchronized (this) { // avoid race on data processing

            List<LoggingQueueItem> handleQueue = Collections.synchronizedList(new ArrayList<LoggingQueueItem>());
            Cursor cursor = null;

            try {
                if (mLoggingDBHelper == null) {
                    return false;
                }

                SQLiteDatabase logsDatabase = mLoggingDBHelper.getReadableDatabase();
                long count = DatabaseUtils.queryNumEntries(logsDatabase, "logs");

                Logger.log("[Logging] " + "Total number of logs in db: " + count);

                if (count == 0) {
                    // Tells the handler thread to drop pending upload messages, since they would
                    // find no rows.
                    mHtHandler.sendEmptyMessage(1);
                    return false;
                }
                cursor = logsDatabase.query("logs", null, null, null, null, null, null);

                int dataColumnIndex = cursor.getColumnIndex("data");
                int rowID = cursor.getColumnIndex("_id");
                if (cursor.moveToFirst()) {
                    while (cursor.isAfterLast() == false) {
                        int logID = cursor.getInt(rowID);
                        byte[] message = cursor.getBlob(dataColumnIndex);
                        // Rows hold Base64 text as bytes, so the blob is turned back into a string
                        // before decoding.
                        String encodedMessage = new String(message);
                        String logString;

                        // Rows with empty data are skipped and stay in the table.
                        if (encodedMessage.length() > 0) {
                            try {
                                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                                cipher.init(Cipher.DECRYPT_MODE, mSecretKey, mIvParameterSpec);
                                byte[] outputBytes = Base64.decode(encodedMessage, Base64.NO_WRAP);
                                logString = new String(cipher.doFinal(outputBytes), StandardCharsets.UTF_8);
                                LoggingQueueItem item = new LoggingQueueItem(logID, logString);
                                handleQueue.add(item);
                            } catch (Exception ex) {
                                // A row that fails the CBC path is retried as AES/ECB with the
                                // same key and no IV.
                                Logger.log("[Logging] " + "exception in sendEvents try older decrypt - " + ex.getMessage());
                                try {
                                    Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                                    cipher.init(Cipher.DECRYPT_MODE, mSecretKey);
                                    byte[] outputBytes = cipher.doFinal(Base64.decode(encodedMessage, Base64.NO_WRAP));
                                    logString = new String(outputBytes);
                                    LoggingQueueItem item = new LoggingQueueItem(logID, logString);
                                    handleQueue.add(item);
                                } catch (Exception x) {
                                    Logger.log("[Logging] " + "exception in sendEvents - cannot read log " + ex.getMessage());
                                    // Rows that neither cipher can read are deleted, so they do
                                    // not fail again on every run.
                                    removeLog(logID);
                                }
                            }
                        }
                        cursor.moveToNext();
                    }
                }

                // The read connection is closed before uploading; deletion later opens its own
                // writable connection.
                logsDatabase.close();

                if (handleQueue.size() > 0) {
                    Promise pr;
                    // Any type other than GraphQL takes the REST path, including null before
                    // configuration has set the type.
                    if (LoggingClientType.GraphQL == mClientType) {
                        pr = sendEventsGraphQL(handleQueue);
                    } else {
                        pr = sendEventsLegacy(handleQueue);
                    }
                    // Blocks this thread until the promise callback has deleted the handled rows,
                    // or until TIME_OUT passes. The lock stays held until deletion finishes, so
                    // the next run does not resend those rows.
                    CountDownLatch latch = new CountDownLatch(1);
                    pr.onDone(new Promise.PromiseCallback() {
                        @Override
                        public void onTrigger(Object value) {
                            // A null value, as from the REST path with no URL, deletes nothing and
                            // leaves every row for a later run.
                            if (value != null) {
                                try {
                                    List<LoggingQueueItem> finalResults = (List<LoggingQueueItem>) value;
                                    SQLiteDatabase logsDatabase = mLoggingDBHelper.getWritableDatabase();
                                    for (int i = 0; i < finalResults.size(); i++) {
                                        logsDatabase.delete("logs", "_id=?", new String[]{String.valueOf(finalResults.get(i).rowID)});
                                    }
                                    logsDatabase.close();
                                } catch (Exception ex) {
                                    Logger.error("[Logging] failed to remove logs from DB " + ex);
                                }
                            }
                            latch.countDown();
                        }
                    });
                    latch.await(TIME_OUT, TimeUnit.MILLISECONDS);
                }
            } catch (Exception ex) {
                Logger.log("[Logging] " + "exception in sendEvents - " + ex.getMessage());
                return false;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return true;
        }
    }

    private LoggingClientType mClientType = null;

    /**
     * Uploads the queue in one GraphQL mutation, authenticated with a token from the auth service,
     * and resolves with the items whose rows should be deleted. The promise settles only for a
     * non-empty queue, which is the only case sendEvents passes in. If the token promise never
     * fires, the latch timeout in sendEvents ends the wait.
     */
    private Promise sendEventsGraphQL(final List<LoggingQueueItem> handleQueue) {
        Promise pr = new Promise();
        final List<LoggingQueueItem> finalResults = new ArrayList<>();

        if (handleQueue.size() > 0) {
            final Auth authService = (Auth) ServiceManager.getService("auth");
            if (authService != null) {
                authService.getAuthToken().onDone(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object data) {
                        try {
                            JSONObject tokenObject = (JSONObject) data;
                            String token = tokenObject.getString("token");

                            GraphQLClient client = new GraphQLClient(mWriteEventsService, token);
                            ApolloClient apolloClient = client.getApolloClient();

                            List<LogEventInput> mutation = new ArrayList<>();

                            for (int i = 0; i < handleQueue.size(); i++) {
                                LogEventInput eventInput = getLogEventObject(new JSONObject(handleQueue.get(i).log));
                                if (eventInput == null) {
                                    handleQueue.get(i).handled = true;
                                    // Items that cannot be converted go straight to the results
                                    // and leave the queue, with i-- so the next item is not
                                    // skipped. This keeps mutation and handleQueue aligned
                                    // position by position, which the response loop relies on.
                                    finalResults.add(handleQueue.remove(i--));
                                    continue;
                                }
                                mutation.add(eventInput);
                            }

                            apolloClient.mutate(UploadEventsMutation.builder()
                                    .input(UploadEventsInput.builder().events(mutation).build())
                                    .build()).enqueue(new ApolloCall.Callback<UploadEventsMutation.Data>() {
                                @Override
                                public void onResponse(Response<UploadEventsMutation.Data> response) {
                                    // With no data, no uploaded item is marked; only the
                                    // unconvertible items already in finalResults get deleted.
                                    if (response.getData() == null) {
                                        Logger.error("[Logging] api response has no data");
                                        pr.resolve(finalResults);
                                        return;
                                    }
                                    List<UploadEventsMutation.UploadEvent> result = response.getData().uploadEvents();
                                    for (int i = 0; i < result.size(); i++) {
                                        UploadEventsMutation.UploadEvent event = result.get(i);
                                        // Response entries are matched to queue items by position,
                                        // relying on the alignment kept above.
                                        if (UploadEventStatus.OK == event.status()) {
                                            Logger.log("[Logging] logging api responded - OK");
                                            handleQueue.get(i).handled = true;
                                        } else {
                                            Logger.error("[Logging] logging api responded with some kind of server error - "
                                                    + event.status());

                                            // Items the server asks to retry stay unhandled, so
                                            // their rows remain for the next run; other failed
                                            // items are marked handled and deleted.
                                            if (event.shouldRetry()) {
                                                Logger.error("[Logging] request should be retried (ordered by server's response)");
                                            } else {
                                                handleQueue.get(i).handled = true;
                                            }
                                        }
                                    }


                                    // Gathers the handled items. Unconvertible ones were added
                                    // before the mutation and are no longer in the queue, so no
                                    // item is added twice.
                                    for (int i = 0; i < handleQueue.size(); i++) {
                                        LoggingQueueItem item = handleQueue.get(i);
                                        if (item.handled) {
                                            finalResults.add(item);
                                        }
                                    }
                                    pr.resolve(finalResults);
                                }

                                @Override
                                public void onFailure(ApolloException e) {
                                    Logger.error("[Logging] api response failure " + e);
                                    // On a transport failure, only the unconvertible items are
                                    // deleted.
                                    pr.resolve(finalResults);
                                }
                            });

                        } catch (JSONException ex) {
                            Logger.log("[Logging] " + "exception in sendEvents, cannot get token - " + ex.getMessage());
                            pr.resolve(finalResults);
                        } catch (Exception ex) {
                            Logger.log("[Logging] " + "exception in sendEvents, handleQueue part - " + ex.getMessage());
                            pr.resolve(finalResults);
                        }

                    }
                });

            } else {
                // Without an auth service, the list is still empty here, so no rows are deleted.
                pr.resolve(finalResults);
            }
        }
        return pr;
    }

    /**
     * Posts each event separately and synchronously as {"event": <log>}, then returns an
     * already-resolved promise holding the items to delete. It resolves null when no URL is
     * configured.
     */
    private Promise sendEventsLegacy(List<LoggingQueueItem> handleQueue) {
        Promise pr = new Promise();
        if (mWriteEventsService.isEmpty()) {
            return pr.resolve(null);
        }

        Logger.log("[Logging] Making Post Request");
        List<LoggingQueueItem> finalResults = Collections.synchronizedList(new ArrayList<LoggingQueueItem>());
        Map<String, String> headers = Collections.synchronizedMap(new HashMap<String, String>());
        headers.put("Content-Type", "application/json");

        for (
                int i = 0; i < handleQueue.size(); i++) {
            try {
                LoggingQueueItem item = handleQueue.get(i);
                String log = item.log;

                JSONObject postPayload = new JSONObject();
                try {
                    JSONObject logObj = new JSONObject(log);
                    postPayload.put("event", logObj);
                } catch (JSONException e) {
                    // Stored text that is not valid JSON is deleted from the table and from the
                    // queue; i-- keeps the loop from skipping the following item.
                    removeLog(item.rowID);
                    handleQueue.remove(i);
                    i--;
                    continue;
                }
                final String logPostPayload = postPayload.toString();

                JSONObject response = HttpUtils.httpPostAndGetResponse(mWriteEventsService, mDefaultHttpConnectionTimeout,
                        HttpUtils.HttpRequestMethods.POST, headers, logPostPayload);

                // An item is marked handled once the POST returns, whether or not its result is
                // "success", so its row is deleted. Only an exception from the POST call itself
                // leaves the row for a later run.
                item.handled = true;
                finalResults.add(item);

                if (response.getString("result").equalsIgnoreCase("success")) {
                    Logger.log("[Logging] (sendEventsLegacy) Call ended successfully on log #" + item.rowID);
                } else {
                    Logger.warning("[Logging] (sendEventsLegacy) Call failed on log #" + item.rowID);
                }
            } catch (Exception ex) {
                // No need to throw exception
                Logger.error("[Logging] (sendEventsLegacy) failed to send log" + ex);
            }
        }

        pr.resolve(finalResults);
        return pr;
    }

    /**
     * Initializes in a fixed order: handler thread, cipher parameters and database helper first,
     * then, asynchronously, framework info, configuration sync and service URL. The returned
     * promise follows only the framework-info request; fetchConfigPromise is resolved but never
     * returned to the caller.
     */
    @Override
    public Promise internalServiceInitialize() {
        Promise fetchConfigPromise = new Promise();
        Promise fetchFrameworkIdPromise = null;

        initHandleThread();

        try {
            // Key and IV are built before any save or upload, since saveLog and sendEvents both
            // use them.
            mSecretKey = new SecretKeySpec(mDatabaseSpecialChars, "AES");
            mIvParameterSpec = new IvParameterSpec(mDatabaseSpecialChars);
            initializeDatabase();
            final Host host = (Host) ServiceManager.getService("host");
            fetchFrameworkIdPromise = host.getFrameworkInfo();
            fetchFrameworkIdPromise.onDone(new Promise.PromiseCallback() {
                @Override
                public void onTrigger(Object value) {
                    JSONObject frameworkInfo = (JSONObject) value;
                    mFrameworkID = frameworkInfo.optString("frameworkId", "");
                    final Configuration configurationService = (Configuration) ServiceManager.getService("configuration");
                    if (configurationService != null) {
                        // Sync refreshes the logging preference store; the service URL is read the
                        // same way whether the sync succeeds or fails.
                        configurationService.sync(LOGGING_SERVICE_STORE_NAME).onDone(new Promise.PromiseCallback() {
                            @Override
                            public void onTrigger(Object value) {
                                configurationService.getPreferenceStoreStringValue(LOGGING_SERVICE_STORE_NAME, "serviceURL").onDone(new Promise.PromiseCallback() {
                                    @Override
                                    public void onTrigger(Object value) {
                                        try {
                                            JSONObject values = (JSONObject) value;
                                            ServiceResponse serviceResponse = ServiceResponse.FromJson(values);
                                            String sURL = (String) serviceResponse.getResponseValue();
                                            mWriteEventsService = sURL;
                                            // A URL containing "graphql" selects the GraphQL
                                            // client; any other URL selects REST.
                                            mClientType = mWriteEventsService.contains("graphql") ? LoggingClientType.GraphQL : LoggingClientType.Restful;
                                            fetchConfigPromise.resolve(true);
                                        } catch (Exception ex) {
                                            Logger.log("[Logging] Exception: " + ex);
                                        }
                                    }
                                });
                            }
                        })
                                .onFail(new Promise.PromiseCallback() {
                                    @Override
                                    public void onTrigger(Object value) {
                                        configurationService.getPreferenceStoreStringValue(LOGGING_SERVICE_STORE_NAME, "serviceURL").onDone(new Promise.PromiseCallback() {
                                            @Override
                                            public void onTrigger(Object value) {
                                                try {
                                                    JSONObject values = (JSONObject) value;
                                                    ServiceResponse serviceResponse = ServiceResponse.FromJson(values);
                                                    String sURL = (String) serviceResponse.getResponseValue();
                                                    mWriteEventsService = sURL;
                                                    mClientType = mWriteEventsService.contains("graphql") ? LoggingClientType.GraphQL : LoggingClientType.Restful;
                                                    fetchConfigPromise.resolve(true);
                                                } catch (Exception ex) {
                                                    Logger.log("[Logging] Exception: " + ex);
                                                }
                                            }
                                        });
                                    }
                                });

                    } else {
                        Logger.log("[Logging] Error calling Preferences service, default values apply");
                    }

                    // The timer starts once framework info arrives, without waiting for the URL.
                    // Runs before the URL is set see a null client type and an empty URL, so the
                    // REST path resolves null and sends nothing.
                    initLoggerScheduler();
                }
            });


        } catch (Exception ex) {
            Logger.log("[Logging] Exception (internalServiceInitialize): " + ex);
        }

        return Promise.all(fetchFrameworkIdPromise);
    }

    @Override
    public void setServiceMethodsMap() {
        mServiceMethodsMap.put(IPC.protocol.request.WRITE_EVENT, "writeEvents");
        mNativeMethodParamNames.put("writeEvents", new String[]{"logs"});
        mNativeMethodParamTypes.put("writeEvents", new Class[]{JSONArray.class});
    }

    @Override
    public void setServiceName() {
        mServiceName = "logging";
    }

    /**
     * Stores a batch of events and requests an upload. Each event's event_source becomes the
     * filtered identifier array with the event's severity at position 0, and framework_id is added
     * before saveLog encrypts it. The method resolves with a response whose status is true only if
     * every event was saved, and rejects if the identifier lookup fails.
     */
    public Promise writeEvents(JSONArray logs) {
        synchronized (this) {
            final Promise promise = new Promise();
            final JSONArray logsToSend = logs;
            Promise promiseFilteredIndeifiers = getFilteredValues(LOGGING_SERVICE_STORE_NAME, "loggingIndexes");
            promiseFilteredIndeifiers.onDone(new Promise.PromiseCallback() {
                @Override
                public void onTrigger(Object value) {
                    ServiceResponse responseObj = new ServiceResponse();
                    boolean saveStatus = false;
                    if (value != null && value instanceof JSONArray) {
                        JSONArray indeitifierNodes = (JSONArray) value;
                        if (logsToSend != null) {
                            for (int i = 0; i < logsToSend.length(); i++) {
                                try {
                                    JSONObject jsonObject = logsToSend.getJSONObject(i);
                                    // The same array object goes into every event, with position 0
                                    // overwritten each time. saveLog serializes the event straight
                                    // away, so each stored row keeps its own severity.
                                    indeitifierNodes.put(0, jsonObject.getString("event_severity"));
                                    jsonObject.put("event_source", indeitifierNodes);
                                    jsonObject.put("framework_id", mFrameworkID);
                                    boolean saved = saveLog(jsonObject);
                                    // The status stays true only while every save succeeds: saves
                                    // of true, false, true give true, false, false. An event that
                                    // throws JSONException leaves the status as it was.
                                    saveStatus = saved && (i == 0 || saveStatus);
                                } catch (JSONException ex) {
                                    Logger.error("[Logging] (writeEvents) Exception: " + ex);
                                }
                            }
                            // Queues an upload on the handler thread once the whole batch is
                            // stored.
                            mHtHandler.sendEmptyMessage(0);

                        }
                    }
                    // The error code passed is the success code; the save outcome travels in
                    // saveStatus.
                    JSONObject jsonResponse = responseObj.generateResponse(saveStatus, Types.ErrorCode.success.ordinal());
                    promise.resolve(jsonResponse);
                }
            });
            promiseFilteredIndeifiers.onFail(new Promise.PromiseCallback() {
                @Override
                public void onTrigger(Object value) {
                    Logger.error("Logging: writeEvents: getFilteredValues promise called onFail: ", value);
                    promise.reject(value);
                }
            });

            return promise;
        }
    }
}
