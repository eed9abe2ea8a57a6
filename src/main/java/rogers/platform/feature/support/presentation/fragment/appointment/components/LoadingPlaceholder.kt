package rogers.platform.feature.support.presentation.fragment.appointment.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen

/**
 * Grey block standing for a line of content while appointments load. The caller's modifier comes
 * first, so a width or weight it sets wins over the full-width default.
 */
@Composable
fun LoadingPlaceholder(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = dimen.dp16)
            .background(ThemeManager.theme.colors.lightGray, RoundedCornerShape(dimen.dp4))
    )
}
