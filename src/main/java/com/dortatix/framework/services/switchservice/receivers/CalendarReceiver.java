package com.dortatix.framework.services.switchservice.receivers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.dortatix.framework.internals.DBHelper;
import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.switchservice.SwitchErrorCode;
import com.dortatix.framework.services.switchservice.items.DatabaseSwitchItem;
import com.dortatix.logger.Logger;

import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes the calendar events that CalendarSender sends ("details", keyed by Events columns) into
 * a calendar of this device: the first one the user may write to, else a new local calendar.
 * The source's calendar_id is replaced by it; an event without a time zone gets this device's.
 */
public class CalendarReceiver extends SwitchItemReceiver {
	public static final String LOCAL_CALENDAR_NAME = "Switched events";

	private Context mCtx = null;
	private int mCount = 0;
	private long mCalendarId = -1;

	public CalendarReceiver(Context ctx, final Promise promise) {
		super(ctx, promise);
		mCtx = ctx;
	}

	@Override
	public int getCount() {
		return mCount;
	}

	private synchronized long getTargetCalendarId() {
		if (mCalendarId != -1) return mCalendarId;
		Cursor cur = null;
		try {
			cur = mCtx.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
					new String[] { CalendarContract.Calendars._ID },
					CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ">=?",
					new String[] { String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR) }, null);
			if (cur != null && cur.moveToFirst()) {
				mCalendarId = cur.getLong(0);
				return mCalendarId;
			}
		} finally {
			if (cur != null) cur.close();
		}
		Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
				.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
				.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, LOCAL_CALENDAR_NAME)
				.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
				.build();
		ContentValues values = new ContentValues();
		values.put(CalendarContract.Calendars.ACCOUNT_NAME, LOCAL_CALENDAR_NAME);
		values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
		values.put(CalendarContract.Calendars.NAME, LOCAL_CALENDAR_NAME);
		values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, LOCAL_CALENDAR_NAME);
		values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
		values.put(CalendarContract.Calendars.OWNER_ACCOUNT, LOCAL_CALENDAR_NAME);
		values.put(CalendarContract.Calendars.VISIBLE, 1);
		values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
		Uri created = mCtx.getContentResolver().insert(uri, values);
		mCalendarId = created == null ? -1 : Long.parseLong(created.getLastPathSegment());
		return mCalendarId;
	}

	// the events to insert, moved to the given calendar
	public static JSONArray retarget(JSONArray events, long calendarId) throws Exception {
		JSONArray out = new JSONArray();
		for (int i = 0; i < events.length(); i++) {
			JSONObject event = new JSONObject(events.getJSONObject(i).toString());
			event.remove("_id");
			event.put(CalendarContract.Events.CALENDAR_ID, String.valueOf(calendarId));
			if (event.optString(CalendarContract.Events.EVENT_TIMEZONE).isEmpty() || event.isNull(CalendarContract.Events.EVENT_TIMEZONE)) {
				event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
			}
			out.put(event);
		}
		return out;
	}

	@Override
	public SwitchErrorCode handleSwitchItem(final DatabaseSwitchItem item, final Promise promise) {
		SwitchErrorCode res = SwitchErrorCode.GENERAL_ERROR;
		try {
			long calendarId = getTargetCalendarId();
			if (calendarId == -1) return res;
			JSONArray events = retarget(item.getData().getJSONArray("details"), calendarId);
			DBHelper.applyBatch(mCtx.getContentResolver(), CalendarContract.Events.CONTENT_URI, events).onEvent(new Promise.PromiseCallback() {
				@Override
				public void onTrigger(Object data) {
					mCount += (Integer) data;
					promise.event(item.getMetaData());
				}
			});
			res = SwitchErrorCode.OK;
		} catch (Exception ex) {
			Logger.log("[CalendarReceiver] Exception in handleSwitchItem - " + ex.getMessage());
		}
		return res;
	}

	@Override
	public String getName() {
		return "calendar";
	}
}
