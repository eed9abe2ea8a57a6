/*
 * Exposes support search, SSO sign-in URL, VA session and VA sign-in URL results to the screen as
 * state flows. Each request method calls a use case that returns a flow of Result, maps every
 * emission into a screen-level state, and collects it in viewModelScope, so collection ends when
 * the ViewModel is cleared. getVaSsoToken chains into getVisitorInfoVaUrl: a non-null token
 * becomes the input URL for the visitor-info use case, whose output is stored as the VA URL and
 * clears the progress flag. The reset methods return VA preferences, the VA session response and
 * the VA URL to their empty values.
 */
package rogers.platform.feature.support.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import rogers.platform.common.utils.EasCtnToJanrainResult
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.common.utils.Result
import rogers.platform.feature.support.domain.model.AlgoliaAnalyticsResponse
import rogers.platform.feature.support.domain.model.SsoUrl
import rogers.platform.feature.support.domain.model.SupportResponse
import rogers.platform.feature.support.domain.model.VaSessionResponse
import rogers.platform.feature.support.domain.model.request.AlgoliaAnalyticsRequest
import rogers.platform.feature.support.domain.usecase.SupportAlgoliaAnalyticsUseCase
import rogers.platform.feature.support.domain.usecase.SupportSearchUseCase
import rogers.platform.feature.support.domain.usecase.SupportVAUseCase
import rogers.platform.feature.support.presentation.fragment.SupportSearchResponse
import rogers.platform.feature.support.presentation.fragment.SupportVaResponse
import rogers.platform.feature.support.presentation.fragment.TokenResponse
import rogers.platform.feature.support.presentation.responsestates.SupportAlgoliaAnalyticsResponse
import rogers.platform.sdk.omniture.mvvm.usecase.VisitorInfoForURLUseCase
import rogers.platform.service.AppSession
import rogers.platform.service.api.sso.mvvm.usecase.SsoTokenUseCase
import rogers.platform.service.api.sso.mvvm.usecase.VaSsoTokenUseCase

class SupportViewModel @Inject constructor(
    private val getSearchUseCase: SupportSearchUseCase,
    private val getSsoTokenUseCase: SsoTokenUseCase,
    private val getVaSsoTokenUseCase: VaSsoTokenUseCase,
    private val supportAlgoliaAnalyticsUseCase: SupportAlgoliaAnalyticsUseCase,
    private val appSession: AppSession,
    private val getVisitorInfoForURLUseCase: VisitorInfoForURLUseCase,
    private val vaUseCase: SupportVAUseCase,
    private val preferenceFacade: PreferenceFacade,
) : ViewModel() {
    /**
     * Null until the first search emission arrives, and exposed read-only through
     * getSupportUiState.
     */
    private val searchResultState = MutableStateFlow<SupportSearchResponse?>(null)
    private val searchResultStateFlow: StateFlow<SupportSearchResponse?> = searchResultState

    private val algoliaResultState =
        MutableStateFlow<SupportAlgoliaAnalyticsResponse?>(null)

    private val algoliaErrorState =
        MutableStateFlow<SupportAlgoliaAnalyticsResponse?>(null)

    /**
     * Null until generateSsoUrl produces its first emission.
     */
    private val ssoUrlState = MutableStateFlow<SsoUrl?>(null)
    internal val ssoUrlStateFlow: StateFlow<SsoUrl?> = ssoUrlState

    /**
     * Holds an Error from the start, so it is never null; getVaSsoToken replaces it with an Error
     * wrapping a plain Exception whenever the token request fails.
     */
    private val tokenErrorState = MutableStateFlow(TokenResponse.Error(Throwable()))

    /**
     * An empty string means no VA URL is known yet, and setVisitorInfoVaUrl puts it back to empty.
     */
    private val ssoVaUrlState = MutableStateFlow("")
    internal val ssoVaUrlStateFlow: StateFlow<String> = ssoVaUrlState

    private val vaSessionState = MutableStateFlow<SupportVaResponse?>(null)

    /**
     * True while the VA sign-in token is being fetched; false once the VA URL is known or the
     * request failed. The screen shows its progress dialog while it is true.
     */
    private val vollaSessionState = MutableStateFlow(false)
    val vollaSessionStateFlow: StateFlow<Boolean> = vollaSessionState

    /**
     * One-shot navigation requests the screen collects: a web page to open, the action of a
     * leaving-app dialog and the action of a login-required dialog. Nothing posts to them, so
     * they stay silent.
     */
    val openWebPageState: SharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1)
    val openLeavingPageDialogState: SharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1)
    val openLoginPageDialogState: SharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1)
    private val vaSessionStateFlow: StateFlow<SupportVaResponse?> = vaSessionState

    /**
     * A Success with null data still yields a Success, wrapping a default
     * AlgoliaAnalyticsResponse. Errors go to a separate flow as a new IllegalStateException, so
     * the use case's own error is not kept, and Loading emissions are ignored.
     */
    fun algoliaAnalytics(request: AlgoliaAnalyticsRequest) {
        supportAlgoliaAnalyticsUseCase(request).onEach { result ->
            if (result is Result.Success) {
                algoliaResultState.value = result.data?.let {
                    SupportAlgoliaAnalyticsResponse.Success(it)
                } ?: SupportAlgoliaAnalyticsResponse.Success(AlgoliaAnalyticsResponse())
            } else if (result is Result.Error) {
                algoliaErrorState.value =
                    SupportAlgoliaAnalyticsResponse.Error(IllegalStateException())
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Every emission overwrites the state, and any result that is not a Success, whether Loading
     * or Error, becomes an SsoUrl holding an empty string. For example, a Loading followed by
     * Success("u") produces SsoUrl("") and then SsoUrl("u").
     */
    fun generateSsoUrl(url: String) {
        getSsoTokenUseCase(url)
            .onEach(action = { result ->
                ssoUrlState.value = SsoUrl((result as? Result.Success)?.data.orEmpty())
            })
            .launchIn(viewModelScope)
    }

    fun getAuthenticationType() = appSession.authenticationTypeMvvm

    fun getCurrentAccountNumber(): String = appSession.currentAccountMvvm

    /**
     * Each call starts a new collection without cancelling earlier ones. Every collection writes
     * to the same state, so whichever emission arrives last is what the screen sees.
     */
    fun getSearchResults(query: String, filters: String, page: Int) {
        getSearchUseCase(query, filters, page)
            .onEach(action = { result ->
                when (result) {
                    is Result.Success -> {
                        // The !! throws a NullPointerException inside the collecting coroutine if
                        // a Success carries null data.
                        searchResultState.value = SupportSearchResponse.Success(result.data!!)
                    }

                    is Result.Error -> {
                        // The original error is dropped and replaced by a new
                        // IllegalStateException.
                        searchResultState.value = SupportSearchResponse.Error(IllegalStateException())
                    }

                    is Result.Loading -> {
                        searchResultState.value = SupportSearchResponse.Loading(true)
                    }
                }
            })
            .launchIn(viewModelScope)
    }


    /**
     * Maps VA session results the same way getSearchResults maps search results, with Loading
     * marked as true.
     */
    fun getSessionDetails() {
        vaUseCase().onEach { result ->
            when (result) {
                is Result.Success -> {
                    // The !! throws a NullPointerException inside the collecting coroutine if a
                    // Success carries null data.
                    vaSessionState.value = SupportVaResponse.Success(result.data!!)
                }
                is Result.Error -> {
                    vaSessionState.value = SupportVaResponse.Error(IllegalStateException())
                }
                is Result.Loading -> {
                    vaSessionState.value = SupportVaResponse.Loading(true)
                }
            }
        }
            .launchIn(viewModelScope)
    }

    fun getSsoUrlStateFlow(): StateFlow<SsoUrl?> {
        return ssoUrlStateFlow
    }

    fun getSsoVaUrlStateFlow(): StateFlow<String> {
        return ssoVaUrlStateFlow
    }

    fun getSupportUiState(): StateFlow<SupportSearchResponse?> {
        return searchResultStateFlow
    }

    /**
     * Loading turns the progress flag on, and an Error turns it off. A Success with a token does
     * not clear the flag here, because getVisitorInfoVaUrl clears it once the visitor-info URL
     * arrives.
     */
    fun getVaSsoToken() {
        getVaSsoTokenUseCase().onEach { result ->
            when (result) {
                is Result.Success -> {
                    result.data?.let { getVisitorInfoVaUrl(it) }
                }

                is Result.Error -> {
                    tokenErrorState.value = TokenResponse.Error(Exception())
                    vollaSessionState.value = false
                }

                is Result.Loading -> {
                    vollaSessionState.value = true
                }
            }
        }.launchIn(viewModelScope)
    }

    fun getVaStateFlow(): StateFlow<SupportVaResponse?> {
        return vaSessionStateFlow
    }

    /**
     * The lambda's url shadows the parameter, and it holds each value emitted by the visitor-info
     * use case. Every emission replaces the VA URL and ends the progress state.
     */
    fun getVisitorInfoVaUrl(url: String) {
        getVisitorInfoForURLUseCase(url).onEach { url ->
            ssoVaUrlState.value = url
            vollaSessionState.value = false
        }.launchIn(viewModelScope)
    }

    /**
     * Clears the stored VA chat type, status and GUID to empty strings and marks that no VA chat
     * session is active.
     */
    fun resetVaSession() {
        preferenceFacade.apply {
            setVAChatType("")
            setVAStatus("")
            setVAGuid("")
            setIsVaChatSession(false)
        }
    }

    /**
     * Returns the VA session flow to null, the same value it has before getSessionDetails first
     * emits.
     */
    fun resetVaSessionResponse() {
        vaSessionState.value = null
    }

    fun setEasResultCode() {
        EasCtnToJanrainResult.reset()
    }

    /**
     * Restores the empty-string initial value that means no VA URL is known.
     */
    fun setVisitorInfoVaUrl() {
        ssoVaUrlState.value = ""
    }
}
