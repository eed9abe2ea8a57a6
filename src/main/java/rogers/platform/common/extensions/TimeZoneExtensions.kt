package rogers.platform.common.extensions

import rogers.platform.common.resources.LanguageFacade

/**
 * French (Canada) abbreviations of the North American time zones, keyed by the English ones.
 */
private val FRENCH_TIME_ZONE_ABBREVIATIONS = mapOf(
    "NST" to "HNT", "NDT" to "HAT",
    "AST" to "HNA", "ADT" to "HAA",
    "EST" to "HNE", "EDT" to "HAE", "ET" to "HE",
    "CST" to "HNC", "CDT" to "HAC", "CT" to "HC",
    "MST" to "HNR", "MDT" to "HAR", "MT" to "HR",
    "PST" to "HNP", "PDT" to "HAP", "PT" to "HP"
)

/**
 * A short time zone name ("EST") in the app's language: unchanged (trimmed, upper case) in English,
 * its French abbreviation in French; an abbreviation with no French form stays as it is.
 */
fun String.toTimeZoneAbbreviation(languageFacade: LanguageFacade): String {
    val abbreviation = trim().uppercase()
    if (!languageFacade.isFrench) return abbreviation
    return FRENCH_TIME_ZONE_ABBREVIATIONS[abbreviation] ?: abbreviation
}
