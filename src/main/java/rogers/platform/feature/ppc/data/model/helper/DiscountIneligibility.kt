/*
 * Holds a required header, subheader and list of reason strings, none nullable.
 */
package rogers.platform.feature.ppc.data.model.helper

data class DiscountIneligibility(
    val header: String,
    val subHeader: String,
    val reasons: List<String>
)
