/*
 * Shows a modal bottom sheet whose shape, color, sheet state, modifier and dismiss callback all
 * come from a BottomSheetConfig, while the caller supplies the body as column content. A custom
 * drag handle draws a grab bar and, when the config enables it, a circular close button. Both ways
 * of closing report through the one onDismiss callback, tagged with a DismissType so the caller
 * can tell a drag or outside tap from a close-button tap.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import rogers.platform.feature.designsystem.R
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.ThemeManager

@Composable
public fun GenericBottomSheet(
  config: BottomSheetConfig,
  content: @Composable ColumnScope.() -> Unit) {
  // Scope tied to this composition, used to run the suspending hide animation from the close
  // button's click handler.
  val coroutineScope = rememberCoroutineScope()
  // The defaults come first, so the caller's modifier from config is applied after them and can
  // add to or narrow the full width and wrapped height.
  val modifierBuilder = Modifier
    .fillMaxWidth()
    .wrapContentHeight()
    .then(config.modifier)

  // Rounded rounds only the top corners, so left 16.dp and right 16.dp give 16.dp top corners over
  // square bottom ones.
  val shape: Shape = when (val shape = config.shape) {
    is BottomSheetShape.Rounded -> RoundedCornerShape(topStart = shape.left, topEnd = shape.right)
    BottomSheetShape.Square -> RectangleShape
  }

  // Dragging the sheet down or tapping the scrim outside it arrives here and is reported as
  // DRAG_OR_OUTSIDE.
  ModalBottomSheet(
    onDismissRequest = { config.onDismiss.invoke(DismissType.DRAG_OR_OUTSIDE) },
    sheetState = config.sheetState,
    containerColor = config.containerColor,
    modifier = modifierBuilder,
    shape = shape,
    dragHandle = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
      ) {
        Spacer(modifier = Modifier.height(defaultSpacings.small))

        Box(
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimen.dp8),
          contentAlignment = Alignment.TopStart
        ) {
          // The grab bar is centered at the top of the box, so it keeps its place whether or not
          // the close icon is drawn at the end.
          HorizontalDivider(
            thickness = dimen.dp5,
            modifier = Modifier
              .width(dimen.dp36)
              .clip(RoundedCornerShape(dimen.dp5))
              .align(Alignment.TopCenter),

            )

          // Clipping before clickable and background keeps the ripple and the gray tint inside the
          // circle, and padding after background insets the icon within that circle.
          if (config.closeIconVisible) {
            GenericImageView(
              imageSource = R.drawable.ic_close_x, contentDescription = "",
              modifier = Modifier
                .size(dimen.dp30)
                .clip(RoundedCornerShape(50))
                .clickable {
                  // The hide is launched but not awaited, so onDismiss with CLOSE runs at once
                  // while the sheet is still animating out.
                  coroutineScope.launch {
                    config.sheetState.hide()
                  }
                  config.onDismiss.invoke(DismissType.CLOSE)
                }
                .background(ThemeManager.theme.colors.ironSideGrayColor.copy(alpha = .2f))
                .padding(dimen.dp9)
                .align(Alignment.TopEnd),
            )
          }
        }
      }
    },
  ) {
    // The body runs in the sheet's own ColumnScope, so the caller's content stacks below the drag
    // handle.
    content.invoke(this)
  }
}

@Preview
@Composable
internal fun PreviewGenericBottomSheet() {
  // Keeping the partial state lets the sheet rest half open in the preview.
  val sheetState = rememberModalBottomSheetState(
    skipPartiallyExpanded = false
  )

  GenericBottomSheet(
    config = BottomSheetConfig(
      modifier = Modifier.height(200.dp),
      sheetState = sheetState,
      onDismiss = {},
    ),
    {}
  )
}
