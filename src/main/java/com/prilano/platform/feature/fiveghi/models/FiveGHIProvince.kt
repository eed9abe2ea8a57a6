package com.prilano.platform.feature.fiveghi.models

/**
 * Canadian provinces and territories as the address form lists them. Quebec's code is "PQ"; the
 * account data may also give it as "QC".
 */
enum class FiveGHIProvince(val provinceCode: String, val provinceName: String) {
    AB("AB", "Alberta"),
    BC("BC", "British Columbia"),
    MB("MB", "Manitoba"),
    NB("NB", "New Brunswick"),
    NL("NL", "Newfoundland and Labrador"),
    NS("NS", "Nova Scotia"),
    NT("NT", "Northwest Territories"),
    NU("NU", "Nunavut"),
    ON("ON", "Ontario"),
    PE("PE", "Prince Edward Island"),
    PQ("PQ", "Quebec"),
    SK("SK", "Saskatchewan"),
    YT("YT", "Yukon");

    companion object {
        /**
         * Dropdown entries: first the code (the dropdown's value), second the province name.
         */
        val provinceList: List<Pair<String, String>> = entries.map { it.provinceCode to it.provinceName }

        /**
         * The province name for a code, ignoring case ("QC" is Quebec); "" for an unknown code.
         */
        fun fromCode(code: String): String {
            val normalized = if (code.equals("QC", ignoreCase = true)) PQ.provinceCode else code
            return entries.find { it.provinceCode.equals(normalized, ignoreCase = true) }?.provinceName ?: ""
        }
    }
}
