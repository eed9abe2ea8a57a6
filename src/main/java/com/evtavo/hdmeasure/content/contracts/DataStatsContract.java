/*
 * Describes the data_stats table, with rows that hold a local date plus Wi-Fi and mobile counters
 * under the ul and dl names. The create and drop statements are public constants and are also
 * returned by the BaseContract overrides.
 */
package com.evtavo.hdmeasure.content.contracts;

public class DataStatsContract extends BaseContract {
    public static final String TABLE_NAME = "data_stats";

    public static final String COL_ID = "_id";
    public static final String COL_LOCAL_DATE = "local_date";
    public static final String COL_WIFI_UL = "wifi_ul";
    public static final String COL_WIFI_DL = "wifi_dl";
    public static final String COL_MOBILE_UL = "mobile_ul";
    public static final String COL_MOBILE_DL = "mobile_dl";
    /**
     * The DATE type does not limit the content. The default comes from datetime('now',
     * 'localtime'), so a defaulted row holds a full 'YYYY-MM-DD HH:MM:SS' local timestamp, not a
     * bare date. Queries that compare against a date string must allow for the time part. Each
     * counter defaults to 0.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
            " " + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            " " + COL_LOCAL_DATE + " DATE DEFAULT (datetime('now', 'localtime'))" + ", " +
            COL_WIFI_UL + " INTEGER DEFAULT 0, " +
            COL_WIFI_DL + " INTEGER DEFAULT 0, " +
            COL_MOBILE_UL + " INTEGER DEFAULT 0, " +
            COL_MOBILE_DL + " INTEGER DEFAULT 0" +
            ");";
    public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + DataStatsContract.TABLE_NAME;

    public DataStatsContract() {
    }

    @Override
    public String getCreateTable() {
        return CREATE_TABLE;
    }

    @Override
    public String getDropTable() {
        return DROP_TABLE;
    }
}
