/*
 * Holds one store entry for kotlinx.serialization: location, identity, address, phone numbers,
 * daily opening and closing times as strings, and nested metadata.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default or is nullable, so decoding fails when any key is missing; only three
 * properties are renamed to snake_case keys, and the rest use their property names.
 */
@Serializable
data class StoreRecord(
    val counter: Long,
    val point: Point,
    @SerialName("point_grid")
    val pointGrid: RecordPointGrid,
    val distance: Distance,
    @SerialName("store_id")
    val storeID: String,
    @SerialName("store_name")
    val storeName: String,
    val comment: String,
    val address1: String,
    val address2: String,
    val address3: String,
    val town: String,
    val county: String,
    val country: String,
    val postcode: String,
    val voicephone: String,
    val faxphone: String,
    val monclose: String,
    val monopen: String,
    val tueclose: String,
    val tueopen: String,
    val wedclose: String,
    val wedopen: String,
    val thurclose: String,
    val thuropen: String,
    val friclose: String,
    val friopen: String,
    val satclose: String,
    val satopen: String,
    val sunclose: String,
    val sunopen: String,
    val metadata: StoreMetadata,
)
