/*
 * Holds the modifiers, optional image source, title, description and button settings for
 * configuring a card; every field has a default.
 */
package rogers.platform.feature.shop.views.components

import androidx.compose.ui.Modifier
import rogers.platform.feature.designsystem.components.ButtonConfig

data class CardConfig(
    val cardModifier: Modifier = Modifier,
    val imageResource: Any? = null,
    val imageModifier: Modifier = Modifier,
    val title: String? = null,
    val description: String? = null,
    val buttonConfig: ButtonConfig? = null
)
