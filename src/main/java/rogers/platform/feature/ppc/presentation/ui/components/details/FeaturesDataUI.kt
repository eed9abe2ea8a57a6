/*
 * Renders feature groups as a vertical run of sections, each with a bold heading followed by its
 * entries drawn by UnOrderedList. Groups are handled in list order, and a group's heading appears
 * only when that group has at least one entry.
 */
package rogers.platform.feature.ppc.presentation.ui.components.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.presentation.ui.components.ordersummary.UnOrderedList
import rogers.platform.feature.ppc.presentation.ui.uistate.FeaturesData

@Composable
fun FeaturesDataUI(featureList: List<FeaturesData>?) {
    // A null list renders nothing.
    featureList?.let {
        // Each group gets its own Column, even one whose entries are null or empty; that Column
        // then stays empty.
        for (data in it) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                data.data?.let { it1 ->
                    if (it1.isNotEmpty()) {
                        // A missing title or title text yields an empty heading, and a missing
                        // identifier falls back to ORDER_SUMMARY_FEATURE_DATA_TEXT.
                        GenericTextView(
                            TextViewConfig(
                            text = data.title?.text ?: "",
                            modifier = Modifier.padding(vertical = dimen.dp8),
                            color = ThemeManager.theme.colors.gray1F1F1FColor,
                            style = TextViewStyle.labelMediumBold,
                            accessIdentifier = data.title?.accessibilityIdentifiers
                                ?: AccessibilityIdentifiers.ORDER_SUMMARY_FEATURE_DATA_TEXT
                        )
                        )
                        // The check above ensures that data.data is non-null and non-empty here.
                        UnOrderedList(list = data.data)
                    }
                }
            }
        }
    }
}
