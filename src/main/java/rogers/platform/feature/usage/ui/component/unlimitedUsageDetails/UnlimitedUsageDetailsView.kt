/*
 * Lays out the unlimited-usage details screen as a full-width column with a heading, then one
 * table for each entry in tableState, then a footer. The same header/footer view model drives both
 * the heading and the footer. The two click callbacks are passed only to the footer. A preview
 * renders the screen with one table built from default strings and a mock header/footer model.
 */
package rogers.platform.feature.usage.ui.component.unlimitedUsageDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.headerfooter.UsageDetailsFooterView
import rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.headerfooter.UsageDetailsHeaderFooterViewModel
import rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.headerfooter.UsageDetailsHeadingView
import rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.usagetable.UnlimitedUsageDetailsTableView
import rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.usagetable.UnlimitedUsageDetailsViewModel

@Composable
fun UnlimitedUsageDetailsView(
    tableState: List<UnlimitedUsageDetailsViewModel.UnlimitedUsageDetailsState>,
    headerFooterViewModel: UsageDetailsHeaderFooterViewModel,
    onManageAuthorizedUsersClick: () -> Unit,
    onDataPolicyClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        UsageDetailsHeadingView(viewModel = headerFooterViewModel)

        // The inner column adds dp16 padding around the tables and dp16 gaps between them,
        // separate from the heading and footer.
        Column(
            verticalArrangement = Arrangement.spacedBy(dimen.dp16),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimen.dp16)
        ) {
            // One table view is drawn per state in list order; an empty list leaves only the
            // heading, the footer and this padded empty column.
            tableState.forEach { state ->
                UnlimitedUsageDetailsTableView(state)
            }
        }

        UsageDetailsFooterView(
            viewModel = headerFooterViewModel,
            onManageAuthorizedUsersClick = onManageAuthorizedUsersClick,
            onDataPolicyClick = onDataPolicyClick
        )
    }
}

/**
 * Preview only; it builds real view models with default and mock strings, so no caller data is
 * needed.
 */
@Preview
@Composable
private fun UnlimitedUsageDetailsViewPreview() {
    UnlimitedUsageDetailsView(
        tableState = listOf(
            UnlimitedUsageDetailsViewModel(UnlimitedUsageDetailsViewModel.LocalizedStrings.getDefault()).state
        ),
        headerFooterViewModel = UsageDetailsHeaderFooterViewModel(UsageDetailsHeaderFooterViewModel.LocalizedStrings.mock),
        onManageAuthorizedUsersClick = {},
        onDataPolicyClick = {}
    )
}
