/*
 * Runs a paged search over support articles and lists the results. A query of three or more
 * characters typed in the toolbar search view goes to the view model. The fragment collects the
 * view model's loading, success and error states and turns them into adapter rows. Rows from every
 * page build up in one list, and each success repaints that whole list. Reaching the bottom of the
 * list adds a placeholder row and asks for the next page index after a short wait, while
 * noMoreResults keeps further scroll events from repeating the request. Tapping a result opens it
 * in a custom tab and reports click analytics that use the query id from the last successful page.
 */
package rogers.platform.feature.support.presentation.fragment.supportsearch

import rogers.platform.view.adapter.AdapterViewState
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilano.stylu.Stylu
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.support.R
import rogers.platform.feature.support.common.analytics.events.SupportPageEvent
import rogers.platform.feature.support.common.analytics.events.error.SupportErrorEvent
import rogers.platform.feature.support.domain.model.SupportResponse
import rogers.platform.feature.support.domain.model.request.AlgoliaAnalyticsRequest
import rogers.platform.feature.support.domain.model.request.Event
import rogers.platform.feature.support.presentation.fragment.SupportSearchResponse
import rogers.platform.feature.support.presentation.fragmentstyle.supportsearch.SupportSearchFragmentStyle
import rogers.platform.feature.support.presentation.provider.SupportAnalytics
import rogers.platform.feature.support.presentation.provider.SupportProvider
import rogers.platform.feature.support.presentation.viewmodel.SupportViewModel
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewState
import rogers.platform.view.adapter.common.support.SupportSearchItemCallback
import rogers.platform.view.adapter.common.support.SupportSearchNoResultViewState
import rogers.platform.view.adapter.common.support.SupportSearchResultItemCallback
import rogers.platform.view.adapter.common.support.SupportSearchResultViewState
import rogers.platform.view.dialog.LoadingDialogFragment

/**
 * Acts as the callback for three row types: result taps come to onActionClicked, taps on the error
 * row come to onSupportSearchViewClick, and button taps are ignored.
 */
class SupportSearchFragment :
    BaseFragment(),
    ButtonViewHolder.Callback,
    SupportSearchResultItemCallback,
    SupportSearchItemCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    override lateinit var adapter: ViewHolderAdapter
    @Inject
    lateinit var titleView: BaseToolbarContract.View
    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler
    @Inject
    lateinit var customChromeTabFacade: CustomChromeTabFacade
    @Inject
    lateinit var provider: SupportProvider
    @Inject
    lateinit var stringProvider: StringProvider
    @Inject
    lateinit var androidAnalytics: Analytics
    @Inject
    lateinit var analyticsProvider: SupportAnalytics.Provider

    /**
     * Style resource given through the inject method and read in onViewCreated to build
     * SupportSearchFragmentStyle. It stays 0 until injection runs.
     */
    private var viewStyle: Int = 0
    lateinit var recyclerView: RecyclerView
    lateinit var stylu: Stylu
    private lateinit var searchDefaultGroup: Group
    private lateinit var style: SupportSearchFragmentStyle
    /**
     * Set only by a successful page that carries a query id. It must be set before a result tap
     * sends analytics, because reading an unset lateinit property throws.
     */
    private lateinit var queryId: String
    /**
     * Guards the scroll listener so it asks for one page at a time. It becomes true when a next
     * page is requested or a page comes back empty, and false when a page has hits.
     */
    private var noMoreResults = false
    private var loadingDialog: LoadingDialogFragment? = null
    /**
     * Last accepted search text, which the scroll listener reuses to fetch later pages.
     */
    private var query = ""
    /**
     * Starts at -1 because getSearchResults increments it before the request, so the first page
     * asked for is 0. Each new query resets it to -1.
     */
    private var pageIndex = -1
    /**
     * The query as echoed in the response, used as the keyword in click analytics.
     */
    private var lastSearchQuery = ""
    private val supportViewModel: SupportViewModel by viewModels { viewModelFactory }
    /**
     * Rows gathered across all pages of the current query. It is cleared only when a new query is
     * accepted or when the first page has no results.
     */
    private val supportSearchItemsList = arrayListOf<AdapterViewState>()

    /**
     * Method injection that supplies the style resource id for this screen.
     */
    @Inject
    fun inject(viewStyle: Int) {
        this.viewStyle = viewStyle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_support_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stylu = Stylu.newInstance(requireContext())
        style = stylu.adapter(SupportSearchFragmentStyle::class.java).fromStyle(viewStyle)

        recyclerView = view.findViewById(R.id.search_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        androidAnalytics.tagEvent(
            SupportPageEvent(
                provider = analyticsProvider,
                pageName = analyticsProvider.supportPageName,
                level2 = analyticsProvider.supportPageName
            )
        )
        searchDefaultGroup = view.findViewById(R.id.search_result_default_group)
        view.findViewById<ImageView>(R.id.search_result_default_image)
            .setImageResource(style.defaultImage)
        view.findViewById<TextView>(R.id.search_result_default_textview).apply {
            setTextColor(
                resources.getColor(
                    style.defaultColor,
                    null
                )
            )
            typeface = style.defaultTextFontStyle
        }

        // Load the next page once the list can no longer scroll down
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list is at its bottom. Setting
                // noMoreResults before the request blocks repeat triggers until showResults resets
                // it.
                if (!recyclerView.canScrollVertically(1) && !noMoreResults) {
                    noMoreResults = true
                    // Appends a placeholder result row built from empty values with its flag set
                    // to true. The next success removes it, because clearView empties the adapter
                    // before the accumulated list is added back.
                    showViewStates(
                        listOf(
                            SupportSearchResultViewState(
                                "",
                                SpannableStringBuilder(""),
                                "",
                                "",
                                style.supportSearchViewStyle,
                                "",
                                0,
                                true,
                                R.id.item_support_search
                            )
                        )
                    )
                    // Runs in the view's lifecycle scope, so destroying the view cancels the
                    // pending two-second wait and the request that follows it.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(2000)
                        getSearchResults(query)
                    }
                }
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            supportViewModel.getSupportUiState().collect { state ->
                when (state) {
                    is SupportSearchResponse.Success -> {
                        // Clearing first and then adding the full accumulated list means each page
                        // redraws every row instead of appending to the rows already shown.
                        clearView()
                        val hits = state.supportResponse?.hits
                        val searchQuery = state.supportResponse?.query
                        val qId = state.supportResponse?.queryId
                        val pages = state.supportResponse?.nbPages
                        // If any of the four response fields is null, no rows are added and only
                        // the loading dialog is dismissed, which leaves the list empty but
                        // visible.
                        if (hits != null && searchQuery != null && qId != null && pages != null) {
                            lastSearchQuery = searchQuery
                            showResults(searchQuery, hits, pages)
                            queryId = qId
                        } else {
                            loadingDialog?.let { dialog ->
                                fragmentManager?.let {
                                    if (it.isStateSaved.not()) {
                                        dialog.dismiss()
                                    } else if (dialog.isAdded) {
                                        dialog.dismissAllowingStateLoss()
                                    }
                                }
                                loadingDialog = null
                            }
                        }
                        showRecyclerView()
                    }

                    is SupportSearchResponse.Error -> handleApiError()
                    is SupportSearchResponse.Loading -> showLoadingProgress()
                    // A null state means nothing has been emitted yet, so it is ignored.
                    null -> Unit
                }
            }
        }

        titleView.showBackButton()
        titleView.showSearchView()
        titleView.showSearchIcon(false)
        titleView.setSearchViewCallback(object : BaseToolbarContract.SearchViewCallback {
            override fun onSearchRequest(query: String) {
                // An empty query brings back the default view. The accumulated rows and page index
                // are left as they are until the next accepted query resets them.
                if (query.isEmpty()) {
                    showDefaultView()
                    clearView()
                } else if (query.length > 2) {
                    this@SupportSearchFragment.query = query
                    clearView()
                    supportSearchItemsList.clear()
                    pageIndex = -1
                    getSearchResults(query)
                }
            }
        })

        // The default group shows until the first results or error arrive.
        recyclerView.visibility = View.GONE
        searchDefaultGroup.visibility = View.VISIBLE
    }

    override fun onSupportSearchViewClick(id: Int, subId: Int) {
        // The error row's button leaves the search screen by popping the back stack.
        if (id == R.id.item_support_search_api_error) {
            fragmentManager?.popBackStack()
        }
    }

    override fun onActionClicked(
        actionId: Int,
        url: String?,
        title: CharSequence?,
        position: Int?,
        objectId: String?
    ) {
        if (actionId == R.id.item_support_search) {
            // This URL is used only for the analytics event. For example, a url of "/help" becomes
            // "/help?setLanguage=<language>&ref=<appRef>". The custom tab gets the plain url and
            // the same values as a parameter map.
            val newUrl = "$url?setLanguage=${provider.language}&ref=${provider.appRef}"

            val titleStr = title.toString()
            androidAnalytics.tagEvent(
                SupportPageEvent(
                    provider = analyticsProvider,
                    pageName = analyticsProvider.supportPageName,
                    level2 = analyticsProvider.supportPageName,
                    level3 = titleStr,
                    searchType = "global",
                    searchKeyWord = lastSearchQuery,
                    searchResultClick = true,
                    searchResultLinkName = titleStr,
                    searchResultLinkUrl = newUrl
                )
            )

            val parameters = mapOf(
                "setLanguage" to provider.language,
                "ref" to provider.appRef
            )

            // A null url is passed as an empty string.
            customChromeTabFacade.launchChromeTab(
                requireActivity(),
                url ?: "",
                parameters,
                getString(R.string.support_search_error_open_web_page)
            )
        }
        // Runs for any action id, not only result taps, whenever an object id and position are
        // supplied. It sends one event that combines the current account number, the index name
        // and the stored queryId.
        if (null != objectId && null != position) {
            supportViewModel.algoliaAnalytics(
                AlgoliaAnalyticsRequest(
                    listOf(
                        Event(
                            stringProvider.getString(R.string.support_algolia_analytics_event_name),
                            stringProvider.getString(R.string.support_alogolia_analytics_event_type),
                            provider.indexName,
                            supportViewModel.getCurrentAccountNumber(),
                            listOf(objectId),
                            queryId,
                            listOf(position)
                        )
                    )
                )
            )
        }
    }

    /**
     * Button taps need no action on this screen.
     */
    override fun onButtonClicked(id: Int) {
    }

    override fun onDestroyView() {
        // Hides the toolbar search view before the base class tears down the view, so the toolbar
        // does not keep showing search once this screen leaves.
        titleView.hideSearchView()
        super.onDestroyView()
    }

    /**
     * Increments the page before the request, so the call that follows a reset asks for page 0 and
     * each scroll trigger asks for the next one. The filter limits hits to the category whose
     * value comes from a string resource.
     */
    private fun getSearchResults(searchText: String) {
        pageIndex += 1
        supportViewModel.getSearchResults(
            searchText,
            "(\"category.1\":\"${getString(R.string.support_catagory_value)}\")",
            pageIndex
        )
    }

    private fun clearView() {
        adapter.removeAllViewStates()
    }

    private fun handleApiError() {
        adapter.removeAllViewStates()
        // Dismissing after the state is saved would throw, so an added dialog is then dismissed
        // allowing state loss. The reference is dropped either way.
        loadingDialog?.let { dialog ->
            fragmentManager?.let {
                if (it.isStateSaved.not()) {
                    dialog.dismiss()
                } else if (dialog.isAdded) {
                    dialog.dismissAllowingStateLoss()
                }
            }
            loadingDialog = null
        }
        // Reports the error with "N/A" in both code fields and the same description text that the
        // error row shows.
        androidAnalytics.tagEvent(
            SupportErrorEvent(
                analyticsProvider, analyticsProvider.supportPageName,
                "N/A",
                "N/A",
                getString(R.string.support_search_api_error_description_text),
                analyticsProvider.supportPageName,
            )
        )
        val viewStates = arrayListOf<AdapterViewState>()
        viewStates.add(
            SupportSearchApiErrorViewState(
                getString(R.string.support_search_api_error_title_text),
                getString(R.string.support_search_api_error_description_text),
                getString(R.string.support_search_api_error_return_btn_text),
                style.supportSearchApiErrorViewStyle,
                R.id.item_support_search_api_error
            )
        )
        // The error row replaces all content and hides the default group.
        recyclerView.visibility = View.VISIBLE
        searchDefaultGroup.visibility = View.GONE
        adapter.addViewStates(viewStates)
    }

    private fun showDefaultView() {
        recyclerView.visibility = View.GONE
        searchDefaultGroup.visibility = View.VISIBLE
    }

    /**
     * A new dialog is created for each Loading state and is stored even when it cannot be shown
     * because the state is saved. The dismiss paths in the success and error handling then drop
     * the stored reference.
     */
    private fun showLoadingProgress() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            val fragment =
                LoadingDialogFragment.newInstance(rogers.platform.view.R.style.PlatformProgressDialog)
            if (fragmentManager.isStateSaved.not()) {
                fragment.show(fragmentManager, fragment.tag)
            }
            loadingDialog = fragment
        }
    }

    private fun showRecyclerView() {
        recyclerView.visibility = View.VISIBLE
        searchDefaultGroup.visibility = View.GONE
    }

    private fun showResults(
        searchQuery: String,
        hits: List<SupportResponse.Hit>,
        nbPages: Int
    ) {
        // The same dismissal rule as in handleApiError, so a finished page never leaves the
        // progress dialog on screen.
        loadingDialog?.let { dialog ->
            fragmentManager?.let {
                if (it.isStateSaved.not()) {
                    dialog.dismiss()
                } else if (dialog.isAdded) {
                    dialog.dismissAllowingStateLoss()
                }
            }
            loadingDialog = null
        }
        if (nbPages > 1) {
            noMoreResults = false
        }

        // An empty page stops further paging. A no-results row is added only when nothing has been
        // gathered yet, so an empty later page just ends the list without the message.
        if (hits.isEmpty()) {
            noMoreResults = true
            if (supportSearchItemsList.isEmpty()) {
                androidAnalytics.tagEvent(
                    SupportPageEvent(
                        provider = analyticsProvider,
                        pageName = analyticsProvider.supportPageName,
                        level2 = analyticsProvider.supportPageName,
                        eventsSearch = true,
                        searchType = "global",
                        searchKeyWord = searchQuery,
                        searchResultCount = "0",
                    )
                )
                // Tagged with a result count of "0" so that only a search with no results at all
                // is reported.
                supportSearchItemsList.clear()
                supportSearchItemsList.add(
                    SupportSearchNoResultViewState(
                        getString(R.string.support_search_no_result_found),
                        String.format(
                            getString(R.string.query_text),
                            "\"" + searchQuery + "\""
                        ),
                        style.supportSearchNoResultViewStyle,
                        R.id.item_support_search_no_result
                    )
                )
            }
        } else {
            noMoreResults = false
        }
        // A divider is appended for every hit, including hits skipped because a field is missing.
        for (hit in hits) {
            val title = hit.title
            val description = hit.description
            val objectID = hit.objectID
            val articleUrl = hit.url

            if (title != null && description != null && objectID != null && articleUrl != null) {
                val spannableTitle = SpannableStringBuilder(title)
                // Bold every occurrence of the search text in the title
                val pattern = Pattern.compile(Pattern.quote(searchQuery), Pattern.CASE_INSENSITIVE)
                // Pattern.quote makes characters such as '.' or '+' in the query match literally,
                // and the case-insensitive flag makes the query "wifi" bold both "WiFi" and "wifi"
                // in the title.
                val matcher = pattern.matcher(title)
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    spannableTitle.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // The position is counted from 1 across pages at ten per page. For example, the
                // third hit on page 2 gets 2 * 10 + 3 = 23. indexOf returns the index of the first
                // equal hit in the page.
                val supportSearchAdapterViewItem = SupportSearchResultViewState(
                    title,
                    spannableTitle,
                    description,
                    articleUrl,
                    style.supportSearchViewStyle,
                    objectID,
                    pageIndex * 10 + (hits.indexOf(hit) + 1),
                    false,
                    R.id.item_support_search
                )
                supportSearchItemsList.add(supportSearchAdapterViewItem)
            }
            supportSearchItemsList.add(DividerViewState(style.dividerViewStyle))
        }

        recyclerView.visibility = View.VISIBLE
        searchDefaultGroup.visibility = View.GONE
        // Adds the whole accumulated list. This relies on the caller having cleared the adapter
        // first, or rows would appear twice.
        adapter.addViewStates(supportSearchItemsList)
    }

    /**
     * Appends without clearing, so the placeholder row sits under the rows already shown.
     */
    private fun showViewStates(viewState: List<AdapterViewState>) {
        recyclerView.visibility = View.VISIBLE
        searchDefaultGroup.visibility = View.GONE
        adapter.addViewStates(viewState)
    }

    companion object {
        /**
         * Creates the fragment with no arguments. Its dependencies and style come from injection.
         */
        fun newInstance(): SupportSearchFragment = SupportSearchFragment()
    }
}
