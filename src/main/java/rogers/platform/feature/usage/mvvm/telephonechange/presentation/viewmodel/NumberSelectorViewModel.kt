/*
 * Fetches candidate new numbers for a city and submits a chosen number change, each through its
 * own use case. Every Result emission is mirrored into a separate nullable state flow that the
 * screen collects. Both flows stay null until their matching call is made. Each call starts a
 * fresh collection in viewModelScope, so repeated calls run side by side and whichever emits last
 * sets the state. Collection stops when the view model is cleared.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import rogers.platform.common.utils.Result
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.request.SubmitTelephoneNumberChangeRequest
import rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase.NewNumbersUseCase
import rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase.SubmitTelephoneNumberChangeUseCase
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.response.NewNumberResponse
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.response.SubmitTelephoneNumberResponse

class NumberSelectorViewModel  @Inject constructor(private val newNumbersUseCase: NewNumbersUseCase, private val submitTelephoneNumberChangeUseCase: SubmitTelephoneNumberChangeUseCase) : ViewModel() {
    private val newNumberMutableState = MutableStateFlow<NewNumberResponse?>(null)
    val newNumberStateFlow: StateFlow<NewNumberResponse?>
        get() = newNumberMutableState

    private val submitNumberChangeMutableState = MutableStateFlow<SubmitTelephoneNumberResponse?>(null)
    val submitTelephoneNumberChangeStateFlow: StateFlow<SubmitTelephoneNumberResponse?>
        get() = submitNumberChangeMutableState

    /**
     * prevNumberAlias may be null and is passed through unchanged. Unlike the city lookups,
     * Success data is forwarded without a non-null assertion.
     */
    fun fetchNewNumber(cityCode: String, prevNumberAlias: String?) {
        newNumbersUseCase(cityCode, prevNumberAlias).onEach { state ->
            when (state) {
                is Result.Success ->
                    newNumberMutableState.value = NewNumberResponse.Success(state.data)
                is Result.Error ->
                    newNumberMutableState.value = NewNumberResponse.Error(state.throwable)
                is Result.Loading ->
                    newNumberMutableState.value = NewNumberResponse.Loading(true)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Loading always maps to Loading(true), and this view model never sets Loading(false). A later
     * Success or Error state is what replaces the loading state on screen.
     */
    fun submitTelephoneNumberChange(request: SubmitTelephoneNumberChangeRequest) {
        submitTelephoneNumberChangeUseCase(request).onEach { state ->
            when(state) {
                is Result.Success ->
                    submitNumberChangeMutableState.value = SubmitTelephoneNumberResponse.Success(state.data)
                is Result.Error ->
                    submitNumberChangeMutableState.value = SubmitTelephoneNumberResponse.Error(state.throwable)
                is Result.Loading ->
                    submitNumberChangeMutableState.value = SubmitTelephoneNumberResponse.Loading(true)
            }
        }.launchIn(viewModelScope)
    }

}
