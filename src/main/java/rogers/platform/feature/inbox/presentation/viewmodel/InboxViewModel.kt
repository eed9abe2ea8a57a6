package rogers.platform.feature.inbox.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import rogers.platform.common.base.BaseViewModel
import rogers.platform.common.utils.Result
import rogers.platform.feature.inbox.domain.usecases.InboxUseCase

/**
 * The inbox screen's state: the campaigns and unread count published by the use case, a loading flag for the
 * first load, a pull-to-refresh flag, the error message of a failed refresh and the url of the message read last.
 */
class InboxViewModel @Inject constructor(
    private val useCase: InboxUseCase
) : BaseViewModel<InboxViewState, InboxViewEvent>() {

    private var observing = false

    override fun createState(): InboxViewState = InboxViewState()

    override fun onTriggerEvent(event: InboxViewEvent) {
        when (event) {
            InboxViewEvent.LoadMessages -> loadMessages()
            InboxViewEvent.RefreshMessages -> refresh(pullToRefresh = true)
            is InboxViewEvent.ReadMessage -> readMessage(event)
        }
    }

    private fun loadMessages() {
        if (!observing) {
            observing = true
            viewModelScope.launch {
                useCase.inboxCampaignsState.filterNotNull().collect { campaigns ->
                    updateState { copy(campaigns = campaigns, isLoading = false) }
                }
            }
            viewModelScope.launch {
                useCase.unreadCountState.collect { count -> updateState { copy(unreadCount = count) } }
            }
        }
        // Campaigns already published are shown at once; otherwise the first load shows the loader.
        if (useCase.inboxCampaignsState.value == null) {
            updateState { copy(isLoading = true) }
            refresh(pullToRefresh = false)
        }
    }

    private fun refresh(pullToRefresh: Boolean) {
        if (pullToRefresh) updateState { copy(pullToRefresh = true, message = null) }
        viewModelScope.launch {
            useCase.refreshInboxCampaigns().collect { result ->
                when (result) {
                    is Result.Loading -> Unit
                    is Result.Success -> updateState { copy(isLoading = false, pullToRefresh = false) }
                    is Result.Error -> updateState {
                        copy(isLoading = false, pullToRefresh = false, message = result.throwable?.message)
                    }
                }
            }
        }
    }

    private fun readMessage(event: InboxViewEvent.ReadMessage) {
        // The message's page opens from the state's url; selecting it marks the campaign read.
        updateState { copy(url = event.campaign.url) }
        viewModelScope.launch {
            useCase.selectInboxCampaign(event.campaign).collect { result ->
                if (result is Result.Error) updateState { copy(message = result.throwable?.message) }
            }
        }
    }
}
