/*
 * Shows the articles of one support subcategory as a paged list and reports page views and article
 * clicks to analytics. The subcategory title, icon, parent title and article count come from the
 * arguments in onCreate. onViewCreated then builds a three-level category filter, asks the view
 * model for the first page of ten, and collects the view model's response flow. That flow turns
 * Loading, Success and Error into a progress dialog, article rows or a single error row. Later
 * pages come from a queue of page numbers when the list is scrolled to its end, and
 * isNavigatingAway and isViewFresh decide in onPause and onResume whether held rows are dropped.
 */
package rogers.platform.feature.support.presentation.fragment.articles.subcategoryarticles

import rogers.platform.view.adapter.AdapterViewState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prilano.stylu.Stylu

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.isNetworkAvailable
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.support.R
import rogers.platform.feature.support.common.analytics.events.SupportPageEvent
import rogers.platform.feature.support.common.analytics.events.error.SupportErrorEvent
import rogers.platform.feature.support.domain.model.request.AlgoliaAnalyticsRequest
import rogers.platform.feature.support.domain.model.request.Event
import rogers.platform.feature.support.presentation.fragment.SupportSearchResponse
import rogers.platform.feature.support.presentation.fragment.supportsearch.SupportSearchFragment
import rogers.platform.feature.support.presentation.fragmentstyle.SupportArticleFragmentStyle
import rogers.platform.feature.support.presentation.provider.SupportAnalytics
import rogers.platform.feature.support.presentation.provider.SupportProvider
import rogers.platform.feature.support.presentation.viewmodel.SubArticleViewModel
import rogers.platform.view.R as ViewR
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.support.SupportArticleCallBack
import rogers.platform.view.adapter.common.support.SupportArticleViewState
import rogers.platform.view.adapter.common.support.SupportHeaderState
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewState
import rogers.platform.view.adapter.common.support.SupportSearchItemCallback
import rogers.platform.view.adapter.common.support.SupportSearchNoResultViewState
import rogers.platform.view.dialog.LoadingDialogFragment

/**
 * Implements both row callbacks: onActionClicked handles taps on article rows and
 * onSupportSearchViewClick handles the error row's return action.
 */
class SubArticleFragment : BaseFragment(), SupportArticleCallBack, SupportSearchItemCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var titleView: BaseToolbarContract.View

    @Inject
    lateinit var customChromeTabFacade: CustomChromeTabFacade

    @Inject
    lateinit var viewHolderAdapter: ViewHolderAdapter

    @Inject
    lateinit var provider: SupportProvider

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    @Inject
    lateinit var analyticsProvider: SupportAnalytics.Provider

    @Inject
    lateinit var androidAnalytics: Analytics

    /**
     * Style resource id set through inject; onViewCreated resolves it with Stylu into the fragment
     * style, so injection has to happen before the view is created.
     */
    private var viewStyle: Int = 0

    /**
     * Receives the style resource used to build the fragment style.
     */
    @Inject
    fun inject(viewStyle: Int) {
        this.viewStyle = viewStyle
    }

    lateinit var recyclerView: RecyclerView
    lateinit var stylu: Stylu
    private lateinit var articleTitle: String
    private lateinit var previousArticleTitle: String
    private lateinit var supportArticleFragmentStyle: SupportArticleFragmentStyle
    /**
     * True while a follow-up page is pending; it makes the next Success append its article rows to
     * the adapter instead of building the list again with header rows.
     */
    private var isLoadingMore: Boolean = false
    /**
     * Total article count from the arguments; remainingArticles starts from it and is counted down
     * in steps of ten while the page queue is built.
     */
    private var articleNumber = 0
    private var remainingArticles = 0
    private var articleIcon: Int = 0
    private var progressDialog: LoadingDialogFragment? = null
    /**
     * Set when an article is opened in a custom tab, so pausing and resuming around that tab keep
     * the current rows; onViewCreated resets it.
     */
    private var isNavigatingAway: Boolean = false
    /**
     * True from onViewCreated until the next onResume, so only the first resume of a new view
     * clears rows held over from an earlier view.
     */
    private var isViewFresh: Boolean = false
    /**
     * Query id of the latest successful response; it is sent with click analytics so the click is
     * linked to that search.
     */
    private var queryId: String = ""
    /**
     * Queue of page indexes still to be requested; each request takes the head and then removes
     * it.
     */
    private var pageNumbers: MutableList<Int> = mutableListOf()
    private var searchQuery: String = ""

    private val subArticleViewModel: SubArticleViewModel by viewModels { viewModelFactory }

    /**
     * Rows the fragment tracks, in order: spacer, header, spacer and the article rows. The
     * progress row is never added here, so its size is the adapter index where the next page's
     * rows belong.
     */
    private val viewStates = mutableListOf<AdapterViewState>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Bundle.getString gives null for a missing key, which the template turns into the
            // text "null"; getInt gives 0 for a missing key.
            articleTitle = "${getString("SUB_ARTICLE_TITLE")}"
            articleIcon = getInt("SUB_ARTICLE_ICON")
            articleNumber = getInt("SUB_ARTICLE_NUMBER")
            remainingArticles = articleNumber
            previousArticleTitle = "${getString("PREVIOUS_ARTICLE_TITLE")}"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_support_article, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Leaving this screen for any reason other than an opened article drops all rows. The list
        // is rebuilt from the next response. Going to the background keeps the rows.
        if (!isNavigatingAway && isRemoving) {
            viewStates.clear()
            viewHolderAdapter.removeAllViewStates()
            recyclerView.removeAllViews()
        }
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated has already reduced this count while splitting pages, so restoring it lets
        // a recreated view split from the full total again.
        remainingArticles = articleNumber
        // On the first resume of a new view, rows left in viewStates and the adapter from an
        // earlier view are dropped, so the coming response does not add them twice; returning from
        // an opened article skips this.
        if (!isNavigatingAway && isViewFresh) {
            viewStates.clear()
            viewHolderAdapter.removeAllViewStates()
            recyclerView.removeAllViews()
        }
        isViewFresh = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stylu = Stylu.newInstance(requireContext())
        supportArticleFragmentStyle = stylu.adapter(SupportArticleFragmentStyle::class.java)
            .fromStyle(viewStyle) as SupportArticleFragmentStyle
        recyclerView = view.findViewById(R.id.support_article_recycler_view)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = viewHolderAdapter
        // Tagged each time a view is created, with the parent title as both previous page and
        // level 2.
        androidAnalytics.tagEvent(
            SupportPageEvent(
                provider = analyticsProvider,
                pageName = articleTitle,
                previousPageName = previousArticleTitle,
                level2 = previousArticleTitle
            )
        )
        // Coming back to a new view clears the flag, so later removals clear the list again.
        isNavigatingAway = false
        isViewFresh = true
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            subArticleViewModel.supportSubArticleStateFlow.collect { articleResponse ->
                if (articleResponse is SupportSearchResponse.Success) {
                    // Once the state is saved, an added dialog is dismissed allowing state loss,
                    // since dismiss() would throw then. The reference is cleared either way, so a
                    // later response does not try again.
                    if (progressDialog != null) {
                        if (fragmentManager?.isStateSaved == false) {
                            progressDialog?.dismiss()
                        } else if (progressDialog?.isAdded == true) {
                            progressDialog?.dismissAllowingStateLoss()
                        }
                        progressDialog = null
                    }
                    // An empty hits list shows one no-result row quoting the subcategory title and
                    // logs an error event; the return skips the header rows and the query id
                    // update below.
                    if (articleResponse.supportResponse?.hits?.isEmpty() == true) {
                        clearView()
                        androidAnalytics.tagEvent(
                            SupportErrorEvent(
                                analyticsProvider,
                                articleTitle,
                                "N/A",
                                "N/A",
                                getString(R.string.support_search_no_result_found),
                                previousArticleTitle,
                                articleTitle,
                                previousArticleTitle
                            )
                        )
                        val subViewStates = mutableListOf<AdapterViewState>()
                        subViewStates.add(
                            SupportSearchNoResultViewState(
                                titleText = getString(R.string.support_search_no_result_found),
                                queryText = String.format(getString(R.string.query_text), "\"$articleTitle\""),
                                style = supportArticleFragmentStyle.supportArticleNoResultViewStyle,
                                id = R.id.item_support_search_no_result
                            )
                        )
                        viewHolderAdapter.addViewStates(subViewStates)
                        recyclerView.isVisible = true
                        return@collect
                    }
                    if (articleResponse.supportResponse?.hits != null) {
                        val hits = articleResponse.supportResponse?.hits
                        val page = articleResponse.supportResponse?.page
                        // Only a first page puts the spacer, header and spacer above the articles.
                        if (isLoadingMore.not()) {
                            viewStates.add(
                                SpaceViewState(
                                    style = supportArticleFragmentStyle.spaceViewStyle
                                )
                            )
                            viewStates.add(
                                SupportHeaderState(
                                    title = articleTitle,
                                    style = supportArticleFragmentStyle.supportHeaderStyle,
                                    id = R.id.item_support_sub_article_heading,
                                    iconStartRes = articleIcon,
                                    hasIcon = true
                                )
                            )
                            viewStates.add(
                                SpaceViewState(
                                    style = supportArticleFragmentStyle.spaceViewStyle
                                )
                            )
                        }
                        hits?.forEach { objects ->
                            val description = objects.title
                            val anchor = objects.url
                            val objectId = objects.objectID
                            // Offset of this page in the whole result, ten rows per page with
                            // pages counted from 0. Example: the fourth hit of page 1 gets
                            // position 3 + 1 + 10 = 14.
                            val pageNumberValue = page?.times(10)
                            // A hit lacking a title, URL or object id produces no row and is
                            // skipped below.
                            val viewState = if (description != null && anchor != null && objectId != null) {
                                    SupportArticleViewState(
                                        title = description,
                                        style = supportArticleFragmentStyle.supportArticleViewStyle,
                                        url = anchor,
                                        objectID = objectId,
                                        position = hits.indexOf(objects) + 1 + (pageNumberValue ?: 0 ),
                                        id = R.id.item_support_sub_article_title
                                    )
                            } else {
                                null
                            }
                            // On a follow-up page each row is inserted at index viewStates.size
                            // before being added to viewStates, which puts it after the last
                            // article and ahead of the progress row. Example: with 13 tracked rows
                            // and the progress row at 13, the first new article goes to 13 and
                            // pushes the progress row to 14.
                            viewState.let { viewState ->
                                if (isLoadingMore)
                                    viewState?.let { state ->
                                        viewHolderAdapter.addViewState(
                                            viewState = state,
                                            index = viewStates.size
                                        )
                                    }
                                if (viewState != null) {
                                    viewStates.add(viewState)
                                }
                            }
                        }
                        // A first page hands the whole tracked list to the adapter at once; a
                        // follow-up page only removes the progress row, since its articles were
                        // inserted one by one above.
                        if (isLoadingMore.not()) viewHolderAdapter.addViewStates(viewStates)
                        else viewHolderAdapter.removeViewStateById(ViewR.id.item_support_article_progress)
                        // Clearing the flag lets the scroll listener request the next queued page.
                        isLoadingMore = false
                    }

                    // The id is replaced only when the response carries one; otherwise the
                    // previous id stays.
                    articleResponse.supportResponse?.queryId?.let { id ->
                        queryId = id
                    }
                    // The list is hidden at the end of onViewCreated and only shown once a
                    // response has been rendered.
                    recyclerView.isVisible = true
                } else if (articleResponse is SupportSearchResponse.Error) {
                    if (progressDialog != null) {
                        if (fragmentManager?.isStateSaved == false) {
                            progressDialog?.dismiss()
                        } else if (progressDialog?.isAdded == true) {
                            progressDialog?.dismissAllowingStateLoss()
                        }
                        progressDialog = null
                    }
                    // All rows are replaced by one error row; its return action pops the back
                    // stack through onSupportSearchViewClick.
                    clearView()
                    androidAnalytics.tagEvent(
                        SupportErrorEvent(
                            analyticsProvider,
                            articleTitle,
                            "N/A",
                            "N/A",
                            getString(R.string.support_search_api_error_description_text),
                            previousArticleTitle,
                            articleTitle,
                            previousArticleTitle
                        )
                    )
                    val subViewStates = mutableListOf<AdapterViewState>()
                    subViewStates.add( SupportSearchApiErrorViewState(
                        titleText = getString(R.string.support_search_api_error_title_text),
                        descriptionText = getString(R.string.support_search_api_error_description_text),
                        returnBtnText = getString(R.string.support_search_api_error_return_btn_text),
                        style = supportArticleFragmentStyle.supportArticleApiErrorViewStyle,
                        id = R.id.item_support_search_api_error))
                    viewHolderAdapter.addViewStates(subViewStates)
                    recyclerView.isVisible = true
                } else if (articleResponse is SupportSearchResponse.Loading) {
                    // The dialog is shown only while the fragment manager's state is not saved,
                    // but the reference is kept either way, so the next Success or Error still
                    // clears it.
                    activity?.let {
                        val fragmentManager = it.supportFragmentManager
                        val rogersDialog =
                            LoadingDialogFragment.newInstance(ViewR.style.PlatformProgressDialog)
                        if (!fragmentManager.isStateSaved) rogersDialog.show(
                            fragmentManager,
                            rogersDialog.tag
                        )
                        progressDialog = rogersDialog
                    }
                }
            }
        }
        // The toolbar shows a back button, the support title and a search icon.
        titleView.showBackButton()
        titleView.setTitle(stringProvider.getString(R.string.main_tab_support_title))
        titleView.showSearchIcon(showSearchIcon = true)
        titleView.setSearchButtonCallback(object : BaseToolbarContract.SearchCallBack {
            override fun onSearchButtonClicked() {
                // Opening search replaces the main content and adds the transaction to the back
                // stack, so pressing back returns to this list.
                val activity = activity as AppCompatActivity
                val fragment = SupportSearchFragment.newInstance()
                activity.supportFragmentManager.beginTransaction()
                    .replace(ViewR.id.main_content, fragment)
                    .addToBackStack(fragment::class.simpleName)
                    .commit()
            }
        })

        // Filter that requires category level 1 to equal the support category value, level 2 the
        // parent title and level 3 this subcategory's title.
        searchQuery =
            "(\"category.1\":\"" + getString(R.string.support_catagory_value) + "\")AND(\"category.2\":\"" + previousArticleTitle + "\")AND(\"category.3\":\"" + articleTitle + "\")"
        // Fewer than ten articles fit in one page, so only page 0 is requested and the queue stays
        // empty.
        if (remainingArticles < 10) {
            subArticleViewModel.getSubArticleResults( searchQuery, "0", "10")
        } else {
            // Split the article count into pages of ten; the first page is requested now, the rest on scroll.
            pageNumbers = mutableListOf()
            // Example: 25 articles give pages [0, 1, 2], 20 give [0, 1] and exactly 10 give [0].
            var pageNumber = 0
            while (remainingArticles > 10) {
                pageNumbers.add(pageNumber)
                remainingArticles -= 10
                pageNumber++
            }
            pageNumbers.add(pageNumber)
            // After the final add the list always holds at least one entry, so this branch always
            // runs.
            if(pageNumbers.isNotEmpty()) {
                subArticleViewModel.getSubArticleResults(
                    searchQuery,
                    pageNumbers[0].toString(),
                    "10"
                )
                // Removing the head leaves only the pages the scroll listener still has to fetch;
                // for 25 articles that is [1, 2].
                pageNumbers.removeAt(0)
            }
        }
        // Kept hidden until the first response is rendered by the collector above.
        recyclerView.isVisible = false
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is false once the list cannot move further down, which
                // means the user has reached its end.
                if (!recyclerView.canScrollVertically(1)) {
                    if (isLoadingMore.not()) {
                        // Set before the queue is checked, so further scroll events are ignored
                        // until a Success clears the flag.
                        isLoadingMore = true
                        if (pageNumbers.isNotEmpty()) {
                            // Appends a temporary progress row at the end of the adapter; the next
                            // Success removes it by this id.
                            viewHolderAdapter.addViewStates(
                                listOf(
                                    SupportArticleViewState(
                                        title = "",
                                        style = supportArticleFragmentStyle.supportArticleViewStyle,
                                        progressBarVisible = true,
                                        id = ViewR.id.item_support_article_progress,

                                                )
                                )
                            )
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Waits two seconds before the request and checks the queue again
                                // after the wait, then takes and removes the head page.
                                delay(2000)
                                if (pageNumbers.isNotEmpty()) {
                                    subArticleViewModel.getSubArticleResults(
                                        searchQuery,
                                        pageNumbers[0].toString(),
                                        "10"
                                    )
                                    pageNumbers.removeAt(0)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Removes the adapter's rows only; the rows held in viewStates stay as they are.
     */
    fun clearView() {
        viewHolderAdapter.removeAllViewStates()
    }

    override fun onSupportSearchViewClick(@IdRes actionId: Int, @IdRes buttonId: Int) {
        when (actionId) {
            // Only the error row's action is handled; it returns to the previous screen.
            R.id.item_support_search_api_error -> fragmentManager?.popBackStack()
        }
    }

    override fun onActionClicked(
        actionId: Int,
        buttonId: Int,
        description: CharSequence?,
        anchor: String?,
        objectId: String?,
        position: Int?
    ) {
        // Only taps on article title rows open a page and tag the click event.
        when (actionId) {
            R.id.item_support_sub_article_title -> {
                androidAnalytics.tagEvent(
                    SupportPageEvent(
                        provider = analyticsProvider,
                       pageName = articleTitle,
                        previousPageName = previousArticleTitle,
                        level2 = previousArticleTitle,
                        searchResultClick = true,
                        searchResultLinkName = articleTitle,
                        level3 = description.toString()
                        )
                )
                // Marks that the next pause and resume come from the custom tab, so the rows are
                // kept.
                isNavigatingAway = true
                // Language and app reference from the provider are passed to the tab launcher as
                // query parameters for the article URL.
                val queryParams = mapOf<String, String>(
                    "setLanguage" to provider.language,
                    "ref" to provider.appRef
                )
                // A null anchor becomes an empty URL; the last argument is the message text for
                // when the page cannot be opened.
                customChromeTabFacade.launchChromeTab(
                    requireActivity(),
                    anchor.orEmpty(),
                    queryParams,
                    getString(R.string.support_search_error_open_web_page)
                )
            }
        }
        // Click analytics are sent for any action that carries an object id and position, apart
        // from the when branch above, using the query id of the latest response.
        if (objectId != null && position != null) {
            subArticleViewModel.algoliaAnalytics(
                AlgoliaAnalyticsRequest(
                    listOf(
                        Event(
                            eventName = stringProvider.getString(R.string.support_algolia_analytics_event_name),
                            eventType = stringProvider.getString(R.string.support_alogolia_analytics_event_type),
                            index = provider.indexName,
                            userToken = subArticleViewModel.getCurrentAccountNumber(),
                            objectIDs = listOf(objectId),
                            queryID = queryId,
                            positions = listOf(position)
                        )
                    )
                )
            )
        }
    }

    /**
     * Pops the back stack when there is no network connection.
     *
     * @return true if the fragment has handled the back press
     */
    override fun onBackPressed(): Boolean {
        return if (activity?.isNetworkAvailable() == false) {
            fragmentManager?.popBackStack()
            true
        } else {
            // With a connection, the back press is left to the base class.
            super.onBackPressed()
        }
    }

    companion object {
        fun newInstance(): SubArticleFragment {
            return SubArticleFragment().apply {
                // Arguments start empty; the caller must put SUB_ARTICLE_TITLE, SUB_ARTICLE_ICON,
                // SUB_ARTICLE_NUMBER and PREVIOUS_ARTICLE_TITLE into them before onCreate reads
                // them.
                arguments = Bundle()
            }
        }
    }
}
