/*
 * Renders the identity-check step of a SIM transfer screen: a centred start button, a divider, a
 * confirmation title and a toggle row. The composable keeps no state of its own. The caller passes
 * in confirmationState and receives every change through onToggleConfirmation, so it must feed the
 * new value back before the switch, the button style and the icon tint will update. While
 * confirmationState is true, the button looks disabled and its click does nothing.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonShape
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.esim.R

/**
 * When stringProvider is null, every label falls back to an empty string and the icon's
 * contentDescription becomes null. When identityVerificationQrLink is null, the button stays
 * enabled but never calls onStartVerification.
 */
@Composable
fun IdentityVerificationActionView(
    confirmationState: Boolean,
    stringProvider: StringProvider?,
    identityVerificationQrLink: String?,
    onStartVerification: (String) -> Unit,
    onToggleConfirmation: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(dimen.dp32))

        Box(
            modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center
        ) {
            // The click handler checks confirmationState as well as switching the style to
            // Disabled, so a button drawn as disabled can never start verification. When the
            // button is enabled and the link is present, the link is passed unchanged to
            // onStartVerification.
            GenericButton(
                config = ButtonConfig(
                    text = stringProvider?.getString(R.string.transfer_sim_start_identity_check)
                        ?: "",
                    onClick = {
                        if (!confirmationState)
                            identityVerificationQrLink?.let {
                                onStartVerification(it)
                            }
                    },
                    style = if (!confirmationState) ButtonStyle.Primary else ButtonStyle.Disabled(),
                    shape = ButtonShape.Rounded(dimen.dp8),
                    trailingIcon = {
                        Icon(
                            painterResource(R.drawable.ic_redirect_icon),
                            contentDescription = stringProvider?.getString(R.string.transfer_sim_start_identity_check_icon),
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .size(16.dp),
                            tint = if (!confirmationState) {
                                // The icon tint follows the same flag as the button style: white
                                // on the Primary button, and the theme's disabled content colour
                                // once confirmation is on, so the icon matches the button text.
                                ThemeManager.theme.colors.whiteColor
                            } else {
                                ThemeManager.theme.colors.disabledBtnContentColor
                            }
                        )
                    }
                )
            )
        }

        Spacer(modifier = Modifier.height(dimen.dp32))
        // Full-width line one dp tall, drawn as a filled background, separating the action from
        // the confirmation section.
        Box(
            Modifier
                .fillMaxWidth()
                .height(dimen.dp1)
                .background(ThemeManager.theme.colors.gray64Color)
        )
        Spacer(modifier = Modifier.height(dimen.dp24))
        // The title spans the full width and is start-aligned, so it lines up with the toggle row
        // below.
        GenericTextView(
            config = TextViewConfig(
                text = stringProvider?.getString(R.string.transfer_sim_confirmation_title) ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = ThemeManager.theme.colors.blackColor,
                textAlign = TextAlign.Start,
                style = TextViewStyle.labelMediumSemiBold
            )
        )

        Spacer(modifier = Modifier.height(dimen.dp16))

        // Tapping anywhere in the row sends the inverted state. For example, a current value of
        // false calls onToggleConfirmation(true). The same callback is also given to
        // CustomSwitchView, so a tap on the row and a tap on the switch both report through
        // onToggleConfirmation.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onToggleConfirmation(!confirmationState) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomSwitchView(confirmationState, onToggleConfirmation)
            Spacer(modifier = Modifier.width(8.dp))
            // wrapContentWidth sizes the label to its text, so it sits right after the switch and
            // the 8 dp gap.
            GenericTextView(
                config = TextViewConfig(
                    text = stringProvider?.getString(R.string.transfer_sim_confirmation_button) ?: "",
                    modifier = Modifier.wrapContentWidth(),
                    color = ThemeManager.theme.colors.blackColor,
                    textAlign = TextAlign.Start,
                    style = TextViewStyle.labelMedium
                )
            )
        }
    }
}
