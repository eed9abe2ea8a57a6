/*
 * Fragment that shows the current bill as a RecyclerView list plus a WebView, and forwards clicks
 * and dialog results to the presenter. Dagger calls inject to supply the adapter, presenter and
 * event bus. onViewCreated then wires both views and subscribes to alert-dialog events before
 * asking the presenter to initialize. The presenter calls back through showViewStates,
 * showWebViewAndLoadUrl and clearView. onDestroyView disposes the subscription, lets the presenter
 * clean up, and drops the presenter and adapter, so later callbacks do nothing.
 */
package rogers.platform.feature.billing.ui.billing.currentbill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.lanvotro.encryptForLanvoTro
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.billing.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.TextViewHolder
import rogers.platform.view.dialog.AlertDialogFragment

/**
 * View for CurrentBill Page
 */
class CurrentBillFragment : BaseFragment(), CurrentBillContract.View,
    ButtonViewHolder.Callback, TextViewHolder.TextResultViewHolderCallback {

    /**
     * Assigned in onViewCreated. Reading recyclerView or webView before then, for example through
     * showWebViewAndLoadUrl, throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var webView: WebView
    override var adapter: ViewHolderAdapter? = null
    private var presenter: CurrentBillContract.Presenter? = null
    var eventBus: EventBusFacade? = null
    /**
     * Collects the event bus subscriptions. It is cleared rather than disposed in onDestroyView,
     * so it stays usable if the view is created again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Member injection. These values must be set before onViewCreated, because that method hands
     * the adapter to the list and calls the presenter.
     */
    @Inject
    fun inject(adapter: ViewHolderAdapter,
               presenter: CurrentBillContract.Presenter,
               eventBus: EventBusFacade) {
        this.adapter = adapter
        this.presenter = presenter
        this.eventBus = eventBus

    }

    /**
     * Creates a new instance of the fragment
     */
    companion object {
        /**
         * Starts with an empty arguments Bundle. Nothing is read from it in this class.
         */
        fun newInstance() = CurrentBillFragment().apply { arguments = Bundle() }
    }


    /**
     * Only the make-payment and download-bill buttons are handled; any other id is ignored.
     */
    override fun onButtonClicked(@IdRes id: Int) {
        when (id) {
            R.id.button_make_payment -> presenter?.openMakePaymentPageRequested()
            R.id.button_download_bill -> presenter?.downloadBillRequested()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_current_bill, container, false)

    /**
     * Only the bill-review text item opens the chat page; other ids are ignored.
     */
    override fun onTextResultClicked(@IdRes id: Int, text: CharSequence) {
        when (id) {
            R.id.request_a_bill_review -> presenter?.openVAChatPage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.current_bill_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        webView = view.findViewById(R.id.billing_webview)
        webView.encryptForLanvoTro()

        // Only AlertDialogEvents on this channel with a positive-button result reach the
        // presenter. All other events and event types are dropped.
        eventBus?.register("goToFidoCommunityDetailsWebPageAction")?.subscribe {
            when (it) {
                is AlertDialogFragment.AlertDialogEvent -> {
                    when (it.result.eventType) {
                        AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                            // The safe cast yields null when the parcel is missing or of another
                            // type, and the presenter then receives a null url.
                            val value = it.result.parcel as? CurrentBillContract.CurrentBillDetailsUrl
                            presenter?.openFidoCommunityWebPageRequested(value?.url)
                        }
                        else -> {}
                    }
                }
            }
        }?.let { disposables.add(it) }

        // Called last, so the list adapter and web view already exist when the presenter starts
        // pushing states or URLs.
        presenter?.onInitializeRequested()
    }

    /**
     * Hands the states to the adapter as given. Use clearView first to drop states shown earlier.
     */
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    /**
     * The presenter configures the web view and loads the URL, so the view itself holds no loading
     * logic.
     */
    override fun showWebViewAndLoadUrl(url: String) {
        presenter?.setupWebViewAndLoadUrl(webView, url)
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

     /**
      * Subscriptions are cleared before presenter cleanup, so a late dialog event cannot reach a
      * presenter that is being torn down.
      */
     override fun onDestroyView() {
        disposables.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        super.onDestroyView()
    }

    /**
     * Exposed for callers outside the view callbacks. It does nothing once onDestroyView has
     * nulled the presenter.
     */
    fun triggerPageAnalytics() {
        presenter?.triggerPageAnalytics()
    }

}
