/*
 * Holds a reusable composable layout, run inside a ColumnScope, that draws placeholder blocks in
 * the theme's grayShimmer color in the shape of an offer card. A full-width top block sits above a
 * padded column holding two stacked bars and a pill at the bottom right. Sizes come from the
 * shared dimen and defaultSpacings values. Colors are read from ThemeManager.theme each time the
 * lambda composes.
 */
package rogers.platform.feature.offercentral.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen

internal object ComposableSingletonsShimmerItemViewKt {

    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        Box(Modifier) {
            Column(Modifier) {
                // The top block spans the full width at dimen.dp100 height and, unlike the blocks
                // below, has no padding around it.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(dimen.dp100)
                        .background(ThemeManager.theme.colors.grayShimmer)
                )
                // The padding is small10 on both sides and extraMedium at top and bottom, so the
                // inner blocks are narrower than the top block.
                Column(
                    Modifier.padding(
                        start = defaultSpacings.small10,
                        top = defaultSpacings.extraMedium,
                        end = defaultSpacings.small10,
                        bottom = defaultSpacings.extraMedium
                    )
                ) {
                    // This is the first of two full-width bars; the next bar uses dimen.dp48, so
                    // the two bars have different heights.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(dimen.dp36)
                            .background(ThemeManager.theme.colors.grayShimmer)
                    )
                    Spacer(Modifier.height(defaultSpacings.small))
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(dimen.dp48)
                            .background(ThemeManager.theme.colors.grayShimmer)
                    )
                    // This gap is extraMedium, wider than the small gap between the two bars,
                    // which sets the pill row apart.
                    Spacer(Modifier.height(defaultSpacings.extraMedium))
                    // Filling the available height, with End and Bottom placement, pushes the
                    // single pill into the bottom-right corner of the padded area.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // An Int passed to RoundedCornerShape is a percentage, so 50 percent
                        // corners fully round both ends into a pill.
                        Box(
                            Modifier
                                .width(dimen.dp100)
                                .height(dimen.dp28)
                                .background(ThemeManager.theme.colors.grayShimmer, RoundedCornerShape(50))
                        )
                    }
                }
            }
        }
    }
}
