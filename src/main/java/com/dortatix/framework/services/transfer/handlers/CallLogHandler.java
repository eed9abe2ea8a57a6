/*
 * Writes received call-log entries into the CallLog provider, either one entry or a batch. The
 * JSONObject constructor parses one entry into fields, and the JSONArray constructor keeps the raw
 * array and sets isHandlingArray. writeContentItem first checks WRITE_CALL_LOG, then either parses
 * every batch element and bulk-inserts the rows or inserts the single entry. Both paths build rows
 * through createSingleCallLog. In batch mode, an element that fails to parse is logged and skipped
 * rather than failing the whole batch.
 */
package com.dortatix.framework.services.transfer.handlers;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.CallLog;

import com.dortatix.framework.services.transfer.Transfer;
import com.dortatix.framework.services.transfer.TransferableContentItemStatus;
import com.dortatix.framework.services.transfer.filetype.CallLogItem;
import com.dortatix.logger.Logger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.zeromq.ZMQ;

public class CallLogHandler extends TransferHandler {
    /**
     * True only after the JSONArray constructor runs; it sends writeContentItem down the bulk
     * path.
     */
    private boolean isHandlingArray = false;

    private long date;
    private String duration;
    /**
     * Mapped from the JSON integer as values()[n - 1], so it stays null when the CallLogItem
     * constructor is used.
     */
    private CallLogItem.CallLogType type;
    private String cachedName;
    private int numberPresentation;
    private int cachedNumberType;
    private String cachedNumberLabel;
    private JSONArray callLogsBatch;


    /**
     * The phone number is stored as the handler name, and writeContentItem reads it back with
     * getName().
     */
    public CallLogHandler(CallLogItem item) {
        super(item.getId(), item.getNumber(), 0);
    }

    /**
     * Strict getters make any missing key throw JSONException. The type maps JSON 1 to
     * values()[0]; a type of 0, or one above the number of enum constants, throws
     * ArrayIndexOutOfBoundsException out of the constructor.
     */
    public CallLogHandler(JSONObject fileObject) throws JSONException {
        super(null, null, 0L);
        JSONObject jsonObjectDetails = fileObject.getJSONObject("details");
        this.date = jsonObjectDetails.getLong("date");
        this.duration = jsonObjectDetails.getString("duration");
        this.type = CallLogItem.CallLogType.values()[jsonObjectDetails.getInt("type") - 1];
        this.cachedName = jsonObjectDetails.getString("cachedName");
        this.numberPresentation = jsonObjectDetails.getInt("numberPresentation");
        this.cachedNumberType = jsonObjectDetails.getInt("cachedNumberType");
        this.cachedNumberLabel = jsonObjectDetails.getString("cachedNumberLabel");

        setId(jsonObjectDetails.getString("id"));
        setName(jsonObjectDetails.getString("number"));
    }

    public static boolean canTransferBatches() {
        return true;
    }

    public CallLogHandler(JSONArray callLogsBatch) {
        super(null, null, 0L);

        this.isHandlingArray = true;
        this.callLogsBatch = callLogsBatch;
    }

    @Override
    public Transfer.SupportedTypes getHandlerContentType() {
        return Transfer.SupportedTypes.CallLog;
    }

    @Override
    public String getFilePath() throws Exception {
        throw new Exception(this.getClass().getSimpleName() + " should not use getFilePath method");
    }

    @Override
    public JSONObject getItemJsonObject() throws Exception {
        throw new Exception(this.getClass().getSimpleName() + " should not use getItemJsonObject method");
    }

    @Override
    public boolean hasWritePermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                context.checkSelfPermission(Manifest.permission.WRITE_CALL_LOG) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public TransferableContentItemStatus writeStreamToSocket(FileInputStream fis, long fileSize, int filesCount, String path, ZMQ.Socket socket, EventCallback callback) {
        return null;
    }

    @Override
    public TransferableContentItemStatus closeOutputStream(Context context, long expectedFileSize, String path) { return null; }

    @Override
    public boolean prepareFileOutputStream(String path) { return false; }

    @Override
    public TransferableContentItemStatus writeChunksFromSocket(Context context, byte[] chunks) { return null; }

    @Override
    public int getNumberOfChunks() {
        return 1; // Handling call logs as chunks
    }

    @Override
    public boolean shouldReadFromSocket() { return false; }

    @Override
    public boolean shouldWriteToSocket() { return false; }

    @Override
    public TransferableContentItemStatus writeContentItem(Context context) {
        try {
            if (!hasWritePermission(context)) {
                Logger.warning("[CallLogHandler] (writeContentItem) cannot write CallLogs due to lack of permission");
                return TransferableContentItemStatus.MissingPermission;
            }

            // Unlike the calendar batch, each element is parsed inside its own try.
            if (isHandlingArray) {
                ArrayList<ContentValues> callLogsToAdd = new ArrayList<ContentValues>();
                for (int i = 0; callLogsBatch != null && i < callLogsBatch.length(); i++) {
                    // A malformed element, including an out-of-range type, is logged and left out
                    // of callLogsToAdd, while the remaining elements are still inserted.
                    try {
                        JSONObject jsonObjectDetails = callLogsBatch.getJSONObject(i).getJSONObject("details");

                        String number = jsonObjectDetails.getString("number");
                        String duration = jsonObjectDetails.getString("duration");
                        long date = jsonObjectDetails.getLong("date");
                        int type = jsonObjectDetails.getInt("type");
                        String cachedName = jsonObjectDetails.getString("cachedName");
                        int numberPresentation = jsonObjectDetails.getInt("numberPresentation");
                        int cachedNumberType = jsonObjectDetails.getInt("cachedNumberType");
                        String cachedNumberLabel = jsonObjectDetails.getString("cachedNumberLabel");

                        ContentValues contentValues = createSingleCallLog(
                            number,
                            date,
                            duration,
                            CallLogItem.CallLogType.values()[type - 1],
                            cachedName,
                            numberPresentation,
                            cachedNumberType,
                            cachedNumberLabel
                        );
                        callLogsToAdd.add(contentValues);
                    } catch (Exception e) {
                        Logger.error("[CallLogHandler] (writeContentItem) failed to write 1 CallLog from batch: " + e);
                    }
                }

                // Skipped elements are not in the list, so the comparison covers only parsed rows.
                // For example, 10 elements with 1 malformed and 9 inserted still gives Ok.
                int addedCalendars = context.getContentResolver().bulkInsert(
                        CallLog.Calls.CONTENT_URI,
                        callLogsToAdd.toArray(new ContentValues[0])
                );

                return addedCalendars == callLogsToAdd.size() ? TransferableContentItemStatus.Ok : TransferableContentItemStatus.GeneralError;
            }

            // With the CallLogItem constructor the type is null, so reading type.value below
            // throws a NullPointerException. The outer catch turns that into GeneralError.
            ContentValues contentValues = createSingleCallLog(
                getName(),
                date,
                duration,
                type,
                cachedName,
                numberPresentation,
                cachedNumberType,
                cachedNumberLabel
            );
            context.getContentResolver().insert(CallLog.Calls.CONTENT_URI, contentValues);
        } catch (Exception e) {
            Logger.error("[CallLogHandler] (writeContentItem) failed to write CallLog: " + e);
            return TransferableContentItemStatus.GeneralError;
        }

        return TransferableContentItemStatus.Ok;
    }

    @Override
    public FileInputStream getReadStream(String path) throws FileNotFoundException {
        return null;
    }

    /**
     * Maps parsed values onto CallLog.Calls columns for one row, shared by the single and batch
     * paths.
     */
    private ContentValues createSingleCallLog(
            String number,
            long date,
            String duration,
            CallLogItem.CallLogType type,
            String cachedName,
            int numberPresentation,
            int cachedNumberType,
            String cachedNumberLabel
    ) {
        ContentValues event = new ContentValues();

        event.put(CallLog.Calls.NUMBER, number);
        event.put(CallLog.Calls.DATE, date);
        event.put(CallLog.Calls.DURATION, duration);
        // TYPE is stored from the enum's value field rather than its ordinal.
        event.put(CallLog. Calls.TYPE, type.value);
        event.put(CallLog.Calls.CACHED_NAME, cachedName);
        event.put(CallLog.Calls.NUMBER_PRESENTATION, numberPresentation);
        event.put(CallLog.Calls.CACHED_NUMBER_LABEL, cachedNumberLabel);
        event.put(CallLog.Calls.CACHED_NUMBER_TYPE, cachedNumberType);

        return event;
    }
}
