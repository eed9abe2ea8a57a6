/*
 * Describes one record that kotlinx.serialization encodes and decodes as a single object with
 * nested fields.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three properties use SerialName, so their encoded keys are snake_case rather than the Kotlin
 * names.
 */
@Serializable
data class Record(
    val counter: Long,
    val point: Point,
    @SerialName("point_grid") val pointGrid: RecordPointGrid,
    val distance : Distance,
    val name : String,
    val provider : String,
    @SerialName("short_name") val shortName : String,
    val address : String ,
    @SerialName("icon_url_index") val iconURLIndex : Long,
    val metadata : Metadata
)
