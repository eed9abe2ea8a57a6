/*
 * Holds one alarm row read from a cursor: id, creation time, expected and actual trigger times,
 * reason and test id. getAlarmEntryFromCursor parses the three time columns with one shared
 * formatter, and the string getters format with it too, so every stored and displayed time uses
 * the yyyy-MM-dd HH:mm:ss pattern. getDateDiff and isInFuture measure the expected trigger time
 * against the actual trigger or the current clock.
 */
package com.evtavo.hdmeasure.content;

import android.database.Cursor;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * An alarm entry
 */
public class AlarmEntry {

    /**
     * Parsing and formatting use the English locale and the device's default time zone, so the
     * same text maps to the same instant only within one zone.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    private final long mId;
    private final Date mCreated;
    private final Date mExpectedDate;
    @Nullable
    private final Date mActualDate;
    private final String mReason;
    private int mTestId;


    private AlarmEntry(long id, Date created, Date expectedDate, @Nullable Date actualDate, String reason, int testId) {
        mId = id;
        mCreated = created;
        mExpectedDate = expectedDate;
        mActualDate = actualDate;
        mReason = reason;
        mTestId = testId;
    }

    /**
     * The cursor must sit on a row with created, expected_trigger, actual_trigger, test_id, _id
     * and reason columns. Unparsable created or expected text throws ParseException to the caller.
     */
    public static AlarmEntry getAlarmEntryFromCursor(Cursor cursor) throws Exception{
        Date created = DATE_FORMAT.parse(cursor.getString(cursor.getColumnIndex("created")));
        Date expected = DATE_FORMAT.parse(cursor.getString(cursor.getColumnIndex("expected_trigger")));
        Date actual = null;
        // Only NullPointerException is caught here; malformed actual_trigger text still throws
        // ParseException out of the method.
        try {
            // a missing trigger date leaves the actual date unset
            actual = DATE_FORMAT.parse(cursor.getString(cursor.getColumnIndex("actual_trigger")));
        } catch (NullPointerException ignored) {}
        int testId = cursor.getInt(cursor.getColumnIndex("test_id"));
        return new AlarmEntry(cursor.getLong(cursor.getColumnIndex("_id")),
                created, expected, actual, cursor.getString(cursor.getColumnIndex("reason")), testId);
    }

    @Nullable
    public Date getActualDate() {
        return mActualDate;
    }

    @Nullable
    public String getActualDateString() {
        if (mActualDate == null) {
            return null;
        }
        return DATE_FORMAT.format(mActualDate);
    }

    public Date getCreatedDate() {
        return mCreated;
    }

    public String getCreatedDateString() {
        return DATE_FORMAT.format(mCreated);
    }

    /**
     * Actual minus expected trigger in milliseconds: expected 10:00:00 and actual 10:00:05 gives
     * 5000, a late trigger is positive, and no actual trigger gives 0.
     */
    public long getDateDiff() {
        if (mActualDate != null) {
            return mActualDate.getTime() - mExpectedDate.getTime();
        } else {
            return 0;
        }
    }

    public Date getExpectedDate() {
        return mExpectedDate;
    }

    public String getExpectedDateString() {
        return DATE_FORMAT.format(mExpectedDate);
    }

    public long getId() {
        return mId;
    }

    public String getReason() {
        return mReason;
    }

    public int getTestId() {
        return mTestId;
    }

    /**
     * True only when the expected trigger is strictly later than now; an alarm due this very
     * millisecond counts as past.
     */
    public boolean isInFuture() {
        Date date = new Date();
        return (mExpectedDate.getTime() - date.getTime()) > 0;
    }
}
