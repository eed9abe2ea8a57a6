package com.evtavo.hdmeasure.models

/**
 * The "sensors" part of a measurement: the proximity sensor reading, as text.
 */
data class Sensors(
    var proximity: String? = null,
)
