/*
 * Holds one device record for kotlinx.serialization; every property is nullable and defaults to
 * null, so keys missing from the input decode without error. Band flags and hideInPicker stay raw
 * strings rather than booleans.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The input keys iconUrl and overlayUrl map onto iconURL and overlayURL; every other property uses
 * its own name as its key.
 */
@Serializable
data class Device(
    val capabilities: String? = null,

    val count: Long? = null,

    val coverageLayersEnabled: List<String>? = null,

    val hasGsm1800: String? = null,

    val hasGsm900: String? = null,

    val hasLte2600: String? = null,

    val hasLte800: String? = null,

    val hasUmts2100: String? = null,

    val hasUmts900: String? = null,

    val hideInPicker: String? = null,

    @SerialName("iconUrl")
    val iconURL: String? = null,

    val manufacturer: String? = null,

    val modelNumber: String? = null,

    val name: String? = null,

    val order: Long? = null,

    @SerialName("overlayUrl")
    val overlayURL: String? = null
)
