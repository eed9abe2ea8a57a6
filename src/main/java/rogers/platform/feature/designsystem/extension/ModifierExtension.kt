/*
 * Extension helpers for composables: a shimmer placeholder modifier, a modifier that tags a node
 * for UI tests, and a Dp-to-sp conversion. The shimmer modifier gets its brush from
 * rememberShimmerBrush; the tag modifier pairs a semantics flag with testTag.
 */
package rogers.platform.feature.designsystem.extension

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import rogers.platform.feature.designsystem.helpers.rememberShimmerBrush
import rogers.platform.feature.designsystem.theme.dimen

/**
 * Only true turns on the shimmer; false and null both return the modifier unchanged.
 */
@Composable
fun Modifier.animatedShimmer(
    isShimmering: Boolean?,
    shape: Shape = RoundedCornerShape(dimen.dp4),
): Modifier =
    when (isShimmering) {
        true -> {
            // The background is drawn outside the zero-alpha layer, so the shimmer stays visible
            // while the content drawn inside the layer is hidden.
            this
                .fillMaxWidth()
                .clip(shape)
                .background(rememberShimmerBrush(animated = true))
                .graphicsLayer { alpha = 0F }
        }

        else -> this
    }

/**
 * The semantics block exposes the test tag as a resource id, so tools that look up nodes by
 * resource id can find it.
 */
fun Modifier.id(id: String): Modifier =
    then(
        Modifier.semantics(mergeDescendants = false) {
            testTagsAsResourceId = true
        }.testTag(id)
    )

/**
 * Uses the current density, so font scale applies: at fontScale 2, 16.dp gives 8.sp.
 */
@Composable
fun Dp.toSp(): TextUnit = with(LocalDensity.current) { toSp() }
