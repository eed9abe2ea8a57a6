/*
 * Hosts the inbox list screen: it inflates a pull-to-refresh container around a vertical list,
 * attaches the injected adapter and forwards refresh swipes and item taps to the presenter. The
 * presenter drives it back through the view calls that add or clear view states and toggle the
 * spinner. Initialization is requested once the view exists, the deep-link step runs on each
 * resume, and cleanup is requested when the view is destroyed.
 */
package com.evlatra.myaccount.ui.main.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.evlatra.myaccount.R

import javax.inject.Inject

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.sdk.braze.InboxCampaignWrapper
import rogers.platform.sdk.braze.ui.adapter.InboxItemViewHolder
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter

class InboxFragment : BaseFragment(), InboxContract.View, InboxItemViewHolder.InboxItemViewHolderCallback,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInstance() = InboxFragment().apply { arguments = Bundle() }
    }

    /**
     * Nullable so onDestroyView can drop the presenter and deep-link step; later taps or refreshes
     * then do nothing through the safe calls.
     */
    private var presenter: InboxContract.Presenter? = null
    private var deeplinkStep: InboxDeeplinkStep? = null
    private lateinit var recyclerView: RecyclerView
    override var adapter: ViewHolderAdapter? = null
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Expected to run before onViewCreated, which attaches the adapter set here to the list and
     * asks the presenter to initialize.
     */
    @Inject
    fun inject(
        presenter: InboxContract.Presenter,
        deeplinkStep: InboxDeeplinkStep,
        viewHolderAdapter: ViewHolderAdapter
    ) {
        this.presenter = presenter
        this.deeplinkStep = deeplinkStep
        adapter = viewHolderAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_inbox, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recycler_view_message_inbox)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        swipeRefreshLayout = view.findViewById(R.id.swipe_inbox_container)
        swipeRefreshLayout.setOnRefreshListener(this)
        // Re-checked on every scroll, so swiping down to refresh is disabled whenever the list is
        // scrolled away from its top.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                swipeRefreshLayout.isEnabled = isRecyclerViewAtTop()
            }
        })
        presenter?.onInitializeRequested()
    }

    // Pull-to-refresh is only allowed while the list is scrolled to its top
    private fun isRecyclerViewAtTop(): Boolean =
        recyclerView.childCount == 0 || recyclerView.getChildAt(0).top >= 0

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the step itself checks whether its deep link is still active.
        deeplinkStep?.also(InboxDeeplinkStep::performStep)
    }

    override fun onDestroyView() {
        // The presenter is told to clean up before its reference is dropped and before the
        // superclass tears down the view.
        presenter?.onCleanUpRequested()
        presenter = null
        deeplinkStep = null
        super.onDestroyView()
    }

    override fun onInboxItemSelected(inboxCampaign: InboxCampaignWrapper, id: Int) {
        presenter?.onInboxDetailRequested(inboxCampaign)
    }

    override fun onRefresh() {
        presenter?.onRefreshRequested()
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    override fun showRefreshIndicator() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideRefreshIndicator() {
        // SwipeRefreshLayout keeps spinning after a swipe until isRefreshing is set back to false
        // here.
        swipeRefreshLayout.isRefreshing = false
    }
}
