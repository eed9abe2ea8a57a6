package rogers.platform.feature.esim.ui.screens.manage_sim.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import rogers.platform.common.extensions.removeEmptySpace
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonShape
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.esim.R

/**
 * Submit button for identity verification
 * @param confirmationState Whether submitting is confirmed; enables the button
 * @param validatedSimNumber The validated SIM number entered by user
 * @param simSelectionId Selected SIM type view ID
 * @param onSubmit Callback when submit is clicked with validated SIM number
 * @param stringProvider StringProvider for getting localized strings
 */
@Composable
fun IdentityVerificationSubmitView(
    confirmationState: Boolean,
    validatedSimNumber: String?,
    simSelectionId: Int,
    onSubmit: (String) -> Unit,
    stringProvider: StringProvider?
) {
    // Any selection id other than the physical SIM button counts as non-physical, so onSubmit
    // receives an empty string.
    val isPhysicalSim = simSelectionId == R.id.view_physical_sim_button
    // Null becomes an empty string, so a physical SIM with no validated number never reaches
    // onSubmit.
    val modifiedSimNumber = validatedSimNumber?.removeEmptySpace() ?: ""
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(dimen.dp32))

        // Submit button
        GenericButton(
            config = ButtonConfig(
                text = stringProvider?.getString(R.string.transfer_sim_submit_button) ?: "",
                onClick = {
                    if (confirmationState) {
                        // A physical SIM with an empty number matches neither branch, so the click
                        // is silently dropped while the button still looks enabled. Clicks are
                        // also ignored whenever confirmationState is false, whether or not the
                        // disabled style blocks them.
                        if (isPhysicalSim && modifiedSimNumber.isNotEmpty()) {
                            // Physical SIM - validate that SIM number is not empty
                            onSubmit(modifiedSimNumber)
                        } else if (!isPhysicalSim) {
                            // v-SIM - no validation needed
                            onSubmit("")
                        }
                    }
                },
                style = if (confirmationState) ButtonStyle.Primary else ButtonStyle.Disabled(),
                shape = ButtonShape.Rounded(dimen.dp8),
                modifier = Modifier.fillMaxWidth()
            )
        )
        
        Spacer(modifier = Modifier.height(dimen.dp64))
    }
}
