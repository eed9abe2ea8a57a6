/*
 * Pairs an optional category image of any type with an optional title.
 */
package rogers.platform.feature.shop.models.utils

data class AddOnsCategory(
    val addOnsImage: Any? = null,
    val addOnsTitle: String? = null
)
