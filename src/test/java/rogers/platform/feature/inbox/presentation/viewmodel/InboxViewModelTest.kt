package rogers.platform.feature.inbox.presentation.viewmodel

import android.os.Looper
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rogers.platform.common.utils.Result
import rogers.platform.feature.inbox.domain.usecases.InboxUseCase
import rogers.platform.sdk.braze.InboxCampaignWrapper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InboxViewModelTest {

    private class FakeUseCase(private val refresh: Result<Boolean>) : InboxUseCase() {
        var refreshes = 0
        fun publish(campaigns: List<InboxCampaignWrapper>) { mutableInboxCampaigns.value = campaigns }
        override fun refreshInboxCampaigns(): Flow<Result<Boolean>> { refreshes++; return flowOf(refresh) }
        override fun selectInboxCampaign(campaignWrapper: InboxCampaignWrapper): Flow<Result<Boolean>> = flowOf(Result.Success(true))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun firstLoadRefreshesAndShowsTheErrorOfAFailedRefresh() {
        val useCase = FakeUseCase(Result.Error(IOException("offline")))
        val viewModel = InboxViewModel(useCase)
        viewModel.onTriggerEvent(InboxViewEvent.LoadMessages)
        idle()
        assertEquals(1, useCase.refreshes)
        assertEquals("offline", viewModel.uiState.value.message)
        assertFalse(viewModel.uiState.value.isLoading)
    }

    @Test
    fun publishedCampaignsShowWithoutRefreshAndPullToRefreshEnds() {
        val useCase = FakeUseCase(Result.Success(true))
        useCase.publish(emptyList())
        val viewModel = InboxViewModel(useCase)
        viewModel.onTriggerEvent(InboxViewEvent.LoadMessages)
        idle()
        assertEquals(0, useCase.refreshes)
        assertEquals(emptyList<InboxCampaignWrapper>(), viewModel.uiState.value.campaigns)
        viewModel.onTriggerEvent(InboxViewEvent.RefreshMessages)
        idle()
        assertEquals(1, useCase.refreshes)
        assertFalse(viewModel.uiState.value.pullToRefresh)
    }
}
