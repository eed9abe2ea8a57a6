/*
 * Writes received calendar events into the Android Calendar provider. It handles either a single
 * event or a whole batch. The constructor decides the mode: the JSONObject constructor parses one
 * event into fields, and the JSONArray constructor keeps the raw array and sets isHandlingArray.
 * writeContentItem first checks WRITE_CALENDAR. It then parses and bulk-inserts the batch, or
 * inserts the single event. Both paths build their rows through createSingleCalendar. Nothing goes
 * over the socket, and any exception during writing is logged and reported as GeneralError.
 */
package com.dortatix.framework.services.transfer.handlers;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.dortatix.framework.services.transfer.Transfer;
import com.dortatix.framework.services.transfer.TransferableContentItemStatus;
import com.dortatix.framework.services.transfer.filetype.CalendarItem;
import com.dortatix.logger.Logger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.zeromq.ZMQ;

public class CalendarHandler extends TransferHandler {
    /**
     * True only after the JSONArray constructor runs; it sends writeContentItem down the
     * bulk-insert path.
     */
    private boolean isHandlingArray = false;

    /**
     * These single-event fields are filled only by the JSONObject constructor; otherwise the
     * strings stay null and the numbers stay 0.
     */
    private String title;
    private String description;
    private String accountType;
    private String accountName;
    private long dateStart = 0;
    private long dateEnd = 0;
    private int isAllDay = 0;
    private int availability = 0;
    private String duration;
    private String organizer;
    private String eventLocation;
    private String eventTimezone;
    private String eventEndTimezone;
    private int guestsCanModify = 0;
    private int guestsCanSeeGuests = 0;
    private String recurrenceRule;
    private String recurrenceDate;
    /**
     * Raw batch in which each element must carry a "details" object; it is parsed only when
     * writeContentItem runs.
     */
    private JSONArray calendarsBatch;


    /**
     * Carries only the id and name with size 0, so the event fields keep their defaults.
     */
    public CalendarHandler(CalendarItem item) {
        super(item.getId(), item.getName(), 0);
    }

    /**
     * The opt getters never throw on missing keys, so only a missing "details" object throws.
     * Strings default to empty, availability defaults to AVAILABILITY_BUSY and the other ints
     * default to 0. The title doubles as the handler name.
     */
    public CalendarHandler(JSONObject fileObject) throws JSONException {
        super(null, null, 0L);

        JSONObject details = fileObject.getJSONObject("details");

        this.title = details.optString("title", "");
        this.description = details.optString("description", "");
        this.accountType = details.optString("accountType", "");
        this.accountName = details.optString("accountName", "");
        this.dateStart = details.optLong("dateStart", 0L);
        this.dateEnd = details.optLong("dateEnd", 0L);
        this.isAllDay = details.optInt("isAllDay", 0);
        this.availability = details.optInt("availability", CalendarContract.Events.AVAILABILITY_BUSY);
        this.duration = details.optString("duration", "");
        this.organizer = details.optString("organizer", "");
        this.eventLocation = details.optString("eventLocation", "");
        this.eventTimezone = details.optString("eventTimezone", "");
        this.eventEndTimezone = details.optString("eventEndTimezone", "");
        this.guestsCanModify = details.optInt("guestsCanModify", 0);
        this.guestsCanSeeGuests = details.optInt("guestsCanSeeGuests", 0);
        this.recurrenceRule = details.optString("recurrenceRule", "");
        this.recurrenceDate = details.optString("recurrenceDate", "");

        setId(details.optString("id", ""));
        setName(title);
    }

    /**
     * Tells callers that this type accepts whole arrays through the JSONArray constructor.
     */
    public static boolean canTransferBatches() {
        return true;
    }

    public CalendarHandler(JSONArray calendarsBatch) {
        super(null, null, 0L);

        this.isHandlingArray = true;
        this.calendarsBatch = calendarsBatch;
    }

    @Override
    public Transfer.SupportedTypes getHandlerContentType() {
        return Transfer.SupportedTypes.Calendar;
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
                context.checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public TransferableContentItemStatus writeStreamToSocket(FileInputStream fis, long fileSize, int filesCount, String path, ZMQ.Socket socket, EventCallback callback) {
        return null;
    }

    @Override
    public TransferableContentItemStatus closeOutputStream(Context context, long expectedFileSize, String path) {
        return null;
    }

    @Override
    public boolean prepareFileOutputStream(String path) {
        return false;
    }

    @Override
    public TransferableContentItemStatus writeChunksFromSocket(Context context, byte[] chunks) {
        return null;
    }

    @Override
    public int getNumberOfChunks() {
        // Returns 1 in both single and batch mode.
        return 1; // Handling calendars as chunks
    }

    @Override
    public boolean shouldReadFromSocket() {
        return false;
    }

    @Override
    public boolean shouldWriteToSocket() {
        return false;
    }

    /**
     * Checks permission before anything else, returning MissingPermission without touching the
     * provider. Any exception after that is logged and becomes GeneralError.
     */
    @Override
    public TransferableContentItemStatus writeContentItem(Context context) {
        try {
            if (!hasWritePermission(context)) {
                Logger.warning("[CalendarHandler] (writeContentItem) cannot write Calendar due to lack of permission");
                return TransferableContentItemStatus.MissingPermission;
            }

            if (isHandlingArray) {
                ArrayList<ContentValues> calendarsToAdd = new ArrayList<ContentValues>();
                // A null batch leaves the list empty, so bulkInsert receives an empty array and
                // the result is compared against 0.
                for (int i = 0; calendarsBatch != null && i < calendarsBatch.length(); i++) {
                    // There is no per-element catch here: one element without "details" throws to
                    // the outer catch before bulkInsert runs, so none of the batch is inserted and
                    // GeneralError is returned.
                    JSONObject details = calendarsBatch.getJSONObject(i).getJSONObject("details");

                    String title = details.optString("title", "");
                    String description = details.optString("description", "");
                    long dateStart = details.optLong("dateStart", 0L);
                    long dateEnd = details.optLong("dateEnd", 0L);
                    int isAllDay = details.optInt("isAllDay", 0);
                    int availability = details.optInt("availability", CalendarContract.Events.AVAILABILITY_BUSY);
                    String duration = details.optString("duration", "");
                    String organizer = details.optString("organizer", "");
                    String eventLocation = details.optString("eventLocation", "");
                    String eventTimezone = details.optString("eventTimezone", "");
                    String eventEndTimezone = details.optString("eventEndTimezone", "");
                    int guestsCanModify = details.optInt("guestsCanModify", 0);
                    int guestsCanSeeGuests = details.optInt("guestsCanSeeGuests", 0);
                    String recurrenceRule = details.optString("recurrenceRule", "");
                    String recurrenceDate = details.optString("recurrenceDate", "");
                    String calendarId = details.optString("id", "1");

                    ContentValues contentValues = createSingleCalendar(
                            title,
                            description,
                            "accountName",
                            "accountType",
                            dateStart,
                            dateEnd,
                            "1", // Fixed calendar ID
                            isAllDay,
                            availability,
                            duration,
                            eventLocation,
                            eventTimezone,
                            eventEndTimezone,
                            guestsCanModify,
                            guestsCanSeeGuests,
                            organizer,
                            recurrenceRule,
                            recurrenceDate
                    );
                    calendarsToAdd.add(contentValues);
                }

                // bulkInsert returns how many rows were inserted, and Ok needs that count to equal
                // the list size. For example, 5 rows with 4 inserted gives GeneralError, and this
                // method does not remove the 4 rows already written.
                int addedCalendars = context.getContentResolver().bulkInsert(
                        CalendarContract.Events.CONTENT_URI,
                        calendarsToAdd.toArray(new ContentValues[0])
                );

                return addedCalendars == calendarsToAdd.size() ? TransferableContentItemStatus.Ok : TransferableContentItemStatus.GeneralError;
            }

            // Single mode uses the fields parsed by the JSONObject constructor.
            ContentValues contentValues = createSingleCalendar(
                    title,
                    description,
                    "accountName",
                    "accountType",
                    dateStart,
                    dateEnd,
                    "1", // Fixed calendar ID
                    isAllDay,
                    availability,
                    duration,
                    eventLocation,
                    eventTimezone,
                    eventEndTimezone,
                    guestsCanModify,
                    guestsCanSeeGuests,
                    organizer,
                    recurrenceRule,
                    recurrenceDate
            );

            // The returned Uri is not checked, so Ok here means only that insert did not throw.
            context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, contentValues);
        } catch (Exception e) {
            Logger.error("[CalendarHandler] (writeContentItem) failed to write Calendar: " + e);
            return TransferableContentItemStatus.GeneralError;
        }

        return TransferableContentItemStatus.Ok;
    }

    @Override
    public FileInputStream getReadStream(String path) throws FileNotFoundException {
        return null;
    }

    /**
     * Builds one CalendarContract.Events row from already-parsed values. The single and batch
     * paths share it, so both produce identical rows for identical details.
     */
    private ContentValues createSingleCalendar(
            String title,
            String description,
            String accountName,
            String accountType,
            long dateStart,
            long dateEnd,
            String calendarId,
            int isAllDay,
            int availability,
            String duration,
            String eventLocation,
            String eventTimezone,
            String eventEndTimezone,
            int guestsCanModify,
            int guestsCanSeeGuests,
            String organizer,
            String recurrenceRule,
            String recurrenceDate
    ) {
        ContentValues event = new ContentValues();

        event.put(CalendarContract.Events.DTSTART, dateStart);
        // DTEND is written only when duration is empty, so a non-empty duration leaves DURATION as
        // the only length column. For example, duration "" with dateEnd 5000 adds DTEND 5000,
        // while any non-empty duration adds no DTEND key.
        if (TextUtils.isEmpty(duration)) {
            event.put(CalendarContract.Events.DTEND, dateEnd);
        }
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        // An empty timezone falls back to the device's default zone id, because the provider
        // requires EVENT_TIMEZONE when inserting an event.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TextUtils.isEmpty(eventTimezone) ? TimeZone.getDefault().getID() : eventTimezone);
        event.put(CalendarContract.Events.ALL_DAY, isAllDay);
        event.put(CalendarContract.Events.AVAILABILITY, availability);
        // DURATION is always put, even as an empty string.
        event.put(CalendarContract.Events.DURATION, duration);
        event.put(CalendarContract.Events.EVENT_LOCATION, eventLocation);
        event.put(CalendarContract.Events.GUESTS_CAN_MODIFY, guestsCanModify);
        event.put(CalendarContract.Events.GUESTS_CAN_SEE_GUESTS, guestsCanSeeGuests);
        event.put(CalendarContract.Events.ORGANIZER, organizer);
        event.put(CalendarContract.Events.RRULE, recurrenceRule);
        event.put(CalendarContract.Events.RDATE, recurrenceDate);

        return event;
    }
}
