/*
 * Carries a price as two required strings, value and unit; its toString reproduces the data-class
 * format.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

@Suppress("MemberVisibilityCanBePrivate")
@JsonClass(generateAdapter = true)
data class Price(
        val value: String,
        val unit: String
) {
    override fun toString() = "Price(value=$value, unit=$unit)"
}
