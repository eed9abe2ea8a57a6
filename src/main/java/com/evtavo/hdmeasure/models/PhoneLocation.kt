/*
 * Holds one phone location record for JSON mapping with Gson: each annotated property is read from
 * and written to the capitalised key in its SerializedName, so the Kotlin names can change without
 * changing the JSON. Every property is a nullable var defaulting to null, so a key absent from the
 * input stays null.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

/**
 * The updated property has no SerializedName, so Gson maps it under its own field name. Because
 * this is a data class, equals, hashCode and copy cover all twenty-three properties, updated
 * included.
 */
data class PhoneLocation(
    @SerializedName("Log")
    var log: String? = null,
    @SerializedName("DistanceToLast")
    var distanceToLast: Float? = null,
    @SerializedName("Valid")
    var valid: Boolean? = null,
    @SerializedName("Confidence")
    var confidence: Float? = null,
    @SerializedName("WaitDuration")
    var waitDuration: Long? = null,
    @SerializedName("Speed")
    var speed: Float? = null,
    @SerializedName("Time")
    var time: Long? = null,
    @SerializedName("Latitude")
    var latitude: Double? = null,
    @SerializedName("HasBearing")
    var hasBearing: Boolean? = null,
    @SerializedName("Longitude")
    var longitude: Double? = null,
    @SerializedName("SpeedAccuracy")
    var speedAccuracy: Float? = null,
    @SerializedName("Provider")
    var provider: String? = null,
    @SerializedName("Bearing")
    var bearing: Float? = null,
    @SerializedName("Accuracy")
    var accuracy: Float? = null,
    @SerializedName("HasSpeed")
    var hasSpeed: Boolean? = null,
    @SerializedName("HasAccuracy")
    var hasAccuracy: Boolean? = null,
    @SerializedName("QuadKey")
    var quadKey: String? = null,
    @SerializedName("HasAltitude")
    var hasAltitude: Boolean? = null,
    @SerializedName("Age")
    var age: Long? = null,
    @SerializedName("Altitude")
    var altitude: Double? = null,
    @SerializedName("HasAccuracyVert")
    var hasAccuracyVert: Boolean? = null,
    @SerializedName("AccuracyVertM")
    var accuracyVertM: Float? = null,
    var updated: Boolean? = null
)
