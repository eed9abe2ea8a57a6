/*
 * Immutable latitude and longitude pair, compared by value as a data class.
 */
package com.evtavo.hdmeasure.helpers

data class LatLng(val latitude: Double,val longitude: Double)
