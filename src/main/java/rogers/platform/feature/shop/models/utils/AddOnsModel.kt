/*
 * Describes one add-on row: its texts, two amount strings and an optional AddOnData payload.
 */
package rogers.platform.feature.shop.models.utils

data class AddOnsModel(
    val title: String? = null,
    val description: String? = null,
    val amountText: String? = null,
    val amountValue: String? = null,
    val addOnData: AddOnData? = null
)
