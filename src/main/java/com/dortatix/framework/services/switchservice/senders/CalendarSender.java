package com.dortatix.framework.services.switchservice.senders;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract.Events;
import android.text.TextUtils;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.switchservice.SwitchErrorCode;
import com.dortatix.framework.services.switchservice.items.DatabaseSwitchItem;
import com.dortatix.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends calendar events whose account type is not one registered with AccountManager. All matching
 * events go out in a single event.
 */
public class CalendarSender extends SwitchItemSender {

    private Context mCtx;
    private int mCount = 0;
    private int transferred = 0;

    private String[] eventFields = {"calendar_id", "title", "organizer", "eventLocation", "description", "dtstart", "dtend",
	"eventTimezone", "eventEndTimezone", "duration", "allDay", "rrule", "rdate", "availability",
	  "guestsCanModify", "guestsCanSeeGuests"};

    public CalendarSender(Context c, String switchId) {
	super(c, switchId);
	mCtx = c;
    }

    /**
     * Collects the type of each account, not its name. Several accounts of one type give duplicate
     * entries, which the contains checks below tolerate.
     */
    private static List<String> getAccounts(Context context) {
	AccountManager manager = AccountManager.get(context);
	Account[] accounts = manager.getAccounts();
	List<String> names = new ArrayList<String>();

	for (int i = 0; i < accounts.length; i++) {

	    names.add(accounts[i].type);
	}

	return names;
    }


    @Override
    public int getCount() {

	return mCount;
    }

    @Override
    public String getName() {
	return "calendar";
    }

    @Override
    public JSONArray getItemCount() {
	JSONArray arr = new JSONArray();
	try {
	    ContentResolver cr = mCtx.getContentResolver();
	    List accounts = getAccounts(mCtx);

	    for (int i = 0; i < accounts.size(); i++) {
		// Each type is wrapped in single quotes so the joined list reads as SQL string literals
		// inside NOT IN.
		accounts.set(i, "'" + accounts.get(i) + "'");
	    }

	    // The selection ends with ")))" and the GROUP BY part reopens with "((". This lets the
	    // parentheses the provider adds around the selection pair up, leaving GROUP BY outside the
	    // WHERE condition, so each row is one calendar_id with its event count.
	    Cursor evCur = cr.query(Events.CONTENT_URI,  new String[]{Events.CALENDAR_ID, "COUNT(calendar_id) as amount"},
		    Events.ACCOUNT_TYPE + " NOT IN (" + TextUtils.join(",", accounts) + ")))"
		    + " GROUP BY "
		    + "((" + Events.CALENDAR_ID, null, null);

	    while (evCur.moveToNext()) {
		try {

		    int count = evCur.getInt(1);
		    JSONObject data = new JSONObject();
		    data.put(Events.CALENDAR_ID, evCur.getString(0));
		    data.put("amount", count);
		    arr.put(data);

		    // mCount is the sum over all calendars, e.g. groups of 3 and 5 give 8. getNextItem
		    // compares transferred against this total.
		    mCount += count;

		} catch (Exception e) {
		    Logger.log("[CalendarSender] getItemCount - wasn't able to retrieve the data from the Events table");
		}
	    }

	    if (evCur != null) {
		if (!evCur.isClosed()) {
		    evCur.close();
		}
	    }

	} catch (Exception e) {
	    Logger.log("[CalendarSender] getItemCount - error. " + e.getMessage());
	}
	return arr;
    }

    @Override
    public Promise getNextItem(int buffSize, JSONObject opts) {
	final Promise promise = new Promise();
	Logger.log("[CalendarSender] getNextItem - buffer size: " + buffSize);
	new Thread(new Runnable() {

	    @Override
	    public void run() {
		JSONObject ev = new JSONObject();
		JSONObject data = new JSONObject();
		JSONArray calendarEvents = new JSONArray();
		List accountTypes = getAccounts(mCtx);
		try {

		    int evToTransfer = 0;
		    // Once transferred has reached mCount no query runs and only the finished result is
		    // resolved.
		    if (transferred < mCount) {

			Cursor evCur = mCtx.getContentResolver().query(Events.CONTENT_URI, null, null, null, null);
			ev.put("type", "calendar");
			ev.put("meta", new JSONObject());
			ev.put("amount", 0);

			if (evCur != null) {
			    while (evCur.moveToNext()) {
				// Same account-type filter as getItemCount, applied in Java because this query is
				// unfiltered.
				if (!accountTypes.contains(evCur.getString(evCur.getColumnIndex(Events.ACCOUNT_TYPE)))) {
				    JSONObject calEv = new JSONObject();
				    evToTransfer += 1;

				    for (String key : eventFields) {
					try {
					    // A column this provider lacks throws and is logged, and the event is sent
					    // without that key.
					    calEv.put(key, evCur.getString(evCur.getColumnIndex(key)));
					} catch (Exception e) {
					    Logger.log("[CalendarSender] Failed to retrieve value " + key + e.getClass().getSimpleName());
					}
				    }

				    calendarEvents.put(calEv);

				}
			    }

			    if (evCur != null) {
				if (!evCur.isClosed()) {
				    evCur.close();
				}
			    }

			    Logger.log("[CalendarSender] getNextItem - sent event. details");
			    data.put("details", calendarEvents);
			    data.put("amount", evToTransfer);
			    ev.put("amount", evToTransfer);
			    promise.event(new DatabaseSwitchItem(ev, data));
			    transferred += evToTransfer;
			}
		    }

		    // Resolves only when the running total has caught up with mCount; otherwise the
		    // promise stays open.
		    if (transferred >= mCount) {
			Logger.log("[CalendarSender] getNextItem - sent resolve. count: " + evToTransfer);
			JSONObject finished = new JSONObject();
			finished.put("type", SwitchErrorCode.FINISHED);
			finished.put("amount", transferred);
			promise.resolve(finished);
		    }

		} catch (Exception e) {
		    Logger.log("[CalendarSender] Exception in ", e.getClass().getSimpleName());
		    promise.reject(e);
		}
	    }
	}).start();

	return promise;
    }
}
