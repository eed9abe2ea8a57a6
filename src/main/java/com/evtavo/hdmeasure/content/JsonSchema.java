/*
 * Gathers JSON key names and a schema version number as public constants, so code that builds or
 * reads the JSON can use one spelling of each key.
 */
package com.evtavo.hdmeasure.content;

public class JsonSchema {
    /**
     * VERSION is the schema number itself, while KEY_VERSION below is the name of the field that
     * carries it.
     */
    public static final int VERSION = 3;

    // Keys
    public static final String KEY_APP_VERSION = "app_version";
    /**
     * Android version and API level are kept under separate keys.
     */
    public static final String KEY_ANDROID_VERSION = "android_version";
    public static final String KEY_ANDROID_API = "android_api";
    public static final String KEY_BATTERY_LEVEL = "battery_level";
    public static final String KEY_BATTERY_STATE = "battery_state";
    public static final String KEY_BROWSER_UUID = "browser_uuid";
    public static final String KEY_IS_ROOTED = "is_rooted";
    public static final String KEY_DEVICE_DATA = "device_data";
    public static final String KEY_WIFI_DATA = "wifi_data";
    public static final String KEY_NETWORK_DATA = "network_data";
    public static final String KEY_PHONE_MODEL = "phone_model";
    public static final String KEY_PHONE_LOCATION = "phone_location";
    public static final String KEY_PHONE_BRAND = "phone_brand";
    public static final String KEY_PHONE_MANUFACTURER = "phone_manufacturer";
    public static final String KEY_DATETIME_UTC = "datetime_utc";
    public static final String KEY_PROXIMITY = "proximity";
    public static final String KEY_START_DATETIME = "start_datetime";
    /**
     * start_datetime and start_datetime_utc are distinct keys, so a local and a UTC start time can
     * both be written.
     */
    public static final String KEY_START_DATETIME_UTC = "start_datetime_utc";
    public static final String KEY_MISC = "misc";
    public static final String KEY_IS_LOCKED = "is_locked";
    public static final String KEY_SENSORS = "sensors";
    public static final String KEY_TEST_RESULT = "test_result";
    public static final String KEY_TEST_TYPE = "test_type";
    /**
     * The only upper-case value; a lookup with "test_run" would not match it.
     */
    public static final String KEY_TEST_RUN = "TEST_RUN";
    public static final String KEY_TEST_RUN_UUID = "test_run_uuid";
    public static final String KEY_MEAS_TRIGGER = "meas_trigger";
    public static final String KEY_TELEPHONY_MANAGER = "telephony_manager";
    /**
     * uuid, browser_uuid, test_run_uuid and meas_uuid are four distinct keys and must not be
     * swapped.
     */
    public static final String KEY_UUID = "uuid";
    public static final String KEY_BUNDLE = "bundle";
    public static final String KEY_TRAFFIC_STATS = "traffic_stats";
    /**
     * The schema number goes under json_version, which is separate from app_version and
     * client_version.
     */
    public static final String KEY_VERSION = "json_version";
    public static final String KEY_CLIENT_VERSION = "client_version";
    public static final String KEY_PLATFORM = "platform";
    public static final String KEY_MEAS_TYPE = "meas_type";
    public static final String KEY_MEAS_UUID = "meas_uuid";
}
