/*
 * Serializable base-layer settings: image source, size, style, counter and zoom range, each
 * nullable and defaulting to null.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseLayer(
    val counter: Long? = null,
    val imageHeight: Long? = null,

    @SerialName("imageUri")
    val imageURI: String? = null,

    @SerialName("imageUriSubdomains")
    val imageURISubdomains: String? = null,

    val imageWidth: Long? = null,
    val style: String? = null,
    val zoomRangeFrom: Long? = null,
    val zoomRangeTo: Long? = null
)
