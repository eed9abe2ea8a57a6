/*
 * Renders order-summary items as a vertical bulleted list, with one row per item whose name text
 * is not null or blank and no row at all for the rest. Each row pairs a bullet glyph with the item
 * text, which uses a line-through style when the item is flagged and can carry a superscript
 * number. Rows are separated by the design system's extra-small spacing.
 */
package rogers.platform.feature.ppc.presentation.ui.components.ordersummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import rogers.platform.feature.designsystem.components.Bold
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.extension.toSp
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.presentation.ui.uistate.UnOrderItemState

/**
 * Stateless: the caller owns the list, and an empty list yields an empty Column.
 */
@Composable
fun UnOrderedList(list: List<UnOrderItemState>) {
    // spacedBy puts gaps only between emitted children, so skipped items leave no extra space.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(defaultSpacings.extraSmall)
    ) {
        // The non-blank name text is passed on as it, so a name of only spaces is skipped the same
        // as a null name.
        list.forEach { item ->
            item.name?.text?.takeIf { it.isNotBlank() }?.let {
                // Rows center their children vertically, but the bullet overrides this with Top so
                // it stays at the top of the row when the text is taller.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    GenericTextView(
                        config = TextViewConfig(
                            text = "\u2022",
                            modifier = Modifier.padding(
                                horizontal = dimen.dp8,
                                vertical = 0.dp
                            ).align(alignment = Alignment.Top),
                            color = ThemeManager.theme.colors.gray1F1F1FColor,
                            style = TextViewStyle.labelMediumBold
                        )
                    )
                    // The accessibility identifier appends the item text, so two items with the
                    // same text share one identifier. With a null superscriptState the number
                    // becomes the string "null", but takeIf then drops it because the flag is not
                    // true.
                    GenericTextView(
                        config = TextViewConfig(
                            text = it,
                            color = ThemeManager.theme.colors.gray1F1F1FColor,
                            style = if(item.isStrikeThrough) TextViewStyle.labelSmallLineThrough
                            else TextViewStyle.labelSmall,
                            accessIdentifier = AccessibilityIdentifiers.ORDER_SUMMARY_ADD_ONS_AND_DISCOUNT.append(it),
                            // Built on every pass, shown only when the item is marked as superscript
                            convertToBold = Bold.SuperScriptText(
                                text = item.superscriptState?.superScriptNumber.toString(),
                                size = dimen.dp12.toSp()
                            ).takeIf { item.superscriptState?.isSuperScriptText == true }
                        )
                    )
                }
            }
        }
    }
}
