/*
 * Pairs an event type with a JSON metadata object and rebuilds one from an event_log row, where
 * the type is stored by its enum name and the metadata as JSON text.
 */
package com.evtavo.hdmeasure.data;

import android.database.Cursor;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class Event {
	public enum Type {
		SURVEY_NOTIFICATION,
		CALL_PROBLEMS
	}
	private final Type event;
	private final JSONObject metadata;

	public Event(Type event, JSONObject metadata) {
		this.event = event;
		this.metadata = metadata;
	}

	/**
	 * Reads the cursor's current row, so the caller must position it first. An unknown type name
	 * makes valueOf throw IllegalArgumentException, malformed metadata throws ParseException, and
	 * JSON that is not an object fails the cast.
	 */
	public static Event fromCursor(Cursor c) throws ParseException {
		String t = c.getString(c.getColumnIndex("event_type"));
		String m = c.getString(c.getColumnIndex("metadata"));

		JSONParser p = new JSONParser();
		
		return new Event(
				Type.valueOf(t),
				(JSONObject)p.parse(m));
	}
	
	public JSONObject getMetadata() {
		return metadata;
	}

	public Type getType() {
		return event;
	}
}
