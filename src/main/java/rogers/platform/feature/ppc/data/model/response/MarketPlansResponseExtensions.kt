/*
 * Picks French or English text from nullable plan parts, falling back to English and then to an
 * empty string, and tests whether legal text exists in both languages.
 */
package rogers.platform.feature.ppc.data.model.response

/**
 * Never returns null: a null receiver, or null text in both languages, yields "".
 */
fun MarketPlansResponse.Feature?.localizedText(isFrench: Boolean): String {
    return if (isFrench) {
        this?.fr
    } else {
        null
    } ?: this?.en ?: ""
}

fun MarketPlansResponse.LegalText?.localizedText(isFrench: Boolean): String {
    return if (isFrench) {
        this?.fr
    } else {
        null
    } ?: this?.en ?: ""
}

fun MarketPlansResponse.Discount?.localizedText(isFrench: Boolean): String {
    return if (isFrench) {
        this?.displayNameFR
    } else {
        null
    } ?: this?.displayNameEN ?: ""
}

/**
 * Both en and fr must be non-empty; one language alone, or a null receiver, returns false.
 */
fun MarketPlansResponse.LegalText?.isLegalAvailable(): Boolean {
    return this != null && en.isNullOrEmpty().not() && fr.isNullOrEmpty().not()
}
