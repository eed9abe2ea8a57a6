/*
 * Describes one measurement record as a Kotlin data class that Gson maps to and from JSON.
 * Properties with @SerializedName use the given snake_case key, while timezone, android, misc, url
 * and sensors keep their property names as keys. Nested data such as network, location and device
 * details is held in its own model types.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

/**
 * Only measType and testType have no defaults, so every construction must supply them. Because
 * they sit among defaulted parameters, callers using named arguments can pass just those two, e.g.
 * Measurement(measType = 1, testType = "t") leaves every other property null. All properties are
 * var, so equals and hashCode change after mutation, which matters if an instance is used as a map
 * key.
 */
data class Measurement(
        @SerializedName("start_datetime") var startDatetime: String? = null,
        var timezone: String? = null,
        var android: Android? = null,
        @SerializedName("custom_ids") var customIDs: List<String>? = null,
        @SerializedName("phone_state") var phoneState: PhoneState? = null,
        @SerializedName("survey_id") var surveyID: Int? = null,
        @SerializedName("network_data") var networkData: NetworkData? = null,
        @SerializedName("trigger_data") var triggerData: TriggerData? = null,
        @SerializedName("phone_location") var phoneLocation: PhoneLocation? = null,
        @SerializedName("location_tag") var locationTag: Int? = null,
        var misc: Misc? = null,
        @SerializedName("location_tag_source") var locationTagSource: LocationTagSource? = null,
        @SerializedName("current_time_ms") var currentTimeMS: Long? = null,
        @SerializedName("timezone_offset") var timezoneOffset: String? = null,
        @SerializedName("traffic_stats") var trafficStats: Map<String, Long>? = null,
        @SerializedName("time_since_last_entry") var timeSinceLastEntry: Long? = null,
        @SerializedName("wifi_data") var wifiData: WifiData? = null,
        @SerializedName("meas_type") var measType: Int,
        @SerializedName("attempted_tests") var attemptedTests: List<String>? = null,
        @SerializedName("meas_trigger") var measTrigger: Int? = null,
        @SerializedName("test_type") var testType: String,
        var url: String? = null,
        @SerializedName("device_data") var deviceData: DeviceData? = null,
        var sensors: Sensors? = null,
        @SerializedName("test_result") var testResult: BaseTestResult? = null,
        @SerializedName("test_run") var testRun: Int? = null,
        @SerializedName("meas_uuid") var measUUID: String? = null,
        @SerializedName("telephony_manager") var telephonyManager: TelephonyManagerData? = null,
        @SerializedName("start_datetime_utc") var startDatetimeUTC: String? = null,
        @SerializedName("random_test_server") var randomTestServer: Boolean? = null,
        @SerializedName("test_run_uuid") var testRunUUID: String? = null,
        @SerializedName("phone_location_list") var phoneLocationList: List<PhoneLocation>? = null
)
