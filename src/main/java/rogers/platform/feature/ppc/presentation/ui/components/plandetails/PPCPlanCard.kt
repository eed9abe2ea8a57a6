/*
 * Renders one selectable mobile plan option as a card built from a MarketPlansModel. PPCPlanCard
 * holds no state of its own: the caller passes isSelected and two callbacks, and the card only
 * reports taps back. Selection changes the border and background colours and adds a banner on top.
 * Below it sit the plan summary, a feature heading with feature rows, an optional perks list whose
 * header is drawn by the private UnorderedListHeader, an optional savings line and a view-details
 * button. The preview feeds it a fully populated model in the selected state.
 */
package rogers.platform.feature.ppc.presentation.ui.components.plandetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.feature.designsystem.commonviews.FeatureItemUI
import rogers.platform.feature.designsystem.commonviews.SavingItemsUI
import rogers.platform.feature.designsystem.commonviews.SelectedCardUI
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.CardBorder
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.HighlightTextWithImageUIState
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.components.componentstate.TextWithHighlightUIState
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.uistates.PlanPriceUIState
import rogers.platform.feature.designsystem.uistates.SavingsOfferUIState
import rogers.platform.feature.designsystem.uistates.SelectedCardUIState
import rogers.platform.feature.offercentral.models.response.AutoDeploySoc
import rogers.platform.feature.offercentral.models.response.AutoDeploySocFeature
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.data.utils.ContentDescription
import rogers.platform.feature.ppc.helpers.MarketPlansModel
import rogers.platform.feature.ppc.helpers.MobilePlanCardUIState
import rogers.platform.feature.ppc.presentation.ui.components.ordersummary.UnOrderedList
import rogers.platform.feature.ppc.presentation.ui.uistate.UnOrderItemState

/**
 * Because nothing here is remembered, a tap changes nothing on its own; the caller must pass
 * isSelected = true again after onSelected fires for the selected look to appear.
 */
@Composable
fun PPCPlanCard(
    state: MarketPlansModel,
    isSelected: Boolean,
    onSelected: () -> Unit,
    onViewDetailsClick: () -> Unit,
    languageFacade: LanguageFacade
) {
    // The theme is read once and reused for the border, background, heading text and button
    // content colours below.
    val theme = ThemeManager.theme
    // Only the colour changes between states. The width stays dimen.dp2 either way, so selecting a
    // card does not shift its size or its neighbours; for example, isSelected = true gives
    // blackColor and false gives cardBorderColor.
    val borderColor = if (isSelected) {
        theme.colors.blackColor
    } else {
        theme.colors.cardBorderColor
    }

    // This value is also passed to the button style further down, so the secondary button takes
    // the card's current background in both states.
    val backgroundColor = if (isSelected) {
        theme.colors.surface
    } else {
        theme.colors.whiteColor
    }

    // The card spans the full width minus dimen.dp16 on each side, and the whole surface is
    // tappable.
    GenericCardView(
        config = CardViewConfig(
            shape = CardShape.Rounded(),
            containerColor = backgroundColor,
            border = CardBorder(
                width = dimen.dp2,
                color = borderColor
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimen.dp16)
                .clickable {
                    // The view-details button has its own click handler, and in Compose the inner
                    // clickable takes the tap. A press on the button therefore calls only
                    // onViewDetailsClick, while taps elsewhere on the card call onSelected.
                    onSelected()
                }
        )
    ) {
        // The outer column keeps the selected banner outside the dimen.dp12 padding of the content
        // column, so the banner can span the card's full inner width.
        Column {
            if (isSelected) {
                // The banner state is built on every recomposition from the model's selectedText
                // and selectedImage and is drawn only while selected.
                SelectedCardUI(
                    state = SelectedCardUIState(
                        selectedText = state.selectedText,
                        selectedImage = state.selectedImage
                    )
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimen.dp12)
            ) {
                // The price and data summary are delegated here, and languageFacade is passed on
                // only to this call.
                MobilePlanCard(state = state.mobilePlanCard, languageFacade = languageFacade)
                GenericSpacer(horizontal = defaultSpacings.small)
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // If featureText is null, the heading still takes up a row with empty text and
                    // falls back to the fixed feature-text accessibility id.
                    GenericTextView(
                        config = TextViewConfig(
                            text = state.featureText?.text.orEmpty(),
                            modifier = Modifier.fillMaxWidth(),
                            color = theme.colors.gray1F1F1FColor,
                            style = TextViewStyle.labelMediumBold,
                            accessIdentifier = state.featureText?.accessibilityIdentifiers
                                ?: AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_CARD_FEATURE_TEXT
                        )
                    )
                    GenericSpacer(horizontal = defaultSpacings.small)
                    // The map is used only for its effect of emitting one SavingItemsUI row per
                    // feature, in list order. A null list emits nothing, and the mapped results
                    // are discarded.
                    state.features?.map {
                        SavingItemsUI(state = it)
                    }

                    // The perks block, including its leading medium spacer, appears only when
                    // planPerks has at least one item. Both a null list and an empty list hide the
                    // header as well.
                    if (!state.planPerks.isNullOrEmpty()) {
                        GenericSpacer(horizontal = defaultSpacings.medium)
                        // The header always receives a non-null image, because a missing
                        // planPerksImage falls back to ppc_gift. The perks header therefore always
                        // shows an icon, while a missing planPerksText leaves it with empty text.
                        UnorderedListHeader(
                            header = TextUIState(
                                state.planPerksText?.text.orEmpty()
                            ),
                            image = ImageUIState(
                                image = state.planPerksImage?.image ?: R.drawable.ppc_gift,
                            )
                        )
                        // The list is indented by the row's horizontal dimen.dp16 padding plus a
                        // medium spacer, so the bullets sit inside the header's left edge.
                        Row(
                            modifier = Modifier.padding(horizontal = dimen.dp16),
                            verticalAlignment = Alignment.Top
                        ) {
                            GenericSpacer(horizontal = defaultSpacings.medium)
                            UnOrderedList(
                                list = state.planPerks
                            )
                        }
                    }
                    // This gap is always present, so the section above the savings line or button
                    // is separated whether or not perks were drawn.
                    GenericSpacer(horizontal = defaultSpacings.medium)
                    // The savings line and the gap that follows it come as a pair. When
                    // savingsText is null, the button follows directly after the spacer above.
                    state.savingsText?.let {
                        FeatureItemUI(uiState = it, boldAfterText = false)
                        GenericSpacer(horizontal = defaultSpacings.medium)
                    }
                    // viewDetailsText is read without a null check, unlike featureText, so the
                    // model must always supply it. The accessibility id falls back to the fixed
                    // view-details id when the model gives none.
                    GenericButton(
                        config = ButtonConfig(
                            text = state.viewDetailsText.text,
                            style = ButtonStyle.SecondaryWithStyle(backgroundColor),
                            onClick = onViewDetailsClick,
                            contentColor = theme.colors.cyanBlue,
                            accessIdentifier = state.viewDetailsText.accessibilityIdentifiers
                                ?: AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_CARD_VIEW_DETAILS_BUTTON
                        )
                    )
                }
            }
        }
    }
}

// Header row of the plan perks list: optional icon followed by the header text
@Composable
private fun UnorderedListHeader(header: TextUIState, image: ImageUIState?) {
    // Top alignment keeps the icon level with the first line when the header text wraps onto more
    // lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimen.dp4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null image draws no icon. The small spacer after it is still added, so the text then
        // starts with a slight leading gap.
        image?.let {
            GenericImageView(
                it.image,
                ContentDescription.IMAGE_CONTACT.value,
                Modifier.size(dimen.dp18)
            )
        }
        GenericSpacer(vertical = defaultSpacings.extraSmall)
        // The text colour comes straight from ThemeManager rather than from a parameter, matching
        // the feature heading in the card. The perks-text accessibility id is used when the header
        // state has none.
        GenericTextView(
            config = TextViewConfig(
                text = header.text,
                color = ThemeManager.theme.colors.gray1F1F1FColor,
                style = TextViewStyle.labelMediumBold,
                accessIdentifier = header.accessibilityIdentifiers
                    ?: AccessibilityIdentifiers.PPC_PLAN_DETAILS_PLAN_PERKS_TEXT
            )
        )
    }
}

/**
 * The preview renders the selected state with every optional section filled in: banner, features,
 * perks and savings line all appear, and both callbacks do nothing.
 */
@Preview(showBackground = true)
@Composable
fun PreviewPPCPlanCardUI() {
    val theme = ThemeManager.theme
    // PPCPlanCard itself reads only the selection, mobilePlanCard, feature, perk, savings and
    // view-details fields. The price, discounts, data, autoDeploySocs and autoPayAmount values are
    // filled in for the model but not read directly by the card.
    PPCPlanCard(
        state = MarketPlansModel(
            planCode = "",
            planName = TextUIState("Unlimited 100GB Plan"),
            planLegal = TextUIState("Taxes extra. Conditions apply."),
            sharingType = "Postpaid",
            productCategory = "Family Sharing",
            planType = "Wireless",
            price = listOf(
                MarketPlansModel.Price(
                    name = "Monthly Price",
                    dutyFreeAmount = TextUIState(text = "$75")
                )
            ),
            discounts = listOf(
                MarketPlansModel.Discount(
                    code = "DISC10",
                    duration = 12,
                    discountType = "Promo",
                    socTypeName = "AUTOPAY",
                    discountValue = 10.0,
                    socType = "Percentage",
                    displayName = TextUIState(text = "10% off for 12 months"),
                    promoId = "86fdfe09-c2d1-40b6-8eb1-27aa85a70f74",
                    promoBy = "WL_HwFinCredit", tieringType = ""
                )
            ),
            viewDetailsText = TextUIState(text = "View Details"),
            data = MarketPlansModel.DataInfo(
                code = TextUIState("5G_DATA"),
                dataUsage = TextUIState("50"),
                dataUnit = TextUIState("GB")
            ),
            selectedText = TextUIState(text = "Selected"),
            selectedImage = ImageUIState(image = rogers.platform.feature.designsystem.R.drawable.ic_checked),
            mobilePlanCard = MobilePlanCardUIState(
                dataAmount = TextUIState("100"),
                dataUnit = TextUIState("GB"),
                planName = TextUIState("5G Infinite Ultimate"),
                priceSection = PlanPriceUIState(
                    actualPrice = TextUIState("$75"),
                    discountedPrice = TextUIState("65"),
                    discountedPriceAfterDecimal = TextUIState("00"),
                    perMonthText = TextUIState("/mo"),
                    textColor = theme.colors.blackColor,
                    showAutoPayText = true,
                    autoPayText = TextUIState("After Auto-Pay"),
                    isFrench = false
                ),
                specialOfferText = TextUIState("Special Offer"),
                isSpecialOffer = false,
                specialOfferImage = ImageUIState(image = R.drawable.ic_special_offer),
            ),
            featureText = TextUIState(text = "Features"),
            features = listOf(
                SavingsOfferUIState(
                    savingDescription = TextUIState("Data 175GB at speeds up to 1Gbps"),
                    savingsImage = ImageUIState(image = R.drawable.ppc_internet_icon)
                ),
                SavingsOfferUIState(
                    savingDescription = TextUIState("Unlimited international texting"),
                    savingsImage = ImageUIState(image = R.drawable.ppc_live_chat_icon)
                ),
                SavingsOfferUIState(
                    savingDescription = TextUIState(text = "1,000 long-distance minutes from Canada\u2028and the U.S., to India, China + Hong Kong (excluding Macau and Taiwan), the United Kingdom, Mexico, and Bangladesh"),
                    savingsImage = ImageUIState(image = R.drawable.ppc_phone_icon)
                )
            ),
            savingsText = HighlightTextWithImageUIState(
                label = TextWithHighlightUIState(
                    text = "You will save $180 yearly with this plan",
                    highlightText = "$180"
                ),
                image = R.drawable.ppc_savings_icon
            ),
            planPerksText = TextUIState(text = "Plan Perks"),
            planPerksImage = ImageUIState(image = R.drawable.ppc_gift),
            planPerks = listOf(
                UnOrderItemState(TextUIState("Free Sportsnet+ for the first 3 months")),
                UnOrderItemState(TextUIState("50% off Roam Like Home"))
            ),
            autoDeploySocs = listOf(
                AutoDeploySoc(
                    skuId = "sku_addon_TAGSRA88A_TAGSRA88A",
                    externalId = "TAGSRA88A",
                    feature = AutoDeploySocFeature(
                        value = 0.00,
                        unit = "MB",
                        unitFr = "MO"
                    ),
                    socType = "DATABONUS",
                    displayNameEN = "Northwind Device Protection Offer",
                    displayNameFR = "Offre Protection app Northwind"
                )
            ),
            autoPayAmount = 100.0,
            planPrice = null,
            ppcPlanOfferUUID = null,
        ),
        isSelected = true,
        onSelected = {},
        onViewDetailsClick = {},
        languageFacade = LanguageFacade()
    )
}
