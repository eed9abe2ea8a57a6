/*
 * Shows a Compose form, hosted in a fragment, for ordering a plan. The user picks a plan card,
 * reviews account data and the mailing address, accepts terms and places the order. When the
 * Compose content runs it reads the arguments written by newInstance and tags a page-view event.
 * LoadForm then switches on the view model's form state to draw the form, an error page or a
 * confirmation page. The order button is enabled only when local UI state (terms accepted, address
 * verified) and the account data's own validity check all pass. onViewCreated hides the bottom
 * tabs and asks for account info, and onBackPressed shows the tabs again.
 */
package com.prilano.platform.feature.fiveghi.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import com.prilano.platform.feature.fiveghi.analytics.enums.FiveGHIInteractionEnum
import com.prilano.platform.feature.fiveghi.analytics.enums.FiveGHIPageViewEnum
import com.prilano.platform.feature.fiveghi.analytics.enums.FiveGHIType
import com.prilano.platform.feature.fiveghi.analytics.events.FiveGHIInteractionEvent
import com.prilano.platform.feature.fiveghi.analytics.events.FiveGHIPageViewEvent
import com.prilano.platform.feature.fiveghi.analytics.provider.FiveGHIAnalytics
import com.prilano.platform.feature.fiveghi.delegates.FiveGHIDelegate
import com.prilano.platform.feature.fiveghi.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.fiveghi.helpers.FiveGHIAppSource
import com.prilano.platform.feature.fiveghi.models.FiveGHIProvince
import com.prilano.platform.feature.fiveghi.models.data.response.PlanItem
import com.prilano.platform.feature.fiveghi.viewModels.FiveGhiFormViewModel
import com.prilano.platform.feature.fiveghi.viewModels.FiveGhiFormViewModel.FormDataViewState
import com.prilano.platform.feature.fiveghi.views.components.AccountInfoView
import com.prilano.platform.feature.fiveghi.views.components.AddressView
import com.prilano.platform.feature.fiveghi.views.components.FiveGHIContentFullHeader
import com.prilano.platform.feature.fiveghi.views.components.FormErrorView
import com.prilano.platform.feature.fiveghi.views.components.FormSuccessView
import com.prilano.platform.feature.fiveghi.views.components.HeadersInfoView
import com.prilano.platform.feature.fiveghi.views.components.PlanCardViewUI
import com.prilano.platform.feature.fiveghi.views.components.PlanDetailsButtonUI
import com.prilano.platform.feature.fiveghi.views.components.TermsAndConditionView
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.arch.viper.extensions.goToFragment
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.designsystem.components.ButtonConfig
import rogers.platform.feature.designsystem.components.ButtonShape
import rogers.platform.feature.designsystem.components.ButtonStyle
import rogers.platform.feature.designsystem.components.GenericButton
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.LoaderView
import rogers.platform.feature.designsystem.enums.getValue
import rogers.platform.feature.designsystem.theme.CustomTheme
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.fiveghi.R

/**
 * Page for the plan-order form. Its injected fields must be set before the view is created,
 * because onCreateView and onViewCreated use them directly.
 */
class FiveGhiContentFullFragment : BaseFragment() {

    @Inject
    lateinit var toolBarView: BaseToolbarContract.View

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var customChromeTabFacade: CustomChromeTabFacade

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var analyticsProvider: FiveGHIAnalytics.Provider

    @Inject
    lateinit var fiveGhiDelegate: FiveGHIDelegate

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected when LoadForm
     * or onViewCreated first reads it.
     */
    private val viewModel: FiveGhiFormViewModel by viewModels { viewModelFactory }

    companion object {
        /**
         * Puts the three values into the argument bundle under fixed keys, which onCreateView
         * reads back. The type is stored as its string value and turned back into an enum with
         * FiveGHIType.fromValue.
         */
        fun newInstance(
            appSource: String,
            fiveGHIType: FiveGHIType,
            isMarketingDeeplink: Boolean = false
        ): FiveGhiContentFullFragment {
            return FiveGhiContentFullFragment().apply {
                arguments = Bundle().apply {
                    putString("appSource", appSource)
                    putString("fiveGHIType", fiveGHIType.value)
                    putBoolean("isMarketingDeeplink", isMarketingDeeplink)
                }
            }
        }
    }

    /**
     * Both providers stay null until inject runs, which is why every use goes through a safe call.
     * If one is missing, the string falls back to "" or the UI block that needs it is skipped.
     */
    private var languageFacade: LanguageFacade? = null
    private var stringProvider: StringProvider? = null
    /**
     * Read once when the fragment is constructed. showFormSubmitSuccess reads ThemeManager.theme
     * directly instead.
     */
    val theme: CustomTheme = ThemeManager.theme
    private var appSource: String = ""
    private var fiveGHIType: FiveGHIType? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content {
        // If the argument is missing, Kotlin's nullable toString yields the text "null" rather
        // than an empty string. That text is what gets passed to analytics and to
        // FiveGHIAppSource.fromValue.
        appSource = arguments?.getString("appSource").toString()
        fiveGHIType = FiveGHIType.fromValue(arguments?.getString("fiveGHIType"))
        // Tagged from inside the content block, so it runs whenever this outer block composes. The
        // products field is empty because no plan has been chosen yet.
        analytics.tagEvent(
            FiveGHIPageViewEvent(
                analyticsProvider,
                appSource = appSource,
                fiveGHIPageViewEnum = FiveGHIPageViewEnum.FIVEGHI_PAGE_VIEW,
                products = "",
                fiveGHIType = fiveGHIType
            )
        )
        LoadForm()
    }

    @Composable
    private fun LoadForm() {
        // Each flow is collected as Compose state, so any new value from the view model recomposes
        // the parts of this function that read it.
        val selectedPlanPosition by viewModel.deviceSelectedPosition.collectAsState()
        val showLoader by viewModel.loaderState.collectAsState()
        // The loader is drawn before the state switch and does not replace it, so it appears
        // together with whatever the current state draws.
        if (showLoader) LoaderView()
        val viewState by viewModel.formDataViewState.collectAsState()
        when (viewState) {
            // Loading and plain error states draw nothing beyond the loader above.
            FormDataViewState.LOADING -> {}
            FormDataViewState.ERROR -> {}

            is FormDataViewState.SUCCESS -> {
                val accountData = viewModel.fiveGHIFormDataState.collectAsState().value
                val fiveGHIPlans = viewModel.fiveGHIContentPlans()
                // Both account data and at least one plan are required. If either is missing, the
                // error page is shown and the form is skipped for this composition.
                if (accountData == null || fiveGHIPlans.isNullOrEmpty()) {
                    showFormError()
                    return
                }
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // These flags are remembered inside the success branch. If the state leaves
                    // SUCCESS and later returns, the Box leaves composition and both flags start
                    // again at false.
                    val termsAccepted = remember { mutableStateOf(false) }
                    val verificationCompleted = remember { mutableStateOf(false) }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The banner, the choose-device header and the plan cards depend on the
                        // language setting. They are skipped entirely if languageFacade was never
                        // injected.
                        languageFacade?.let { language ->
                            FiveGHIContentFullHeader(
                                viewModel.getFiveGHIContentFullBannerTitles(),
                                isFrench = language.isFrench
                            )
                            GenericSpacer(dimen.dp8)
                            // Passing 0 as the body makes addHeaders show the title with an empty
                            // body.
                            addHeaders(
                                R.string.five_choose_device,
                                0,
                                AccessibilityIdentifiers.FIVE_GHI_CHOOSE_DEVICE_LABEL
                            )
                            GenericSpacer(dimen.dp8)
                            // A card is marked selected when its list index equals the position
                            // the view model reports. Tapping card 2, for example, calls
                            // selectFiveGHIPlanCard(2), the position flow emits 2, and the
                            // recomposition highlights that card.
                            viewModel.getFiveGHIContentFullPlans(language.isFrench)
                                ?.forEachIndexed { index, plansItem ->
                                    PlanCardViewUI(
                                        isSelected = index == selectedPlanPosition,
                                        uiState = plansItem
                                    ) {
                                        viewModel.selectFiveGHIPlanCard(index)
                                    }
                                }
                        }
                        GenericSpacer(defaultSpacings.medium)
                        PlanDetailsButtonUI(
                            stringProvider?.getString(R.string.fiveghi_view_plan_details) ?: "",
                            theme.colors.cyanBlue
                        ) {
                            // Opens the plan details bottom sheet on the parent fragment manager,
                            // using the sheet's own tag.
                            FiveGhiPlanDetailsBottomSheetFragment.newInstance()
                                .show(parentFragmentManager, FiveGhiPlanDetailsBottomSheetFragment.TAG)
                        }

                        addHeaders(
                            R.string.five_account_header_title,
                            R.string.five_account_header_sub_title,
                            AccessibilityIdentifiers.HEADER_REVIEW_YOUR_ACCOUNT
                        )

                        // Each field edit is forwarded as a key and value pair to the view model,
                        // which holds the form data.
                        AccountInfoView(
                            stringProvider, accountData, onUpdate = { key, value ->
                                viewModel.updateFiveGHIFormData(key, value)
                            })

                        addHeaders(
                            R.string.five_mailing_header_title,
                            R.string.five_mailing_header_sub_title,
                            AccessibilityIdentifiers.HEADER_CONFIRM_YOUR_MAILING_ADDRESS
                        )

                        // The search action tags an interaction and then navigates to the
                        // edit-address screen, using the activity cast to AppCompatActivity. The
                        // trailing lambda receives the address verification result and stores it,
                        // and the order button reads that value.
                        AddressView(
                            stringProvider,
                            accountData,
                            viewModel,
                            searchClick = {
                                trackInteraction(appSource, fghiie = FiveGHIInteractionEnum.SEARCH_ADDRESS_EVENT, type = fiveGHIType)
                                (activity as AppCompatActivity).goToFragment(
                                    EditMailingAddressFragment
                                        .newInstance()
                                )
                            }) {
                            verificationCompleted.value = it
                        }

                        GenericSpacer(dimen.dp24)

                        // Special terms appear only for a Quebec address while the app is in
                        // English. For example, "QC" with English gives true, and "QC" with French
                        // gives false. The same applies to the province code from
                        // FiveGHIProvince.PQ.
                        val showSpecialTermsAndConditions =
                            (accountData.address.provinceCode == "QC" ||
                                    accountData.address.provinceCode == FiveGHIProvince.PQ.provinceCode) && languageFacade?.isEnglish == true


                        // termsAccepted is passed as the state object itself, so the terms view
                        // can flip the flag that the order button checks. Link taps tag an
                        // interaction without app source or type, then open the link in a Chrome
                        // custom tab.
                        TermsAndConditionView(
                            stringProvider,
                            termsAccepted,
                            showSpecialTermsAndConditions,
                            onClick = { link, enum ->
                                trackInteraction(fghiie = enum, type = null)
                                customChromeTabFacade.launchChromeTab(
                                    requireActivity(), link, errorMessage = stringProvider?.getString(R.string.error_open_web_page) ?: ""
                                )
                            })

                        // Leaves room at the end of the scrolling column, so its last items can
                        // scroll above the bottom bar that is drawn over it in the same Box.
                        GenericSpacer(dimen.dp140)
                    }

                    // Aligned to the bottom of the outer Box, so it stays fixed while the column
                    // above scrolls underneath.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .background(theme.colors.buttonBackgroundColor)
                            // Thin divider along the top edge of the bottom bar
                            .drawWithContent {
                                // The rect is drawn before drawContent, so the button paints over
                                // it. It spans the full width and is 1dp tall at the top edge.
                                drawRect(
                                    color = theme.colors.blackColor,
                                    size = Size(size.width, dimen.dp1.toPx())
                                )
                                drawContent()
                            }
                            .padding(vertical = defaultSpacings.large),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Falls back to an empty form id when the content data, its form data or
                        // its formId is null, and that empty id is still what gets submitted.
                        var formId = ""
                        viewModel.fiveGHIService.contentFulFiveGHIData?.contentFullFormData?.let {
                            it.formId?.let { id -> formId = id }
                        }
                        // The style and the click handler check the same three conditions: terms
                        // accepted, account info valid, and address verified. The click does
                        // nothing unless all three hold.
                        GenericButton(
                            config = ButtonConfig(text = stringProvider?.getString(R.string.five_place_order_button_text) ?: "",
                                onClick = {
                                    if (termsAccepted.value && accountData.isValidAccountInfo() && verificationCompleted.value) {
                                        // The place-order event is tagged only when a device name
                                        // is known. The form is submitted either way.
                                        viewModel.deviceName?.let {
                                            analytics.tagEvent(
                                                FiveGHIInteractionEvent(
                                                    analyticsProvider,
                                                    appSource = appSource,
                                                    miscellaneousName = it,
                                                    fiveGHIInteractionEnum = FiveGHIInteractionEnum.PLACE_ORDER_EVENT,
                                                    fiveGHIType = fiveGHIType
                                                )
                                            )
                                        }
                                        // Submits the form with the form id and the app source
                                        // converted back into its enum. The result arrives as
                                        // SUBMIT_API_SUCCESS or SUBMIT_API_ERROR through
                                        // formDataViewState.
                                        viewModel.submitFiveGhiForm(
                                            formId,
                                            FiveGHIAppSource.fromValue(appSource)
                                        )
                                    }
                                },
                                style = if (termsAccepted.value && accountData.isValidAccountInfo() && verificationCompleted.value) ButtonStyle.Primary else ButtonStyle.Disabled(),
                                shape = ButtonShape.Rounded(corner = dimen.dp4),
                                modifier = Modifier.padding(
                                    horizontal = dimen.dp20, vertical = dimen.dp16
                                ),
                                accessIdentifier = AccessibilityIdentifiers.PLACE_ORDER_BUTTON_ID
                            )
                        )
                    }
                }
            }

            // A failed submit reuses the same error page as missing form data.
            FormDataViewState.SUBMIT_API_ERROR -> {
                showFormError()
            }

            FormDataViewState.SUBMIT_API_SUCCESS -> {
                // The confirmation page gets the plan the view model reports as selected. It may
                // be null, in which case the confirmation analytics event is skipped.
                showFormSubmitSuccess(viewModel.selectedPlan())
            }

            else -> {}
        }
    }

    /**
     * Tags an interaction with an empty miscellaneous name. Callers that leave out s send an empty
     * app source.
     */
    private fun trackInteraction(
        s: String = "",
        fghiie: FiveGHIInteractionEnum,
        type: FiveGHIType? = null
    ) {
        analytics.tagEvent(
            FiveGHIInteractionEvent(
                analyticsProvider,
                appSource = s,
                miscellaneousName = "",
                fiveGHIInteractionEnum = fghiie,
                fiveGHIType = type
            )
        )
    }

    @Composable
    fun addHeaders(
        title: Int,
        body: Int,
        testTag: AccessibilityIdentifiers
    ) {
        // Draws nothing when stringProvider is null. A body of 0 means there is no subtitle
        // resource, so the body is shown as empty text.
        stringProvider?.let { provider ->
            HeadersInfoView(
                title = provider.getString(title),
                body = if (body == 0) "" else provider.getString(body),
                testTag = testTag.getValue()
            )
        }
    }

    @Composable
    fun showFormError() {
        // Error page with a button that calls the activity's onBackPressed to leave the form.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FormErrorView(
                stringProvider?.getString(R.string.five_home_internet_error_page_title) ?: "",
                stringProvider?.getString(R.string.five_home_internet_page_error_message) ?: ""
            )

            GenericButton(
                config = ButtonConfig(
                    text = stringProvider?.getString(R.string.five_home_internet_error_button) ?: "",
                    onClick = { activity?.onBackPressed() },
                    style = ButtonStyle.Primary,
                    shape = ButtonShape.Rounded(cornerPercentage = 50),
                    modifier = Modifier.padding(
                        horizontal = dimen.dp20, vertical = dimen.dp16
                    )
                )
            )
        }
    }

    @Composable
    fun showFormSubmitSuccess(item: PlanItem?) {
        // The page-view event needs both a plan and the language setting, and is skipped if either
        // is missing.
        val language = languageFacade
        if (item != null && language != null) {
            // Builds the products string around the localized plan name. A plan named "Basic", for
            // example, gives ";Basic;1;". If the name is null, the template inserts "null".
            val analyticsPlanName = ";${item.name?.localizedText(language.isFrench)};1;"
            // Keyed on the plan, so the confirmation event is tagged once per plan while this page
            // stays composed, not on every recomposition.
            LaunchedEffect(item) {
                analytics.tagEvent(
                    FiveGHIPageViewEvent(
                        analyticsProvider,
                        appSource = appSource,
                        products = analyticsPlanName,
                        fiveGHIPageViewEnum = FiveGHIPageViewEnum.FIVEGHI_CONFIRMATION_PAGE_VIEW,
                        fiveGHIType = fiveGHIType
                    )
                )
            }
        }
        // Called directly during composition, so the toolbar title and back button are set again
        // each time this function recomposes.
        toolBarView.setTitle(stringProvider?.getString(R.string.five_home_internet_conformation_page).orEmpty())
        toolBarView.showBackButton()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxWidth()
                .background(ThemeManager.theme.colors.background)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            FormSuccessView(stringProvider)

            // Tags the track-order interaction before leaving through the activity's back
            // handling.
            GenericButton(
                config = ButtonConfig(
                    text = stringProvider?.getString(R.string.five_confirmation_button_title) ?: "",
                    onClick = {
                        trackInteraction(appSource, fghiie = FiveGHIInteractionEnum.TRACK_YOUR_ORDER_EVENT, type = fiveGHIType)
                        activity?.onBackPressed()
                    },
                    style = ButtonStyle.CustomButton,
                    shape = ButtonShape.Rounded(corner = dimen.dp1),
                    modifier = Modifier
                        .width(dimen.dp180)
                        .height(dimen.dp48)
                        .align(Alignment.CenterHorizontally),
                    containerColor = ThemeManager.theme.colors.whiteColor,
                    contentColor = ThemeManager.theme.colors.blackColor,
                    accessIdentifier = AccessibilityIdentifiers.VIEW_MY_OFFERS_BUTTON_ID
                )
            )
        }
    }

    /**
     * Method injection that stores the string and language providers used across the UI. Until it
     * runs, those fields stay null.
     */
    @Inject
    fun inject(stringProvider: StringProvider, eventBus: EventBusFacade, languageFacade: LanguageFacade) {
        this.stringProvider = stringProvider
        this.languageFacade = languageFacade
    }

    override fun onBackPressed(): Boolean {
        // Shows the bottom tabs again, which onViewCreated hid, before the base class handles the
        // back press.
        fiveGhiDelegate.showBottomTabs(this@FiveGhiContentFullFragment)
        return super.onBackPressed()
    }

    /**
     * Sets the toolbar and hides the bottom tabs for this page, then asks the view model for
     * account info. LoadForm draws whichever state the view model exposes after that.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolBarView.setTitle(stringProvider?.getString(R.string.five_navigation_title).orEmpty())
        toolBarView.showBackButton()
        toolBarView.showProfileIcon()
        fiveGhiDelegate.hideBottomTabs(this@FiveGhiContentFullFragment)
        viewModel.getAccountInfo()
    }

}
