/*
 * Renders a configured string as one Compose Text. The style enum picks a theme typography entry,
 * and flags add extra modifiers. The text is parsed from HTML into plain characters inside an
 * annotated string. The single convertToBold value then chooses one styling pass: bold or colored
 * spans on matched substrings, or a superscript part placed before or after the text. Color, font
 * family, alignment, overflow and line limits come from the config, with the theme's onSecondary
 * color as the fallback color. A preview renders three sample configurations.
 */
package rogers.platform.feature.designsystem.components

import android.text.Html
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lanvotro.instrument.lanvoTroEncrypt
import com.lanvotro.instrument.lanvoTroMask
import rogers.platform.feature.designsystem.extension.id
import rogers.platform.feature.designsystem.theme.CustomTheme
import rogers.platform.feature.designsystem.theme.ThemeManager

/**
 * Shows the text of [config] in the selected typography style, with optional bold,
 * highlighted or superscript parts.
 *
 * @param config text, style, modifier, strike, text alignment, max and min lines and color of the text
 */
@Composable
fun GenericTextView(config: TextViewConfig) {
    val theme: CustomTheme = ThemeManager.theme
    // This when is an expression with no else branch, so it must cover every TextViewStyle value;
    // adding a style will not compile until it is mapped here.
    var typographyStyle =
        when (config.style) {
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
    // Modifiers chain in this order: the config's own modifier, then lanvoTroEncrypt, then
    // lanvoTroMask, and the id is added last at the Text call.
    var modifier = config.modifier
    if (config.encryptQuantum) {
        modifier = modifier.lanvoTroEncrypt()
    }
    if (config.maskQuantum) {
        modifier = modifier.lanvoTroMask()
    }

    val annotatedText = buildAnnotatedString {
        // The HTML parser treats raw newlines as whitespace and collapses them into spaces;
        // turning them into <br> keeps them as line breaks.
        val htmlText = config.text.replace("\n", "<br>")
        when (config.convertToBold) {
            is Bold.SuperScriptText -> {
                // A LEFT superscript is appended before the body and shifted by its own
                // multiplier; a RIGHT one is appended after the body further down. convertToBold
                // holds only one variant, so this prefix never occurs together with the substring
                // branches, and their indexes taken from parsedText still match positions in the
                // builder.
                if ((config.convertToBold as Bold.SuperScriptText).alignment == Bold.SuperScriptText.SuperScriptAlignment.LEFT) withStyle(
                    style = SpanStyle(
                        fontSize =
                        (config.convertToBold as Bold.SuperScriptText).size,
                        baselineShift = BaselineShift((config.convertToBold as Bold.SuperScriptText).multiplier)
                    )
                ) {
                    append((config.convertToBold as Bold.SuperScriptText).text)
                }
            }

            else -> {}
        }
        // The parsed HTML is added as plain characters, so HTML markup styling is not kept here.
        val parsedText = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT).toString()
        append(parsedText)
        // Ranges are searched in the parsed text, not in the HTML form
        when (config.convertToBold) {
            is Bold.MultipleText -> {
                (config.convertToBold as Bold.MultipleText).textList?.forEach {
                    // Only the first occurrence of each listed string is bolded. A string that is
                    // not found is skipped, and a null list styles nothing.
                    val startIndex = parsedText.indexOf(it)
                    if (startIndex != -1) {
                        val endIndex = startIndex + it.length
                        addStyle(
                            style = SpanStyle(fontWeight = FontWeight.Bold),
                            start = startIndex,
                            end = endIndex
                        )
                    }
                }
            }

            is Bold.SingleText -> {
                val textToBold = (config.convertToBold as Bold.SingleText).text
                // In the third preview sample, the text "labelExtraSmall" with "Extra" gives
                // startIndex 5 and endIndex 10, so characters 5 to 9 become bold.
                val startIndex = parsedText.indexOf(textToBold)
                var endIndex = startIndex + textToBold.length
                // With boldAfterText set, the span runs from the match to the end of the parsed
                // text instead of covering just the match.
                if ((config.convertToBold as Bold.SingleText).boldAfterText) endIndex =
                    parsedText.length
                // When the text is missing, startIndex is -1 and no style is added, whatever
                // endIndex holds.
                if (startIndex != -1 && endIndex != -1)
                    addStyle(
                        style = SpanStyle(fontWeight = FontWeight.Bold),
                        start = startIndex,
                        end = endIndex
                    )
            }

            is Bold.HighlightText -> {
                // Uses the same range rules as SingleText, but the span sets highlightColor, bold
                // only when isBold is set, and underline or an explicit no-decoration from
                // isUnderline.
                val textToBold = (config.convertToBold as Bold.HighlightText).text
                val startIndex = parsedText.indexOf(textToBold)
                var endIndex = startIndex + textToBold.length
                if ((config.convertToBold as Bold.HighlightText).boldAfterText) endIndex =
                    parsedText.length
                if (startIndex != -1 && endIndex != -1)
                    addStyle(
                        SpanStyle(
                            color = (config.convertToBold as Bold.HighlightText).highlightColor,
                            fontWeight = if ((config.convertToBold as Bold.HighlightText).isBold) FontWeight.Bold else null,
                            textDecoration = if ((config.convertToBold as Bold.HighlightText).isUnderline) TextDecoration.Underline else TextDecoration.None
                        ),
                        start = startIndex,
                        end = endIndex
                    )
            }

            is Bold.HtmlText -> {}
            is Bold.SuperScriptText -> {
                // A RIGHT superscript uses the standard Superscript shift rather than the
                // multiplier used for LEFT.
                if ((config.convertToBold as Bold.SuperScriptText).alignment == Bold.SuperScriptText.SuperScriptAlignment.RIGHT) withStyle(
                    style = SpanStyle(
                        fontSize = (config.convertToBold as Bold.SuperScriptText).size,
                        baselineShift = BaselineShift.Superscript
                    )
                ) {
                    append((config.convertToBold as Bold.SuperScriptText).text)
                }
            }

            // With no convertToBold, the parsed text is shown without extra spans.
            null -> {}
        }
    }

    // Color.Unspecified in the config falls back to the theme's onSecondary color. strike draws a
    // line-through over the whole text, and span decorations from the branches above still apply
    // to their own ranges.
    Text(
        text = annotatedText,
        modifier = modifier.id(config.accessIdentifier.value),
        color = if (config.color != Color.Unspecified) config.color else theme.colors.onSecondary,
        textDecoration = if (config.strike) TextDecoration.LineThrough else null,
        textAlign = config.textAlign,
        overflow = config.overflow,
        maxLines = config.maxLines,
        minLines = config.minLines,
        style =
            when (config.fontFamily) {
                // A null fontFamily keeps the theme style unchanged; otherwise a copy replaces
                // only its font family.
                null -> typographyStyle
                else -> typographyStyle.copy(
                    fontFamily =
                        config.fontFamily
                )
            }
    )
}

@Suppress("FunctionName")
@Preview(device = "id:pixel_xl", showBackground = true, showSystemUi = true)
@Composable
fun PreviewTextViews() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        GenericTextView(
            TextViewConfig(
                text = "labelLargeBold",
                style = TextViewStyle.labelLargeBold
            )
        )
        GenericTextView(
            TextViewConfig(
                text = "labelExtraSmall_Medium",
                style = TextViewStyle.labelExtraSmallMedium
            )
        )
        // This sample exercises the SingleText path, bolding "Extra" inside the label.
        GenericTextView(
            TextViewConfig(
                text = "labelExtraSmall",
                style = TextViewStyle.labelExtraSmall,
                convertToBold = Bold.SingleText("Extra")
            )
        )

    }
}
