package com.prilano.platform.feature.fiveghi.helpers

/**
 * Language codes of the Canada Post address retrieve results ("Language" field).
 */
enum class Language(val language: String) {
    ENGLISH("ENG"),
    FRENCH("FRE")
}
