package rogers.platform.feature.ppc.data.model.helper

/**
 * Holds a header with a list of discount descriptions; both are required and non-null.
 */
data class RadianceWarning(
    val header: String,
    val discountDescriptions: List<String>,
)
