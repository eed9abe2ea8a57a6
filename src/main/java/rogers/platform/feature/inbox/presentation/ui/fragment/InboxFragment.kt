/*
 * Shows the inbox as a Compose list of campaign cards inside a fragment, driven by
 * InboxViewModel's uiState. When the UI composes, it asks the view model to load messages, and
 * pull-to-refresh asks it to refresh. Tapping a card logs analytics and sends a ReadMessage event.
 * A change of url in the state opens that page in a custom Chrome tab. An empty campaign list
 * shows a no-offers view and logs a no-offers event, while toolbar setup and the page-view event
 * happen in onViewCreated.
 */
package rogers.platform.feature.inbox.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.feature.designsystem.components.GenericLazyColumn
import rogers.platform.feature.designsystem.components.LazyColumnConfig
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.inbox.R
import rogers.platform.feature.inbox.analytics.events.InboxInteractionEnum
import rogers.platform.feature.inbox.analytics.events.InboxPageEvent
import rogers.platform.feature.inbox.analytics.events.NoOfferInboxEvent
import rogers.platform.feature.inbox.analytics.providers.InboxAnalytics
import rogers.platform.feature.inbox.presentation.ui.components.MessageItemView
import rogers.platform.feature.inbox.presentation.ui.components.NoOfferView
import rogers.platform.feature.inbox.presentation.ui.uiStates.MessageItemUiState
import rogers.platform.feature.inbox.presentation.viewmodel.InboxViewEvent
import rogers.platform.feature.inbox.presentation.viewmodel.InboxViewModel
import rogers.platform.sdk.braze.InboxCampaignWrapper

class InboxFragment : BaseFragment() {

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var toolBarView: BaseToolbarContract.View

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: Analytics

    /**
     * Supplies the app name, page names and page levels used by every analytics event sent from
     * this screen.
     */
    @Inject
    lateinit var provider: InboxAnalytics.Provider

    @Inject
    lateinit var customChromeTabFacade: CustomChromeTabFacade

    /**
     * Created lazily on first access, which happens when LoadUI first composes, so
     * viewModelFactory must be injected by then; the instance is scoped to this fragment and
     * survives configuration changes.
     */
    private val viewModel by viewModels<InboxViewModel>(
        factoryProducer = { viewModelFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = content {
        LoadUI()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun LoadUI() {
        // Reading .value makes each new uiState recompose LoadUI, which re-checks the effect keys
        // below and rebuilds the list.
        val uiState = viewModel.uiState.collectAsState().value

        // Load messages
        LaunchedEffect(Unit) {
            // Keyed on Unit, so this runs once each time LoadUI enters composition, not on every
            // recomposition; a recreated view loads messages again.
            viewModel.onTriggerEvent(InboxViewEvent.LoadMessages)
        }

        // Open Web Page
        LaunchedEffect(uiState.url) {
            // Keyed on the url value, so a page opens only when the url changes to a non-empty
            // string; emitting the same url again does not reopen it, and null or empty is
            // ignored.
            if (!uiState.url.isNullOrEmpty()) openWebPage(uiState.url)
        }

        // Log the no-offers event once the campaigns have loaded and are empty
        LaunchedEffect(uiState.campaigns) {
            // A null list is skipped. The check runs again whenever campaigns changes to a list
            // not equal to the previous one, so going from three campaigns to an empty list after
            // a refresh logs the event again.
            if (uiState.campaigns?.isEmpty() == true) {
                analytics.tagEvent(
                    NoOfferInboxEvent(
                        provider = provider,
                        pageName = provider.noOfferPageName,
                        pageLevel2 = provider.pageLevel2,
                        miscellaneousName = InboxInteractionEnum.NO_OFFERS.miscellaneousName,
                        moreInteractionEnum = InboxInteractionEnum.NO_OFFERS
                    )
                )
            }
        }

        val pullToRefreshState = rememberPullToRefreshState()

        // The indicator shows while uiState.pullToRefresh is true; onRefresh only sends
        // RefreshMessages, so the spinner stays until the state reports false.
        PullToRefreshBox(
            state = pullToRefreshState,
            isRefreshing = uiState.pullToRefresh,
            onRefresh = { viewModel.onTriggerEvent(InboxViewEvent.RefreshMessages) }
        ) {
            val listState = rememberLazyListState()
            GenericLazyColumn(
                LazyColumnConfig(
                    state = listState,
                    contentPadding = PaddingValues(vertical = defaultSpacings.extraMedium),
                    verticalArrangement = Arrangement.spacedBy(
                        space = defaultSpacings.extraMedium
                    )
                )
            ) {
                // A null list becomes empty here, so no rows are built and the no-offers item is
                // added. For three campaigns, items(3) builds rows for indices 0 to 2.
                val items = uiState.campaigns.orEmpty()

                items(items.size) { index ->
                    val item = items[index]
                    item.card.logImpression()

                    // Null text fields become empty strings so the row never receives null text;
                    // aspectRatio is passed through unchanged.
                    MessageItemView(
                        MessageItemUiState(
                            title = item.title.orEmpty(),
                            description = item.summary.orEmpty(),
                            image = item.thumbnailUri.orEmpty(),
                            ctaText = item.cta.orEmpty(),
                            aspectRatio = item.ratio,
                            onClick = { handleClick(item) }
                        )
                    )
                }

                // The no-offers view is shown while campaigns is null or empty.
                if (items.isEmpty()) {
                    // Display the NoOfferView
                    item {
                        // The button opens a fixed URL from string resources through openWebPage,
                        // which also logs the web-navigation event.
                        NoOfferView(
                            onClick = {
                                openWebPage(stringProvider.getString(R.string.no_offers_button_url))
                            },
                            provider = stringProvider
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles the click event on a message item.
     *
     * @param item The InboxCampaignWrapper object representing the clicked message.
     */
    private fun handleClick(item: InboxCampaignWrapper) {
        // The campaign id becomes the page name. The page view is logged first, then the card
        // click, and the view model is told last.
        analytics.tagView(
            InboxPageEvent(
                appName = provider.appName,
                pageName = item.id.toString(),
                pageLevel1 = provider.pageLevel1,
                pageLevel2 = provider.pageLevel2
            )
        )
        item.card.logClick()
        viewModel.onTriggerEvent(InboxViewEvent.ReadMessage(item))
    }

    /**
     * Opens a web page using CustomChromeTab.
     */
    fun openWebPage(url: String?) {
        // Only null is rejected; an empty string still logs the event and is passed to the Chrome
        // tab launcher.
        if (url == null) return

        // Log the event
        analytics.tagEvent(
            NoOfferInboxEvent(
                provider = provider,
                pageName = provider.noOfferPageName,
                pageLevel2 = provider.pageLevel2,
                miscellaneousName = "",
                moreInteractionEnum = InboxInteractionEnum.GO_TO_ROGERS_WEB
            )
        )

        // requireActivity throws IllegalStateException if the fragment is not attached; the error
        // message string is handed to the facade for when the page cannot be opened.
        customChromeTabFacade.launchChromeTab(
            activity = requireActivity(),
            url = url,
            errorMessage = stringProvider.getString(R.string.error_open_web_page)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup toolbar UI
        toolBarView.run {
            // Runs on every view creation, so returning from the back stack sets the title and
            // buttons again and logs another page view.
            setTitle(stringProvider.getString(R.string.main_tab_inbox_title))
            hideCloseButton()
            showBackButton()
        }

        // Track the view event
        analytics.tagView(
            InboxPageEvent(
                appName = provider.appName,
                pageName = provider.pageName,
                pageLevel1 = provider.pageLevel1
            )
        )
    }

    companion object {
        /**
         * The arguments are an empty Bundle, so the fragment takes no parameters but its arguments
         * are never null.
         */
        fun newInstance() = InboxFragment().apply {
            arguments = Bundle()
        }
    }
}
