/*
 * Draws a clickable offer card in Compose. A fixed-height rounded card holds a white, clipped box
 * with a dp80 image at the left and three text lines over the remaining width. The text is placed
 * with alignment and padding inside a Box rather than a Column. The title and description both
 * align to the top edge, the description is pushed down by padding, and the action link sits at
 * the bottom. The preview builds a sample OfferData with no image URL, which exercises the
 * fallback to the type's image.
 */
package rogers.platform.feature.topup.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.topup.viewmodels.usecases.OfferData
import rogers.platform.feature.topup.viewmodels.usecases.OffersType

@Composable
fun OfferCardView(offerData: OfferData, onClick: () -> Unit) {
    // clickable comes before padding in the modifier chain, so the padded margin around the card
    // also responds to taps.
    GenericCardView(
        config = CardViewConfig(
            modifier = Modifier
                .clickable { onClick() }
                .fillMaxWidth()
                .height(dimen.dp130)
                .padding(defaultSpacings.extraMedium),
            shape = CardShape.Rounded(dimen.dp4)
        )
    ) {
        // clip precedes background so the white fill follows the rounded corners. The padding
        // comes last, so it insets the children rather than the fill.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(dimen.dp12))
                .background(Color.White)
                .padding(defaultSpacings.small10)
        ) {
            // Left Image
            GenericImageView(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(dimen.dp80)
                    .clip(RoundedCornerShape(dimen.dp12))
                    .background(Color.White),
                contentScale = ContentScale.Crop,
                imageSource = if(offerData.imageUrl.isNullOrEmpty()) offerData.type.image else offerData.imageUrl,
                contentDescription = "", // Add appropriate description or leave empty if purely decorative
            )

            // Right Content
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = defaultSpacings.medium + dimen.dp80)
                    .fillMaxSize()
            ) {
                // The title is capped at one line so it stays inside the space above the
                // description.
                GenericTextView(
                    TextViewConfig(
                        text = offerData.title,
                        modifier = Modifier.align(Alignment.TopStart),
                        style = TextViewStyle.labelExtraSmall,
                        color = ThemeManager.theme.colors.ironSideGrayColor,
                        maxLines = 1
                    )
                )

                // The description shares the title's TopStart alignment and is moved below it only
                // by the extraMedium top padding. Changing the title style may therefore need a
                // matching change to this padding. It is capped at two lines.
                GenericTextView(
                    TextViewConfig(
                        text = offerData.description,
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(top = defaultSpacings.extraMedium),
                        style = TextViewStyle.labelSmall,
                        color = ThemeManager.theme.colors.gray1F1F1FColor,
                        maxLines = 2
                    )
                )

                // Bottom alignment pins the action link to the lower edge regardless of
                // description length. It sets no line limit.
                GenericTextView(
                    TextViewConfig(
                        text = offerData.action,
                        modifier = Modifier
                            .align(Alignment.BottomStart),
                        style = TextViewStyle.labelExtraSmall,
                        color = ThemeManager.theme.colors.actionLinkColor
                    )
                )
            }
        }
    }
}

/**
 * Preview-only composable; the empty imageUrl makes the card render the PPC type's image.
 */
@Preview
@Composable
fun PreviewOfferItemView() {
    OfferCardView(
        offerData = OfferData(
            title = "An offer is waiting for you!",
            description = "Check out your new plan offer for your mobile line.",
            action = "Get details",
            type = OffersType.PPC,
            imageUrl = ""
        ),
        onClick = {}
    )
}
