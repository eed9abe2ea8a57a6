/*
 * Writes events to the event_log table and queries them by type and age, pruning entries older
 * than 30 days on each write. Events are stored as type name plus JSON text and come back through
 * Event.fromCursor. The database handle comes from DataManager.getDb().
 */
package com.evtavo.hdmeasure.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.simple.parser.ParseException;


public class EventLogManager extends DataManager {

	/**
	 * Builds a new manager on every call, for callers that only hold a Context.
	 */
	public static void logEvent(Context context, Event event) {
		EventLogManager logMan = new EventLogManager(context);
		logMan.logEvent(event);
	}

	public void logEvent(Event event) {
		String eventType = event.getType().toString();
		ContentValues values = new ContentValues();
		values.put("timestamp", DataManager.convertTime(new Date().getTime()));
		values.put("event_type", eventType);
		values.put("metadata", event.getMetadata().toJSONString());
		getDb().insert("event_log", null, values);

		// Pruning runs after every insert, so rows older than 30 days stay only until the next
		// event is logged. The text comparison with datetime() relies on convertTime writing
		// timestamps in a format SQLite orders correctly.
		getDb().delete("event_log", "timestamp < datetime('now', '-30 days')", null);
	}

	public EventLogManager(Context context) {
		super(context);
	}

	/**
	 * Counts events of one type. A null timeframe counts every retained row; otherwise it counts
	 * only rows newer than that many seconds, so 3600 covers the last hour.
	 */
	public int eventCount(Event.Type type, Long timeframe) {
		Cursor c;

		if (timeframe == null) {
			c = getDb().rawQuery("SELECT COUNT(*) FROM event_log WHERE event_type = ?",
					new String[] { type.toString() });
		} else {
			c = getDb().rawQuery("SELECT COUNT(*) FROM event_log WHERE event_type = ? AND timestamp > datetime('now', '-" + timeframe + " seconds')",
					new String[] { type.toString() });
		}

		try {
			// COUNT(*) always returns exactly one row, so moveToFirst lands on it and yields 0
			// when nothing matches.
			c.moveToFirst();

			return c.getInt(0);
		} finally {
			c.close();
		}
	}

	public List<Event> getEvents(Event.Type type, long timeframe) {
		List<Event> events = new ArrayList<>();

		Cursor c = getDb().rawQuery(("SELECT * FROM event_log WHERE event_type = ? AND timestamp > datetime('now', '-" + timeframe + " seconds')"), new String[] { type.toString() });

		try {
			while (c.moveToNext()) {
				// A row whose metadata fails to parse is skipped, so the list can be shorter than
				// the number of matching rows.
				try {
					events.add(Event.fromCursor(c));
				} catch (ParseException ignored) {}
			}
		} finally {
			c.close();
		}

		return events;
	}
}
