/*
 * Holds a latitude and longitude pair, each nullable and defaulting to null.
 */
package com.evtavo.hdmeasure.models

data class TriggerLocation(
    var lat: Double? = null,
    var lon: Double? = null
)
