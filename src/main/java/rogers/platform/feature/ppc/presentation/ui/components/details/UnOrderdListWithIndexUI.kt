/*
 * Renders a list of UnOrderItemState entries as a column of rows, each starting with its one-based
 * position number and followed by the item's name text, drawn by HtmlTextWithLinks. Link taps
 * reported by HtmlTextWithLinks through its urlCallBack are passed straight to the caller's
 * onUrlClick.
 */
package rogers.platform.feature.ppc.presentation.ui.components.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import rogers.platform.feature.designsystem.components.Bold
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.HtmlTextWithLinks
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.presentation.ui.uistate.UnOrderItemState

@Composable
fun UnOrderedListWithIndexUI(list: List<UnOrderItemState>, onUrlClick: (String) -> Unit) {
    // Rows are separated by the theme's extraSmall spacing, and an empty list draws an empty
    // column.
    Column(
        verticalArrangement = Arrangement.spacedBy(defaultSpacings.extraSmall),
        horizontalAlignment = Alignment.Start
    ) {
        // The number comes from the list position, not from the item, so reordering the list
        // renumbers it; index 2 shows "3. ".
        list.forEachIndexed { index, item ->
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // align(Top) overrides the row's vertical centering for this label only, so it
                // stays at the top of the row even when the item text is taller.
                GenericTextView(
                    TextViewConfig(
                        text = "${index+1}. ",
                        modifier = Modifier
                            .padding(horizontal = dimen.dp8)
                            .align(Alignment.Top),
                        color = ThemeManager.theme.colors.gray1F1F1FColor,
                        style = TextViewStyle.labelMedium
                    )
                )
                // One pattern instance is shared by the link handler and the text config
                val htmlText = Bold.HtmlText(ThemeManager.theme.colors.cyanBlueColor, false)
                // A null name becomes an empty string, both for the shown text and the suffix of
                // the accessibility identifier. Items with the same name therefore get the same
                // identifier.
                HtmlTextWithLinks(
                    bold = htmlText,
                    config = TextViewConfig(
                        text = item.name?.text.orEmpty(),
                        accessIdentifier = AccessibilityIdentifiers.ORDER_SUMMARY_ADD_ONS_AND_DISCOUNT.append(
                            item.name?.text.orEmpty()
                        ),
                        color = ThemeManager.theme.colors.gray1F1F1FColor,
                        style = TextViewStyle.labelExtraSmall
                    ),
                    urlCallBack = { onUrlClick(it) }
                )
            }
        }
    }
}
