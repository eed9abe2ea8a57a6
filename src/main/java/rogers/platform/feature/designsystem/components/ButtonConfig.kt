/*
 * Holds what a button needs: label, click handler, style, shape, icons, text style, padding,
 * colours, accessibility identifier and border width. Being a data class, it gets generated
 * equality, hashing and `copy`, so a variant can be derived by changing only some fields.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier
import rogers.platform.feature.designsystem.theme.dimen

/**
 * Only `text` and `onClick` are required. The text style defaults to font weight 500, the padding
 * to Material's standard button padding, and the border to `dimen.dp0`. Equality includes the
 * click and icon lambdas, which compare by reference.
 */
data class ButtonConfig(
    @Suppress("PropertyName") val text: String,
    @Suppress("PropertyName") val onClick: () -> Unit,
    @Suppress("PropertyName") val style: ButtonStyle = ButtonStyle.Primary,
    @Suppress("PropertyName") val shape: ButtonShape = ButtonShape.Rounded(),
    @Suppress("PropertyName") val modifier: Modifier = Modifier,
    @Suppress("PropertyName") val leadingIcon: @Composable (() -> Unit)? = null,
    @Suppress("PropertyName") val trailingIcon: @Composable (() -> Unit)? = null,
    @Suppress("PropertyName")
    val textStyle: TextStyle = TextStyle(fontWeight = FontWeight(500)),
    @Suppress("PropertyName")
    val contentPaddingValues: PaddingValues = ButtonDefaults.ContentPadding,
    @Suppress("PropertyName", "unused") val contentColor: Color = Color.Transparent,
    val containerColor: Color = Color.Transparent,
    val accessIdentifier: IAccessibilityIdentifier = GenericAccessibilityIdentifiers.DEFAULT_BUTTON_ID,
    val border: Dp = dimen.dp0
)
