/*
 * Defines the SQLite table that stores test results: one public constant per column name, the
 * current CREATE TABLE statement assembled from those constants, a DROP statement, and frozen
 * CREATE statements for schema versions 2 through 14. getCreateTable and getDropTable hand the
 * current create and drop SQL to code that works through BaseContract. The column constants are
 * public so other code can name columns without repeating the strings. The snapshots are literal
 * text, not built from the constants, so renaming a constant changes CREATE_TABLE but leaves every
 * snapshot as it is.
 */
package com.evtavo.hdmeasure.content.contracts;

/**
 * Final and holds no instance state; apart from constants, its only behaviour is the two
 * BaseContract overrides at the end, which return fixed strings.
 */
public final class TestResultsContract extends BaseContract {
    /**
     * Used by both CREATE_TABLE and DROP_TABLE, while every snapshot spells the table name out as
     * test_result, so changing this value would make the current statements and the snapshots name
     * different tables.
     */
    public static final String TABLE_NAME = "test_result";

    /**
     * Integer primary key with AUTOINCREMENT, so SQLite assigns it on insert and does not hand out
     * the number of a deleted row again.
     */
    public static final String ID = "_id";
    public static final String TIMESTAMP = "timestamp";
    public static final String TEST_TYPE = "test_type";
    /**
     * The constant's name differs from its column text, which is just "uploaded". This column and
     * UPLOADED_S3 are both INTEGER NOT NULL DEFAULT 0, so a row inserted without them starts at 0
     * in each.
     */
    public static final String UPLOADED_DIRECT = "uploaded";
    public static final String UPLOADED_S3 = "uploaded_s3";
    /**
     * NOT NULL with no default in every version, so an insert that leaves this column out is
     * rejected by SQLite.
     */
    public static final String RESULT = "result";
    /**
     * JSON_VERSION and TEST_RUN are NOT NULL but default to -1, so a row inserted without them
     * holds -1 rather than failing.
     */
    public static final String JSON_VERSION = "json_version";
    public static final String TEST_RUN = "test_run";
    public static final String SIGNAL = "signal";
    public static final String RADIO_BEARER = "radio_bearer";
    public static final String THROUGHPUT_DIRECTION = "throughput_direction";
    /**
     * Declared among the early constants, but CREATE_TABLE places the column second to last, where
     * snapshot 13 first adds it.
     */
    public static final String TEST_RUN_UUID = "test_run_uuid";
    public static final String THROUGHPUT = "throughput";
    public static final String BEARER = "bearer";
    public static final String PING_AVG_MS = "ping_avg_ms";
    /**
     * Defaults to SQLite's datetime('now'), which yields UTC text such as 2000-01-01 12:00:00,
     * unlike the local-time default that timestamp carried in snapshots 2 to 6.
     */
    public static final String TRY_AFTER = "try_after";
    /**
     * The four delta columns are plain INTEGER with no default, so a row that omits them stores
     * NULL; they first appear together in snapshot 4.
     */
    public static final String DEVICE_DATA_RX_MOBILE_DELTA = "device_data_rx_mobile_delta";
    public static final String DEVICE_DATA_TX_MOBILE_DELTA = "device_data_tx_mobile_delta";
    public static final String DEVICE_DATA_RX_WIFI_DELTA = "device_data_rx_wifi_delta";
    public static final String DEVICE_DATA_TX_WIFI_DELTA = "device_data_tx_wifi_delta";
    /**
     * LATITUDE and LONGITUDE map to the short column names lat and lng, both REAL and nullable.
     */
    public static final String LATITUDE = "lat";
    public static final String LONGITUDE = "lng";
    public static final String SIGNAL_BARS = "signal_bar";
    public static final String SIGNAL_ASU = "signal_asu";
    /**
     * APP_NAME and APP_PACKAGE arrive in snapshot 5, APP_UUID in snapshot 6 and APP_START in
     * snapshot 12.
     */
    public static final String APP_NAME = "app_name";
    public static final String APP_PACKAGE = "app_package";
    public static final String APP_UUID = "app_uuid";
    public static final String APP_START = "app_start";
    public static final String BATTERY_LEVEL = "battery_level";
    public static final String BATTERY_STATE = "battery_state";
    public static final String TEMPERATURE = "temperature";
    public static final String CPU_LOAD = "cpu_load";
    public static final String CALL_STATE = "call_state";
    public static final String MEAS_TRIGGER = "meas_trigger";
    public static final String LOCATION_SPEED = "location_speed";
    public static final String LOCATION_ACCURACY = "location_accuracy";
    /**
     * Declared mid-list but is the last column of CREATE_TABLE, matching snapshot 14, the only
     * snapshot that contains it.
     */
    public static final String LOCATION_VALID = "location_valid";
    public static final String ERROR_CODE = "error_code";
    public static final String WIFI_SSID = "wifi_ssid";
    /**
     * Declared beside WIFI_SSID, yet in the table it sits after test_results, where snapshot 10
     * adds it alongside wifi_bssid and wifi_scan_results.
     */
    public static final String CELL_ID = "cell_id";
    public static final String NETWORK_CODE = "network_code";
    public static final String SERVICE_STATE = "service_state";
    public static final String SIM_STATE = "sim_state";
    public static final String DATA_STATE = "data_state";
    public static final String TIME_SINCE_REBOOT = "time_since_reboot";
    public static final String TIME_SINCE_FULL_CHARGE = "time_since_full_charge";
    public static final String TIME_SINCE_ANY_CHARGE = "time_since_any_charge";
    /**
     * Both battery drop columns are plain INTEGER; they arrive with the nineteen columns that
     * snapshot 8 adds, from battery_level through battery_drop_10.
     */
    public static final String BATTERY_DROP_60 = "battery_drop_60";
    public static final String BATTERY_DROP_10 = "battery_drop_10";
    public static final String SURVEY_ID = "survey_id";
    /**
     * Its column text, test_results, differs from the table name test_result only by the final
     * letter; the two are unrelated names.
     */
    public static final String TEST_RESULTS = "test_results";
    public static final String WIFI_BSSID = "wifi_bssid";
    public static final String WIFI_SCAN_RESULTS = "wifi_scan_results";
    public static final String BATTERY_DISCHARGE_RATE = "battery_discharge_rate";

    /**
     * Every one of the 54 column constants above appears here exactly once. Each column after _id
     * is written with a leading space and followed by a comma and a space, which gives the double
     * spaces that the snapshots contain. Traced through, the statement reads the same as
     * TABLE_SNAPSHOT_VERSION_14, column for column, including types, NOT NULL rules and defaults.
     * Because of IF NOT EXISTS, running it against a database that already has test_result changes
     * nothing, even if that table holds an older column set.
     */
    private static final String CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    " " + TIMESTAMP + " DATETIME NOT NULL, " +
                    " " + TEST_TYPE + " TEXT NOT NULL, " +
                    " " + UPLOADED_DIRECT + " INTEGER NOT NULL DEFAULT 0, " +
                    " " + UPLOADED_S3 + " INTEGER NOT NULL DEFAULT 0, " +
                    " " + RESULT + " TEXT NOT NULL, " +
                    " " + JSON_VERSION + " INTEGER NOT NULL DEFAULT -1, " +
                    " " + TEST_RUN + " INTEGER NOT NULL DEFAULT -1, " +
                    " " + SIGNAL + " INTEGER, " +
                    " " + RADIO_BEARER + " INTEGER, " +
                    " " + THROUGHPUT_DIRECTION + " INTEGER, " +
                    " " + THROUGHPUT + " INTEGER, " +
                    " " + BEARER + " INTEGER, " +
                    " " + PING_AVG_MS + " INTEGER, " +
                    " " + TRY_AFTER + " DATETIME NOT NULL DEFAULT (datetime('now')), " +
                    " " + LATITUDE + " REAL, " +
                    " " + LONGITUDE + " REAL, " +
                    " " + SIGNAL_BARS + " INTEGER, " +
                    " " + SIGNAL_ASU + " INTEGER, " +
                    " " + DEVICE_DATA_RX_MOBILE_DELTA + " INTEGER, " +
                    " " + DEVICE_DATA_TX_MOBILE_DELTA + " INTEGER, " +
                    " " + DEVICE_DATA_RX_WIFI_DELTA + " INTEGER, " +
                    " " + DEVICE_DATA_TX_WIFI_DELTA + " INTEGER, " +
                    " " + APP_NAME + " TEXT, " +
                    " " + APP_PACKAGE + " TEXT, " +
                    " " + APP_UUID + " TEXT, " +
                    " " + APP_START + " DATETIME, " +
                    " " + BATTERY_LEVEL + " INTEGER, " +
                    " " + BATTERY_STATE + " INTEGER, " +
                    " " + TEMPERATURE + " REAL, " +
                    " " + CPU_LOAD + " REAL, " +
                    " " + CALL_STATE + " INTEGER, " +
                    " " + MEAS_TRIGGER + " INTEGER, " +
                    " " + LOCATION_SPEED + " REAL, " +
                    " " + LOCATION_ACCURACY + " REAL, " +
                    " " + ERROR_CODE + " INTEGER, " +
                    " " + WIFI_SSID + " TEXT, " +
                    " " + NETWORK_CODE + " TEXT, " +
                    " " + SERVICE_STATE + " INTEGER, " +
                    " " + SIM_STATE + " INTEGER, " +
                    " " + DATA_STATE + " INTEGER, " +
                    " " + TIME_SINCE_REBOOT + " INTEGER, " +
                    " " + TIME_SINCE_FULL_CHARGE + " INTEGER, " +
                    " " + TIME_SINCE_ANY_CHARGE + " INTEGER, " +
                    " " + BATTERY_DROP_60 + " INTEGER, " +
                    " " + BATTERY_DROP_10 + " INTEGER, " +
                    " " + SURVEY_ID + " INTEGER, " +
                    " " + TEST_RESULTS + " TEXT, " +
                    " " + CELL_ID + " INTEGER, " +
                    " " + WIFI_BSSID + " TEXT, " +
                    " " + WIFI_SCAN_RESULTS + " TEXT, " +
                    " " + BATTERY_DISCHARGE_RATE + " REAL, " +
                    " " + TEST_RUN_UUID + " TEXT, " +
                    " " + LOCATION_VALID + " INTEGER" +
                    ");";

    /**
     * IF EXISTS makes this a no-op when the table is absent; when the table is present, all stored
     * results go with it.
     */
    private static final String DROP_TABLE =
            "DROP TABLE IF EXISTS " + TABLE_NAME;

    /**
     * Version 2 has 17 columns: no uploaded_s3, and timestamp defaults to
     * datetime('now','localtime'). Like every snapshot, this is public literal text that nothing
     * in this class reads.
     */
    public static final String TABLE_SNAPSHOT_VERSION_2 =
            "CREATE TABLE IF NOT EXISTS test_result (_id INTEGER PRIMARY KEY AUTOINCREMENT,  timestamp DATETIME NOT NULL DEFAULT (datetime('now','localtime')),  test_type TEXT NOT NULL,  uploaded INTEGER NOT NULL DEFAULT 0,  result TEXT NOT NULL,  json_version INTEGER NOT NULL DEFAULT -1,  test_run INTEGER NOT NULL DEFAULT -1,  signal INTEGER,  radio_bearer INTEGER,  throughput_direction INTEGER,  throughput INTEGER,  bearer INTEGER,  ping_avg_ms INTEGER,  try_after DATETIME NOT NULL DEFAULT (datetime('now')),  lat REAL,  lng REAL,  signal_bar INTEGER);";

    /**
     * Version 3 is version 2 plus signal_asu at the end, giving 18 columns.
     */
    public static final String TABLE_SNAPSHOT_VERSION_3 =
            "CREATE TABLE IF NOT EXISTS test_result (_id INTEGER PRIMARY KEY AUTOINCREMENT,  timestamp DATETIME NOT NULL DEFAULT (datetime('now','localtime')),  test_type TEXT NOT NULL,  uploaded INTEGER NOT NULL DEFAULT 0,  result TEXT NOT NULL,  json_version INTEGER NOT NULL DEFAULT -1,  test_run INTEGER NOT NULL DEFAULT -1,  signal INTEGER,  radio_bearer INTEGER,  throughput_direction INTEGER,  throughput INTEGER,  bearer INTEGER,  ping_avg_ms INTEGER,  try_after DATETIME NOT NULL DEFAULT (datetime('now')),  lat REAL,  lng REAL,  signal_bar INTEGER,  signal_asu INTEGER);";

    /**
     * Version 4 appends the four device data delta columns, giving 22 columns.
     */
    public static final String TABLE_SNAPSHOT_VERSION_4 =
            "CREATE TABLE IF NOT EXISTS test_result (_id INTEGER PRIMARY KEY AUTOINCREMENT,  timestamp DATETIME NOT NULL DEFAULT (datetime('now','localtime')),  test_type TEXT NOT NULL,  uploaded INTEGER NOT NULL DEFAULT 0,  result TEXT NOT NULL,  json_version INTEGER NOT NULL DEFAULT -1,  test_run INTEGER NOT NULL DEFAULT -1,  signal INTEGER,  radio_bearer INTEGER,  throughput_direction INTEGER,  throughput INTEGER,  bearer INTEGER,  ping_avg_ms INTEGER,  try_after DATETIME NOT NULL DEFAULT (datetime('now')),  lat REAL,  lng REAL,  signal_bar INTEGER,  signal_asu INTEGER,  device_data_rx_mobile_delta INTEGER,  device_data_tx_mobile_delta INTEGER,  device_data_rx_wifi_delta INTEGER,  device_data_tx_wifi_delta INTEGER);";

    /**
     * Version 5 appends app_name and app_package, giving 24 columns.
     */
    public static final String TABLE_SNAPSHOT_VERSION_5 =
            "CREATE TABLE IF NOT EXISTS test_result (_id INTEGER PRIMARY KEY AUTOINCREMENT,  timestamp DATETIME NOT NULL DEFAULT (datetime('now','localtime')),  test_type TEXT NOT NULL,  uploaded INTEGER NOT NULL DEFAULT 0,  result TEXT NOT NULL,  json_version INTEGER NOT NULL DEFAULT -1,  test_run INTEGER NOT NULL DEFAULT -1,  signal INTEGER,  radio_bearer INTEGER,  throughput_direction INTEGER,  throughput INTEGER,  bearer INTEGER,  ping_avg_ms INTEGER,  try_after DATETIME NOT NULL DEFAULT (datetime('now')),  lat REAL,  lng REAL,  signal_bar INTEGER,  signal_asu INTEGER,  device_data_rx_mobile_delta INTEGER,  device_data_tx_mobile_delta INTEGER,  device_data_rx_wifi_delta INTEGER,  device_data_tx_wifi_delta INTEGER,  app_name TEXT,  app_package TEXT);";

    /**
     * Version 6 appends app_uuid, giving 25 columns; it is the last version where timestamp still
     * has a local-time default.
     */
    public static final String TABLE_SNAPSHOT_VERSION_6 =
            "CREATE TABLE IF NOT EXISTS test_result (_id INTEGER PRIMARY KEY AUTOINCREMENT,  timestamp DATETIME NOT NULL DEFAULT (datetime('now','localtime')),  test_type TEXT NOT NULL,  uploaded INTEGER NOT NULL DEFAULT 0,  result TEXT NOT NULL,  json_version INTEGER NOT NULL DEFAULT -1,  test_run INTEGER NOT NULL DEFAULT -1,  signal INTEGER,  radio_bearer INTEGER,  throughput_direction INTEGER,  throughput INTEGER,  bearer INTEGER,  ping_avg_ms INTEGER,  try_after DATETIME NOT NULL DEFAULT (datetime('now')),  lat REAL,  lng REAL,  signal_bar INTEGER,  signal_asu INTEGER,  device_data_rx_mobile_delta INTEGER,  device_data_tx_mobile_delta INTEGER,  device_data_rx_wifi_delta INTEGER,  device_data_tx_wifi_delta INTEGER,  app_name TEXT,  app_package TEXT,  app_uuid TEXT);";

    /**
     * Version 7 adds uploaded_s3 directly after uploaded, not at the end, and drops the default on
     * timestamp, giving 26 columns. From here on, a row without a timestamp fails the NOT NULL
     * rule.
     */
    public static final String TABLE_SNAPSHOT_VERSION_7 =
            "CREATE TABLE IF NOT EXISTS test_result (_id INTEGER PRIMARY KEY AUTOINCREMENT,  timestamp DATETIME NOT NULL,  test_type TEXT NOT NULL,  uploaded INTEGER NOT NULL DEFAULT 0,  uploaded_s3 INTEGER NOT NULL DEFAULT 0,  result TEXT NOT NULL,  json_version INTEGER NOT NULL DEFAULT -1,  test_run INTEGER NOT NULL DEFAULT -1,  signal INTEGER,  radio_bearer INTEGER,  throughput_direction INTEGER,  throughput INTEGER,  bearer INTEGER,  ping_avg_ms INTEGER,  try_after DATETIME NOT NULL DEFAULT (datetime('now')),  lat REAL,  lng REAL,  signal_bar INTEGER,  signal_asu INTEGER,  device_data_rx_mobile_delta INTEGER,  device_data_tx_mobile_delta INTEGER,  device_data_rx_wifi_delta INTEGER,  device_data_tx_wifi_delta INTEGER,  app_name TEXT,  app_package TEXT,  app_uuid TEXT);";

    /**
     * Version 8 appends nineteen columns, battery_level through battery_drop_10, raising the count
     * from 26 to 45.
     */
    public static final String TABLE_SNAPSHOT_VERSION_8 =
            "CREATE TABLE IF NOT EXISTS test_result (_id INTEGER PRIMARY KEY AUTOINCREMENT,  timestamp DATETIME NOT NULL,  test_type TEXT NOT NULL,  uploaded INTEGER NOT NULL DEFAULT 0,  uploaded_s3 INTEGER NOT NULL DEFAULT 0,  result TEXT NOT NULL,  json_version INTEGER NOT NULL DEFAULT -1,  test_run INTEGER NOT NULL DEFAULT -1,  signal INTEGER,  radio_bearer INTEGER,  throughput_direction INTEGER,  throughput INTEGER,  bearer INTEGER,  ping_avg_ms INTEGER,  try_after DATETIME NOT NULL DEFAULT (datetime('now')),  lat REAL,  lng REAL,  signal_bar INTEGER,  signal_asu INTEGER,  device_data_rx_mobile_delta INTEGER,  device_data_tx_mobile_delta INTEGER,  device_data_rx_wifi_delta INTEGER,  device_data_tx_wifi_delta INTEGER,  app_name TEXT,  app_package TEXT,  app_uuid TEXT,  battery_level INTEGER,  battery_state INTEGER,  temperature REAL,  cpu_load REAL,  call_state INTEGER,  meas_trigger INTEGER,  location_speed REAL,  location_accuracy REAL,  error_code INTEGER,  wifi_ssid TEXT,  network_code TEXT,  service_state INTEGER,  sim_state INTEGER,  data_state INTEGER,  time_since_reboot INTEGER,  time_since_full_charge INTEGER,  time_since_any_charge INTEGER,  battery_drop_60 INTEGER,  battery_drop_10 INTEGER);";

    /**
     * Version 9 appends survey_id, giving 46 columns.
     */
    public static final String TABLE_SNAPSHOT_VERSION_9 =
            "CREATE TABLE IF NOT EXISTS test_result (_id INTEGER PRIMARY KEY AUTOINCREMENT,  timestamp DATETIME NOT NULL,  test_type TEXT NOT NULL,  uploaded INTEGER NOT NULL DEFAULT 0,  uploaded_s3 INTEGER NOT NULL DEFAULT 0,  result TEXT NOT NULL,  json_version INTEGER NOT NULL DEFAULT -1,  test_run INTEGER NOT NULL DEFAULT -1,  signal INTEGER,  radio_bearer INTEGER,  throughput_direction INTEGER,  throughput INTEGER,  bearer INTEGER,  ping_avg_ms INTEGER,  try_after DATETIME NOT NULL DEFAULT (datetime('now')),  lat REAL,  lng REAL,  signal_bar INTEGER,  signal_asu INTEGER,  device_data_rx_mobile_delta INTEGER,  device_data_tx_mobile_delta INTEGER,  device_data_rx_wifi_delta INTEGER,  device_data_tx_wifi_delta INTEGER,  app_name TEXT,  app_package TEXT,  app_uuid TEXT,  battery_level INTEGER,  battery_state INTEGER,  temperature REAL,  cpu_load REAL,  call_state INTEGER,  meas_trigger INTEGER,  location_speed REAL,  location_accuracy REAL,  error_code INTEGER,  wifi_ssid TEXT,  network_code TEXT,  service_state INTEGER,  sim_state INTEGER,  data_state INTEGER,  time_since_reboot INTEGER,  time_since_full_charge INTEGER,  time_since_any_charge INTEGER,  battery_drop_60 INTEGER,  battery_drop_10 INTEGER,  survey_id INTEGER);";

    /**
     * Version 10 appends test_results, cell_id, wifi_bssid and wifi_scan_results, giving 50
     * columns.
     */
    public static final String TABLE_SNAPSHOT_VERSION_10 =
            "CREATE TABLE IF NOT EXISTS test_result (_id INTEGER PRIMARY KEY AUTOINCREMENT,  timestamp DATETIME NOT NULL,  test_type TEXT NOT NULL,  uploaded INTEGER NOT NULL DEFAULT 0,  uploaded_s3 INTEGER NOT NULL DEFAULT 0,  result TEXT NOT NULL,  json_version INTEGER NOT NULL DEFAULT -1,  test_run INTEGER NOT NULL DEFAULT -1,  signal INTEGER,  radio_bearer INTEGER,  throughput_direction INTEGER,  throughput INTEGER,  bearer INTEGER,  ping_avg_ms INTEGER,  try_after DATETIME NOT NULL DEFAULT (datetime('now')),  lat REAL,  lng REAL,  signal_bar INTEGER,  signal_asu INTEGER,  device_data_rx_mobile_delta INTEGER,  device_data_tx_mobile_delta INTEGER,  device_data_rx_wifi_delta INTEGER,  device_data_tx_wifi_delta INTEGER,  app_name TEXT,  app_package TEXT,  app_uuid TEXT,  battery_level INTEGER,  battery_state INTEGER,  temperature REAL,  cpu_load REAL,  call_state INTEGER,  meas_trigger INTEGER,  location_speed REAL,  location_accuracy REAL,  error_code INTEGER,  wifi_ssid TEXT,  network_code TEXT,  service_state INTEGER,  sim_state INTEGER,  data_state INTEGER,  time_since_reboot INTEGER,  time_since_full_charge INTEGER,  time_since_any_charge INTEGER,  battery_drop_60 INTEGER,  battery_drop_10 INTEGER,  survey_id INTEGER,  test_results TEXT,  cell_id INTEGER,  wifi_bssid TEXT,  wifi_scan_results TEXT);";

    /**
     * Version 11 appends battery_discharge_rate, giving 51 columns.
     */
    public static final String TABLE_SNAPSHOT_VERSION_11 =
            "CREATE TABLE IF NOT EXISTS test_result (_id INTEGER PRIMARY KEY AUTOINCREMENT,  timestamp DATETIME NOT NULL,  test_type TEXT NOT NULL,  uploaded INTEGER NOT NULL DEFAULT 0,  uploaded_s3 INTEGER NOT NULL DEFAULT 0,  result TEXT NOT NULL,  json_version INTEGER NOT NULL DEFAULT -1,  test_run INTEGER NOT NULL DEFAULT -1,  signal INTEGER,  radio_bearer INTEGER,  throughput_direction INTEGER,  throughput INTEGER,  bearer INTEGER,  ping_avg_ms INTEGER,  try_after DATETIME NOT NULL DEFAULT (datetime('now')),  lat REAL,  lng REAL,  signal_bar INTEGER,  signal_asu INTEGER,  device_data_rx_mobile_delta INTEGER,  device_data_tx_mobile_delta INTEGER,  device_data_rx_wifi_delta INTEGER,  device_data_tx_wifi_delta INTEGER,  app_name TEXT,  app_package TEXT,  app_uuid TEXT,  battery_level INTEGER,  battery_state INTEGER,  temperature REAL,  cpu_load REAL,  call_state INTEGER,  meas_trigger INTEGER,  location_speed REAL,  location_accuracy REAL,  error_code INTEGER,  wifi_ssid TEXT,  network_code TEXT,  service_state INTEGER,  sim_state INTEGER,  data_state INTEGER,  time_since_reboot INTEGER,  time_since_full_charge INTEGER,  time_since_any_charge INTEGER,  battery_drop_60 INTEGER,  battery_drop_10 INTEGER,  survey_id INTEGER,  test_results TEXT,  cell_id INTEGER,  wifi_bssid TEXT,  wifi_scan_results TEXT,  battery_discharge_rate REAL);";

    /**
     * Version 12 adds app_start as DATETIME directly after app_uuid rather than at the end, giving
     * 52 columns; CREATE_TABLE keeps that same position.
     */
    public static final String TABLE_SNAPSHOT_VERSION_12 =
            "CREATE TABLE IF NOT EXISTS test_result (_id INTEGER PRIMARY KEY AUTOINCREMENT,  timestamp DATETIME NOT NULL,  test_type TEXT NOT NULL,  uploaded INTEGER NOT NULL DEFAULT 0,  uploaded_s3 INTEGER NOT NULL DEFAULT 0,  result TEXT NOT NULL,  json_version INTEGER NOT NULL DEFAULT -1,  test_run INTEGER NOT NULL DEFAULT -1,  signal INTEGER,  radio_bearer INTEGER,  throughput_direction INTEGER,  throughput INTEGER,  bearer INTEGER,  ping_avg_ms INTEGER,  try_after DATETIME NOT NULL DEFAULT (datetime('now')),  lat REAL,  lng REAL,  signal_bar INTEGER,  signal_asu INTEGER,  device_data_rx_mobile_delta INTEGER,  device_data_tx_mobile_delta INTEGER,  device_data_rx_wifi_delta INTEGER,  device_data_tx_wifi_delta INTEGER,  app_name TEXT,  app_package TEXT,  app_uuid TEXT,  app_start DATETIME,  battery_level INTEGER,  battery_state INTEGER,  temperature REAL,  cpu_load REAL,  call_state INTEGER,  meas_trigger INTEGER,  location_speed REAL,  location_accuracy REAL,  error_code INTEGER,  wifi_ssid TEXT,  network_code TEXT,  service_state INTEGER,  sim_state INTEGER,  data_state INTEGER,  time_since_reboot INTEGER,  time_since_full_charge INTEGER,  time_since_any_charge INTEGER,  battery_drop_60 INTEGER,  battery_drop_10 INTEGER,  survey_id INTEGER,  test_results TEXT,  cell_id INTEGER,  wifi_bssid TEXT,  wifi_scan_results TEXT,  battery_discharge_rate REAL);";

    /**
     * Version 13 appends test_run_uuid as TEXT, giving 53 columns.
     */
    public static final String TABLE_SNAPSHOT_VERSION_13 =
            "CREATE TABLE IF NOT EXISTS test_result (_id INTEGER PRIMARY KEY AUTOINCREMENT,  timestamp DATETIME NOT NULL,  test_type TEXT NOT NULL,  uploaded INTEGER NOT NULL DEFAULT 0,  uploaded_s3 INTEGER NOT NULL DEFAULT 0,  result TEXT NOT NULL,  json_version INTEGER NOT NULL DEFAULT -1,  test_run INTEGER NOT NULL DEFAULT -1,  signal INTEGER,  radio_bearer INTEGER,  throughput_direction INTEGER,  throughput INTEGER,  bearer INTEGER,  ping_avg_ms INTEGER,  try_after DATETIME NOT NULL DEFAULT (datetime('now')),  lat REAL,  lng REAL,  signal_bar INTEGER,  signal_asu INTEGER,  device_data_rx_mobile_delta INTEGER,  device_data_tx_mobile_delta INTEGER,  device_data_rx_wifi_delta INTEGER,  device_data_tx_wifi_delta INTEGER,  app_name TEXT,  app_package TEXT,  app_uuid TEXT,  app_start DATETIME,  battery_level INTEGER,  battery_state INTEGER,  temperature REAL,  cpu_load REAL,  call_state INTEGER,  meas_trigger INTEGER,  location_speed REAL,  location_accuracy REAL,  error_code INTEGER,  wifi_ssid TEXT,  network_code TEXT,  service_state INTEGER,  sim_state INTEGER,  data_state INTEGER,  time_since_reboot INTEGER,  time_since_full_charge INTEGER,  time_since_any_charge INTEGER,  battery_drop_60 INTEGER,  battery_drop_10 INTEGER,  survey_id INTEGER,  test_results TEXT,  cell_id INTEGER,  wifi_bssid TEXT,  wifi_scan_results TEXT,  battery_discharge_rate REAL,  test_run_uuid TEXT);";

    /**
     * Version 14 appends location_valid, giving 54 columns, the same count and order as
     * CREATE_TABLE; a column added to CREATE_TABLE later would not appear here.
     */
    public static final String TABLE_SNAPSHOT_VERSION_14 =
            "CREATE TABLE IF NOT EXISTS test_result (_id INTEGER PRIMARY KEY AUTOINCREMENT,  timestamp DATETIME NOT NULL,  test_type TEXT NOT NULL,  uploaded INTEGER NOT NULL DEFAULT 0,  uploaded_s3 INTEGER NOT NULL DEFAULT 0,  result TEXT NOT NULL,  json_version INTEGER NOT NULL DEFAULT -1,  test_run INTEGER NOT NULL DEFAULT -1,  signal INTEGER,  radio_bearer INTEGER,  throughput_direction INTEGER,  throughput INTEGER,  bearer INTEGER,  ping_avg_ms INTEGER,  try_after DATETIME NOT NULL DEFAULT (datetime('now')),  lat REAL,  lng REAL,  signal_bar INTEGER,  signal_asu INTEGER,  device_data_rx_mobile_delta INTEGER,  device_data_tx_mobile_delta INTEGER,  device_data_rx_wifi_delta INTEGER,  device_data_tx_wifi_delta INTEGER,  app_name TEXT,  app_package TEXT,  app_uuid TEXT,  app_start DATETIME,  battery_level INTEGER,  battery_state INTEGER,  temperature REAL,  cpu_load REAL,  call_state INTEGER,  meas_trigger INTEGER,  location_speed REAL,  location_accuracy REAL,  error_code INTEGER,  wifi_ssid TEXT,  network_code TEXT,  service_state INTEGER,  sim_state INTEGER,  data_state INTEGER,  time_since_reboot INTEGER,  time_since_full_charge INTEGER,  time_since_any_charge INTEGER,  battery_drop_60 INTEGER,  battery_drop_10 INTEGER,  survey_id INTEGER,  test_results TEXT,  cell_id INTEGER,  wifi_bssid TEXT,  wifi_scan_results TEXT,  battery_discharge_rate REAL,  test_run_uuid TEXT,  location_valid INTEGER);";

    @Override
    public String getCreateTable() {
        return CREATE_TABLE;
    }

    @Override
    public String getDropTable() {
        return DROP_TABLE;
    }
}
