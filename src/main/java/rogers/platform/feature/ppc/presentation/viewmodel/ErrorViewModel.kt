/*
 * Turns error types into error-screen UI states and handles the error screen's events.
 * getErrorUiState looks up the matching state from the wrapper, using the string provider for the
 * text. onTriggerEvent handles two kinds of event. A page-view event is tagged through analytics.
 * An SSO event requests a token for a URL built from a string resource and opens each usable
 * result in a Chrome custom tab. The only state the class keeps is the wrapper, which it creates
 * once.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import rogers.platform.analytics.Analytics
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.feature.designsystem.uistates.ErrorUIState
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.analytics.events.PPCPageViewEvent
import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics
import rogers.platform.feature.ppc.data.model.wrapper.ErrorUIStateWrapper
import rogers.platform.feature.ppc.helpers.PPCSessionData
import rogers.platform.feature.ppc.presentation.utils.ErrorType
import rogers.platform.service.api.sso.SsoApiEndpoints
import rogers.platform.service.api.sso.mvvm.usecase.SsoTokenUseCase

class ErrorViewModel @Inject constructor(
    private val getSsoTokenUseCase: SsoTokenUseCase,
    private val stringProvider: StringProvider,
    private val analytics: Analytics,
    private val analyticsProvider: PPCAnalytics.Provider,
    private val customChromeTabFacade: CustomChromeTabFacade,
    private val ssoApiEndpoints: SsoApiEndpoints
) :
    ViewModel() {
    /**
     * Created once per ViewModel and reused for every getErrorUiState call.
     */
    private val errorUiStateWrapper =
        ErrorUIStateWrapper()

    /**
     * Each ErrorType maps to exactly one wrapper builder. Because this when is used as an
     * expression, it must cover every type, so adding a type needs a new branch here.
     */
    fun getErrorUiState(type: ErrorType): ErrorUIState = when (type) {
        ErrorType.NO_PLANS_DATA -> errorUiStateWrapper.getNoPlanAvailableUIState(
            stringProvider
        )

        ErrorType.GENERIC -> errorUiStateWrapper.getGeneric(stringProvider)
        ErrorType.CREDIT_LIMIT_EXCEED -> errorUiStateWrapper.getCreditLimitExceedState(
            stringProvider
        )

        ErrorType.INELIGIBLE_FOR_OFFERS -> errorUiStateWrapper.getIneligibleOffersUIState(
            stringProvider
        )

        ErrorType.FIVE_GHI_ERROR -> errorUiStateWrapper.get5ghiErrorUIState(
            stringProvider
        )

        ErrorType.PLAN_API_ERROR -> errorUiStateWrapper.getPlanApiErrorUI(stringProvider)
    }

    fun onTriggerEvent(event: ErrorViewModelEvents) {
        when (event) {
            is ErrorViewModelEvents.PageViewAnalyticsEvent -> {
                // Passes on the event's three page levels and page-view enum. When PPCSessionData
                // has no app source, an empty string is sent in its place.
                analytics.tagEvent(
                    PPCPageViewEvent(
                        analyticsProvider,
                        event.pageLevel1,
                        event.pageLevel2,
                        event.pageLevel3,
                        appSource = PPCSessionData.appSource?.value ?: "",
                        pageViewEnum = event.ppcPageViewEnum
                    )
                )
            }

            is ErrorViewModelEvents.OpenSsoUrlEvent -> {
                val context = event.context
                // The SSO URL is a string resource formatted with the base website URL. launchIn
                // collects the returned flow in viewModelScope, so the collection stops when the
                // ViewModel is cleared.
                getSsoTokenUseCase.invoke(
                    stringProvider.getString(
                        R.string.ppc_main_line_sso_url,
                        ssoApiEndpoints.baseWebsiteUrl
                    )
                ).onEach { result ->
                    val data = result.data
                    // A Chrome tab needs an Activity. When the context is not an Activity, or the
                    // result carries no data, that emission is skipped without any feedback to the
                    // user.
                    val activity = context as? Activity
                    if (data != null && activity != null) {
                        customChromeTabFacade.launchChromeTab(
                            activity,
                            data
                        )
                    }
                }.launchIn(viewModelScope)
            }
        }
    }
}
