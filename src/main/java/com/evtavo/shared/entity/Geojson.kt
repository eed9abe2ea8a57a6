/*
 * Serializable geometry holding a type name and one flat list of coordinate numbers.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class Geojson(val type:String,val coordinates: List<Double>)
