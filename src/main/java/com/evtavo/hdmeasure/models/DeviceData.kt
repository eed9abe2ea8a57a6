/*
 * Holds one snapshot of device, battery, memory, CPU and app details as a Gson-mappable record.
 * Each @SerializedName sets the snake_case JSON key, and unannotated properties such as language,
 * locale, uuid or tac use their own names as keys. Every field is a nullable var defaulting to
 * null, so a caller can fill in any subset after construction, and Gson's default settings leave
 * null fields out of the JSON.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so fields missing from incoming JSON stay null. Type mismatches are not converted:
 * batteryLevel and timeSinceReboot are read as strings, while the memory and CPU values are
 * numbers.
 */
data class DeviceData(
    @SerializedName("battery_state")
    var batteryState: String? = null,

    @SerializedName("app_version")
    var appVersion: String? = null,

    @SerializedName("mem_total_mb")
    var memTotalMB: Float? = null,

    @SerializedName("browser_uuid")
    var browserUUID: String? = null,

    @SerializedName("time_since_any_charge")
    var timeSinceAnyCharge: Long? = null,

    var language: String? = null,

    @SerializedName("android_version")
    var androidVersion: String? = null,

    var locale: String? = null,

    var uuid: String? = null,

    var platform: String? = null,

    @SerializedName("is_tsm_enabled")
    var tsmEnabled: Boolean? = null,

    @SerializedName("mem_free_mb")
    var memFreeMB: Float? = null,

    @SerializedName("time_since_full_charge")
    var timeSinceFullCharge: Long? = null,

    var tac: String? = null,

    @SerializedName("phone_manufacturer")
    var phoneManufacturer: String? = null,

    var temperature: Float? = null,

    @SerializedName("client_version")
    var clientVersion: String? = null,

    var firmware: String? = null,

    var bundle: String? = null,

    @SerializedName("battery_level")
    var batteryLevel: String? = null,

    @SerializedName("phone_brand")
    var phoneBrand: String? = null,

    @SerializedName("mem_used_mb")
    var memUsedMB: Float? = null,

    @SerializedName("android_api")
    var androidAPI: String? = null,

    @SerializedName("phone_model")
    var phoneModel: String? = null,

    @SerializedName("version_name")
    var versionName: String? = null,

    @SerializedName("cpu_utilisation")
    var cpuUtilisation: Float? = null,

    @SerializedName("time_since_reboot")
    var timeSinceReboot: String? = null,

    @SerializedName("battery_discharge_rate")
    var batteryDischargeRate: Double? = null,

    @SerializedName("cpu_load")
    var cpuLoad: Float? = null
)
