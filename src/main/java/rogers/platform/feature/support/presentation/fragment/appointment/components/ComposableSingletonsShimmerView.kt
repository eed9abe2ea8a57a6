/*
 * Holds two composable lambdas for a loading placeholder. The first renders ShimmerItemView for a
 * lazy-list item. The second draws a white rounded card filled with flat gray shimmer-colored
 * blocks. Both are mutable vars on one object, so reassigning either changes what any later
 * composition reading it draws. The card lambda needs a ColumnScope receiver, so it can only be
 * invoked as content of a column-based layout.
 */
package rogers.platform.feature.support.presentation.fragment.appointment.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen

internal object ComposableSingletonsShimmerView {
	/**
	 * Receives the item scope and index but discards both, so every item draws the same
	 * placeholder.
	 */
	internal var `lambda-1`: @Composable (LazyItemScope, Int) -> Unit = { _, _ ->
		ShimmerItemView()
	}

	// Placeholder card content: an icon block, three text lines and a button block
	internal var `lambda-2`: @Composable ColumnScope.() -> Unit = {
		Box(
			modifier = Modifier
				.fillMaxSize()
				.clip(
					RoundedCornerShape(dimen.dp12)
				).background(Color.White)
				.padding(defaultSpacings.small10),
			contentAlignment = Alignment.TopStart,
		) {
			// SpaceBetween pushes the header row to the top and the button row to the bottom of
			// the card's full height.
			Column(
				modifier = Modifier.fillMaxSize(),
				verticalArrangement = Arrangement.SpaceBetween,
				horizontalAlignment = Alignment.Start,
			) {
				Row(
					modifier = Modifier
						.fillMaxWidth()
						.padding(dimen.dp8),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.Top,
				) {
					Box(
						modifier = Modifier
							.size(dimen.dp28)
							.background(ThemeManager.theme.colors.grayShimmer),
					)
					Spacer(modifier = Modifier.width(dimen.dp20))
					// Without a weight, fillMaxWidth takes only the width left after the icon
					// block and spacer, so the three text bars stretch across the rest of the row.
					Column(
						modifier = Modifier.fillMaxWidth(),
						verticalArrangement = Arrangement.Top,
						horizontalAlignment = Alignment.Start,
					) {
						Box(
							modifier = Modifier
								.fillMaxWidth()
								.height(dimen.dp20)
								.background(ThemeManager.theme.colors.grayShimmer),
						)
						Spacer(modifier = Modifier.height(dimen.dp8))
						Box(
							modifier = Modifier
								.fillMaxWidth()
								.height(dimen.dp20)
								.background(ThemeManager.theme.colors.grayShimmer),
						)
						Spacer(modifier = Modifier.height(dimen.dp8))
						Box(
							modifier = Modifier
								.fillMaxWidth()
								.height(dimen.dp20)
								.background(ThemeManager.theme.colors.grayShimmer),
						)
					}
				}
				// This row pads only horizontally, unlike the header row's padding on all sides,
				// so the button block sits directly on the card's bottom inner padding.
				Row(
					modifier = Modifier
						.fillMaxWidth()
						.padding(horizontal = dimen.dp8),
					horizontalArrangement = Arrangement.End,
					verticalAlignment = Alignment.Top,
				) {
					// A fixed 100 by 28 block, aligned to the end, stands in for the action
					// button.
					Box(
						modifier = Modifier
							.width(dimen.dp100)
							.height(dimen.dp28)
							.background(ThemeManager.theme.colors.grayShimmer),
					)
				}
			}
		}
	}
}
