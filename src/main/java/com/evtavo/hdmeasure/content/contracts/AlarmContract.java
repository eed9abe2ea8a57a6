/*
 * Holds the SQLite schema for the alarm_data table: public column-name constants for building
 * queries, plus create and drop statements handed out through the two BaseContract overrides.
 */
package com.evtavo.hdmeasure.content.contracts;

public class AlarmContract extends BaseContract {

    public static final String TABLE_NAME = "alarm_data";
    public static final String ID = "_id";
    public static final String CREATED = "created";
    public static final String EXPECTED_TRIGGER = "expected_trigger";
    public static final String ACTUAL_TRIGGER = "actual_trigger";
    public static final String REASON = "reason";
    public static final String TEST_ID = "test_id";

    /**
     * When an insert omits created, SQLite fills it with the current UTC time as text. The two
     * trigger columns and reason have no default and stay NULL unless written. IF NOT EXISTS makes
     * running this on an existing table a no-op.
     */
    private static final String CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT,  " +
                    CREATED + " DATETIME DEFAULT (datetime('now')),  " +
                    EXPECTED_TRIGGER + " DATETIME,  " +
                    ACTUAL_TRIGGER + " DATETIME,  " +
                    REASON + " TEXT,  " +
                    TEST_ID + " INTEGER" +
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
