/*
 * Renders one internet plan offer as a selectable, bordered card. Every string and list it shows
 * comes from a single InternetCardDetailsModel, and it is drawn with the design-system card, text,
 * image, spacer and button components. The caller owns selection: it passes isSelected in and is
 * told through onSelected when the card is tapped, so the card keeps no state of its own and only
 * changes when recomposed with new arguments. The selected flag drives three things together: the
 * border colour, the background colour (which the bottom button's style also uses), and a black
 * banner with a check icon above the body. Two previews render the same sample plan unselected and
 * selected, each in light and dark mode.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.helpers.ContentDescription
import com.prilano.platform.feature.convergedinternet.helpers.InternetCardDetailsModel
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.HighlightTextWithImageUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextWithHighlightUIState
import rogers.platform.feature.convergedinternet.R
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
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen

/**
 * Stateless composable. A tap on the card surface calls onSelected, while the bottom button has
 * its own click handler and calls onButtonClick, so the caller can tell "choose this plan" apart
 * from "view details".
 */
@Composable
fun InternetPlanCard(
    model: InternetCardDetailsModel,
    isSelected: Boolean,
    onSelected: () -> Unit,
    onButtonClick: () -> Unit,
) {

    // Read once here and reused for every colour in the card.
    val theme = ThemeManager.theme

    // A selected card gets a black outline, and an unselected one uses the neutral card border
    // colour; both are 2dp wide.
    val cardOutlineColor = if (isSelected) theme.colors.blackColor else {
        theme.colors.cardBorderColor
    }

    // Kept in a variable rather than inlined because the button's SecondaryWithStyle receives the
    // same colour further down, which keeps the button matched to the card in both states.
    val cardBackgroundColor = if (isSelected) {
        theme.colors.surface
    } else {
        theme.colors.whiteColor
    }

    // The tap handler is attached to the card itself, so onSelected fires however many times the
    // user taps; nothing here ignores taps on an already selected card.
    val cardViewConfig = CardViewConfig(
        containerColor = cardBackgroundColor,
        shape = CardShape.Rounded(),
        border = CardBorder(dimen.dp2, cardOutlineColor),
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimen.dp12)
            .clickable { onSelected() }
    )

    // The outer Column puts the optional banner above the padded body, so the banner spans the
    // full card width and is not affected by the body's 16dp padding.
    GenericCardView(cardViewConfig) {
        Column {
            // The banner exists only while selected, so the card grows by the banner's height when
            // selection turns on and shrinks again when it turns off.
            if (isSelected) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(theme.colors.blackColor)
                ) {
                    GenericSpacer(horizontal = defaultSpacings.small)
                    // A 28dp box with 5dp padding on every side leaves 18dp for the check
                    // drawable.
                    GenericImageView(
                        imageSource = R.drawable.ic_checked,
                        contentDescription = ContentDescription.IMAGE_SELECTED_OFFER.value,
                        modifier = Modifier
                            .size(dimen.dp28)
                            .padding(dimen.dp5)
                    )
                    GenericSpacer(horizontal = defaultSpacings.small)
                    // White banner label on the black row; its wording comes from
                    // model.selectedText, not from a resource.
                    GenericTextView(
                        TextViewConfig(
                            text = model.selectedText,
                            color = theme.colors.whiteColor,
                            accessIdentifier = model.internetPlanCardAccessId?.planSelectedTextId
                                ?: AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_SELECTED_TEXT,
                            modifier = Modifier.padding(vertical = dimen.dp8),
                            style = TextViewStyle.labelMediumMedium
                        )
                    )
                }
            }
            Column(
                modifier = Modifier.padding(dimen.dp16),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Every accessIdentifier in this card follows the same rule: use the model's
                // per-field id when internetPlanCardAccessId and that field are both non-null,
                // otherwise use the fixed constant. A null id set therefore gives the default for
                // every field.
                GenericTextView(
                    TextViewConfig(
                        text = model.title,
                        style = TextViewStyle.labelLargeBold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth(),
                        accessIdentifier = model.internetPlanCardAccessId?.planNameTextId
                            ?: AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_NAME_TEXT,
                        color = theme.colors.gray1F1F1FColor,
                    )
                )
                GenericSpacer(vertical = defaultSpacings.medium)
                // The pre-discount price, shown struck through exactly as supplied (for example
                // "$90/mo"); the card does no formatting or arithmetic on prices.
                GenericTextView(
                    TextViewConfig(
                        text = model.actualPrice,
                        style = TextViewStyle.labelSmallLineThrough,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth(),
                        color = theme.colors.ironSideGrayColor,
                        accessIdentifier = model.internetPlanCardAccessId?.planOriginalPriceTextId
                            ?: AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_ORIGINAL_PRICE_TEXT
                    )
                )
                GenericSpacer(vertical = defaultSpacings.extraSmall)

                // Price row: a "$" sign, then the whole amount, then a column with the cents above
                // the per-month label. With discountedPrice "60" and discountedPriceAfterDecimal
                // "00", it shows a large 60 between "$" and a small ".00".
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The currency sign is fixed here rather than taken from the model, and unlike
                    // the priced texts it has no access identifier.
                    GenericTextView(
                        TextViewConfig(
                            text = "$",
                            style = TextViewStyle.labelMedium,
                            modifier = Modifier.height(dimen.dp36),
                            color = theme.colors.redDA291CColor,
                        )
                    )
                    GenericSpacer(horizontal = defaultSpacings.extraSmall)

                    // The whole-number part of the discounted price, in the largest style on the
                    // card.
                    GenericTextView(
                        TextViewConfig(
                            text = model.discountedPrice,
                            textAlign = TextAlign.Center,
                            style = TextViewStyle.labelExtraExtraLargeBold,
                            color = theme.colors.redDA291CColor,
                            accessIdentifier = model.internetPlanCardAccessId?.planDiscountedPriceTextId
                                ?: AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_ACTUAL_PRICE_TEXT
                        )
                    )

                    GenericSpacer(horizontal = defaultSpacings.extraSmall)
                    Column {
                        // The decimal point is added here, so discountedPriceAfterDecimal must
                        // hold digits only. "00" shows as ".00", and an empty string shows a lone
                        // ".".
                        GenericTextView(
                            TextViewConfig(
                                text = ".${model.discountedPriceAfterDecimal}",
                                textAlign = TextAlign.Center,
                                style = TextViewStyle.labelMedium,
                                color = theme.colors.redDA291CColor,
                            )
                        )
                        // The per-month label sits under the cents. In both previews it is empty,
                        // so only the cents line has visible text.
                        GenericTextView(
                            TextViewConfig(
                                text = "${model.perMonthText}",
                                color = theme.colors.redDA291CColor,
                                style = TextViewStyle.labelMedium,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
                GenericSpacer(vertical = defaultSpacings.medium)

                // A small promotion icon followed by the coupon description, with the two centred
                // vertically against each other.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    GenericImageView(
                        contentDescription = ContentDescription.IMAGE_PROMOTION.value,
                        modifier = Modifier.size(dimen.dp16),
                        imageSource = R.drawable.ic_promotion
                    )
                    GenericSpacer(horizontal = defaultSpacings.extraSmall)
                    GenericTextView(
                        TextViewConfig(
                            text = model.totalDiscountWithCouponDescription,
                            color = theme.colors.gray1F1F1FColor,
                            style = TextViewStyle.labelMedium,
                            accessIdentifier = model.internetPlanCardAccessId?.planCouponCodeTextId
                                ?: AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_COUPON_CODE_TEXT
                        )
                    )
                }
                GenericSpacer(vertical = defaultSpacings.small)
                // Plan terms text, inset a further 16dp on each side beyond the body padding.
                GenericTextView(
                    TextViewConfig(
                        text = model.planDescription,
                        modifier = Modifier.padding(horizontal = dimen.dp16),
                        color = theme.colors.gray4Color,
                        textAlign = TextAlign.Center,
                        style = TextViewStyle.labelSmall,
                        accessIdentifier = model.internetPlanCardAccessId?.planDescriptionTextId
                            ?: AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_DESCRIPTION_TEXT
                    )
                )
                GenericSpacer(vertical = defaultSpacings.extraMedium)
                GenericTextView(
                    TextViewConfig(
                        text = model.featureText,
                        modifier = Modifier.fillMaxWidth(),
                        color = theme.colors.gray1F1F1FColor,
                        style = TextViewStyle.labelMediumBold,
                        accessIdentifier = model.internetPlanCardAccessId?.planFeatureTextId
                            ?: AccessibilityIdentifiers.INTERNET_PLAN_FEATURE_TEXT
                    )
                )
                GenericSpacer(vertical = defaultSpacings.medium)
                // Feature rows are drawn in list order by FeatureItemUI with no filtering. A null
                // list and an empty list both draw nothing, but the spacer above still appears.
                model.featureList?.let { features ->
                    features.forEach { feature ->
                        FeatureItemUI(feature)
                    }
                }

                // The savings heading and its own top spacer appear only when the description is
                // non-empty. The spacer after this block is outside the check, so the gap before
                // the savings list stays either way.
                if (model.savingAmountDescription.isNotEmpty()) {
                    GenericSpacer(vertical = defaultSpacings.medium)
                    GenericTextView(
                        TextViewConfig(
                            text = model.savingAmountDescription,
                            modifier = Modifier.fillMaxWidth(),
                            color = theme.colors.gray1F1F1FColor,
                            style = TextViewStyle.labelMediumBold,
                            accessIdentifier = model.internetPlanCardAccessId?.planSavingTextId
                                ?: AccessibilityIdentifiers.INTERNET_PLAN_SAVINGS_TEXT
                        )
                    )
                }
                GenericSpacer(vertical = defaultSpacings.medium)

                // Only savings with non-empty text are drawn, so blank entries leave no empty
                // rows. A null list skips the loop, but the spacers around it still render.
                model.savingsList?.forEach { saving ->
                    if (saving.text.isNotEmpty()) {
                        SavingItemsUI(saving)
                    }
                }
                GenericSpacer(vertical = defaultSpacings.extraMedium)
                // onClick wraps onButtonClick in a new lambda, so the callback the caller passed
                // in at the latest composition is the one invoked.
                val buttonConfig = ButtonConfig(
                    text = model.buttonText,
                    onClick = {
                        onButtonClick()
                    },
                    style = ButtonStyle.SecondaryWithStyle(cardBackgroundColor),
                    contentColor = theme.colors.cyanBlue,
                    accessIdentifier = model.internetPlanCardAccessId?.planViewDetailsButtonId
                        ?: AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_VIEW_DETAILS_BUTTON
                )
                GenericButton(buttonConfig)
            }
        }
    }
}

/**
 * Each stacked Preview annotation renders the composable once, so this function appears twice:
 * once in the default mode and once in night mode.
 */
@Preview(name = "Light Mode", showBackground = true)
@Preview(
    name = "Dark Mode",
    showBackground = true,
    uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun InternetPlanCardPreviewIsSelectedFalse() {
    // One sample feature whose highlighted part, "100 Mbps", is a substring of the full text.
    val featureList = listOf(
        HighlightTextWithImageUIState(
            TextWithHighlightUIState("Download speed upto 100 Mbps", "100 Mbps"),
            R.drawable.ic_arrow_down
        ),
    )
    // Four entries with repeated pairs, giving the savings list several rows to lay out.
    val saving = listOf(
        TextUIState("$50.00 bill credit"), TextUIState("$39 setup fee waived"),
        TextUIState("$50.00 bill credit"), TextUIState("$39 setup fee waived")
    )
    // Fields such as savingAmount, otbcAmount, contractPrice and contractDuration are required by
    // the model but not read by this card, so the sample leaves them empty. perMonthText is also
    // empty, so no per-month label text appears.
    InternetPlanCard(
        model = InternetCardDetailsModel(
            title = "Essential 250 Internet",
            actualPrice = "$90/mo",
            discountedPrice = "60",
            discountedPriceAfterDecimal = "00",
            perMonthText = "",
            savingAmount = "",
            otbcAmount = "",
            contractPrice = "",
            contractDuration = "",
            oneTimeCreditAmount = "",
            totalDiscountWithCouponDescription = "$30/mo off with code SAVINGSON.",
            planDescription = "24-mo term. \$90/mo after, subject to change.",
            featureText = "Features",
            savingAmountDescription = "Save $89! Online only.",
            buttonText = "View details",
            selectedText = "Selected",
            savingsList = saving,
            featureList = featureList
        ),
        isSelected = false,
        onSelected = {},
        onButtonClick = {}
    )
}

/**
 * The same sample as the unselected preview, differing only in isSelected. The two previews
 * therefore isolate the selection styling: the banner, the black border and the surface
 * background.
 */
@Preview(name = "Light Mode", showBackground = true)
@Preview(
    name = "Dark Mode",
    showBackground = true,
    uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun InternetPlanCardPreviewIsSelectedTrue() {
    val featureList = listOf(
        HighlightTextWithImageUIState(
            TextWithHighlightUIState("Download speed upto 100 Mbps", "100 Mbps"),
            R.drawable.ic_arrow_down
        ),
    )
    val saving = listOf(
        TextUIState("$50.00 bill credit"), TextUIState("$39 setup fee waived"),
        TextUIState("$50.00 bill credit"), TextUIState("$39 setup fee waived")
    )
    InternetPlanCard(
        model = InternetCardDetailsModel(
            title = "Essential 250 Internet",
            actualPrice = "$90/mo",
            discountedPrice = "60",
            discountedPriceAfterDecimal = "00",
            perMonthText = "",
            savingAmount = "",
            otbcAmount = "",
            contractPrice = "",
            contractDuration = "",
            oneTimeCreditAmount = "",
            totalDiscountWithCouponDescription = "$30/mo off with code SAVINGSON.",
            planDescription = "24-mo term. \$90/mo after, subject to change.",
            featureText = "Features",
            savingAmountDescription = "Save $89! Online only.",
            buttonText = "View details",
            selectedText = "Selected",
            savingsList = saving,
            featureList = featureList,
        ),
        isSelected = true,
        onSelected = {},
        onButtonClick = {}
    )
}
