/*
 * Draws a mobile plan card from a nullable MobilePlanCardUIState. The top row has three parts: a
 * left block with the data amount, data unit and plan name, a thin vertical divider, and a right
 * price block. The price block can show a struck-through regular price, a dollar sign, the whole
 * price with its decimal part and per-month text, and an auto-pay note. Below the row, a
 * special-offer badge may appear. Each text falls back to an empty string when the state or field
 * is null, and to a fixed accessibility identifier when the state gives none.
 */
package rogers.platform.feature.ppc.presentation.ui.components.plandetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.uistates.PlanPriceUIState
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.data.utils.ContentDescription
import rogers.platform.feature.ppc.helpers.MobilePlanCardUIState

/**
 * Builds the card from the given state and the language check. A null state still draws the full
 * layout with empty texts. In that case the strike-through price, auto-pay note and special-offer
 * badge are all hidden, because their conditions need a non-null state. The LanguageFacade is only
 * asked whether to draw the dollar sign.
 */
@Composable
fun MobilePlanCard(
    state: MobilePlanCardUIState?,
    languageFacade: LanguageFacade
) {
    // The theme is read once here and reused for every colour below, so all parts of the card take
    // their colours from the same theme instance.
    val theme = ThemeManager.theme
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The left block gets weight 0.6 and the price column gets weight 0.4. The divider has a
        // fixed width and no weight, so the two weighted parts share whatever width is left after
        // it.
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // SpaceBetween with Top alignment decides where the single inner column sits inside
            // the 60% share.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.6f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The end padding keeps the plan name and data text from running into the divider.
                Column(
                    modifier = Modifier.padding(end = dimen.dp12),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A trailing space is added to the amount so the two texts read as one
                        // phrase, for example "100 " followed by "GB" shows as "100 GB". Even with
                        // no state, this text holds a single space.
                        GenericTextView(
                            TextViewConfig(
                                text = "${state?.dataAmount?.text.orEmpty()} ",
                                color = theme.colors.highlightedTextColor,
                                textAlign = TextAlign.Start,
                                style = TextViewStyle.labelExtraLargeBold,
                                accessIdentifier = state?.dataAmount?.accessibilityIdentifiers
                                    ?: AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_CARD_DATA_AMOUNT_TEXT,
                            )
                        )
                        // The unit has its own text view and identifier, so it can be styled and
                        // found by tests separately from the amount, though both use the same bold
                        // highlighted style here.
                        GenericTextView(
                            TextViewConfig(
                                text = state?.dataUnit?.text.orEmpty(),
                                color = theme.colors.highlightedTextColor,
                                textAlign = TextAlign.Center,
                                style = TextViewStyle.labelExtraLargeBold,
                                accessIdentifier = state?.dataUnit?.accessibilityIdentifiers
                                    ?: AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_CARD_DATA_UNIT_TEXT,
                            )
                        )
                    }
                    GenericSpacer(horizontal = defaultSpacings.small)
                    // The plan name sits under the amount and unit row. When the state gives no
                    // identifier, it falls back to an order-summary identifier rather than a
                    // plan-details one.
                    GenericTextView(
                        TextViewConfig(
                            text = state?.planName?.text.orEmpty(),
                            color = theme.colors.blackColor,
                            textAlign = TextAlign.Start,
                            style = TextViewStyle.labelLargeBold,
                            accessIdentifier = state?.planName?.accessibilityIdentifiers
                                ?: AccessibilityIdentifiers.ORDER_SUMMARY_MOBILE_CARD_PLAN_NAME_TEXT,
                        )
                    )
                }
            }
            // The divider is fixed at 64 high and 2 wide, whatever the height of the content on
            // either side.
            Divider(
                modifier = Modifier
                    .height(dimen.dp64)
                    .width(dimen.dp2),
                color = theme.colors.cardBorderColor
            )
            // The inner column is centred horizontally in the 40% share, so the price block floats
            // in the middle of the right side.
            Column(
                modifier = Modifier
                    .weight(0.4f)
                    .wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The regular price only shows when the flag is exactly false. A null state, a
                    // null flag or true all hide it. Because it is struck through and grey, it
                    // reads as the old price above the discounted one.
                    if (state?.isDiscountedPriceSameAsRegularPrice == false) {
                        GenericTextView(
                            TextViewConfig(
                                text = state.priceSection?.actualPrice?.text.orEmpty(),
                                modifier = Modifier.fillMaxWidth(),
                                color = theme.colors.ironSideGrayColor,
                                textAlign = TextAlign.Center,
                                style = TextViewStyle.labelMedium,
                                strike = true,
                                accessIdentifier = state.priceSection?.actualPrice?.accessibilityIdentifiers
                                    ?: AccessibilityIdentifiers.ORDER_SUMMARY_PRICE_SECTION_ACTUAL_PRICE_TEXT,
                            )
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The dollar sign is only drawn when LanguageFacade reports English.
                        // Otherwise this row starts straight with the spacer and the whole price,
                        // with no currency symbol in this row.
                        if (languageFacade.isEnglish()) {
                            GenericTextView(
                                TextViewConfig(
                                    text = "\$",
                                    modifier = Modifier.height(dimen.dp36),
                                    color = theme.colors.blackColor,
                                    style = TextViewStyle.labelMedium,
                                )
                            )
                        }
                        // This spacer is drawn whether or not the dollar sign is, so a non-English
                        // price still starts with this small gap.
                        GenericSpacer(horizontal = defaultSpacings.extraSmall)
                        // Only the whole-number part of the discounted price is shown here, in the
                        // largest style. The decimals come from a separate field, so the state
                        // must split the price, for example "80" here and "00" below.
                        GenericTextView(
                            TextViewConfig(
                                text = state?.priceSection?.discountedPrice?.text.orEmpty(),
                                color = theme.colors.blackColor,
                                textAlign = TextAlign.Center,
                                style = TextViewStyle.labelExtraExtraLargeBold,
                                accessIdentifier = state?.priceSection?.discountedPrice?.accessibilityIdentifiers
                                    ?: AccessibilityIdentifiers.ORDER_SUMMARY_PRICE_SECTION_DISCOUNTED_PRICE_TEXT,
                            )
                        )
                        GenericSpacer(vertical = defaultSpacings.extraSmall)
                        // The decimal part sits above the per-month text in a small column to the
                        // right of the whole price. With the preview values, the block shows a
                        // large "80" next to "00" stacked over "/mo".
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            GenericTextView(
                                TextViewConfig(
                                    text = state?.priceSection?.discountedPriceAfterDecimal?.text.orEmpty(),
                                    color = theme.colors.blackColor,
                                    textAlign = TextAlign.Center,
                                    style = TextViewStyle.labelMedium,
                                    accessIdentifier = state?.priceSection?.discountedPriceAfterDecimal?.accessibilityIdentifiers
                                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_PRICE_SECTION_DISCOUNTED_PRICE_AFTER_DECIMAL_TEXT,
                                )
                            )
                            GenericTextView(
                                TextViewConfig(
                                    text = state?.priceSection?.perMonthText?.text.orEmpty(),
                                    color = theme.colors.blackColor,
                                    textAlign = TextAlign.Center,
                                    style = TextViewStyle.labelMedium,
                                    accessIdentifier = state?.priceSection?.perMonthText?.accessibilityIdentifiers
                                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_PRICE_SECTION_PER_MONTH_TEXT,
                                )
                            )
                        }
                    }
                    // The auto-pay note needs a non-null price section with showAutoPayText set.
                    // Its text and identifier are read again through state.priceSection, which is
                    // the same object as it at this point.
                    state?.priceSection?.let {
                        if (it.showAutoPayText) {
                            // The note is indented by 8 at the start and stretched to the full
                            // column width, so centred alignment places it under the price row.
                            GenericTextView(
                                TextViewConfig(
                                    text = state.priceSection?.autoPayText?.text.orEmpty(),
                                    modifier = Modifier
                                        .padding(start = dimen.dp8)
                                        .fillMaxWidth(),
                                    color = theme.colors.ironSideGrayColor,
                                    textAlign = TextAlign.Center,
                                    style = TextViewStyle.labelExtraSmall,
                                    accessIdentifier = state.priceSection?.autoPayText?.accessibilityIdentifiers
                                        ?: AccessibilityIdentifiers.ORDER_SUMMARY_PRICE_SECTION_AUTOPAY_TEXT,
                                )
                            )
                        }
                    }
                }
            }
        }
        // The badge is only added when isSpecialOffer is exactly true. A null state or null flag
        // hides it, even if the offer text or image is set.
        if (state?.isSpecialOffer == true) {
            GenericSpacer(horizontal = defaultSpacings.extraSmall)
            // The badge is centred across the whole card width through the outer Column, with a
            // fixed height of 28 and 8 of vertical padding. A Box stacks its children, so when
            // both the image and the text are present, the text is drawn centred on top of the
            // image.
            Box(
                modifier = Modifier
                    .padding(vertical = dimen.dp8)
                    .height(dimen.dp28)
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center
            ) {
                // Each part of the badge is optional on its own. The image fills the badge height
                // and keeps its own width, and it uses a fixed content description whatever the
                // offer is.
                state.specialOfferImage?.let {
                    GenericImageView(
                        imageSource = it.image,
                        contentDescription = ContentDescription.IMAGE_CONTACT.value,
                        modifier = Modifier
                            .fillMaxHeight()
                            .wrapContentWidth(),
                        accessIdentifier = it.accessibilityIdentifiers
                            ?: AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_CARD_SPECIAL_OFFERS_IMAGE
                    )
                }
                // Here the text is used directly rather than through orEmpty, because the let
                // block only runs when specialOfferText is non-null.
                state.specialOfferText?.let {
                    GenericTextView(
                        TextViewConfig(
                            text = it.text,
                            color = theme.colors.cyanBlue003A45,
                            textAlign = TextAlign.Center,
                            style = TextViewStyle.labelSmallBold,
                            accessIdentifier = it.accessibilityIdentifiers
                                ?: AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_CARD_SPECIAL_OFFERS_TEXT,
                        )
                    )
                }
            }
        }
    }
}

/**
 * Fills every field of the card state with sample values, so the preview shows the data, price,
 * auto-pay and special-offer parts together.
 */
@Composable
@Preview
private fun MobilePlanCardPreview() {
    // The theme is read here only to give the price section a text colour, because
    // PlanPriceUIState takes one.
    val theme = ThemeManager.theme
    MobilePlanCard(
        state = MobilePlanCardUIState(
            dataAmount = TextUIState(
                text = "100"
            ),
            dataUnit = TextUIState(
                text = "GB"
            ),
            planName = TextUIState(
                text = "5G Infinite Essentials NS BYOD"
            ),
            priceSection = PlanPriceUIState(
                actualPrice = TextUIState(
                    text = "\$90.00"
                ),
                discountedPrice = TextUIState(
                    text = "80"
                ),
                discountedPriceAfterDecimal = TextUIState(
                    text = "00"
                ),
                perMonthText = TextUIState(
                    text = "/mo"
                ),
                textColor = theme.colors.blackColor,
                showAutoPayText = true,
                autoPayText = TextUIState(
                    text = "After Auto-Pay"
                ),
                isFrench = false
            ),
            specialOfferText = TextUIState(
                text = "Special Offer"
            ),
            isSpecialOffer = true,
            specialOfferImage = ImageUIState(
                image = R.drawable.ic_special_offer
            )
        ),
        languageFacade = LanguageFacade()
    )
}
