/*
 * Supplies the main-line error screen's content and handles its events. getErrorState chooses
 * between a promo-expired layout and a main-line dependency layout and fills every text from
 * stringProvider. onTriggerEvent routes each MainLineErrorEvent. Page views become a
 * PPCPageViewEvent that is tagged through analytics. The Sso event requests a token for a return
 * URL and opens the result through customChromeTabFacade. The token request runs in
 * viewModelScope, so it stops when the ViewModel is cleared.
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
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.uistates.ErrorUIState
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.analytics.events.PPCPageViewEvent
import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.helpers.PPCSessionData
import rogers.platform.service.api.sso.SsoApiEndpoints
import rogers.platform.service.api.sso.mvvm.usecase.SsoTokenUseCase

class MainLineErrorViewModel @Inject constructor(
    private val getSsoTokenUseCase: SsoTokenUseCase,
    private val stringProvider: StringProvider,
    private val analytics: Analytics,
    private val provider: PPCAnalytics.Provider,
    private val customChromeTabFacade: CustomChromeTabFacade,
    private val ssoApiEndpoints: SsoApiEndpoints
) : ViewModel() {
    /**
     * Returns one of two fixed layouts, and only isPromoExpired decides which one; strings are
     * read at call time.
     */
    fun getErrorState(isPromoExpired: Boolean): ErrorUIState {
        // Both states are built on every call, because the promo-expired one exists before takeIf
        // runs. When isPromoExpired is true, takeIf keeps that state. When it is false, takeIf
        // yields null and the elvis returns the main-line state: for example, the ic_error image,
        // the main-line title and description, a phone-number label and the ic_ppc_phone leading
        // icon.
        return ErrorUIState(
            placeholderImage = ImageUIState(
                image = R.drawable.ic_rpp_expire,
                accessibilityIdentifiers = AccessibilityIdentifiers.PROMO_CODE_EXPIRED_ERROR_TITLE_IMAGE
            ),
            errorMessage = TextUIState(
                text = stringProvider.getString(R.string.ppc_rpp_promo_expired_dependency_error_title),
                accessibilityIdentifiers = AccessibilityIdentifiers.PROMO_CODE_EXPIRED_ERROR_TITLE_TEXT
            ),
            errorDescriptionOne = TextUIState(
                text = stringProvider.getString(R.string.ppc_rpp_promo_expired_dependency_error_description_one),
                accessibilityIdentifiers = AccessibilityIdentifiers.PROMO_CODE_EXPIRED_ERROR_DESCRIPTION_ONE_TEXT,
                style = TextViewStyle.labelMediumSemiBold
            ),
            positiveButtonUIState = ButtonUIState(
                label = stringProvider.getString(R.string.ppc_renew_membership),
                accessibilityIdentifiers = AccessibilityIdentifiers.PROMO_CODE_EXPIRED_ERROR_BUTTON_TEXT
            ),
        ).takeIf { isPromoExpired } ?: ErrorUIState(
            placeholderImage = ImageUIState(
                image = rogers.platform.feature.designsystem.R.drawable.ic_error,
                accessibilityIdentifiers = AccessibilityIdentifiers.MAIN_LINE_ERROR_TITLE_IMAGE,
            ),
            errorMessage = TextUIState(
                text = stringProvider.getString(R.string.ppc_main_line_dependency_error_title),
                accessibilityIdentifiers = AccessibilityIdentifiers.MAIN_LINE_ERROR_TITLE_TEXT
            ),
            errorDescriptionOne = TextUIState(
                text = stringProvider.getString(R.string.ppc_main_line_dependency_error_description_one),
                accessibilityIdentifiers = AccessibilityIdentifiers.MAIN_LINE_ERROR_DESCRIPTION_ONE_TEXT
            ),
            positiveButtonUIState = ButtonUIState(
                label = stringProvider.getString(R.string.ppc_credit_limit_exceed_phone_number),
                accessibilityIdentifiers = AccessibilityIdentifiers.MAIN_LINE_ERROR_BUTTON_TEXT
            ),
            leadingIcon = R.drawable.ic_ppc_phone
        )
    }

    /**
     * Analytics tagging runs synchronously, while the Sso branch returns at once and does its work
     * in a coroutine.
     */
    fun onTriggerEvent(event: MainLineErrorEvent) {
        when (event) {
            is MainLineErrorEvent.PageViewAnalyticsEvent -> {
                // A null appSource or a null value becomes an empty string, so the page view is
                // still tagged.
                val appSource = PPCSessionData.appSource?.value.orEmpty()
                // Arguments are positional, so their order must match PPCPageViewEvent's
                // constructor parameters.
                val eventTag = PPCPageViewEvent(
                    provider,
                    event.pageLevel1,
                    event.pageLevel2,
                    event.pageLevel3,
                    event.pageLevel4,
                    appSource,
                    event.ppcPageViewEnum,
                    event.productInfoList,
                )
                analytics.tagEvent(eventTag)
            }
            is MainLineErrorEvent.OpenSsoUrlEvent -> {
                val context = event.context
                // The string resource gets ssoApiEndpoints.baseWebsiteUrl as its format argument,
                // and the result is the return URL handed to the token use case.
                val returnUrl = stringProvider.getString(R.string.ppc_main_line_sso_url, ssoApiEndpoints.baseWebsiteUrl)
                // Only an emission with non-null data opens a tab. Null data, or a context that is
                // not an Activity, is silently ignored. Each event starts its own collection, and
                // that collection is tied to viewModelScope.
                getSsoTokenUseCase(returnUrl).onEach { result ->
                    result.data?.let {
                        (context as? Activity)?.let { activity ->
                            customChromeTabFacade.launchChromeTab(activity, it)
                        }
                    }
                }.launchIn(viewModelScope)

            }
        }
    }


}
