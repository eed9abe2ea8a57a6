package com.prilano.platform.feature.fiveghi.helpers

/**
 * Fixed English content descriptions of the 5G home internet screens' images.
 */
enum class ContentDescription(private val value: String) {
    IMAGE_CHEVRON_ICON("Chevron icon");

    fun getValue(): String = value
}
