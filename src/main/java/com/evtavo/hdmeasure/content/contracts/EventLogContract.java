/*
 * Defines the event_log table, where each row is a timestamp, an event type and a metadata text,
 * with create and drop statements exposed through the BaseContract overrides.
 */
package com.evtavo.hdmeasure.content.contracts;

public class EventLogContract extends BaseContract {

    public static final String TABLE_NAME = "event_log";
    public static final String ID = "_id";
    public static final String TIMESTAMP = "timestamp";
    public static final String EVENT_TYPE = "event_type";
    public static final String METADATA = "metadata";

    /**
     * The three data columns are NOT NULL and have no default, so an insert that omits any of them
     * fails with a constraint error.
     */
    private static final String CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT,  " +
                    TIMESTAMP + " DATETIME NOT NULL,  " +
                    EVENT_TYPE + " TEXT NOT NULL,  " +
                    METADATA + " TEXT NOT NULL" +
                    ");";

    private static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

    @Override
    public String getCreateTable() {
        return CREATE_TABLE;
    }

    @Override
    public String getDropTable() {
        return DROP_TABLE;
    }
}
