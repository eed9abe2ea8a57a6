/*
 * Holds the title, description and image for an add-on error panel, each nullable with no default
 * so callers must pass all three; mock() supplies a filled example.
 */
package rogers.platform.feature.shop.views.uistate

import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.shop.R

data class AddOnErrorUiState(
    val errorTitle: TextUIState?,
    val errorDescription: TextUIState?,
    val errorImage: ImageUIState?,
) {
    companion object {
        /**
         * Builds a fresh instance on each call, styling the title as a bold medium label and the
         * description as a small label.
         */
        fun mock() = AddOnErrorUiState(
            errorTitle = TextUIState(
                "Something went wrong",
                style = TextViewStyle.labelMediumBold
            ),
            errorDescription = TextUIState(
                "We're experiencing a problem on our end. Come back and try again later.",
                style = TextViewStyle.labelSmall
            ),
            errorImage = ImageUIState(
                image = R.drawable.ic_add_on_error_icon
            )
        )

    }
}
