/*
 * Shows an order form built with Compose and routes the user between that form, a submit-error
 * page and a confirmation page. `newInstance` stores the app source and type in the arguments. The
 * composable content copies them into `appSource` and `fiveGHIType`, and every analytics call
 * later reads those fields. `LoadForm` collects `loaderState` and `formDataViewState` from
 * `FiveGhiFormViewModel` and picks a screen from the form state; order submission goes back to the
 * view model. `stringProvider` and `languageFacade` stay null until the `@Inject` method `inject`
 * sets them, so each string lookup falls back to an empty string.
 */
package com.prilano.platform.feature.fiveghi.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import com.prilano.platform.feature.fiveghi.analytics.enums.FiveGHIInteractionEnum
import com.prilano.platform.feature.fiveghi.analytics.enums.FiveGHIPageViewEnum
import com.prilano.platform.feature.fiveghi.analytics.enums.FiveGHIType
import com.prilano.platform.feature.fiveghi.analytics.events.FiveGHIInteractionEvent
import com.prilano.platform.feature.fiveghi.analytics.events.FiveGHIPageViewEvent
import com.prilano.platform.feature.fiveghi.analytics.provider.FiveGHIAnalytics
import com.prilano.platform.feature.fiveghi.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.fiveghi.helpers.FiveGHIAppSource
import com.prilano.platform.feature.fiveghi.viewModels.FiveGhiFormViewModel
import com.prilano.platform.feature.fiveghi.views.components.AccountInfoView
import com.prilano.platform.feature.fiveghi.views.components.AddressView
import com.prilano.platform.feature.fiveghi.views.components.DeviceSelectionView
import com.prilano.platform.feature.fiveghi.views.components.FiveGHITopHeaderView
import com.prilano.platform.feature.fiveghi.views.components.FormErrorView
import com.prilano.platform.feature.fiveghi.views.components.FormSuccessView
import com.prilano.platform.feature.fiveghi.views.components.HeadersInfoView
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
import rogers.platform.feature.designsystem.components.LoaderView
import rogers.platform.feature.designsystem.enums.value
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.fiveghi.R
import rogers.platform.service.akamai.manager.features.response.model.Devices

class FiveGhiFormFragment : BaseFragment() {
    /**
     * Nullable and set only by `inject`. Every `getString` call below uses `?.` with an `?: ""` or
     * `orEmpty()` fallback, so a missing provider gives blank text instead of a crash.
     */
    private var stringProvider: StringProvider? = null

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

    /**
     * Set by `inject`. It supplies the language used to read localized device names, and
     * `DeviceSelectionView` falls back to "en" when it is null.
     */
    private var languageFacade: LanguageFacade? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null until the composable content parses it from the arguments. It is passed to every
     * page-view event and to most interaction events.
     */
    private var fiveGHIType: FiveGHIType? = null

    /**
     * Created lazily on first access from the injected `viewModelFactory`, so it must not be
     * touched before injection has run.
     */
    private val viewModel: FiveGhiFormViewModel by viewModels { viewModelFactory }

    private val ds = ThemeManager.theme
    /**
     * Filled from the arguments inside the content lambda. Because `toString()` is called on a
     * nullable result, a missing "appSource" key yields the text "null".
     */
    private var appSource: String = ""

    companion object {

        /**
         * The keys "appSource" and "fiveGHIType" must match the ones `onCreateView` reads back.
         * The type is stored through its `value` and rebuilt with `FiveGHIType.fromValue`.
         */
        fun newInstance(appSource: String, fiveGHIType: FiveGHIType): FiveGhiFormFragment {
            return FiveGhiFormFragment().apply {
                arguments = Bundle().apply {
                    putString("appSource", appSource)
                    putString("fiveGHIType", fiveGHIType.value)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        // `content()` wraps a `ComposeView`. The arguments are read here, before `LoadForm`, so
        // the fields already hold their values when the form's callbacks and analytics run.
        return content() {
            appSource = arguments?.getString("appSource").toString()
            fiveGHIType = FiveGHIType.fromValue(arguments?.getString("fiveGHIType"))

            //fire analytics
            analytics.tagEvent(
                FiveGHIPageViewEvent(
                    analyticsProvider,
                    appSource = appSource,
                    fiveGHIPageViewEnum = FiveGHIPageViewEnum.FIVEGHI_PAGE_VIEW,
                    products = "",
                    fiveGHIType = fiveGHIType,
                )
            )

            // Everything the user sees comes from this call; the fragment has no XML layout.
            LoadForm()
        }
    }

    @Composable
    private fun LoadForm() {
        // The loader is drawn independently of the form state, so it can appear on top of
        // whichever branch below is shown.
        val loaderState by viewModel.loaderState.collectAsState()
        if (loaderState) {
            LoaderView()
        }

        // Reading `.value` during composition subscribes this function to the flow, so each new
        // state recomposes and re-runs the `when`.
        val formDataViewState = viewModel.formDataViewState.collectAsState().value
        when (formDataViewState) {
            // LOADING draws nothing here; `loaderState` alone provides feedback while data loads.
            FiveGhiFormViewModel.FormDataViewState.LOADING -> {}
            is FiveGhiFormViewModel.FormDataViewState.SUCCESS -> {
                val formData = formDataViewState.fiveGhiFormData
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // These two flags pick the header title from four combinations. For example,
                    // `hasInternet` = true and `isQuebec` = false match none of the first three
                    // cases and fall to the `else` branch.
                    val hasInternet = viewModel.hasInternet()
                    val isQuebec = viewModel.isQuebecProvince

                    val title = when {
                        !hasInternet && !isQuebec -> {
                            stringProvider?.getString(R.string.fiveghi_wireless_get_gb_for_days) ?: ""
                        }

                        hasInternet && isQuebec -> {
                            stringProvider?.getString(R.string.fiveghi_qc_get_gb_for_days) ?: ""
                        }

                        !hasInternet && isQuebec -> {
                            stringProvider?.getString(R.string.fiveghi_qc_wireless_get_gb_for_days) ?: ""
                        }

                        else -> {
                            stringProvider?.getString(R.string.five_get_gb_for_days) ?: ""
                        }
                    }
                    FiveGHITopHeaderView(stringProvider, title)

                    DeviceSelectionView(
                        viewModel,
                        languageFacade?.language ?: "en",
                        stringProvider?.getString(R.string.five_choose_device) ?: ""
                    )

                    // Add headers
                    AddHeaders(
                        R.string.five_account_header_title,
                        R.string.five_account_header_sub_title,
                        AccessibilityIdentifiers.HEADER_REVIEW_YOUR_ACCOUNT
                    )
                    // `formData` comes from the SUCCESS state, so the account and address views
                    // render only after a successful load.
                    AccountInfoView(
                        stringProvider,
                        formData
                    )

                    AddHeaders(
                        R.string.five_mailing_header_title,
                        R.string.five_mailing_header_sub_title,
                        AccessibilityIdentifiers.HEADER_CONFIRM_YOUR_MAILING_ADDRESS
                    )

                    // Set by the `AddressView` status callback. Together with `checkboxState` it
                    // gates the place-order button, and it is remembered only while the SUCCESS
                    // branch stays in composition.
                    val addressFilledState = remember { mutableStateOf(false) }

                    // The first lambda handles the address search tap: it tags
                    // SEARCH_ADDRESS_EVENT and opens `EditMailingAddressFragment`. The cast
                    // requires the host activity to be an `AppCompatActivity`, otherwise `as`
                    // throws. The trailing lambda receives the fill status.
                    AddressView(
                        stringProvider,
                        formData,
                        viewModel,
                        {
                            analyticsInteractionEvent(
                                channelName = appSource,
                                interactionEnum = FiveGHIInteractionEnum.SEARCH_ADDRESS_EVENT,
                                type = fiveGHIType
                            )
                            (activity as AppCompatActivity).goToFragment(EditMailingAddressFragment.newInstance())
                        }) { status ->
                        addressFilledState.value = status
                    }

                    Spacer(Modifier.height(dimen.dp24))
                    // Passed as a `MutableState` into `TermsAndConditionView`. The button below
                    // reads its current value on each click and on each recomposition.
                    val checkboxState = remember { mutableStateOf(false) }
                    TermsAndConditionView(
                        stringProvider,
                        checkboxState,
                        { link, typeEnum ->
                            // Track the link tap, then open it in a custom tab
                            analyticsInteractionEvent(
                                interactionEnum = typeEnum,
                            )
                            // Link taps are tagged with only the interaction enum, so the channel
                            // is "" and the type is null through the defaults of
                            // `analyticsInteractionEvent`.
                            customChromeTabFacade.launchChromeTab(
                                requireActivity(),
                                link,
                                errorMessage = stringProvider?.getString(R.string.error_open_web_page) ?: ""
                            )
                        }
                    )

                    Spacer(Modifier.height(dimen.dp32))
                    // The province code picks which form id to submit. "QC" or "PQ" selects
                    // `formIdQuebec` and any other code selects `formId`; a null `formDataParams`
                    // gives "".
                    val provinceCode = formData.address.provinceCode
                    val formDataParams = viewModel.formDataParams
                    val formId = if (provinceCode == "QC" || provinceCode == "PQ")
                        formDataParams?.formIdQuebec ?: ""
                    else
                        formDataParams?.formId ?: ""

                    // The click handler repeats the checkbox-and-address check. The Disabled style
                    // alone does not stop the submit, but the guard inside `onClick` does.
                    GenericButton(
                        ButtonConfig(
                            text = stringProvider?.getString(R.string.five_place_order_button_text) ?: "",
                            onClick = {
                                if (checkboxState.value && addressFilledState.value) {
                                    // The PLACE_ORDER_EVENT is tagged only when both
                                    // `languageFacade` and a selected device exist. The submit
                                    // call below runs whether or not that event fires. A null
                                    // device name becomes the text "null" through `toString()`.
                                    val selectedDevice = viewModel.selectedDevice()
                                    languageFacade?.let { langFacade ->
                                        if (selectedDevice != null) {
                                            // Handle analytics for PLACE_ORDER_EVENT
                                            analyticsInteractionEvent(
                                                channelName = appSource,
                                                interactionEnum = FiveGHIInteractionEnum.PLACE_ORDER_EVENT,
                                                interactionValue = selectedDevice.name?.getValue(
                                                    langFacade.language
                                                ).toString(),
                                                type = fiveGHIType
                                            )
                                        }
                                    }

                                    // The view model performs the submission, and its result comes
                                    // back as SUBMIT_API_SUCCESS or SUBMIT_API_ERROR in
                                    // `formDataViewState`.
                                    viewModel.submitFiveGhiForm(
                                        formId,
                                        FiveGHIAppSource.fromValue(appSource)
                                    )
                                }
                            },
                            style = if (checkboxState.value && addressFilledState.value) {
                                ButtonStyle.Primary
                            } else {
                                ButtonStyle.Disabled()
                            },
                            shape = ButtonShape.Rounded(dimen.dp4),
                            modifier = Modifier
                                .padding(horizontal = dimen.dp20, vertical = dimen.dp16),
                            accessIdentifier = AccessibilityIdentifiers.PLACE_ORDER_BUTTON_ID,
                        )
                    )

                    Spacer(Modifier.height(dimen.dp64))
                }
            }

            // A load ERROR draws nothing in this function.
            FiveGhiFormViewModel.FormDataViewState.ERROR -> {}
            FiveGhiFormViewModel.FormDataViewState.SUBMIT_API_ERROR -> {
                // Replaces the form with the error page and its back button.
                FiveGhiFormSubmitErrorView()
            }
            FiveGhiFormViewModel.FormDataViewState.SUBMIT_API_SUCCESS -> {
                // Passes the device selected at submit time so the confirmation analytics can name
                // it.
                FiveGhiFormSubmitSuccessView(viewModel.selectedDevice())
            }

            else -> {}
        }
    }

    /**
     * Wraps `FiveGHIInteractionEvent` construction. Callers that omit arguments send an empty
     * channel, an empty value and a null type.
     */
    private fun analyticsInteractionEvent(
        channelName: String = "",
        interactionEnum: FiveGHIInteractionEnum,
        interactionValue: String = "",
        type: FiveGHIType? = null
    ) {
        analytics.tagEvent(
            FiveGHIInteractionEvent(
                analyticsProvider,
                appSource = channelName,
                miscellaneousName = interactionValue,
                fiveGHIInteractionEnum = interactionEnum,
                fiveGHIType = type
            )
        )
    }

    /**
     * A `body` of 0 means "no subtitle" and becomes "", and nothing at all is drawn while
     * `stringProvider` is null. `testTag.value` becomes the header's accessibility identifier.
     */
    @Composable
    private fun AddHeaders(title: Int, body: Int, testTag: AccessibilityIdentifiers) {
        stringProvider?.apply {
            HeadersInfoView(
                getString(title),
                if (body == 0) "" else getString(body),
                testTag.value
            )
        }
    }

    /**
     * Shown after a failed submit. The button calls `onBackPressed` on the host activity so the
     * user leaves the flow.
     */
    @Composable
    fun FiveGhiFormSubmitErrorView() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val title = stringProvider?.getString(R.string.five_home_internet_error_page_title) ?: ""
            val message = stringProvider?.getString(R.string.five_home_internet_page_error_message) ?: ""
            FormErrorView(title, message)

            GenericButton(ButtonConfig(
                text = stringProvider?.getString(R.string.five_home_internet_error_button) ?: "",
                onClick = {
                    activity?.onBackPressed()
                },
                style = ButtonStyle.Primary,
                shape = ButtonShape.Rounded(cornerPercentage = 50),
                modifier = Modifier
                    .padding(horizontal = dimen.dp20, vertical = dimen.dp16),
            ),)
        }
    }

    /**
     * Shows the confirmation page: it tags the confirmation page view, replaces the toolbar's back
     * button with a close button and offers a single exit button.
     */
    @Composable
    fun FiveGhiFormSubmitSuccessView(devices: Devices?) {
        // This event is tagged once when this view enters the composition, not on each
        // recomposition.
        LaunchedEffect(devices) {
            // The event needs both a language and a non-null device; if either is missing, no
            // confirmation page view is tagged.
            languageFacade?.apply {
                if (devices != null) {
                    // For a device whose localized name is "X", this builds "[na];[na]:X;1;[na]".
                    val interactionValue = "[na];[na]:${
                        devices.name?.getValue(language).toString()
                    };1;[na]"
                    // Confirmation page view analytics
                    analytics.tagEvent(
                        FiveGHIPageViewEvent(
                            analyticsProvider,
                            appSource = appSource,
                            products = interactionValue,
                            fiveGHIPageViewEnum = FiveGHIPageViewEnum.FIVEGHI_CONFIRMATION_PAGE_VIEW,
                            fiveGHIType = fiveGHIType
                        )
                    )
                }
            }
        }

        // These toolbar calls sit in the composable body rather than in an effect, so they run
        // again on every recomposition of this function. Each run re-applies the same title and
        // button state.
        toolBarView.setTitle(stringProvider?.getString(R.string.five_home_internet_conformation_page).orEmpty())
        toolBarView.hideBackButton()
        toolBarView.showCloseButton()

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
            // The button tags TRACK_YOUR_ORDER_EVENT with `appSource` passed by position as the
            // channel, then leaves through `onBackPressed`.
            GenericButton(
                ButtonConfig(
                    text = stringProvider?.getString(R.string.five_confirmation_button_title) ?: "",
                    onClick = {
                        // Track the confirmation button tap
                        analyticsInteractionEvent(
                            appSource,
                            FiveGHIInteractionEnum.TRACK_YOUR_ORDER_EVENT,
                            type = fiveGHIType
                        )

                        activity?.onBackPressed()
                    },
                    style = ButtonStyle.CustomButton,
                    shape = ButtonShape.Rounded(dimen.dp1),
                    modifier = Modifier
                        .width(dimen.dp180)
                        .height(dimen.dp48)
                        .align(Alignment.CenterHorizontally),
                    contentColor = ThemeManager.theme.colors.whiteColor,
                    containerColor = ThemeManager.theme.colors.primary,
                    accessIdentifier = AccessibilityIdentifiers.VIEW_MY_OFFERS_BUTTON_ID,
                )
            )
        }
    }

    /**
     * Sets the form's navigation title and back button after the view exists.
     * `FiveGhiFormSubmitSuccessView` later swaps these for the confirmation title and a close
     * button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolBarView.setTitle(stringProvider?.getString(R.string.five_navigation_title).orEmpty())
        toolBarView.showBackButton()
    }

    /**
     * Method injection that stores the string and language providers in the nullable fields. Until
     * it has run, the lookups that depend on them return blanks.
     */
    @Inject
    fun inject(
        stringProvider: StringProvider,
        eventBusFacade: EventBusFacade,
        languageFacade: LanguageFacade
    ) {
        this.stringProvider = stringProvider
        this.languageFacade = languageFacade
    }
}
