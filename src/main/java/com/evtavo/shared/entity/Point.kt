/*
 * Serializable coordinate pair, longitude before latitude.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

/**
 * Both fields are required when decoding.
 */
@Serializable
data class Point(val lon: Double, val lat: Double)
