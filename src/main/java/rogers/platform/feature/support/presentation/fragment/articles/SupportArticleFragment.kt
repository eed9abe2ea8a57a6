/*
 * Shows the support articles for one category chosen on an earlier screen, then lets the user open
 * an article or drill into a subcategory. onCreate reads the category title, icon and id from the
 * arguments. onViewCreated styles the list, tags a page view, collects the view model's state
 * flow, sets up the toolbar search and finally requests articles filtered by that title. Each
 * Success response picks a mode via showHits: home-phone mode lists hits that open in a custom
 * tab, and other categories list the third-level facet names, which open SubArticleFragment. The
 * collector writes the shared fields hits, categoryNames, categoryCounts and showHits, and
 * loadArticles and onActionClicked read them later.
 */
package rogers.platform.feature.support.presentation.fragment.articles

import rogers.platform.view.adapter.AdapterViewState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilano.stylu.Stylu
import javax.inject.Inject
import kotlinx.coroutines.launch
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.feature.support.R
import rogers.platform.feature.support.common.analytics.events.SupportPageEvent
import rogers.platform.feature.support.common.analytics.events.error.SupportErrorEvent
import rogers.platform.feature.support.common.analytics.events.interaction.SupportInteractionEvent
import rogers.platform.feature.support.domain.model.SupportResponse
import rogers.platform.feature.support.presentation.fragment.SupportSearchResponse
import rogers.platform.feature.support.presentation.fragment.articles.subcategoryarticles.SubArticleFragment
import rogers.platform.feature.support.presentation.fragment.supportsearch.SupportSearchFragment
import rogers.platform.feature.support.presentation.fragmentstyle.SupportArticleFragmentStyle
import rogers.platform.feature.support.presentation.provider.SupportAnalytics
import rogers.platform.feature.support.presentation.provider.SupportProvider
import rogers.platform.feature.support.presentation.viewmodel.SupportArticleViewModel
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.support.SupportArticleCallBack
import rogers.platform.view.adapter.common.support.SupportArticleViewState
import rogers.platform.view.adapter.common.support.SupportHeaderState
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewState
import rogers.platform.view.adapter.common.support.SupportSearchItemCallback
import rogers.platform.view.adapter.common.support.SupportSearchNoResultViewState
import rogers.platform.view.dialog.LoadingDialogFragment

/**
 * Adapter rows call back into onActionClicked, and the API-error row calls
 * onSupportSearchViewClick, so this fragment is the click target for every row it builds.
 */
class SupportArticleFragment :
    BaseFragment(),
    SupportArticleCallBack,
    SupportSearchItemCallback {
    companion object {
        /**
         * The bundle is empty, so the caller must add the SUPPORT_ARTICLE_* keys; with none,
         * onCreate reads 0 for both ints and a title of "null", the text null.toString() gives.
         */
        fun newInstance() = SupportArticleFragment().apply {
            arguments = Bundle()
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var stringProvider: StringProvider
    @Inject lateinit var customChromeTabFacade: CustomChromeTabFacade
    /**
     * Overrides the adapter declared by BaseFragment, so the base class and this screen share the
     * same instance.
     */
    @Inject override lateinit var adapter: ViewHolderAdapter
    @Inject lateinit var titleView: BaseToolbarContract.View
    @Inject lateinit var provider: SupportProvider
    @Inject lateinit var androidAnalytics: Analytics
    @Inject lateinit var analyticsProvider: SupportAnalytics.Provider

    /**
     * Created lazily on first access with the injected factory, so injection must finish before
     * onViewCreated touches it.
     */
    private val supportArticleViewModel: SupportArticleViewModel by viewModels { viewModelFactory }

    /**
     * Style resource id that onViewCreated resolves into supportArticleFragmentStyle; it stays 0
     * until inject runs.
     */
    private var viewStyle: Int = 0
    lateinit var recyclerView: RecyclerView
    lateinit var stylu: Stylu
    /**
     * Keys of the third-level facet from the latest non-home-phone response, in the map's
     * iteration order; each key becomes one tappable row.
     */
    private var categoryNames: ArrayList<String> = ArrayList()
    private lateinit var articleTitle: String
    private var iconRes: Int = 0
    private var articleId: Int = 0
    /**
     * Facet name to article count, looked up by the tapped row's title when opening a subcategory;
     * a missing or null count becomes 0.
     */
    private var categoryCounts: Map<String, Int?> = emptyMap()
    /**
     * Filled only in home-phone mode; entries without a title or url are skipped when rows are
     * built.
     */
    private val hits = ArrayList<SupportResponse.Hit>()
    private lateinit var supportArticleFragmentStyle: SupportArticleFragmentStyle
    /**
     * Set on every Success response and read on each tap, so a click is handled by the mode of the
     * most recent response.
     */
    private var showHits = false
    /**
     * Non-null from showLoadingProgress until dismissProgressDialog clears it, even when the
     * dialog could not be shown.
     */
    private var progressDialog: LoadingDialogFragment? = null

    /**
     * Method injection supplies the style id for this screen.
     */
    @Inject
    fun inject(viewStyle: Int) {
        this.viewStyle = viewStyle
    }

    /**
     * Removes every row; callers do this before adding rows, because addViewStates appends.
     */
    fun clearView() {
        adapter.removeAllViewStates()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing title becomes the text "null", and missing ints become 0, which matches no
        // item id.
        arguments?.let {
            articleTitle = it.getString("SUPPORT_ARTICLE_TITLE").toString()
            iconRes = it.getInt("SUPPORT_ARTICLE_ICON")
            articleId = it.getInt("SUPPORT_ARTICLE_ID")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_support_article, container, false)
    }

    override fun onActionClicked(
        viewId: Int,
        buttonId: Int,
        title: CharSequence?,
        url: String?,
        objectId: String?,
        position: Int?
    ) {
        // Both modes build their rows with item_support_billing_payment, so showHits alone decides
        // whether a tap opens a URL or a subcategory.
        when (viewId) {
            rogers.platform.view.R.id.item_support_billing_payment -> {
                if (showHits) {
                    url?.let {
                        // articleId holds the view id of the item tapped on the earlier screen, so
                        // comparing it with the home-phone tool id detects that entry.
                        val isHomePhone = articleId == R.id.item_support_tools_home_phone
                        val analyticsName = if (isHomePhone) {
                            articleTitle
                        } else {
                            ""
                        }
                        // Same page event as onViewCreated, but with articleView set and the
                        // tapped title as level3, which marks it as an article open.
                        androidAnalytics.tagEvent(
                            SupportPageEvent(
                                provider = analyticsProvider,
                                pageName = articleTitle,
                                articleTitle = articleTitle,
                                level2 = analyticsName,
                                isHomePhoneFido = isHomePhone,
                                articleView = true,
                                level3 = title.toString()
                            )
                        )

                        // Language and app reference go with the URL so the opened page can match
                        // the app's state.
                        val extras = mapOf(
                            Pair("setLanguage", provider.language),
                            Pair("ref", provider.appRef)
                        )

                        // The cast needs the fragment to be attached to an AppCompatActivity.
                        customChromeTabFacade.launchChromeTab(
                            activity as AppCompatActivity,
                            it,
                            extras
                        )
                    }
                } else {
                    // With categoryThree {"Billing": 12, "Outages": null}, tapping Billing passes
                    // 12 and tapping Outages passes 0.
                    val supportArticleNumber = categoryCounts[title.toString()] ?: 0
                    val supportArticleTitle = title.toString()
                    val supportArticleIcon = iconRes
                    // The current category title goes to the next screen as its parent title, and
                    // the interaction name is built from both titles.
                    val previousArticleTitle = articleTitle
                    androidAnalytics.tagEvent(
                        SupportInteractionEvent(
                            provider = analyticsProvider,
                            pageName = supportArticleTitle,
                            interactionName = analyticsProvider.getSupportArticleInteractionName(
                                previousArticleTitle,
                                supportArticleTitle
                            ),
                            interactionType = "Tap",
                            pageLevel1 = analyticsProvider.pageLevel1,
                            pageLevel2 = supportArticleTitle
                        )
                    )
                    (activity as AppCompatActivity).supportFragmentManager.beginTransaction()
                        .replace(rogers.platform.view.R.id.main_content, SubArticleFragment.newInstance().apply {
                            // These four keys carry the tapped subcategory, the parent's icon, its
                            // count and the parent title.
                            arguments = Bundle().apply {
                                putString(
                                    "SUB_ARTICLE_TITLE", supportArticleTitle
                                )
                                putInt(
                                    "SUB_ARTICLE_ICON", supportArticleIcon
                                )
                                putInt(
                                    "SUB_ARTICLE_NUMBER", supportArticleNumber
                                )
                                putString(
                                    "PREVIOUS_ARTICLE_TITLE", previousArticleTitle
                                )
                            }
                        })
                        .addToBackStack(SubArticleFragment::class.simpleName)
                        .commit()
                }
            }
        }
    }

    /**
     * Only the API-error row reacts; its return button goes back to the previous screen.
     */
    override fun onSupportSearchViewClick(viewId: Int, buttonId: Int) {
        if (viewId == R.id.item_support_search_api_error) {
            activity?.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stylu = Stylu.newInstance(requireContext())
        // Resolves the injected style id into concrete row styles that loadArticles and the error
        // builders use.
        supportArticleFragmentStyle = stylu.adapter(SupportArticleFragmentStyle::class.java).fromStyle(viewStyle)
        recyclerView = view.findViewById(R.id.support_article_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Page view analytics
        val isHomePhone = articleId == R.id.item_support_tools_home_phone
        // Home-phone pages report the title as level2; every other category reports an empty
        // string.
        val analyticsName = if (isHomePhone) {
            articleTitle
        } else {
            ""
        }
        androidAnalytics.tagEvent(
            SupportPageEvent(
                provider = analyticsProvider,
                pageName = articleTitle,
                articleTitle = articleTitle,
                level2 = analyticsName,
                isHomePhoneFido = isHomePhone
            )
        )

        // Bound to the view lifecycle, so collection stops in onDestroyView and starts again when
        // the view is recreated, for example after returning from the back stack.
        viewLifecycleOwner.lifecycleScope.launch {
            supportArticleViewModel.supportArticleStateFlow.collect { supportArticle ->
                when (supportArticle) {
                    is SupportSearchResponse.Loading -> {
                        showLoadingProgress()
                    }
                    is SupportSearchResponse.Success -> {
                        // The null check keeps a Success without a preceding Loading from touching
                        // the dialog.
                        if (progressDialog != null) {
                            dismissProgressDialog()
                        }

                        // Both lists and the adapter are reset before branching, so rows from an
                        // earlier emission never pile up.
                        categoryNames.clear()

                        hits.clear()

                        clearView()

                        // Either an empty hits list or an empty facet shows no results, whatever
                        // the mode; when both are null the branch is skipped and the mode logic
                        // runs on nothing.
                        if (supportArticle.supportResponse?.hits?.isEmpty() == true ||
                            supportArticle.supportResponse?.facets?.categoryThree?.isEmpty() == true
                        ) {
                            showNoResultsFound()
                            showRecyclerView()
                            return@collect
                        }

                        // Home-phone mode needs both the localized title and the item id to match;
                        // a title match alone falls through to category mode.
                        if (articleTitle == stringProvider.getString(R.string.support_home_phone_button_title) &&
                            articleId == R.id.item_support_tools_home_phone
                        ) {
                            // Set before loadArticles runs, because loadArticles branches on it.
                            showHits = true

                            supportArticle.supportResponse?.hits?.let {
                                hits.addAll(it)
                            }

                            loadArticles()
                            showRecyclerView()
                            return@collect
                        } else {
                            showHits = false

                            // When the facet is null, categoryNames stays empty from the clear
                            // above and categoryCounts keeps its earlier map, so only the header
                            // rows appear.
                            supportArticle.supportResponse?.facets?.categoryThree?.let {
                                categoryCounts = it
                                categoryNames = ArrayList(it.keys)
                            }

                            loadArticles()
                            showRecyclerView()
                        }
                    }
                    is SupportSearchResponse.Error -> {
                        // An Error can follow Loading, so the dialog is dismissed before the error
                        // row is built.
                        if (progressDialog != null) {
                            dismissProgressDialog()
                        }
                        handleApiError(supportArticle.exception)
                        showRecyclerView()
                    }
                    // The flow's initial null value draws nothing.
                    null -> Unit
                }
            }
        }

        // support search
        titleView.showBackButton()
        // The toolbar is injected and shared, so this screen sets its own title and search
        // callback each time its view is created.
        titleView.setTitle(stringProvider.getString(R.string.main_tab_support_title))
        titleView.showSearchIcon(true)
        titleView.setSearchButtonCallback(object : BaseToolbarContract.SearchCallBack {
            override fun onSearchButtonClicked() {
                navigateToSupportSearchPage()
            }
        })

        // Update current request tags
        val category = getString(R.string.support_catagory_value)
        // With category "X" and title "Billing", this builds
        // ("category.1":"X")AND("category.2":"Billing").
        val requestTags = "(\"category.1\":\"" + category + "\")AND(\"category.2\":\"" + articleTitle + "\")"

        // The collector is already running when the request starts, so it receives the Loading and
        // result emissions that follow.
        supportArticleViewModel.getArticleResults(requestTags)
        // The list stays hidden until Success or Error makes it visible, and the loading dialog
        // covers the gap.
        recyclerView.visibility = View.GONE
    }

    /**
     * After the state is saved, the dialog is not shown but is still stored, so
     * dismissProgressDialog finds it not added and only clears the reference.
     */
    private fun showLoadingProgress() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            val loadingFragment = LoadingDialogFragment.newInstance(
                rogers.platform.view.R.style.PlatformProgressDialog
            )
            if (!fragmentManager.isStateSaved) {
                loadingFragment.show(
                    fragmentManager,
                    loadingFragment.tag
                )
            }
            progressDialog = loadingFragment
        }
    }

    private fun dismissProgressDialog() {
        progressDialog?.let {
            // Once the state is saved, an added dialog is dismissed allowing state loss. The
            // reference is always cleared.
            if (fragmentManager?.isStateSaved == false) {
                it.dismiss()
            } else if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
            progressDialog = null
        }
    }

    private fun showRecyclerView() {
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * Always builds space, header and space first; for categoryNames ["A", "B"] it then adds
     * divider, A, divider, B, for seven rows in all.
     */
    private fun loadArticles() {
        val viewStates = mutableListOf<AdapterViewState>()
        // Add space view
        viewStates.add(
            SpaceViewState(
                style = supportArticleFragmentStyle.spaceViewStyle
            )
        )

        // Add header view
        viewStates.add(
            SupportHeaderState(
                title = articleTitle,
                style = supportArticleFragmentStyle.supportHeaderStyle,
                id = R.id.item_support_article_heading,
                iconStartRes = iconRes
            )
        )

        // Add space view
        viewStates.add(
            SpaceViewState(
                style = supportArticleFragmentStyle.spaceViewStyle
            )
        )

        if (showHits) {
            // A hit becomes a row only when both its title and its url are non-null.
            hits.forEach {
                it.title?.let { categoryTitle ->
                    it.url?.let { url ->
                        SupportArticleViewState(
                            title = categoryTitle,
                            style = supportArticleFragmentStyle.supportArticleViewStyle,
                            url = url,
                            id = rogers.platform.view.R.id.item_support_billing_payment
                        )
                    }?.let { articleViewState ->
                        viewStates.add(articleViewState)
                    }
                }
            }
        } else {
            // Category rows carry no url, so the tap path uses the title to look up
            // categoryCounts.
            categoryNames.forEach {
                viewStates.add(
                    DividerViewState(
                        style = supportArticleFragmentStyle.dividerViewStyle
                    )
                )
                viewStates.add(
                    SupportArticleViewState(
                        title = it,
                        style = supportArticleFragmentStyle.supportArticleViewStyle,
                        id = rogers.platform.view.R.id.item_support_billing_payment
                    )
                )
            }
        }
        // Appends to whatever the adapter holds, which is empty here because the collector cleared
        // it.
        adapter.addViewStates(viewStates)
    }

    /**
     * Tags an error event with the no-results text, then shows one row that quotes the category
     * title inside the query_text format.
     */
    private fun showNoResultsFound() {
        // Clears again so this method also works when called where the view has not been cleared.
        clearView()
        val isHomePhone = articleId == R.id.item_support_tools_home_phone
        val noResultFound = getString(R.string.support_search_no_result_found)
        // The two "N/A" fields and the home-phone level are passed by position, in the order the
        // SupportErrorEvent constructor declares.
        androidAnalytics.tagEvent(
            SupportErrorEvent(
                analyticsProvider,
                articleTitle,
                "N/A",
                "N/A",
                noResultFound,
                articleTitle,
                if (isHomePhone) {
                    articleTitle
                } else {
                    ""
                },
                isHomePhoneFido = isHomePhone
            )
        )
        // A single row replaces the list; it has no tap behaviour in onSupportSearchViewClick.
        val viewStates = mutableListOf<AdapterViewState>()
        viewStates.add(
            SupportSearchNoResultViewState(
                titleText = getString(R.string.support_search_no_result_found),
                queryText = String.format(
                    getString(R.string.query_text),
                    "\"" + articleTitle + "\""
                ),
                style = supportArticleFragmentStyle.supportArticleNoResultViewStyle,
                id = R.id.item_support_search_no_result
            )
        )
        adapter.addViewStates(viewStates)
    }

    /**
     * Same analytics shape as showNoResultsFound, but with the API-error description; its row id
     * routes the return button to onSupportSearchViewClick, which goes back.
     */
    private fun handleApiError(exception: Throwable?) {
        clearView()
        val isHomePhone = articleId == R.id.item_support_tools_home_phone
        val description = getString(R.string.support_search_api_error_description_text)
        androidAnalytics.tagEvent(
            SupportErrorEvent(
                analyticsProvider,
                articleTitle,
                "N/A",
                "N/A",
                description,
                articleTitle,
                if (isHomePhone) {
                    articleTitle
                } else {
                    ""
                },
                isHomePhoneFido = isHomePhone
            )
        )
        val viewStates = mutableListOf<AdapterViewState>()
        viewStates.add(
            SupportSearchApiErrorViewState(
                titleText = getString(R.string.support_search_api_error_title_text),
                descriptionText = getString(R.string.support_search_api_error_description_text),
                returnBtnText = getString(
                    R.string.support_search_api_error_return_btn_text
                ),
                style = supportArticleFragmentStyle.supportArticleApiErrorViewStyle,
                id = R.id.item_support_search_api_error
            )
        )
        adapter.addViewStates(viewStates)
    }

    /**
     * Replaces the main content with the search screen and adds it to the back stack, so back
     * returns here and onViewCreated requests the articles again.
     */
    private fun navigateToSupportSearchPage() {
        val appCompatActivity = activity as AppCompatActivity
        val searchFragment = SupportSearchFragment.newInstance()
        appCompatActivity.supportFragmentManager
            .beginTransaction()
            .replace(
                rogers.platform.view.R.id.main_content,
                searchFragment
            )
            .addToBackStack(searchFragment::class.simpleName)
            .commit()
    }
}
