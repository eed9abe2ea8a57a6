/*
 * Renders the shop tab as one vertically scrolling Compose screen driven by ShopViewModel's state
 * flow. ShopPageUI collects the state and, while it is loading, substitutes mock feature, offer
 * and add-on data so the shimmer placeholders have real shapes to cover. It then lays out a
 * banner, a grid of shop features, an add-ons heading with an optional line selector, and the
 * add-on plans grouped by category. User actions go back through lambdas: feature clicks and
 * add-to-cart become ShopViewEvent objects passed to onTriggerEvent, while line changes and
 * analytics call view-model methods directly. The private composables below get plain state and
 * callbacks, never the view model itself.
 */
package rogers.platform.feature.shop.views.components

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import rogers.platform.common.callback.BrazeBannerCallback
import rogers.platform.common.extensions.asPhoneNumber
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.commonviews.AddOnsCategoryHeadingUI
import rogers.platform.feature.designsystem.components.DropDownMenuConfig
import rogers.platform.feature.designsystem.components.GenericDropDownMenu
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.GridItems
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.extension.animatedShimmer
import rogers.platform.feature.designsystem.theme.CustomTheme
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.util.WeightLevel
import rogers.platform.feature.shop.R
import rogers.platform.feature.shop.helper.AccessibilityIdentifiers
import rogers.platform.feature.shop.helper.toAddOnsItemUiState
import rogers.platform.feature.shop.models.utils.AddOnData
import rogers.platform.feature.shop.models.utils.AddOnsUIItem
import rogers.platform.feature.shop.viewmodels.ShopState
import rogers.platform.feature.shop.viewmodels.ShopViewEvent
import rogers.platform.feature.shop.viewmodels.ShopViewModel
import rogers.platform.feature.shop.views.uistate.AddOnErrorUiState
import rogers.platform.feature.shop.views.uistate.AddOnsUIState
import rogers.platform.feature.shop.views.uistate.OfferUIState
import rogers.platform.feature.shop.views.uistate.ShopFeatureUIState
import rogers.platform.sdk.braze.banners.BrazeBanners
import rogers.platform.sdk.braze.ui.components.BrazeComposeBannerUI
import rogers.platform.sdk.braze.ui.state.BrazeComposeBannerUIState

/**
 * Top-level shop screen; the hosting activity is captured only to travel inside feature-click and
 * add-to-cart events, and the banner callback may be null.
 */
@Composable
internal fun ShopPageUI(
    viewModel: ShopViewModel,
    activity: Activity,
    brazeBannerCallBack: BrazeBannerCallback?
) {
    // collectAsState recomposes this function on every emission, and the checked cast throws
    // ClassCastException if the flow ever holds something other than a ShopState.
    val shopUiState = viewModel.uiState.collectAsState().value as ShopState
    val stringProvider = viewModel.stringProvider()
    // While loading, mock content is shown behind the shimmer
    val uiState = if (shopUiState.isLoading) {
        // The first positional argument is true, so uiState.isLoading stays true for every child
        // below and each of them draws its shimmer over the mock content.
        ShopState(
            true,
            null,
            ShopFeatureUIState.mockList(),
            offerUIState = OfferUIState.mock(),
            addOnsUiState = AddOnsUIState.mock(),
        )
    } else {
        shopUiState
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(ThemeManager.theme.colors.greyF2F2F2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner is left out entirely while loading rather than shimmered, so it appears only
        // once real state has arrived.
        if (!shopUiState.isLoading) {
            BrazeBanner(callback = brazeBannerCallBack)
        }
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(ThemeManager.theme.colors.whiteColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each card click wraps the card's shopFeature together with the activity in an
            // OnFeatureClick event for the view model to handle.
            ShopFeatureListUI(
                uiState,
                stringProvider,
                uiState.isLoading
            ) { feature ->
                viewModel.onTriggerEvent(
                    ShopViewEvent.OnFeatureClick(feature.shopFeature, activity)
                )
            }
            // When add-on state exists, this adds a spacer and an empty grey column with rounded
            // top corners; since it has no children, its height comes only from the top padding,
            // giving a thin rounded strip at the bottom of the white section.
            uiState.addOnsUiState?.let {
                GenericSpacer(
                    vertical = defaultSpacings.extraMedium
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = ThemeManager.theme.colors.greyF2F2F2,
                            shape = RoundedCornerShape(
                                topStart = dimen.dp8,
                                topEnd = dimen.dp8
                            )
                        )
                        .padding(
                            top = defaultSpacings.small,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // no op
                }
            }
        }
        // This section sits outside the white column, so it is drawn on the outer grey background
        // with horizontal padding only.
        Column(
            modifier = Modifier.padding(horizontal = defaultSpacings.extraMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With a null addOnsUiState neither the add-ons heading nor the plans are composed at
            // all.
            uiState.addOnsUiState?.let { addOnUiState ->
                ShopCardTitleWithMultiBanUI(
                    uiState = addOnUiState,
                    isLoading = uiState.isLoading,
                    onBanSelected = { banNumber ->
                        viewModel.changeSubscription(banNumber)
                    },
                    onSelectLineDropdown = {
                        viewModel.analyticsSelectLineDropDown()
                    }
                )
                // A missing add-to-cart title becomes empty text, and a null plan list is replaced
                // by the mock list and forced into shimmer; for example, isLoading false with
                // addOnsUiStateList null still shows placeholder plans until the real list
                // arrives.
                AddonPlansWithTitleUI(
                    addToCartText = addOnUiState.addToCartTitle ?: TextUIState(""),
                    addOnsList = addOnUiState.addOnsUiStateList ?: AddOnsUIState.mock().addOnsUiStateList,
                    isLoading = uiState.isLoading || addOnUiState.addOnsUiStateList == null,
                    addOnErrorUIState = addOnUiState.addOnErrorUiState,
                    onAddToCartClick = { addOnDetail ->
                        viewModel.onTriggerEvent(
                            ShopViewEvent.OnAddToCart(
                                activity, addOnDetail
                            )
                        )
                    },
                    logErrorStateAnalytic = {
                        viewModel.analyticsErrorPageEvent()
                    }
                )
            }
        }
    }
}

/**
 * Creates an UI for the addon plans with their nested AddOnsItems
 *
 * @param addToCartText The UI state for the add to cart text
 * @param addOnsList Nested list of AddOnsUIItem to render the AddOnsItemUI accordingly
 * @param isLoading whether to show the loading shimmer
 * @param addOnErrorUIState error UI state shown when the add-ons list is empty
 * @param onAddToCartClick on addons add to cart button click event
 * @param logErrorStateAnalytic logs the error state analytics when the add-ons list is empty
 */
@Composable
private fun AddonPlansWithTitleUI(
    addToCartText: TextUIState,
    addOnsList: List<AddOnsUIItem>?,
    isLoading: Boolean,
    addOnErrorUIState: AddOnErrorUiState?,
    onAddToCartClick: (AddOnData) -> Unit,
    logErrorStateAnalytic: () -> Unit
) {
    // Null and empty lists are handled differently: only an empty list shows the error view, while
    // null renders nothing here. The analytics callback runs in an effect, so it fires once when
    // the empty state is entered, not on every recomposition.
    if (addOnsList?.isEmpty() == true) {
        LaunchedEffect(Unit) {
            logErrorStateAnalytic()
        }
        // The error state is passed through as is, including when it is null.
        ShopAddOnErrorUI(
            addOnErrorUIState
        )
    } else {
        // Each outer item is one category of add-ons; it is converted with the shared add-to-cart
        // text, and its position index is not used.
        addOnsList?.forEachIndexed { _, addOnsUIItem ->
            val addOnsItemUiState = addOnsUIItem.toAddOnsItemUiState(
                addToCartText = addToCartText
            )
            // A category whose nested list is null is treated as empty, so its heading shows a
            // count of 0 and its grid has no cards.
            val addonsUIState = addOnsItemUiState.addOnsList ?: emptyList()

            // This state is keyed on the item, so it takes addOnsUIItem.showItems again whenever
            // the item at this position changes.
            var showItems by remember(addOnsUIItem) { mutableStateOf(addOnsUIItem.showItems) }
            // spacedBy puts extraMedium space between the spacer, heading, grid and closing
            // spacer, on top of the spacers' own height.
            Column(
                verticalArrangement = Arrangement.spacedBy(defaultSpacings.extraMedium),
                horizontalAlignment = Alignment.Start
            ) {
                GenericSpacer(
                    vertical = defaultSpacings.extraSmall
                )
                // The count is the number of nested add-ons in the category, e.g. three plans give
                // "3", and it is shown even while the category is collapsed.
                AddOnsCategoryHeadingUI(
                    image = addOnsItemUiState.addOnsHeaderImage,
                    title = addOnsItemUiState.addOnsHeaderTitle,
                    count = addonsUIState.size.toString(),
                    isLoading = isLoading,
                    isOpened = showItems
                ) {
                    // The expanded flag changes only here in the composable; it is not written
                    // back to the item or the view model.
                    showItems = !showItems
                }
                // A collapsed category does not compose its grid at all, so its cards and their
                // add-to-cart buttons are absent rather than hidden.
                if (showItems) {
                    GridItems(
                        list = addonsUIState
                    ) { addOnsItem ->
                        AddOnsItemUI(addOnsItem, isLoading, { addOnData -> onAddToCartClick(addOnData) })
                    }
                }
                GenericSpacer(
                    vertical = defaultSpacings.extraSmall
                )
            }
        }
    }
}

/**
 * Shows the banner for the offer central tab placement inside a white column, passing the possibly
 * null callback through unchanged.
 */
@Composable
private fun BrazeBanner(callback: BrazeBannerCallback?) {
    Column(
        modifier = Modifier
            .background(ThemeManager.theme.colors.whiteColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BrazeComposeBannerUI(
            BrazeComposeBannerUIState(
                placementId = BrazeBanners.banners.offerCentralTabBanner,
                callback = callback
            ),
        )
    }
}

/**
 * Creates shop card UI with title of the card, description, ban change dropdown menu and card title.
 *
 * @param uiState The UI state for the title of the shop card
 * @param isLoading whether to show the loading shimmer
 * @param onBanSelected called with the line selected in the dropdown menu
 * @param onSelectLineDropdown called when the dropdown menu is clicked
 */
@Composable
private fun ShopCardTitleWithMultiBanUI(
    uiState: AddOnsUIState,
    isLoading: Boolean,
    onBanSelected: (Pair<String, String>) -> Unit,
    onSelectLineDropdown: () -> Unit
) {
    // Each text block is shimmered only while isLoading is true; the optional blocks bring their
    // own spacer, so absent ones leave no gap.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenericSpacer(
            vertical = defaultSpacings.extraMedium
        )
        // If the title text is null, an empty string is used
        val titleText = uiState.adOnsTitle?.text ?: ""
        // A missing title falls back both to empty text and to the default title identifier, so UI
        // tests can still find the view.
        val titleTextAccessibilityIdentifiers = uiState.adOnsTitle?.accessibilityIdentifiers ?: AccessibilityIdentifiers.SHOP_ADDONS_TITLE_TEXT
        GenericTextView(
            TextViewConfig(
                text = titleText,
                modifier = Modifier
                    .fillMaxWidth()
                    .animatedShimmer(isLoading),
                color = ThemeManager.theme.colors.gray1F1F1FColor,
                textAlign = TextAlign.Start,
                style = TextViewStyle.labelExtraLargeBold,
                accessIdentifier = titleTextAccessibilityIdentifiers
            )
        )
        // The description and its spacer appear only when a description is present; its identifier
        // falls back to the default description identifier.
        uiState.addOnsDescriptions?.let { text ->
            GenericSpacer(
                vertical = defaultSpacings.extraSmall
            )
            GenericTextView(
                TextViewConfig(
                    text = text.text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .animatedShimmer(isLoading),
                    color = ThemeManager.theme.colors.darkGray,
                    textAlign = TextAlign.Start,
                    style = TextViewStyle.labelMedium,
                    accessIdentifier = text.accessibilityIdentifiers ?: AccessibilityIdentifiers.SHOP_ADDONS_DESCRIPTION_TEXT
                )
            )
        }
        // takeIf turns an empty list into null, so the line dropdown and its spacer appear only
        // when there is at least one line to choose from.
        val lineList = uiState.multiLineUserList?.takeIf { it.isNotEmpty() }
        lineList?.let {
            GenericSpacer(
                vertical = defaultSpacings.large
            )
            // The dropdown is limited to the width fraction given by WeightLevel.Level0_7 and
            // shimmers as one box while loading.
            Box(
                modifier = Modifier
                    .fillMaxWidth(WeightLevel.Level0_7.value)
                    .animatedShimmer(isLoading), contentAlignment = Alignment.TopStart
            ) {
                val selectLineTitle = uiState.selectLineTitle?.text ?: ""
                // The initial option is initialSelectedCtn formatted by asPhoneNumber; the chosen
                // pair goes to onBanSelected, which the page forwards to changeSubscription, and
                // opening the menu triggers onSelectLineDropdown.
                GenericDropDownMenu(
                    config = DropDownMenuConfig(
                        label = selectLineTitle,
                        initialOption = uiState.initialSelectedCtn.asPhoneNumber(),
                        options = lineList,
                        accessIdentifier = AccessibilityIdentifiers.SHOP_MULTILINE_DROPDOWN_MENU
                    ),
                    onSelected = onBanSelected,
                    onSelectLineDropdown = onSelectLineDropdown
                )
            }
        }

        // The "choose add-ons" heading is optional and falls back to its own default accessibility
        // identifier.
        uiState.chooseAddOnsTitleText?.let { addOnsTitle ->
            GenericSpacer(
                vertical = defaultSpacings.large
            )
            GenericTextView(
                TextViewConfig(
                    text = addOnsTitle.text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .animatedShimmer(isLoading),
                    color = ThemeManager.theme.colors.gray1F1F1FColor,
                    textAlign = TextAlign.Start,
                    style = TextViewStyle.labelExtraLargeBold,
                    accessIdentifier = addOnsTitle.accessibilityIdentifiers ?: AccessibilityIdentifiers.SHOP_CHOOSE_ADDONS_TITLE_TEXT
                )
            )
        }
    }
}

/**
 * This Function is Responsible for Showing Feature List
 *
 * @param uiState passing the ui state
 * @param stringProvider a class that can provide strings for the Compose UI
 * @param isLoading is loading state
 * @param onClick Callback for selecting the shop feature
 */
@Composable
private fun ShopFeatureListUI(
    uiState: ShopState,
    stringProvider: StringProvider,
    isLoading: Boolean,
    onClick: (ShopFeatureUIState) -> Unit,
) {
    // Draws a one-line header from a string resource above a grid of feature cards, both spaced by
    // extraMedium inside extraMedium padding.
    Column(
        modifier = Modifier.padding(defaultSpacings.extraMedium),
        verticalArrangement = Arrangement.spacedBy(defaultSpacings.extraMedium),
        horizontalAlignment = Alignment.Start
    ) {
        GenericTextView(
            TextViewConfig(
                text = stringProvider.getString(R.string.shop_feature_header_text),
                modifier = Modifier.animatedShimmer(isLoading),
                color = CustomTheme.Fido.colors.blackColor,
                style = TextViewStyle.labelExtraLargeBold,
                maxLines = 1,
                accessIdentifier = AccessibilityIdentifiers.SHOP_FEATURES_HEADER_TEXT
            )
        )
        // A null feature list still renders the header, followed by an empty grid; each card's
        // click passes its own item to onClick.
        GridItems(
            list = uiState.featureList ?: emptyList(),
        ) { item ->
            ShopFeatureCardUI(
                feature = item,
                isLoading = isLoading,
                stringProvider = stringProvider,
                onClick = { onClick(item) }
            )
        }
    }
}
