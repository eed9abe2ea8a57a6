/*
 * Holds Wi-Fi connection details and nested scan results as nullable fields that Gson maps to and
 * from JSON.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

data class WifiData (
    var getHiddenSSID: String? = null,

    @SerializedName("getNetworkId")
    var getNetworkID: String? = null,

    @SerializedName("getIpAddress")
    var getIPAddress: String? = null,
    var getLinkSpeed: String? = null,

    @SerializedName("getSSID")
    var ssid: String? = null,

    @SerializedName("getBSSID")
    var bssid: String? = null,
    var securityType: String? = null,
    var getRssi: String? = null,
    var getSupplicantState: String? = null,
    var frequency: Int? = null,
    var getScanResults: List<GetScanResult>? = null
)
