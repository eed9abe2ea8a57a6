/*
 * Shows the multi-PTP details as a RecyclerView list driven by the injected presenter. inject must
 * run before onViewCreated, which attaches the injected ViewHolderAdapter and then asks the
 * presenter to initialize. The presenter answers through showViewStates and clearView.
 * onDestroyView tells the presenter to clean up and then drops the presenter and adapter, after
 * which the view calls do nothing. Button taps reach the presenter only for the return-to-billing
 * button.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.billing.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.TextInputViewHolder

class MultiPtpViewDetailsFragment :
    BaseFragment(),
    MultiPtpViewDetailsContract.View,
    ButtonViewHolder.Callback,
    TextInputViewHolder.Callback,
    PageActionViewHolder.PageActionViewHolderCallback {

    private var viewHolderAdapter: ViewHolderAdapter? = null
    private var presenter: MultiPtpViewDetailsContract.Presenter? = null
    private lateinit var recyclerView: RecyclerView
    private var disposables: CompositeDisposable? = CompositeDisposable()

    @Inject
    fun inject(
        adapter: ViewHolderAdapter,
        presenter: MultiPtpViewDetailsContract.Presenter,
        stringProvider: StringProvider,
        languageFacade: LanguageFacade,
        eventBus: EventBusFacade
    ) {
        this.viewHolderAdapter = adapter
        this.presenter = presenter
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // addViewStates appends, so states build up across calls; clearView is how existing rows
        // are removed before a new set is shown.
        viewHolderAdapter?.addViewStates(viewStates)
    }

    override fun clearView() {
        viewHolderAdapter?.removeAllViewStates()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_multi_ptp_veiw_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.multi_ptp_view_details_recycler_view)
        recyclerView.apply {
            // Uses the fragment's context; the adapter must already be injected here, or the list
            // receives a null adapter.
            layoutManager = LinearLayoutManager(this@MultiPtpViewDetailsFragment.context)
            adapter = viewHolderAdapter
        }

        // Called after the adapter is attached, so view states the presenter pushes right away
        // have a list to land in.
        presenter?.onInitializeRequested()
    }

    override fun onDestroyView() {
        disposables?.clear()
        disposables = null

        // The presenter is told to clean up before its reference is dropped; in the other order,
        // the null-safe call would be skipped.
        presenter?.onCleanUpRequested()
        presenter = null
        viewHolderAdapter = null

        super.onDestroyView()
    }

    override fun onButtonClicked(buttonId: Int) {
        when (buttonId) {
            // Any other button id falls through the when with no effect.
            R.id.multiptp_view_details_return_to_billing_button -> presenter?.onReturnToBilling()
        }
    }

    override fun onFocusChanged(id: Int, hasFocus: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onTouch(id: Int, event: MotionEvent): Boolean {
        TODO("Not yet implemented")
    }

    override fun onPageActionClicked(
        id: Int,
        buttonId: Int,
        metadata: Map<String, String>
    ) {
        TODO("Not yet implemented")
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            MultiPtpViewDetailsFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
