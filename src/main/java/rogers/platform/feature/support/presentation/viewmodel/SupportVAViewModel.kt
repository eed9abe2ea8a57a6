/*
 * Ends a virtual-assistant session through a use case and exposes the outcome as a nullable
 * StateFlow of SupportEndStatusResponse, where null means no result is held. setEndSession returns
 * that state to null, and resetVaSession separately overwrites the stored VA preferences.
 */
package rogers.platform.feature.support.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import rogers.platform.common.extensions.equalsSystemIgnoreCase
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.common.utils.Result
import rogers.platform.feature.support.domain.usecase.SupportVAEndSessionUseCase
import rogers.platform.feature.support.presentation.fragment.SupportEndStatusResponse
import rogers.platform.feature.support.presentation.provider.SupportProvider

class SupportVAViewModel @Inject constructor(
    private val endSessionUseCase: SupportVAEndSessionUseCase,
    private val preferenceFacade: PreferenceFacade,
    private val supportProvider: SupportProvider
) : ViewModel() {

    private val mutableEndSessionStatus = MutableStateFlow<SupportEndStatusResponse?>(null)
    val vaEndSessionStateFlow: StateFlow<SupportEndStatusResponse?> get() = mutableEndSessionStatus

    fun endVASession() {
        endSessionUseCase().onEach { result ->
            when (result) {
                is Result.Success -> {
                    // A Success without data is published as an Error, the same as a failed call.
                    mutableEndSessionStatus.value =
                        result.data?.let { SupportEndStatusResponse.Success(it) }
                            ?: SupportEndStatusResponse.Error(IllegalStateException())
                }

                is Result.Error -> {
                    // The original failure is dropped, and observers only see a new
                    // IllegalStateException.
                    mutableEndSessionStatus.value =
                        SupportEndStatusResponse.Error(IllegalStateException())
                }

                is Result.Loading -> {
                    mutableEndSessionStatus.value = SupportEndStatusResponse.Loading(true)
                }
            }

        }.launchIn(viewModelScope)
    }

    /**
     * True when the provider's brand matches ROGERS under the extension's case-insensitive
     * comparison.
     */
    fun isRogersBrand(): Boolean = supportProvider.brand.equalsSystemIgnoreCase("ROGERS")

    fun setEndSession() {
        // Returning to null lets a later result equal to the previous one be emitted again, since
        // StateFlow ignores assignments of an equal value.
        mutableEndSessionStatus.value = null
    }

    fun resetVaSession() {
        // Overwrites chat type, status and GUID with empty strings and sets the chat-session flag
        // to false.
        preferenceFacade.run {
            setVAChatType("")
            setVAStatus("")
            setVAGuid("")
            setIsVaChatSession(false)
        }
    }
}
