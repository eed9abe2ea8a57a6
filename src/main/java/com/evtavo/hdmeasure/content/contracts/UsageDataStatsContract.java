/*
 * Defines the usage_data_stats table, a time-stamped series of Wi-Fi and mobile rx and tx
 * counters, with public create and drop statements also returned by the BaseContract overrides.
 */
package com.evtavo.hdmeasure.content.contracts;

public class UsageDataStatsContract extends BaseContract {
    public static final String TABLE_NAME = "usage_data_stats";

    public static final String COL_ID = "_id";
    public static final String COL_TIMESTAMP = "timestamp";
    public static final String COL_WIFI_RX = "wifi_rx";
    public static final String COL_WIFI_TX = "wifi_tx";
    public static final String COL_MOBILE_RX = "mobile_rx";
    public static final String COL_MOBILE_TX = "mobile_tx";
    /**
     * The timestamp default is UTC from datetime('now'), unlike the local-time default in
     * data_stats, so rows of the two tables line up only after a time-zone shift. The table lists
     * tx before rx, which only matters for positional inserts or SELECT *. Each counter defaults
     * to 0.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
            " " + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            " " + COL_TIMESTAMP + " DATETIME DEFAULT (datetime('now'))" + ", " +
            COL_WIFI_TX + " INTEGER DEFAULT 0, " +
            COL_WIFI_RX + " INTEGER DEFAULT 0, " +
            COL_MOBILE_TX + " INTEGER DEFAULT 0, " +
            COL_MOBILE_RX + " INTEGER DEFAULT 0" +
            ");";

    public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    public UsageDataStatsContract() {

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
