/*
 * Holds device, app, network and identifier fields that Gson maps to and from snake_case JSON
 * keys, together with a nested latitude/longitude object.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

data class MeasConfigRequest(
    @SerializedName("hdmeasure_version")
    val hdmeasureVersion: String? = null,

    @SerializedName("meas_enabled")
    val measEnabled: Boolean? = null,

    @SerializedName("app_version")
    val appVersion: String? = null,

    @SerializedName("browser_uuid")
    val browserUUID: String? = null,

    val topics: List<String>? = null,

    @SerializedName("version_code")
    val versionCode: String? = null,

    @SerializedName("meas_config_uuid")
    val measConfigUUID: String? = null,

    @SerializedName("android_version")
    val androidVersion: String? = null,

    @SerializedName("phone_brand")
    val phoneBrand: String? = null,

    @SerializedName("android_api")
    val androidAPI: String? = null,

    val uuid: String? = null,

    @SerializedName("phone_model")
    val phoneModel: String? = null,

    @SerializedName("operator_name")
    val operatorName: String? = null,

    @SerializedName("network_id")
    val networkID: String? = null,

    @SerializedName("version_name")
    val versionName: String? = null,

    @SerializedName("custom_ids")
    val customIDS: List<String>? = null,

    @SerializedName("phone_manufacturer")
    val phoneManufacturer: String? = null,

    @SerializedName("is_tsm_enabled")
    val isTsmEnabled: Boolean? = null,

    val enc: String? = null,

    @SerializedName("client_version")
    val clientVersion: String? = null,

    val firmware: String? = null,

    val bundle: String? = null,

    val timestamp: Long? = null,

    val pncode: String? = null,

    val location: MeasConfigRequestLocation? = null,

    val permissions: List<String>? = null,

    val tac: String? = null
)
