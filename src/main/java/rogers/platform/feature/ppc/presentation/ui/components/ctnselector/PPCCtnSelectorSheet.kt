/*
 * Renders a tappable list of (name, number) pairs where the chosen entry shows a check mark and is
 * reported to the caller. PPCCtnSelectorSheet keeps the current selection as Compose state seeded
 * from initiallySelected, and builds one NumberRow per list entry inside a LazyColumn. A row is
 * marked selected when its raw number string equals that state. The preview feeds three sample
 * pairs, one of them without a name.
 */
package rogers.platform.feature.ppc.presentation.ui.components.ctnselector

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.common.extensions.asPhoneNumber
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.getDimen
import rogers.platform.feature.designsystem.util.WeightLevel

@Preview
@Composable
fun CtnSelectorSheetPreview() {
    // The third entry has a null name, so the preview shows the row variant without a name prefix.
    val sample = listOf(
        "John Doe" to "1234567890",
        "Jane Smith" to "0987654321",
        null to "5555555555"
    )
    // initiallySelected equals the second entry's number, so that row renders with the check.
    PPCCtnSelectorSheet(subscriptionsList = sample, initiallySelected = "0987654321", onSelect = {})
}

@Composable
fun NumberRow(
    nameText: String?,
    numberText: String,
    showCheck: Boolean,
    onClick: () -> Unit
) {
    val colors = ThemeManager.theme.colors
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = getDimen().dp20, vertical = getDimen().dp8),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null name drops the "name: " prefix, so the number starts right at the row's left
            // padding.
            if (nameText != null) {
                GenericTextView(
                    TextViewConfig(
                        text = "$nameText: ",
                        color = colors.gray1F1F1FColor,
                        style = TextViewStyle.labelExtraMediumMedium,
                        maxLines = 1
                    )
                )
            }
            // The weight makes the number fill the width left after the name, which pushes the
            // check icon to the row's end. The text shown is formatted by asPhoneNumber, while
            // selection compares the unformatted string.
            GenericTextView(
                TextViewConfig(
                    text = numberText.asPhoneNumber(),
                    modifier = Modifier.weight(WeightLevel.Level1_0.value),
                    color = colors.gray1F1F1FColor,
                    style = TextViewStyle.labelMedium,
                    maxLines = 1
                )
            )

            if (showCheck) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "Selected",
                    modifier = Modifier
                        .padding(start = getDimen().dp8)
                        .size(getDimen().dp20)
                )
            }
        }
    }
}

/**
 * Selector content: pass a list of (name, number) and initial selection.
 */
@Composable
fun PPCCtnSelectorSheet(
    subscriptionsList: List<Pair<String?, String>>,
    initiallySelected: String? = null,
    onSelect: (Pair<String?, String>) -> Unit
) {
    // Because the state is keyed on initiallySelected, a new initial value from the caller
    // discards any tapped choice. A null value, or one that matches no number, leaves every row
    // unchecked.
    var selected by remember(initiallySelected) { mutableStateOf(initiallySelected) }

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = getDimen().dp8)
    ) {
        // Tapping a row sets the local selection first, so the check moves at once, then passes
        // the whole pair to onSelect. Matching is by number only, so entries sharing a number are
        // all checked together.
        items(subscriptionsList.size) { index ->
            NumberRow(
                nameText = subscriptionsList[index].first,
                numberText = subscriptionsList[index].second,
                showCheck = selected == subscriptionsList[index].second,
                onClick = {
                    selected = subscriptionsList[index].second
                    onSelect(subscriptionsList[index])
                }
            )
        }
    }
}
