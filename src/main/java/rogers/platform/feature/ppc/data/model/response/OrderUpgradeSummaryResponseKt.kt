/*
 * Extension functions return French text when requested and present, otherwise English, otherwise
 * an empty string, including for a null receiver.
 */
@file:JvmName("OrderUpgradeSummaryResponseKt")

package rogers.platform.feature.ppc.data.model.response

fun OrderUpgradeSummaryResponse.NameAndLegal?.localizedText(isFrench: Boolean): String {
    return (if (isFrench) this?.fr else null) ?: this?.en ?: ""
}

fun OrderUpgradeSummaryResponse.LocalizedText?.localizedText(isFrench: Boolean): String {
    return (if (isFrench) this?.fr else null) ?: this?.en ?: ""
}
