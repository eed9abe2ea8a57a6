/*
 * Horizontally paged onboarding screen: a snapping RecyclerView shows one page per adapter view
 * state from the presenter, with a page indicator decoration. Scroll settling, the action button
 * and back presses become page moves or presenter calls. The presenter writes the action text and
 * close-button visibility back through a bound view state. Dependencies arrive through the @Inject
 * method and are released in onDestroyView after the presenter cleans up.
 */
package com.evlatra.myaccount.ui.onboarding.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.evlatra.myaccount.R
import com.evlatra.myaccount.databinding.FragmentOnboardingBinding
import com.evlatra.myaccount.injection.providers.analytic.events.page.OnboardingPageEvent
import com.evlatra.myaccount.ui.onboarding.onboarding.adapter.PageIndicatorDecoration
import javax.inject.Inject
import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.resources.StringProvider
import rogers.platform.service.AppSession
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.binding.bindables.BindableString

class OnboardingFragment : BaseFragment(), ButtonViewHolder.Callback, OnboardingContract.View {

    /**
     * Nullable so onDestroyView can drop it; callers use safe calls and treat a missing adapter as
     * zero items.
     */
    override var adapter: ViewHolderAdapter? = null
    private var presenter: OnboardingContract.Presenter? = null
    private var appSession: AppSession? = null
    private var stringProvider: StringProvider? = null
    private var analytics: AndroidAnalytics? = null

    private lateinit var binding: FragmentOnboardingBinding
    private lateinit var recyclerView: RecyclerView
    /**
     * This is assigned in onViewCreated only when a context exists, while onBackPressed,
     * onButtonClicked and isOnLastPage read it directly, so they expect the view to be set up.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var pageIndicator: View

    /**
     * Method injection fills the nullable fields; it must run before onViewCreated, which reads
     * stringProvider and adapter.
     */
    @Inject
    fun inject(adapter: ViewHolderAdapter,
               presenter: OnboardingContract.Presenter,
               appSession: AppSession,
               stringProvider: StringProvider,
               analytics: AndroidAnalytics) {
        this.adapter = adapter
        this.presenter = presenter
        this.appSession = appSession
        this.stringProvider = stringProvider
        this.analytics = analytics
    }

    companion object {
        val TAG: String = OnboardingFragment::class.java.simpleName
        /**
         * Attaches an empty arguments bundle, so arguments is non-null when onCreate checks it.
         */
        fun newInstance(): OnboardingFragment {
            val fragment = OnboardingFragment()

            val args = Bundle()

            fragment.arguments = args

            return fragment
        }
    }

    //----------------------------------------------------------------------------------------------
    // region Lifecycle
    //----------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // pull any arguments from the bundle here
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentOnboardingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.onboarding_recycler_view)
        pageIndicator = view.findViewById(R.id.view_onboarding_page_indicator)

        binding.setCallback(this)

        // The action text starts as the "next" string and the close button starts visible; later
        // presenter calls replace them through these same observables.
        val actionBtnText = BindableString(stringProvider?.getString(R.string.onboarding_next_button))
        val closeBtnShow = ObservableBoolean(true)
        binding.state = OnboardingViewState(actionBtnText, closeBtnShow)

        context?.let { context ->
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = this.adapter

            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(recyclerView)

            recyclerView.addItemDecoration(PageIndicatorDecoration(context, pageIndicator))

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // True only while the list animates toward a snap target, so onScrolled reports
                // page changes during settling and not during a finger drag.
                private var isSettling = false

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    isSettling = newState == RecyclerView.SCROLL_STATE_SETTLING

                    // Report the current page once scrolling has stopped
                    when (newState) {
                        // Only the idle state reports here; position 0 being fully visible counts
                        // as the first page.
                        RecyclerView.SCROLL_STATE_IDLE -> presenter?.onOnboardingPageChanged(
                                layoutManager.findLastCompletelyVisibleItemPosition() == 0,
                                isOnLastPage())
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // onScrolled fires many times per gesture, so one page can be tagged
                    // repeatedly; frames with no fully visible item give -1 and are skipped.
                    trackPageView()

                    if (isSettling) {
                        presenter?.onOnboardingPageChanged(
                                layoutManager.findLastCompletelyVisibleItemPosition() == 0,
                                dx > 0 && isOnLastPage())
                    }
                }
            })

            // Presenter initialization and the first page tag run only inside the context block,
            // after the list is wired up.
            presenter?.onInitializeRequested()
            trackPageView()
        }
    }

    override fun onDestroyView() {
        // The presenter cleans up first, while the fragment's references are still set, and then
        // the fragment drops them.
        presenter?.onCleanUpRequested()

        adapter = null
        presenter = null
        appSession = null
        stringProvider = null
        analytics = null

        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Back on the first page closes onboarding; otherwise it scrolls one page back. While no
        // page is fully visible the position is -1, which takes the else branch, where the >= 1
        // guard makes it a no-op.
        when (layoutManager.findLastCompletelyVisibleItemPosition()) {
            0 -> presenter?.onCloseOnboardingRequested()
            else -> {
                val currentItem = layoutManager.findLastCompletelyVisibleItemPosition()
                if (currentItem >= 1) {
                    recyclerView.smoothScrollToPosition(currentItem - 1)
                }
            }
        }
        // Returns true on every path, so the back press counts as handled even when nothing moves.
        return true
    }

    // endregion
    //----------------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------------
    // region Callback
    //----------------------------------------------------------------------------------------------

    override fun onButtonClicked(id: Int) {
        when (id) {
            // On the last page the action button closes onboarding; otherwise it scrolls to the
            // item after the last visible one. Example: with 3 items and page 1 visible, the next
            // index is 2, which is below 3, so it scrolls.
            R.id.button_on_boarding_action -> if (isOnLastPage()) {
                presenter?.onCloseOnboardingRequested()
            } else {
                val nextItemIndex = layoutManager.findLastVisibleItemPosition() + 1
                if (nextItemIndex < (adapter?.itemCount
                                ?: 0)) {
                    recyclerView.smoothScrollToPosition(nextItemIndex)
                }
            }
            R.id.button_on_boarding_close -> presenter?.onCloseOnboardingRequested()
        }
    }

    // endregion
    //----------------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------------
    // region OnboardingContract.View
    //----------------------------------------------------------------------------------------------

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Appends to the adapter's existing states; clearView removes them all when the list must
        // be replaced.
        adapter?.addViewStates(viewStates)
    }

    override fun setOnboardingPageAction(action: String) {
        // Sets the observable held by the bound view state, so data binding updates the button
        // text.
        binding.state?.actionBtnText?.set(action)
    }

    override fun showCloseButton(show: Boolean) {
        binding.state?.closeBtnShow?.set(show)
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    // endregion
    //----------------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------------
    // region Private
    //----------------------------------------------------------------------------------------------

    private fun isOnLastPage() = layoutManager.findLastCompletelyVisibleItemPosition() == (adapter?.itemCount
            ?: 0) - 1

    /**
     * Example: with the third page fully visible the index is 2, so page 3 is tagged along with
     * the session's current authentication flag. Once onDestroyView has nulled the session or
     * analytics, nothing is tagged.
     */
    private fun trackPageView() {
        appSession?.let { safeAppSession ->
            analytics?.let { safeAnalytics ->
                val currentPageIndex = layoutManager.findLastCompletelyVisibleItemPosition()
                if (currentPageIndex >= 0) {
                    safeAnalytics.tagView(OnboardingPageEvent(currentPageIndex + 1, safeAppSession.isAuthenticated))
                }
            }
        }
    }

    // endregion
    //----------------------------------------------------------------------------------------------
}
