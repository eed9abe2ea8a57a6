/*
 * Returns French legal text when asked and present, else English, else an empty string.
 */
@file:JvmName("WirelessOfferKt")

package rogers.platform.feature.offercentral.models

fun WirelessOffer.LegalText?.localizedText(isFrench: Boolean): String {
    var strFr: String? = null
    if(isFrench) strFr = this?.fr
    return strFr ?: this?.en ?: ""
}
