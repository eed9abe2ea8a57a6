/*
 * Sealed set of inbox UI events: two object events that carry no data, plus ReadMessage, which
 * carries one campaign wrapper.
 */
package rogers.platform.feature.inbox.presentation.viewmodel

import rogers.platform.sdk.braze.InboxCampaignWrapper
import unnamed.UiEvent as ViewEvent

sealed class InboxViewEvent: ViewEvent {
    data object LoadMessages : InboxViewEvent()

    data object RefreshMessages : InboxViewEvent()

    data class ReadMessage(val campaign: InboxCampaignWrapper) : InboxViewEvent()
}
