package rogers.platform.feature.designsystem.components.componentstate

import androidx.annotation.DrawableRes

/**
 * Highlight text with image Ui State
 */
data class HighlightTextWithImageUIState(
    val label: TextWithHighlightUIState,
    @DrawableRes val image: Int
)
