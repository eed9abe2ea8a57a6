/*
 * Inbox screen state; by default it is not loading or refreshing, with no message or URL and zero
 * unread.
 */
package rogers.platform.feature.inbox.presentation.viewmodel

import rogers.platform.sdk.braze.InboxCampaignWrapper
import unnamed.UiState as ViewState

/**
 * campaigns defaults to an empty list yet is nullable, so readers must handle both.
 */
data class InboxViewState(
    val isLoading: Boolean = false,
    val message: String? = null,
    val pullToRefresh: Boolean = false,
    val campaigns: List<InboxCampaignWrapper>? = emptyList(),
    val unreadCount: Int = 0,
    val url: String? = null
): ViewState
