/*
 * Draws a full-width Material 3 card whose height follows its content, styled entirely from a
 * CardViewConfig. The config's CardShape variant is mapped to a Compose Shape, its container
 * colour to card colours, and its border settings to an optional stroke. Then all of these are
 * handed to Card together with the caller's column content.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.theme.dimen

@Composable
public fun GenericCardView(
    config: CardViewConfig = CardViewConfig(),
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier is chained after the width and height modifiers, so it is applied on
    // top of them.
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .then(config.modifier)
    val cardShape: Shape = when (val shape = config.shape) {
        is CardShape.Rounded -> {
            // A positive percentage wins over the fixed corner size. For example, cornerPercentage
            // 50 gives fully rounded ends whatever corner holds, while 0 or a negative value falls
            // back to corner.
            if (shape.cornerPercentage > 0) {
                RoundedCornerShape(shape.cornerPercentage)
            } else {
                RoundedCornerShape(shape.corner)
            }
        }

        is CardShape.Oval -> {
            // Each corner takes its own size, so the four corners can differ.
            RoundedCornerShape(
                topStart = shape.topStartCorner,
                topEnd = shape.topEndCorner,
                bottomEnd = shape.bottomEndCorner,
                bottomStart = shape.bottomStartCorner,
            )
        }

        is CardShape.Square -> {
            RectangleShape
        }
    }
    val cardColors = CardDefaults.cardColors(containerColor = config.containerColor)
    // A zero-width border means no border at all
    val border = if (config.border.width == dimen.dp0) {
        null
    } else {
        BorderStroke(
            config.border.width,
            config.border.color
        )
    }
    // The shape, colours and border derived above are the only styling passed to Card.
    Card(
        shape = cardShape,
        colors = cardColors,
        border = border,
        modifier = modifier,
        content = content,
    )
}

@Composable
@Preview
internal fun PreviewGenericCardView() {
    GenericCardView(
        config = CardViewConfig(),
        content = {
            GenericTextView(
                config = TextViewConfig(
                    text = "GenericCardView",
                    style = TextViewStyle.labelMedium,
                ),
            )
        },
    )
}
