package rogers.platform.feature.inbox.presentation.ui.uiStates

/**
 * UI state model for displaying a single inbox message item.
 *
 * @property title Title text of the message.
 * @property description Body text describing the message.
 * @property image Image reference used by the UI.
 * @property ctaText Call-to-action label of the message.
 * @property aspectRatio Optional aspect ratio of the image.
 * @property onClick Callback invoked when the user taps the item.
 */
data class MessageItemUiState(
    val title: String,
    val description: String,
    val image: Any,
    val ctaText: String,
    val aspectRatio: Float?,
    val onClick: () -> Unit
)
