/*
 * Draws one offer as a fixed-height card: a banner image on top, then a title, a description and a
 * button anchored to the bottom right. All text and the image come from the passed OfferData. The
 * list position is appended to every accessibility identifier, so cards for different positions
 * get different identifiers. The onClick callback goes only to the button, so the rest of the card
 * takes no taps.
 */
package rogers.platform.feature.offercentral.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonShape
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.offercentral.helper.AccessibilityIdentifiers
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferData
import rogers.platform.feature.offercentral.viewmodels.usecases.OffersType

/**
 * Builds the card with all strings empty and type BPO. The empty imageUrl means the preview shows
 * the bundled image for BPO, and position 0 is the value appended to each identifier.
 */
@Composable
@Preview
fun PreviewOfferItemView(){
    OfferItemView(offerData= OfferData(title = "", description = "", imageUrl = "", buttonTitle = "", redirectionUrl = "", type = OffersType.BPO),0, {})
}

/**
 * position is used only to build accessibility identifiers, and onClick runs only when the
 * trailing button is pressed.
 */
@Composable
fun OfferItemView(offerData: OfferData, position: Int, onClick:()->Unit){
    // The card height is fixed at dp268. The bottom Row below fills the remaining height, and that
    // only works because this bound gives it a finite height to fill.
    GenericCardView(config = CardViewConfig(modifier = Modifier.height(dimen.dp268))){
        Box(Modifier){
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The banner background is imageBgColor only for AUTO_PAY offers and white for
                // every other type. The image is cropped to fill the full width at dp100 high.
                GenericImageView(
                    // Falls back to the offer type's bundled image when no URL is set
                    imageSource = if (!offerData.imageUrl.isNullOrEmpty()) offerData.imageUrl else offerData.type.image,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimen.dp100)
                        .background(
                            if (offerData.type == OffersType.AUTO_PAY) ThemeManager.theme.colors.imageBgColor else ThemeManager.theme.colors.whiteColor
                        ),
                    contentScale = ContentScale.Crop,
                    accessIdentifier = AccessibilityIdentifiers.OFFER_CENTRAL_ITEM_IMAGE_VIEW.append(
                        position.toString()
                    )
                )

                // Horizontal padding is small10 and vertical padding is extraMedium, so the text
                // and button are inset from the edge-to-edge image.
                Column(
                    modifier = Modifier.padding(
                        start = defaultSpacings.small10,
                        end = defaultSpacings.small10,
                        top = defaultSpacings.extraMedium,
                        bottom = defaultSpacings.extraMedium
                    )
                ) {
                    // The title is capped at two lines. Unlike the description, it sets no
                    // overflow mode here, so how a longer title ends is left to GenericTextView.
                    val title = offerData.title
                    GenericTextView(
                        TextViewConfig(
                            title, color = ThemeManager.theme.colors.gray1F1F1FColor, maxLines = 2, style = TextViewStyle.labelMediumBold,
                            accessIdentifier = AccessibilityIdentifiers.OFFER_CENTRAL_ITEM_TITLE_VIEW.append(
                                position.toString()
                            )
                        )
                    )
                    Spacer(modifier = Modifier.height(defaultSpacings.small))
                    val description = offerData.description
                    // The description shows at most three lines, and any extra text is cut off
                    // with an ellipsis.
                    GenericTextView(
                        TextViewConfig(
                            description,
                            color = ThemeManager.theme.colors.gray4Color,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = TextViewStyle.labelExtraSmall,
                            accessIdentifier = AccessibilityIdentifiers.OFFER_CENTRAL_ITEM_SUBTITLE_VIEW.append(
                                position.toString()
                            )
                        )
                    )
                    Spacer(modifier = Modifier.height(defaultSpacings.extraMedium))
                    // This Row fills the width and all height left over by the text, and aligns
                    // its content to the bottom end. This keeps the button at the card's bottom
                    // right however many lines the title and description take.
                    Row (modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Bottom
                    ){
                        // This title is declared in the Row's own scope, so it shadows the offer
                        // title above. Inside this block it holds the button label.
                        val title = offerData.buttonTitle
                        // The button is fixed at dp100 wide, and 50 percent corners make it
                        // pill-shaped. The trailing arrow is tinted white with an empty content
                        // description, so only the button text describes the action.
                        GenericButton(
                            ButtonConfig(
                                text = title,
                                onClick = onClick,
                                style = ButtonStyle.RoundedBtnWithIcon,
                                shape = ButtonShape.Rounded(cornerPercentage = 50),
                                modifier = Modifier.width(dimen.dp100),
                                trailingIcon = {
                                    Icon(imageVector = Icons.Default.ArrowForward, contentDescription = "", tint = Color.White, modifier = Modifier.padding(dimen.dp10))
                                },
                                accessIdentifier = AccessibilityIdentifiers.OFFER_CENTRAL_ITEM_BUTTON_VIEW.append(
                                    position.toString()
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
