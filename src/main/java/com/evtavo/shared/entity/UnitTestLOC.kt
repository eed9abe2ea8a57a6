/*
 * Serializable record pairing a latitude/longitude point with a text label.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class UnitTestLOC (val lat: Double,  val lon : Double, val text: String)
