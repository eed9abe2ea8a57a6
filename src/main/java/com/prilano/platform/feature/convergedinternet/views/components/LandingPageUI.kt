/*
 * Renders the internet landing screen: an address header, then a loader, a no-service panel, or
 * plan tabs with sorted offer cards, depending on the view model's serviceability state.
 * LandingPageUI collects two view-model flows and keeps a local plan count that drives the header
 * text. It sends card, tab and retry actions to the view model and hands navigation and analytics
 * to the caller's callbacks. getNoServiceableAddressUIModel builds the no-service panel content
 * from string resources and an optional banner.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.helpers.AnalyticsPageName
import com.prilano.platform.feature.convergedinternet.helpers.BannerModel
import com.prilano.platform.feature.convergedinternet.helpers.InternetCardDetailsModel
import com.prilano.platform.feature.convergedinternet.helpers.NoServiceableAddressUIModel
import com.prilano.platform.feature.convergedinternet.helpers.accessidentifiers.AddressUIAccessIdModel
import com.prilano.platform.feature.convergedinternet.helpers.accessidentifiers.BannerAccessIdModel
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetAPI
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetViewEvent
import com.prilano.platform.feature.convergedinternet.viewModels.ConvergedInternetViewModel
import com.prilano.platform.feature.convergedinternet.views.uistates.OfferUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ButtonUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState

import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.convergedinternet.R
import rogers.platform.feature.designsystem.components.GenericTabView
import rogers.platform.feature.designsystem.components.GenericTabViewConfig
import rogers.platform.feature.designsystem.components.LoaderView
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.service.contentful.data.BannerWrapper

/**
 * Decides which block to draw from isAddressServiceable, and draws tabs and offers only in the
 * SUCCESS state. The edit-address click and every tab click call resetOfferValidationState after
 * doing their own work.
 */
@Composable
fun LandingPageUI(
    viewModel: ConvergedInternetViewModel,
    onEditAddressClick: () -> Unit,
    onViewDetailsClick: (data: InternetCardDetailsModel) -> Unit,
    onAddToCardButtonCLick: () -> Unit,
    onBackClick: () -> Unit,
    onAnalytics: (AnalyticsPageName) -> Unit,
    getFiveGHIOffer: () -> Unit
) {
    // Both flows are collected as Compose state, so each new emission recomposes this whole
    // column.
    val landingPageUIState by viewModel.uiState.collectAsState()
    val viewState by viewModel.isAddressServiceable.collectAsState()
    val theme = ThemeManager.theme.colors
    var plansAvailable by remember { mutableIntStateOf(0) }
    // Remembered for the life of this composable and set only to true here, so the plan-page
    // analytics event fires at most once while it stays composed.
    val offerSentForValidation = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .background(theme.whiteColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header shows the plan count only when it is non-zero.
        AddressUI(
            plansAvailable.takeIf { it != 0 }
                ?.let { viewModel.stringProvider?.getString(R.string.tv_plans_are_available, it) }
                ?: viewModel.stringProvider?.getString(R.string.internet_offer_your_address) ?: "",
            viewModel.getCurrentAccountAddressLine1(),
            viewModel.getCurrentAccountAddressLine2(),
            viewModel.stringProvider?.getString(R.string.tv_edit_address) ?: "",
            accessId = AddressUIAccessIdModel.addressUIAccessId
        ) {
            // Runs the caller's navigation first, then clears any pending offer validation so a
            // stale valid offer is not kept for the old address.
            onEditAddressClick.invoke()
            viewModel.resetOfferValidationState()
        }

        // Captured once here so the offer section after the when block can branch on the same
        // state.
        val isSuccess = viewState is ConvergedInternetViewModel.ConvergedInternetViewState.SUCCESS<*>

        when (viewState) {
            is ConvergedInternetViewModel.ConvergedInternetViewState.SUCCESS<*> -> {
                // Address is serviceable - no action needed
            }

            is ConvergedInternetViewModel.ConvergedInternetViewState.LOADING<*> -> {
                LoaderView()
            }

            else -> {
                // Clearing the count makes the header fall back to the address text when no plans
                // can be shown.
                plansAvailable = 0
                val noServiceableAddressUIModel = getNoServiceableAddressUIModel(
                    viewModel.stringProvider,
                    viewModel.fiveGhiBannerData()
                )
                // Passed through so the no-service panel can decide whether to show the 5G home
                // internet offer.
                val show5ghIinternetOffer = viewModel.showFiveGHIBanner()
                NoServiceableAddress(
                    noServiceableAddressUIModel,
                    getFiveGHIOffer,
                    onEditAddressClick,
                    onAnalytics,
                    show5ghIinternetOffer
                )
            }
        }

        if (isSuccess) {
            // The remember block runs only on the first composition of this section, so later
            // changes to is24MonthOfferApplicable do not move the highlighted tab. When the term
            // offer is not applicable it starts at 0, the only tab.
            val tabSelectedIndex = remember {
                mutableIntStateOf(
                    if (viewModel.is24MonthOfferApplicable.value) {
                        viewModel.tabSelected.value
                    } else {
                        0
                    }
                )
            }
            // The final order is 24-month term at index 0 and month-on-month at index 1 when the
            // term applies. Otherwise month-on-month is the only tab, at index 0.
            val tabListItems = mutableListOf(
                viewModel.stringProvider?.getString(R.string.tv_month_on_month) ?: ""
            )
            if (viewModel.is24MonthOfferApplicable.value) {
                tabListItems.add(
                    0,
                    viewModel.stringProvider?.getString(R.string.tv_24_month_term) ?: ""
                )
            }
            // Tabs are hidden only when a non-empty error exists with no API attached.
            if (landingPageUIState.api != null ||
                landingPageUIState.errorMsg.isNullOrEmpty()
            ) {
                // Skipped only when errorMsg is non-empty and no API is attached, for example
                // after an error with no request to retry.
                GenericTabView(
                    GenericTabViewConfig(
                        selectedTabIndex = tabSelectedIndex.intValue,
                        tabs = tabListItems,
                        tabStyle = TextViewStyle.labelMedium,
                        accessibilityIdentifiers = AccessibilityIdentifiers.PLAN_TAB_VIEW,
                        onClick = { index ->
                            tabSelectedIndex.intValue = index
                            viewModel.selectTab(
                                if (viewModel.is24MonthOfferApplicable.value) {
                                    // With both tabs shown, the tab index is used as-is.
                                    index
                                } else {
                                    // With a single tab, its index is 0, but the view model is
                                    // told 1. This keeps the view model's value for month-on-month
                                    // at 1 whether or not the 24-month tab is shown.
                                    1
                                }
                            )
                            viewModel.resetOfferValidationState()
                        }
                    )
                )
            }
            // Offers are read for the view model's selected tab, not the local index. A missing
            // saiOffersDto gives an empty list.
            val internetCardDetailsList = landingPageUIState.saiOffersDto?.getInternetCardDetailsList(
                viewModel.tabSelected.value
            ).orEmpty()

            // Trigger analytics event only once when offers are successfully retrieved
            if (landingPageUIState.saiOffersDto != null &&
                landingPageUIState.api == ConvergedInternetAPI.SAI_OFFER &&
                offerSentForValidation.value == false
            ) {
                // The flag is set before the callback runs, so a recomposition caused by the
                // callback cannot send the event again.
                offerSentForValidation.value = true
                onAnalytics(AnalyticsPageName.INTERNET_PLAN_PAGE)
            }

            // Empty lists store 0, so the header shows the address text instead of a zero count.
            plansAvailable = internetCardDetailsList.size
            // Cards are sorted by ascending discountedPrice parsed as a Double. Unparseable prices
            // use Double.MAX_VALUE and go last; for example "49.99", "n/a" and "30" become 30,
            // 49.99, n/a. The retry callback posts a SAI offer event carrying the current promo
            // code.
            OfferUI(
                OfferUIState(
                    landingPageUIState.isLoading,
                    internetCardDetailsList.sortedWith(compareBy({ it.discountedPrice.toDoubleOrNull() ?: Double.MAX_VALUE })),
                    viewModel.getNoPlanAvailableUIState(),
                    viewModel.stringProvider,
                    landingPageUIState.validOffer,
                    cardClick = { data: InternetCardDetailsModel, isEdit: Boolean ->
                        viewModel.validateOfferAPI(data, isEdit)
                    },
                    addToCartClick = onAddToCardButtonCLick,
                    viewDetailClick = onViewDetailsClick,
                    callSaiOfferApi = {
                        viewModel.onTriggerEvent(ConvergedInternetViewEvent.PostSaiOffer(viewModel.getPromoCode()))
                    },
                    backClick = onBackClick
                )
            )
        }
    }
}

/**
 * Builds the view model with the default viewModel() factory, and every callback does nothing.
 */
@Preview(showBackground = true)
@Composable
fun LandingPageUIPreview() {
    LandingPageUI(
        viewModel = viewModel(),
        onEditAddressClick = {},
        onViewDetailsClick = {},
        onAddToCardButtonCLick = {},
        onBackClick = {},
        onAnalytics = {},
        getFiveGHIOffer = {}
    )
}

/**
 * Pairs each text from the string provider with its accessibility identifier. The banner is
 * wrapped as given, including null, together with its banner access id.
 */
fun getNoServiceableAddressUIModel(
    stringProvider: StringProvider?,
    fiveGhIBannerData: BannerWrapper.Banner?
): NoServiceableAddressUIModel {
    return NoServiceableAddressUIModel(
        title = TextUIState(
            stringProvider?.getString(R.string.internet_offers_no_service_title).toString(),
            AccessibilityIdentifiers.NO_SERVICEABLE_ADDRESS_INTERNET_UNAVAILABLE_TITLE_TEXT
        ),
        description = TextUIState(
            stringProvider?.getString(R.string.internet_offers_no_service_description).toString(),
            AccessibilityIdentifiers.NO_SERVICEABLE_ADDRESS_INTERNET_UNAVAILABLE_DESCRIPTION_TEXT
        ),
        bannerData = BannerModel(
            fiveGhIBannerData,
            BannerAccessIdModel.bannerAccessId
        ),
        addressChangeTitle = TextUIState(
            stringProvider?.getString(R.string.internet_offers_no_service_footer_title).toString(),
            AccessibilityIdentifiers.NO_SERVICEABLE_ADDRESS_INSTALL_DIFFERENT_ADDRESS_TEXT
        ),
        buttonText = ButtonUIState(
            stringProvider?.getString(R.string.internet_offers_no_service_cta).toString(),
            accessibilityIdentifiers = AccessibilityIdentifiers.NO_SERVICEABLE_CHECK_ANOTHER_ADDRESS_BUTTON_ID
        )
    )
}
