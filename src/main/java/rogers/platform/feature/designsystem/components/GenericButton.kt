/*
 * Renders a themed Material 3 button from a ButtonConfig. GenericButton starts from primary-style
 * defaults for colours, border, padding and text style, then a when over config.style overrides
 * some of them and picks the sizing modifier. buttonShape turns config.shape into a Shape. All of
 * these feed a single Button whose content row holds an optional leading icon, a one-line label
 * and an optional trailing icon. The modifier helpers read spacing from the CustomTheme passed in,
 * and PreviewButtons draws five of the styles.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import rogers.platform.feature.designsystem.enums.getValue
import rogers.platform.feature.designsystem.extension.id
import rogers.platform.feature.designsystem.theme.CustomTheme
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen

// A positive corner percentage takes precedence over the fixed corner size.
fun buttonShape(shape: ButtonShape): Shape =
    when (shape) {
        is ButtonShape.Rounded ->
            if (shape.cornerPercentage > 0) {
                // The Int overload of RoundedCornerShape takes a percent of the shorter side, so
                // 50 gives fully round ends; zero or a negative percentage falls through to the
                // fixed corner size.
                RoundedCornerShape(shape.cornerPercentage)
            } else {
                RoundedCornerShape(shape.corner)
            }

        // Square ignores any corner value and always gives sharp 0dp corners.
        ButtonShape.Square -> RoundedCornerShape(0.dp)
    }

/**
 * Sets a 48dp height and then padding before fillMaxWidth, so the button spans the full width
 * minus theme.spacings.large on each side; the primary and secondary helpers apply the same chain.
 */
fun Modifier.disabledButtonModifier(theme: CustomTheme): Modifier =
    this
        .height(dimen.dp48)
        .padding(start = theme.spacings.large, end = theme.spacings.large)
        .fillMaxWidth()

fun Modifier.primaryButtonModifier(theme: CustomTheme): Modifier =
    this
        .height(dimen.dp48)
        .padding(start = theme.spacings.large, end = theme.spacings.large)
        .fillMaxWidth()

/**
 * Gives a fixed 28dp height with a width that wraps the content, unlike the full-width helpers
 * above.
 */
fun Modifier.roundedBtnWithIconModifier(theme: CustomTheme): Modifier =
    this
        .height(dimen.dp28)
        .wrapContentWidth()
        .background(Color.Transparent)

fun Modifier.secondaryButtonModifier(theme: CustomTheme): Modifier =
    this
        .height(dimen.dp48)
        .padding(start = theme.spacings.large, end = theme.spacings.large)
        .fillMaxWidth()

@Suppress("FunctionNaming", "LongMethod")
@Composable
fun GenericButton(config: ButtonConfig) {
    val theme = ThemeManager.theme
    var backgroundColor: Color = theme.colors.primary
    var textColor: Color = theme.colors.whiteColor
    // The default stroke uses config.border as its width but is transparent, so styles that never
    // reassign it (Primary, RoundedBtnWithIcon, CustomButton) keep an invisible border of that
    // width.
    var border: BorderStroke = with(config) { BorderStroke(border, Color.Transparent) }
    var padding = ButtonDefaults.ContentPadding
    var style = theme.typography.labelMediumMedium
    val buttonStyle: ButtonStyle = config.style
    // Each branch overwrites the vars above as a side effect, and its last expression becomes the
    // modifier; only RoundedBtnWithIcon and the two custom styles use config.modifier at all.
    val modifier = when (buttonStyle) {
        ButtonStyle.Primary -> {
            backgroundColor = theme.colors.primary
            textColor = theme.colors.whiteColor
            Modifier.primaryButtonModifier(theme)
        }

        ButtonStyle.Secondary -> {
            backgroundColor = theme.colors.background
            textColor = theme.colors.secondary
            // Secondary always draws a 0.5dp stroke and ignores config.border.
            border = BorderStroke(0.5.dp, theme.colors.secondary)
            Modifier.secondaryButtonModifier(theme)
        }

        is ButtonStyle.SecondaryWithStyle -> {
            // Colours come from the config rather than the style object, while the stroke colour
            // comes from the style.
            backgroundColor = config.containerColor
            textColor = config.contentColor
            border = BorderStroke(width = 0.5.dp, color = buttonStyle.strokeColour)
            Modifier.secondaryButtonModifier(theme)
        }

        ButtonStyle.Tertiary -> {
            backgroundColor = theme.colors.background
            textColor = theme.colors.secondary
            // Tertiary uses config.border for the width and onPrimary for the colour.
            border = BorderStroke(config.border, theme.colors.onPrimary)
            Modifier.secondaryButtonModifier(theme)
        }

        ButtonStyle.RoundedBtnWithIcon -> {
            backgroundColor = theme.colors.primary
            textColor = theme.colors.whiteColor
            // Vertical padding is zero and the start inset is larger than the end, replacing
            // ButtonDefaults.ContentPadding for the 28dp height.
            padding =
                PaddingValues(
                    start = theme.spacings.medium,
                    end = theme.spacings.extraSmall,
                    top = 0.dp,
                    bottom = 0.dp
                )
            style = theme.typography.labelExtraSmallSemiBold
            // The fixed height and wrap width come first and the caller's modifier is appended
            // after them.
            Modifier
                .roundedBtnWithIconModifier(theme)
                .then(config.modifier)
        }

        is ButtonStyle.Disabled -> {
            // Disabled takes both colours from the style instance, not from config.containerColor
            // or config.contentColor.
            backgroundColor = buttonStyle.containerColor
            textColor = buttonStyle.contentColor
            border = BorderStroke(0.dp, theme.colors.disabledBtnContainerColor)
            Modifier.disabledButtonModifier(theme)
        }

        is ButtonStyle.CustomButton -> {
            backgroundColor = config.containerColor
            textColor = config.contentColor
            // No size helper is applied here, so config.modifier alone decides the size, and the
            // transparent default border stays.
            config.modifier
        }

        is ButtonStyle.CustomButtonWithStyle -> {
            backgroundColor = config.containerColor
            textColor = config.contentColor
            style = buttonStyle.textStyle
            padding = buttonStyle.contentPadding
            // A null strokeColor yields a 0dp transparent stroke; otherwise the stroke uses
            // config.border as its width.
            border = buttonStyle.strokeColor?.let {
                BorderStroke(width = config.border, color = it)
            } ?: BorderStroke(0.dp, Color.Transparent)
            config.modifier
        }
    }

    val shape: Shape = buttonShape(config.shape)

    // The accessibility id modifier is appended after the style's modifier, so it applies to every
    // style.
    Button(
        onClick = config.onClick,
        modifier = modifier.then(Modifier.id(config.accessIdentifier.getValue())),
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = textColor
        ),
        border = border,
        contentPadding = padding
    ) {
        // Icons and label stay vertically centred and packed in the middle of the button's width.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The 6dp spacer is added only when a leading icon exists, so a label with no icons
            // has no extra gap.
            config.leadingIcon?.let { leadingIcon ->
                leadingIcon()
                GenericSpacer(horizontal = dimen.dp6)
            }
            // Long labels are cut to one line with an ellipsis instead of wrapping.
            Text(
                text = config.text,
                style = style,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            config.trailingIcon?.let { trailingIcon ->
                GenericSpacer(horizontal = dimen.dp6)
                trailingIcon()
            }
        }
    }
}

/**
 * Preview only; the onClick lambdas are empty.
 */
@Preview(showBackground = true, showSystemUi = true, device = "id:pixel_xl")
@Composable
fun PreviewButtons() {
    val colors = ThemeManager.theme.colors
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GenericButton(
            config = ButtonConfig(
                text = "Apply Now",
                onClick = {
                },
                style = ButtonStyle.Primary,
                shape = ButtonShape.Rounded()
            )
        )
        GenericButton(
            config = ButtonConfig(
                text = "Get Offer",
                onClick = {
                },
                style = ButtonStyle.Secondary,
                shape = ButtonShape.Rounded()
            )
        )
        // The stroke colour and container colour are both set to the same red here, so the border
        // blends into the fill.
        GenericButton(
            config = ButtonConfig(
                text = "Get Offer",
                onClick = {
                },
                style = ButtonStyle.SecondaryWithStyle(colors.redDA291CColor),
                shape = ButtonShape.Rounded(),
                containerColor = colors.redDA291CColor,
                contentColor = colors.whiteColor
            )
        )
        GenericButton(
            config = ButtonConfig(
                text = "See Offers",
                onClick = {

                },
                style = ButtonStyle.Tertiary,
                shape = ButtonShape.Square
            )
        )

        // Disabled() uses its default colours, and the square shape ignores any corner value.
        GenericButton(
            config = ButtonConfig(
                text = "See Offers",
                onClick = {

                },
                style = ButtonStyle.Disabled(),
                shape = ButtonShape.Square
            )
        )
    }
}
