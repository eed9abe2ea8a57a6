/*
 * Groups nullable device-state readings, from orientation flags to speed and satellite count, for
 * JSON mapping.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

/**
 * Four fields map to snake_case keys via SerializedName, while upright and speed keep their
 * property names.
 */
data class LocationTagSource(@SerializedName("device_flat") var deviceFlat: Boolean? = null,
                             @SerializedName("wifi_connected") var wifiConnected: Boolean? = null,
                             @SerializedName("hour_of_day") var hourOfDay: Int? = null,
                             var upright: Boolean? = null,
                             var speed: Float? = null,
                             @SerializedName("gps_satellite_count") var gpsSatelliteCount: Int? = null)
