/*
 * Pairs a highlighted-text label with an image held as an Int.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates.componentstate

data class HighlightTextWithImageUIState(
    val label: TextWithHighlightUIState,
    val image: Int,
)
