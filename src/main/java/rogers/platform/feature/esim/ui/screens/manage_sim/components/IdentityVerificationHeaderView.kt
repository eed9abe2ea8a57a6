/*
 * Draws the top of an identity-check screen as a centred warning icon above a centred title and
 * subtitle, stacked in one full-width column with top padding. All three strings, including the
 * icon's content description, come from the optional StringProvider. When the provider is null,
 * each lookup falls back to an empty string, so the layout still renders with blank text. Sizes
 * come from dimen, and text colour comes from getBlackThemeColor with ThemeManager.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.esim.R
import unnamed.UtilityHelpers.Companion.getBlackThemeColor

@Composable
fun IdentityVerificationHeaderView(provider: StringProvider?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimen.dp32),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The column aligns its children to the start, so the icon sets its own CenterHorizontally
        // alignment. Without that, the 64dp icon would sit at the left edge instead of above the
        // centred text.
        GenericImageView(
            imageSource = R.drawable.ic_exclamation_icon,
            contentDescription = provider?.getString(R.string.transfer_sim_warning_icon).orEmpty(),
            modifier = Modifier
                .size(dimen.dp64)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.height(dimen.dp24))

        // The title and subtitle fill the full width and use TextAlign.Center, which centres the
        // text even though the column's horizontal alignment is Start.
        GenericTextView(
            config = TextViewConfig(
                text = provider?.getString(R.string.transfer_sim_identity_check_title) ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = getBlackThemeColor(ThemeManager),
                textAlign = TextAlign.Center,
                style = TextViewStyle.labelLargeSemiBold
            )
        )

        // The gap under the title is 8dp, a third of the 24dp gap under the icon, so the title and
        // subtitle read as one block.
        Spacer(modifier = Modifier.height(dimen.dp8))

        GenericTextView(
            config = TextViewConfig(
                text = provider?.getString(R.string.transfer_sim_identity_check_subtitle) ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = getBlackThemeColor(ThemeManager),
                textAlign = TextAlign.Center,
                style = TextViewStyle.labelMedium
            )
        )
    }
}
