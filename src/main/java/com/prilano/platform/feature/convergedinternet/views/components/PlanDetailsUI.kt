/*
 * Renders a plan-details screen from the state of a ConvergedInternetViewModel: the plan name,
 * pricing lines, optional promo savings, several bulleted feature sections and a bottom
 * add-to-cart button. PlanDetailsUI reads planDetail from the collected uiState, the selected tab,
 * the promo code and localized strings from the view model. Every string falls back to empty when
 * planDetail or stringProvider is null, so the screen still draws before data arrives.
 * UnorderedListHeader and UnorderedList draw each section, and the button hands the current
 * planDetail back to the view model.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetViewModel
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ButtonUIState
import rogers.platform.feature.convergedinternet.R
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen

@Composable
fun PlanDetailsUI(viewModel: ConvergedInternetViewModel) {
    val appTheme = ThemeManager.theme
    // Collecting the state flow makes this composable recompose whenever uiState changes, so
    // planDetail below always reflects the latest emission.
    val uiState by viewModel.uiState.collectAsState()
    val planDetail = uiState.planDetail
    // The outer Column lets the inner scrolling Column take all leftover height through
    // weight(1f), which keeps the add-to-cart button pinned below the scrollable content instead
    // of scrolling with it.
    Column(modifier = Modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(state = rememberScrollState())
                .background(appTheme.colors.whiteColor)
                .weight(weight = 1f)
                .padding(horizontal = appTheme.spacings.extraMedium, vertical = 0.dp),
            verticalArrangement = Arrangement.spacedBy(space = appTheme.spacings.extraSmall),
        ) {
            GenericSpacer(vertical = appTheme.spacings.extraXMedium)
            // With no plan detail yet, the name renders as an empty string rather than failing.
            val planName = planDetail?.let { planDetail.title }.orEmpty()
            GenericTextView(
                config = TextViewConfig(
                    text = planName,
                    color = appTheme.colors.blackColor,
                    style = TextViewStyle.labelExtraLargeBold,
                    accessIdentifier = AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_NAME_TEXT
                )
            )
            // Tab 0 selects the 24-month label and any other tab the monthly label; this reads the
            // tab's current value directly.
            val string =
                if (viewModel.tabSelected.value == 0) R.string.term_offer_twenty_four_month_selection else R.string.term_offer_monthly_selection
            // If stringProvider is null, getString is skipped and the category text is empty.
            val planCategory = viewModel.stringProvider?.getString(string).orEmpty()
            GenericTextView(
                config = TextViewConfig(
                    text = planCategory,
                    color = appTheme.colors.ironSideGrayColor,
                    style = TextViewStyle.labelSmall,
                    accessIdentifier = AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_CATEGORY_TEXT
                )
            )
            GenericSpacer(vertical = appTheme.spacings.extraXMedium)
            Row(
                horizontalArrangement = Arrangement.spacedBy(space = appTheme.spacings.extraSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val actualPrice = planDetail?.let { planDetail.actualPrice }.orEmpty()
                GenericTextView(
                    config = TextViewConfig(
                        text = actualPrice,
                        color = appTheme.colors.ironSideGrayColor,
                        style = TextViewStyle.labelSmallLineThrough,
                        accessIdentifier = AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_ACTUAL_PRICE_TEXT
                    )
                )
                // Joins the whole and fractional parts with a dot before formatting. For example,
                // 55 and 99 give "55.99", which fills the per-month template; with no plan detail
                // yet the template gets an empty string.
                val perMonthPriceLocalized =
                    viewModel.stringProvider?.getString(
                        R.string.internet_offer_per_month_price,
                        planDetail?.let { "${it.discountedPrice}.${it.discountedPriceAfterDecimal}" }.orEmpty()
                    )
                        .orEmpty()
                // The discounted price is drawn right after the struck-through actual price in the
                // same row, so the two read as old versus new price.
                GenericTextView(
                    config = TextViewConfig(
                        text = perMonthPriceLocalized,
                        color = appTheme.colors.primary,
                        style = TextViewStyle.labelExtraLargeBold,
                        accessIdentifier = AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_ACTUAL_PRICE_TEXT
                    )
                )
            }
            // The savings line appears only when the view model reports a non-empty promo code;
            // otherwise nothing is drawn and no spacing is reserved.
            if (viewModel.getPromoCode().isNotEmpty()) {
                // The saving amount is first wrapped in the per-month template, and that formatted
                // string is then passed as the first argument to the savings template together
                // with the promo code.
                val perMonthPriceLocalized =
                    viewModel.stringProvider?.getString(
                        R.string.internet_offer_per_month_price,
                        (planDetail?.let {
                            it.savingAmount
                        }.orEmpty())
                    )
                        .orEmpty()
                val mainText =
                    viewModel.stringProvider?.getString(
                        R.string.saving_amount_montyly,
                        perMonthPriceLocalized, viewModel.getPromoCode()
                    )
                        .orEmpty()
                GenericTextView(
                    config = TextViewConfig(
                        text = mainText,
                        color = appTheme.colors.gray1F1F1FColor,
                        style = TextViewStyle.labelSmall,
                        accessIdentifier = AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_COUPON_CODE_TEXT
                    )
                )
            }

            // Collecting tabSelected here subscribes this composition to tab changes, so both this
            // price and the category label above are recomputed when the tab switches.
            val price = if (viewModel.tabSelected.collectAsState().value == 0) {
                // On tab 0 the contract price is shown through the per-month template; on any
                // other tab the raw actual price is used unformatted.
                viewModel.stringProvider?.getString(
                    R.string.internet_offer_per_month_price,
                    planDetail?.contractPrice.orEmpty()
                )
                    .orEmpty()
            } else {
                planDetail?.actualPrice.orEmpty()
            }

            // The subtitle combines the duration display name with the price chosen above, each
            // falling back to empty when plan detail is missing.
            val subtitle =
                viewModel.stringProvider?.getString(
                    R.string.guaranteed_price_subtitle,
                    planDetail?.durationDisplayName.orEmpty(),
                    price
                )
                    .orEmpty()

            GenericTextView(
                config = TextViewConfig(
                    text = subtitle,
                    color = appTheme.colors.gray4Color,
                    style = TextViewStyle.labelSmall,
                    accessIdentifier = AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_DESCRIPTION_TEXT
                )
            )

            GenericSpacer(vertical = appTheme.spacings.extraXMedium)
            val highlightsHeader =
                viewModel.stringProvider?.getString(R.string.header_highlight).orEmpty()
            UnorderedListHeader(highlightsHeader)
            // If planDetail or its featureList is null the list is empty and the unlimited-data
            // line is not added; when a featureList exists, even an empty one, that line is
            // appended last, so two features give three bullets.
            val list: List<String> = planDetail?.let {
                it.featureList?.let {
                    it.map { feature -> feature.label.text } +
                        viewModel.stringProvider?.getString(R.string.unlimited_data_usage).orEmpty()
                }
            }.orEmpty()
            UnorderedList(
                list
            )
            // The takeIf turns false into null, so only a non-null, non-empty speed list counts as
            // available and the comparison with true below handles both cases.
            val isSpeedListAvailable = planDetail?.let { detail ->
                detail.speedForList.isNullOrEmpty().not()
            }?.takeIf { it == true }
            if (isSpeedListAvailable == true) {
                GenericSpacer(vertical = appTheme.spacings.extraXMedium)
                UnorderedListHeader(
                    viewModel.stringProvider?.getString(R.string.header_speed_is_great_for)
                        .orEmpty()
                )
                UnorderedList(planDetail?.speedForList.orEmpty())
            }

            // Same availability check as the speed list, so the package-feature section with its
            // header and spacer is skipped entirely when the list is null or empty.
            val isPackageFeatureAvailable = planDetail?.let { detail ->
                detail.packageFeatureList.isNullOrEmpty().not()
            }?.takeIf { it == true }
            if (isPackageFeatureAvailable == true) {
                GenericSpacer(vertical = appTheme.spacings.extraXMedium)
                UnorderedListHeader(
                    viewModel.stringProvider?.getString(R.string.header_package_feature)
                        .orEmpty()
                )
                UnorderedList(planDetail?.packageFeatureList.orEmpty())
            }
            // Unlike the two sections above, hardware and perks headers are always shown, even
            // when their lists are empty.
            GenericSpacer(vertical = appTheme.spacings.extraXMedium)
            UnorderedListHeader(viewModel.stringProvider?.getString(R.string.header_hardware).orEmpty())
            UnorderedList(planDetail?.hardwareList.orEmpty())
            GenericSpacer(vertical = appTheme.spacings.extraXMedium)
            UnorderedListHeader(
                viewModel.stringProvider?.getString(R.string.header_package_perks).orEmpty()
            )
            UnorderedList(planDetail?.packagePerksList.orEmpty())
            GenericSpacer(vertical = appTheme.spacings.extraXMedium)
        }
        // The button sits outside the scrolling Column, so it stays visible while the content
        // scrolls.
        AddToCartButtonUI(
            AddToCartButtonUIState(
                ButtonUIState(
                    viewModel.stringProvider?.getString(R.string.internet_offer_add_to_cart_btn_title)
                        .orEmpty(), accessibilityIdentifiers = AccessibilityIdentifiers.PLAN_DETAILS_ADD_TO_CART_BUTTON
                ), {
                    // Taps before plan detail has loaded do nothing; otherwise the current
                    // planDetail is passed to validateOfferAPI with false as its second argument.
                    if (planDetail != null) {
                        viewModel.validateOfferAPI(
                            planDetail, false
                        )
                    }
                })
        )
    }
}

/**
 * Draws each string as its own bulleted row, stacked with the default extra-small spacing; an
 * empty list draws nothing.
 */
@Composable
fun UnorderedList(list: List<String>) {
    Column(
        verticalArrangement = Arrangement.spacedBy(space = defaultSpacings.extraSmall)
    ) {
        list.forEach { item ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The bullet is aligned to the top of the row so that, when an item wraps over
                // several lines, it stays beside the first line instead of centring vertically.
                GenericTextView(
                    config = TextViewConfig(
                        text = "•",
                        modifier = Modifier
                            .padding(horizontal = dimen.dp8)
                            .align(Alignment.Top),
                        color = ThemeManager.theme.colors.gray1F1F1FColor,
                        style = TextViewStyle.labelMediumBold
                    )
                )
                // Each item's accessibility identifier is built from the shared description
                // identifier combined with the item text, so rows are told apart by their content.
                GenericTextView(
                    config = TextViewConfig(
                        text = item,
                        color = ThemeManager.theme.colors.gray1F1F1FColor,
                        style = TextViewStyle.labelSmall,
                        accessIdentifier = AccessibilityIdentifiers.INTERNET_PLAN_CARD_PLAN_DESCRIPTION_TEXT.append(
                            item
                        )
                    )
                )
            }
        }
    }
}

/**
 * Draws a section title in the black medium style, tagging it with the heading identifier combined
 * with the header text.
 */
@Composable
fun UnorderedListHeader(headerValue: String) {
    GenericTextView(
        config = TextViewConfig(
            text = headerValue,
            color = ThemeManager.theme.colors.blackColor,
            style = TextViewStyle.labelExtraMediumMedium,
            accessIdentifier = AccessibilityIdentifiers.INTERNET_PLAN_DETAILS_HEADING_TEXT.append(
                headerValue.orEmpty()
            )
        )
    )
}


/**
 * Preview-only entry point that obtains a view model from the composition and renders the full
 * screen with whatever initial state it holds.
 */
@Preview
@Composable
private fun PlanDetailsUIPreview() {
    val viewModel: ConvergedInternetViewModel = viewModel()
    PlanDetailsUI(viewModel)
}
