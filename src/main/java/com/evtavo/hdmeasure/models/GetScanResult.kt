/*
 * Holds nullable rssi, bssid, ssid and timestamp values, all defaulting to null.
 */
package com.evtavo.hdmeasure.models

data class GetScanResult(var rssi: Int? = null,
                         var bssid: String? = null,
                         var ssid: String? = null,
                         var timestamp: Long? = null)
