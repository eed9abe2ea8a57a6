/*
 * Holds optional en and fr offer values, keyed by their property names.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaiOffer (
    val en : SaiOfferValue? = null,
    val fr : SaiOfferValue? = null
)
