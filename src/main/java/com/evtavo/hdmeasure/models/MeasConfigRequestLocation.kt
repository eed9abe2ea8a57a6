/*
 * Holds a required coordinate pair serialized under the capitalized keys Latitude and Longitude.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

data class MeasConfigRequestLocation(
    @SerializedName("Latitude")
    val latitude: Double,

    @SerializedName("Longitude")
    val longitude: Double
)
