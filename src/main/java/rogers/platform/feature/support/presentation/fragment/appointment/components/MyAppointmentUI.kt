/*
 * Shows a vertically scrolling list with one AppointmentView per AppointmentModel, in list order,
 * and 8dp of padding above and below the content. Each row's cancel/modify click hands its own
 * model back to the caller's callback.
 */
package rogers.platform.feature.support.presentation.fragment.appointment.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import rogers.platform.feature.designsystem.components.GenericLazyColumn
import rogers.platform.feature.designsystem.components.LazyColumnConfig
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.support.presentation.fragment.appointment.models.AppointmentModel

@Composable
fun MyAppointmentUI(
    appointmentList: List<AppointmentModel>,
    onCancelModifyClick: (AppointmentModel) -> Unit,
) {
    // rememberLazyListState keeps the scroll position across recompositions.
    GenericLazyColumn(
        config = LazyColumnConfig(
            modifier = Modifier.fillMaxSize(),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(vertical = dimen.dp8)
        )
    ) {
        // items is given a count, so each row looks up its model by index.
        items(appointmentList.count()) { item ->
            val appointmentModel = appointmentList[item]
            // Null model fields become empty strings, so AppointmentView always gets non-null
            // text. A missing id gives an empty test tag.
            AppointmentView(
                appointmentCallingNumber = appointmentModel.number ?: "",
                appointmentDate = appointmentModel.appointmentDate ?: "",
                appointmentTime = appointmentModel.appointmentTime ?: "",
                appointmentAction = appointmentModel.appointmentActionButtonText ?: "",
                testTag = appointmentList[item].id ?: "",
                onCancelModifyClick = { onCancelModifyClick(appointmentModel) }
            )
        }
    }
}
