/*
 * Restores SMS messages into the device's SMS provider, either as one message read from a JSON
 * item or as a JSON array of items inserted in bulk. The JSON constructors capture the data, and
 * writeContentItem later checks that this app is the default SMS app. It then turns each message
 * into ContentValues through createSingleSms and inserts them with the content resolver. The base
 * class's file and socket streaming paths are switched off here: they return null, false or
 * NotSupported, or throw.
 */
package com.dortatix.framework.services.transfer.handlers;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.Telephony.Sms;

import com.dortatix.framework.services.transfer.Transfer;
import com.dortatix.framework.services.transfer.TransferableContentItemStatus;
import com.dortatix.framework.services.transfer.filetype.SmsMessage;
import com.dortatix.logger.Logger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.zeromq.ZMQ;

public class SmsHandler extends TransferHandler {
    private String body;
    private String date;
    private boolean isRead;
    private int messageType;
    private long dateSent;
    private String subject;
    private int personId;
    private int status;

    /**
     * Used only when isHandlingArray is true; the single-message fields above stay unset in that
     * mode.
     */
    private JSONArray smsBatch;
    private boolean isHandlingArray = false;

    /**
     * Keeps only the id and address, as id and name, with size 0; body, date and the other message
     * fields keep their Java defaults.
     */
    public SmsHandler(SmsMessage sms) {
        super(sms.getId(), sms.getAddress(), 0);
    }

    @Override
    public FileInputStream getReadStream(String uri) throws FileNotFoundException {
        // SMS content is never read from a file, so there is no stream to open.
        return null;
    }

    /**
     * Uses the strict JSON getters, so a missing or mistyped key in "details" throws JSONException
     * and no handler is built. The id and address go through the setters because null was passed
     * to the base constructor.
     */
    public SmsHandler(JSONObject contentItemInfo) throws JSONException {
        super(null, null, 0);

        JSONObject details = contentItemInfo.getJSONObject("details");
        this.body = details.getString("body");
        this.date = details.getString("date");
        this.isRead = details.getBoolean("isRead");
        this.messageType = details.getInt("messageType");
        this.dateSent = details.getLong("dateSent");
        this.subject = details.getString("subject");
        this.personId = details.getInt("personId");
        this.status = details.getInt("status");

        this.setId(details.getString("id"));
        this.setName(details.getString("address"));
    }

    /**
     * Stores the array without parsing it; each element is read later in writeContentItem, with
     * lenient opt getters.
     */
    public SmsHandler(JSONArray smsBatch) {
        super(null, null,0);
        isHandlingArray = true;
        this.smsBatch = smsBatch;
    }

    /**
     * Static, so it hides rather than overrides the base version that returns false; callers get
     * true only when they call it through this class.
     */
    public static boolean canTransferBatches() {
        return true;
    }

    /**
     * Maps each field to its Telephony.Sms column; the read flag is stored as 1 or 0, and date is
     * stored as the string that was received.
     */
    private ContentValues createSingleSms(String address, String body, boolean isRead, String date, int messageType, int status, long dateSent, int personId, String subject) {
        ContentValues values = new ContentValues();

        values.put(Sms.ADDRESS, address);
        values.put(Sms.BODY, body);
        values.put(Sms.READ, isRead ? 1 : 0);
        values.put(Sms.DATE, date);
        values.put(Sms.TYPE, messageType);
        values.put(Sms.STATUS, status);
        values.put(Sms.SUBJECT, subject);
        values.put(Sms.DATE_SENT, dateSent);
        values.put(Sms.PERSON, personId);

        return values;
    }

    @Override
    public TransferableContentItemStatus closeOutputStream(Context context, long fileLength, String path) {
        return TransferableContentItemStatus.NotSupported;
    }

    /**
     * @return body
     */
    public String getBody() {
        return body;
    }

    /**
     * @return date
     */
    public String getDate() {
        return date;
    }

    @Override
    public String getFilePath() throws Exception {
        // SMS messages have no file path, so any caller that reaches this gets an exception
        // instead of a value.
        throw new Exception(this.getClass().getSimpleName()+" should not use getFilePath method");
    }

    @Override
    public Transfer.SupportedTypes getHandlerContentType() {
        return Transfer.SupportedTypes.Sms;
    }

    @Override
    public int getNumberOfChunks() {
        // Replaces the base size-based count: a whole message, or a whole batch, counts as one
        // unit.
        return 1;
    }

    @Override
    public JSONObject getItemJsonObject() throws Exception {
        throw new Exception(this.getClass().getSimpleName()+" should not use getItemJsonObject method");
    }

    /**
     * @return messageType
     */
    public int getMessageType() {
        return messageType;
    }

    @Override
    public boolean hasWritePermission(Context context) {
        // Android lets only the default SMS app write to the SMS provider. If no default is set,
        // getDefaultSmsPackage can return null, and equalsIgnoreCase(null) is false.
        if (context.getPackageName().equalsIgnoreCase(Sms.getDefaultSmsPackage(context))) {
            return true;
        }
        return false;
    }

    /**
     * @return isRead
     */
    public boolean isRead() {
        return isRead;
    }

    @Override
    public boolean prepareFileOutputStream(String filePath) {
        // Returning false tells the caller that no file output stream was opened for this content
        // type.
        return false;
    }

    /**
     * @param body
     */
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * @param date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * @param messageType
     */
    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * @param read
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    @Override
    public boolean shouldReadFromSocket() {
        return false;
    }

    @Override
    public boolean shouldWriteToSocket() {
        return false;
    }

    @Override
    public TransferableContentItemStatus writeChunksFromSocket(Context context, byte[] msg) {
        return TransferableContentItemStatus.NotSupported;
    }

    @Override
    public TransferableContentItemStatus writeContentItem(Context context) throws Exception {
        // Checked first, so no insert is tried without the provider's write access.
        if (!this.hasWritePermission(context)) {
            Logger.error("[SmsHandler] (writeContentItem) we are not the current sms app");
            return TransferableContentItemStatus.GeneralError;
        } else {
            try {
                if (!this.isHandlingArray) {
                    // The stored name is used as the address, because the JSON constructor put
                    // "address" there.
                    ContentValues values = createSingleSms(this.getName(), this.body, this.isRead, this.date, this.messageType, this.status, this.dateSent, this.personId, this.subject);

                    Uri uri = context.getContentResolver().insert(Sms.CONTENT_URI, values);
                    // insert returns null when the provider rejects the row, which is reported as
                    // GeneralError.
                    return uri != null ? TransferableContentItemStatus.Ok : TransferableContentItemStatus.GeneralError;

                } else {
                    // i counts parsed messages, and sum counts the rows the provider reports as
                    // inserted; comparing the two at the end decides the result.
                    int i = 0;
                    int sum = 0;
                    int batchCount = 0;
                    List<ContentValues> batch = new ArrayList<>();

                    // With a null array the loop is skipped and i stays 0.
                    while (this.smsBatch != null && i < smsBatch.length()) {
                        JSONObject jsonObj = this.smsBatch.getJSONObject(i);
                        // A missing "details" object throws here and ends in the catch below, even
                        // though the fields inside are read leniently.
                        JSONObject details = jsonObj.getJSONObject("details");

                        // The opt getters give "", false or 0 for missing keys, so incomplete
                        // messages are still inserted with default values.
                        String body = details.optString("body");
                        String date = details.optString("date");
                        boolean isRead = details.optBoolean("isRead");
                        int messageType = details.optInt("messageType");
                        String address = details.optString("address");
                        String subject = details.optString("subject");
                        int status = details.optInt("status");
                        int personId = details.optInt("personId");
                        long dateSent = details.optLong("dateSent");

                        batch.add(createSingleSms(address, body, isRead, date, messageType, status, dateSent, personId, subject));
                        i++;

                        if (++batchCount >= 300) {
                            // Flushes the collected values once the counter reaches 300, which
                            // keeps each bulkInsert call limited in size.
                            sum += context.getContentResolver().bulkInsert(Sms.CONTENT_URI, batch.toArray(new ContentValues[0]));
                            // A fresh list stops rows that were already inserted from being sent
                            // again in the final flush.
                            batch = new ArrayList<>();
                        }
                    }

                    // Inserts whatever is left after the last flush; the list can be empty when
                    // the count ended exactly on a flush.
                    sum += context.getContentResolver().bulkInsert(Sms.CONTENT_URI, batch.toArray(new ContentValues[0]));

                    // every message of the batch must have been inserted
                    boolean isSuccess = sum == i;
                    // For example, if 5 messages are parsed but the provider reports 4 inserted,
                    // sum is 4 and i is 5, so the result is GeneralError.
                    return isSuccess ? TransferableContentItemStatus.Ok : TransferableContentItemStatus.GeneralError;
                }

            } catch (Exception e) {
                // JSON and provider failures alike become GeneralError instead of propagating to
                // the caller.
                Logger.error("[SmsHandler] (writeContentItem) failed to write Sms: "+e);
                return TransferableContentItemStatus.GeneralError;
            }
        }
    }

    @Override
    public TransferableContentItemStatus writeStreamToSocket(FileInputStream fis, long byteCount, int transferId, String videoUri, ZMQ.Socket dataSocket, EventCallback eventCallback) {
        return TransferableContentItemStatus.NotSupported;
    }
}
