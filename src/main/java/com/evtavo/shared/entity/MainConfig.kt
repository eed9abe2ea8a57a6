/*
 * Holds a configuration payload decoded with kotlinx.serialization, including layers, devices,
 * timezones, init parameters and a localisation map. Localisation entries stay as raw JSON. The
 * two lookup methods convert them on demand into a string list or a single string, returning null
 * when the key is absent.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.SerialName

/**
 * SerialName maps snake_case JSON keys, and fields without defaults must be present or decoding
 * fails.
 */
@Serializable
data class MainConfig (
    val ag: Ag? = null,
    val at: Long? = null,

    @SerialName("base_layers")
    val baseLayers: List<BaseLayer>,

    val clientip: String? = null,
    val devices: List<Device>,

    @SerialName("init_params")
    val initParams: InitParams,

    val localisation: Map<String, JsonElement>,

    @SerialName("overlay_layers")
    val overlayLayers: List<OverlayLayerElement>,

    val production: String? = null,
    val timezones: List<Timezone>,
    val token: String? = null,

    @SerialName("token_obtained")
    val tokenObtained: String? = null,

    val tsurl: String? = null,
    val user: String? = null,
    val validity: Long
) {
    fun getLocalisationStringList(key: String): List<String>? {
        val element = localisation[key]

        if (element != null) {
            // Throws when the entry is not a JSON array, and each item must be a primitive, so
            // ["a", 1] yields ["a", "1"].
            val jsonArray = element.jsonArray
            val stringArray = jsonArray.map { it.jsonPrimitive.content }
            return stringArray
        }
        return null
    }

    fun getLocalisationStringValue(key: String): String? {
        // Returns null only for a missing key, while an array or object value throws instead.
        return localisation[key]?.jsonPrimitive?.content
    }
}
