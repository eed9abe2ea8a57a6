/*
 * Builds the diagonal gray gradient used for shimmer placeholders, either moving or fixed in
 * place.
 */
package rogers.platform.feature.designsystem.helpers

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.util.AlphaLevel
import rogers.platform.feature.designsystem.util.ShimmerConstants

@Composable
fun rememberShimmerBrush(animated: Boolean): Brush {
    // Colors come from the active theme, so the shimmer follows theme changes.
    val themeColors = ThemeManager.theme.colors
    // Both ends use the ALPHA_100 level and the middle uses ALPHA_50, which gives a fainter band
    // in the gradient's center.
    val shimmerColors =
        listOf(
            themeColors.grayShimmer.copy(alpha =
                AlphaLevel.ALPHA_100.alpha
            ),
            themeColors.grayShimmer.copy(alpha =
                AlphaLevel.ALPHA_50.alpha
            ),
            themeColors.grayShimmer.copy(alpha =
                AlphaLevel.ALPHA_100.alpha
            )
        )
    // The transition is always remembered so the composition stays stable whether or not it is animated
    val translate = rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1200,
                easing = ShimmerConstants.EASING
            ),
            repeatMode = ShimmerConstants.REPEAT_MODE
        )
    )
    // The gradient spans 1000 units on each axis and slides with translate. At 500 it runs from
    // (500,500) to (1500,1500). Reading translate.value here makes the caller recompose on every
    // animation frame.
    return if (animated) {
        Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(translate.value, translate.value),
            end = Offset(translate.value + 1000f, translate.value + 1000f)
        )
    } else {
        // The static branch never reads translate, so the brush stays fixed at the constant
        // offsets and does not recompose per frame.
        Brush.linearGradient(
            colors = shimmerColors,
            start = ShimmerConstants.START_OFFSET,
            end = ShimmerConstants.END_OFFSET
        )
    }
}
