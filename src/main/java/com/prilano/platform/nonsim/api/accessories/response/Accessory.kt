/*
 * JSON model of one accessory; an absent price becomes -1.0 and an absent quantity 0.
 */
package com.prilano.platform.nonsim.api.accessories.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Accessory(val skuCode: String?, val name: String?, val description: String?, val price: Double = -1.0, val iconUrl: String?, val quantity: Int = 0)
