/*
 * Draws one horizontal row made of an optional leading icon, a styled text and an optional
 * trailing icon, all driven by a single TextWithIconConfig. The composable first reads
 * ThemeManager.theme once and maps the config's TextViewStyle onto a text style from that theme's
 * typography. It then builds the row modifier from the accessibility identifier and an optional
 * click handler. The row lays out its children left to right, vertically centred. A preview
 * composable stacks several configurations in a column.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import rogers.platform.feature.designsystem.enums.getValue
import rogers.platform.feature.designsystem.extension.id
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.ThemeManager

@Composable
public fun GenericTextWithIcon(config: TextWithIconConfig) {

    val theme = ThemeManager.theme
    // With no else branch, this when expression only compiles while every TextViewStyle value has
    // a branch here, so a new style must also be mapped below. Each branch picks the theme
    // typography entry of the same name.
    val labelStyle = when (config.style) {
        // labels
        TextViewStyle.labelExtraLarge -> theme.typography.labelExtraLarge
        TextViewStyle.labelExtraLargeBold -> theme.typography.labelExtraLargeBold
        TextViewStyle.labelExtraLargeSemiBold -> theme.typography.labelExtraLargeSemiBold
        TextViewStyle.labelExtraLargeMedium -> theme.typography.labelExtraLargeMedium
        TextViewStyle.labelExtraMedium -> theme.typography.labelExtraMedium
        TextViewStyle.labelExtraMediumBold -> theme.typography.labelExtraMediumBold
        TextViewStyle.labelExtraMediumSemiBold -> theme.typography.labelExtraMediumSemiBold
        TextViewStyle.labelExtraMediumMedium -> theme.typography.labelExtraMediumMedium
        TextViewStyle.labelExtraSmall -> theme.typography.labelExtraSmall
        TextViewStyle.labelExtraSmallBold -> theme.typography.labelExtraSmallBold
        TextViewStyle.labelExtraSmallSemiBold -> theme.typography.labelExtraSmallSemiBold
        TextViewStyle.labelExtraSmallMedium -> theme.typography.labelExtraSmallMedium

        TextViewStyle.labelLarge -> theme.typography.labelLarge
        TextViewStyle.labelLargeBold -> theme.typography.labelLargeBold
        TextViewStyle.labelLargeSemiBold -> theme.typography.labelLargeSemiBold
        TextViewStyle.labelLargeMedium -> theme.typography.labelLargeMedium
        TextViewStyle.labelMedium -> theme.typography.labelMedium
        TextViewStyle.labelMediumBold -> theme.typography.labelMediumBold
        TextViewStyle.labelMediumSemiBold -> theme.typography.labelMediumSemiBold
        TextViewStyle.labelMediumMedium -> theme.typography.labelMediumMedium
        TextViewStyle.labelSmall -> theme.typography.labelSmall
        TextViewStyle.labelSmallBold -> theme.typography.labelSmallBold
        TextViewStyle.labelSmallSemiBold -> theme.typography.labelSmallSemiBold
        TextViewStyle.labelSmallMedium -> theme.typography.labelSmallMedium
        TextViewStyle.labelExtraMediumUnderline -> theme.typography.labelExtraMediumUnderline
        TextViewStyle.labelSmallLineThrough -> theme.typography.labelSmallLineThrough
        TextViewStyle.labelExtraLarge32Bold -> theme.typography.labelExtraLarge32Bold
        TextViewStyle.labelExtraExtraLargeBold -> theme.typography.labelExtraExtraLargeBold
        TextViewStyle.labelExtraExtraXLargeBold -> theme.typography.labelExtraExtraXLargeBold
    }
    // The identifier goes on the whole Row, not on the Text, so it covers the icons as well as the
    // label.
    val defaultModifier = Modifier.id(config.accessIdentifier.getValue())
    // The clickable modifier is chained only when onClick is non-null, so a row without a handler
    // gets no click semantics or ripple. When it is set, a tap anywhere in the row, icons
    // included, invokes it.
    val adjustedModifier: Modifier =
        if (config.onClick != null) defaultModifier.then(Modifier.clickable { config.onClick.invoke() }) else defaultModifier

    Row(
        modifier = adjustedModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The leading icon is sized dimen.dp24 and gets an empty content description. Only the
        // trailing icon below uses config.contentDescription.
        config.leftIcon?.let {
            GenericImageView(
                imageSource = it,
                contentDescription = "",
                modifier = Modifier.size(dimen.dp24),
                tintColor = config.iconTint,
            )
        }

        // config.modifier applies only to the Text, while adjustedModifier styles the surrounding
        // Row.
        Text(
            text = config.text,
            modifier = config.modifier,
            color = if (config.color == Color.Unspecified) theme.colors.onSecondary else config.color,
            textAlign = config.textAlign,
            overflow = config.overflow,
            maxLines = config.maxLines,
            minLines = config.minLines,
            style = labelStyle,
        )

        config.rightIcon?.let {
            // This flag is read only inside rightIcon?.let, so it does nothing without a trailing
            // icon. The weighted Spacer takes whatever width the Row has left over, which pushes
            // the icon to the end only when the Row is wider than its content.
            if (config.shiftRightIconTotalEnd) {
                Spacer(Modifier.weight(1f))
            }

            // This icon shares iconTint and the dp24 size with the leading icon.
            GenericImageView(
                imageSource = it,
                contentDescription = config.contentDescription,
                modifier = Modifier.size(dimen.dp24),
                tintColor = config.iconTint,
            )
        }
    }
}

/**
 * The preview renders on a Pixel XL device frame with system UI and a background.
 */
@Preview(showBackground = true, showSystemUi = true, device = "id:pixel_xl")
@Composable
fun PreviewTextWithIcon() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        GenericTextWithIcon(
            TextWithIconConfig(
                text = "labelLargeBold",
                style = TextViewStyle.labelLargeBold,
            ),
        )
        GenericTextWithIcon(
            TextWithIconConfig(
                text = "labelExtraSmall_Medium",
                style = TextViewStyle.labelExtraSmallMedium,
            ),
        )

        GenericTextWithIcon(
            TextWithIconConfig(
                text = "labelExtraSmall",
                style = TextViewStyle.labelExtraSmall,
            ),
        )

        // This entry sets shiftRightIconTotalEnd but has no rightIcon, so only the tinted leading
        // Info icon and the black text appear.
        GenericTextWithIcon(
            TextWithIconConfig(
                text = "labelExtraSmall",
                color = ThemeManager.theme.colors.blackColor,
                style = TextViewStyle.labelExtraSmall,
                leftIcon = Icons.Default.Info,
                shiftRightIconTotalEnd = true,
                iconTint = ThemeManager.theme.colors.tealBlueColor,
            ),
        )
    }
}
