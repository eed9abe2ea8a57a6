/*
 * Defines the app_usage table, whose rows are keyed by an autoincrement _id and carry timing, an
 * upload flag, per-network traffic counters, location, a survey id, and app, device, OS and
 * network metadata. Other code refers to columns through the public constants. The table is
 * created from whichever schema string getCreateTable returns and removed with the drop statement.
 */
package com.evtavo.hdmeasure.content.contracts;

public class AppUsageContract extends BaseContract {
    public static final String TABLE_NAME = "app_usage";

    public static final String ID = "_id";
    public static final String UUID = "uuid";
    public static final String NAME = "name";
    public static final String PACKAGE = "package";
    public static final String START = "start";
    public static final String END = "end";
    public static final String DIFF = "diff";
    public static final String UPLOADED = "uploaded";

    public static final String COL_STATS = "stats";
    public static final String COL_WIFI_TX = "wifi_tx";
    public static final String COL_WIFI_RX = "wifi_rx";
    public static final String COL_MOBILE_TX = "mobile_tx";
    public static final String COL_MOBILE_RX = "mobile_rx";

    public static final String LATITUDE = "lat";
    public static final String LONGITUDE = "lng";
    public static final String LOCATION_ACCURACY = "location_accuracy";

    public static final String SURVEY_ID = "survey_id";

    public static final String METADATA = "metadata";
    public static final String APP_VERSION = "app_version";
    public static final String BUNDLE = "bundle";
    public static final String CLIENT_VERSION = "client_version";
    /**
     * Declared as INT rather than INTEGER. SQLite gives both the same integer affinity, so values
     * behave like those in the other integer columns.
     */
    public static final String IS_TSM_ENABLED = "is_tsm_enabled";
    public static final String DEVICE_MANUFACTURER = "device_manufacturer";
    public static final String DEVICE_MODEL = "device_model";
    public static final String DEVICE_TYPE_ALLOCATION_CODE = "device_type_allocation_code";

    public static final String OS_VERSION = "os_version";
    public static final String ANDROID_API = "android_api";

    public static final String NETWORK_NAME = "network_name";
    public static final String NETWORK_ID = "network_id";

    /**
     * This is the full schema. When omitted, uploaded and the four traffic counters start at 0, so
     * sums over them never meet NULL from defaulted rows. Location and the metadata columns have
     * no default and stay NULL unless set. IF NOT EXISTS leaves an already present table
     * untouched, whatever columns it has.
     */
    private static final String CREATE_TABLE_VERSION_1 =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT,  " +
                    UUID + " TEXT,  " +
                    NAME + " TEXT,  " +
                    PACKAGE + " TEXT,  " +
                    START + " DATETIME,  " +
                    END + " DATETIME,  " +
                    DIFF + " INTEGER,  " +
                    UPLOADED + " INTEGER DEFAULT 0,  " +

                    COL_WIFI_TX + " INTEGER DEFAULT 0, " +
                    COL_WIFI_RX + " INTEGER DEFAULT 0, " +
                    COL_MOBILE_TX + " INTEGER DEFAULT 0, " +
                    COL_MOBILE_RX + " INTEGER DEFAULT 0, " +

                    LATITUDE + " REAL, " +
                    LONGITUDE + " REAL, " +
                    LOCATION_ACCURACY + " REAL, " +

                    SURVEY_ID + " INTEGER,  " +

                    COL_STATS + " TEXT,  " +

                    METADATA + " TEXT,  " +
                    APP_VERSION + " TEXT,  " +
                    CLIENT_VERSION + " TEXT,  " +
                    BUNDLE + " TEXT,  " +
                    IS_TSM_ENABLED + " INT DEFAULT 0,  " +
                    DEVICE_MANUFACTURER + " TEXT,  " +
                    DEVICE_MODEL + " TEXT,  " +
                    DEVICE_TYPE_ALLOCATION_CODE + " TEXT,  " +
                    OS_VERSION + " TEXT,  " +
                    ANDROID_API + " INT,  " +
                    NETWORK_NAME + " TEXT,  " +
                    NETWORK_ID + " TEXT" +
                    ");";

    /**
     * This is a shorter schema that ends at metadata. It lacks the app version, bundle, client
     * version, TSM flag, device, OS and network columns of the schema above.
     */
    private static final String CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT,  " +
                    UUID + " TEXT,  " +
                    NAME + " TEXT,  " +
                    PACKAGE + " TEXT,  " +
                    START + " DATETIME,  " +
                    END + " DATETIME,  " +
                    DIFF + " INTEGER,  " +
                    UPLOADED + " INTEGER DEFAULT 0,  " +

                    COL_WIFI_TX + " INTEGER DEFAULT 0, " +
                    COL_WIFI_RX + " INTEGER DEFAULT 0, " +
                    COL_MOBILE_TX + " INTEGER DEFAULT 0, " +
                    COL_MOBILE_RX + " INTEGER DEFAULT 0, " +

                    LATITUDE + " REAL, " +
                    LONGITUDE + " REAL, " +
                    LOCATION_ACCURACY + " REAL, " +

                    SURVEY_ID + " INTEGER,  " +

                    COL_STATS + " TEXT,  " +

                    METADATA + " TEXT" +
                    ");";

    /**
     * IF EXISTS lets the drop run without error when the table was never created.
     */
    private static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

    /**
     * Returns the full schema, so a freshly created table has a column for every name constant
     * declared above, NETWORK_ID included.
     */
    @Override
    public String getCreateTable() {
        return CREATE_TABLE_VERSION_1;
    }

    @Override
    public String getDropTable() {
        return DROP_TABLE;
    }
}
