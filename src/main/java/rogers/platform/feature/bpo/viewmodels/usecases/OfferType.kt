/*
 * Offer kinds, each paired with the string form held in rawValue.
 */
package rogers.platform.feature.bpo.viewmodels.usecases

public enum class OfferType(public val rawValue: String) {
    BPO("BPO"),
    TVM("TVM"),
    UNSPECIFIED("UNSPECIFIED")
}
