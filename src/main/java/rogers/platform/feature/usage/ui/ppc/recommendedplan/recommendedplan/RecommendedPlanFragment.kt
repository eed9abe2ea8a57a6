/*
 * Hosts the recommended plan screen as a list. onViewCreated attaches the injected adapter,
 * subscribes to two event bus channels for alert dialog results, and then asks the presenter to
 * initialize. The presenter fills or empties the list through showViewStates and clearView, and
 * positive dialog clicks go back to it. onDestroyView undoes this by requesting cleanup, disposing
 * the subscriptions and dropping the references.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.dialog.AlertDialogFragment

class RecommendedPlanFragment : BaseFragment(), RecommendedPlanContract.View {

    companion object {
        const val KEY_FOR_SELECTED_CTN = "KEY_FOR_SELECTED_CTN"
        const val KEY_IS_FROM_COMPARE_PLAN = "KEY_IS_FROM_COMPARE_PLAN"

        /**
         * Stores both values in arguments so they survive fragment recreation; the router reads
         * them back with the same keys and defaults the flag to false.
         */
        fun newInstance(isNavigateFromMultiline: Boolean, selectedCtn: String) = RecommendedPlanFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_FROM_COMPARE_PLAN, isNavigateFromMultiline)
            bundle.putString(KEY_FOR_SELECTED_CTN, selectedCtn)
            arguments = bundle
        }
    }

    private lateinit var recyclerView: RecyclerView
    override var adapter: ViewHolderAdapter? = null
    private var presenter: RecommendedPlanContract.Presenter? = null
    private var eventBus: EventBusFacade? = null
    private var disposables: CompositeDisposable? = null

    /**
     * Called by the injector, and until it runs presenter, adapter and bus stay null, so every
     * call made through them is skipped.
     */
    @Inject
    fun inject(
        presenter: RecommendedPlanContract.Presenter,
        adapter: ViewHolderAdapter,
        eventBus: EventBusFacade
    ) {
        this.presenter = presenter
        this.adapter = adapter
        this.eventBus = eventBus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        if (bundle != null) {
            bundle.getString(KEY_FOR_SELECTED_CTN)
            bundle.getBoolean(KEY_IS_FROM_COMPARE_PLAN)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recommended_plan, container, false)
    }

    override fun onDestroyView() {
        // Cleanup is requested before the presenter reference is cleared, because once it is null
        // no call can reach it.
        presenter?.onCleanUpRequested()
        disposables?.dispose()
        disposables = null
        presenter = null
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new container is made each time the view is created, since onDestroyView disposes the
        // previous one and sets it to null.
        disposables = CompositeDisposable()
        recyclerView = view.findViewById(R.id.recommended_plan_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        eventBus?.apply {
            // Only a positive button click on an AlertDialogEvent from this channel reaches the
            // presenter, as a session expiry confirmation; other buttons and other event types do
            // nothing.
            val sessionExpiredObservable = this.register("ACTION_SESSION_EXPIRED_ERROR")
            val disposableSessionExpired =
                sessionExpiredObservable.subscribe { event ->
                    if (event is AlertDialogFragment.AlertDialogEvent) {
                        when (event.result.eventType) {
                            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED ->
                                presenter?.onSessionExpiredConfirmed()

                            else -> {}
                        }
                    }
                }
            // Added to the composite so that onDestroyView stops this subscription together with
            // the generic error one.
            disposables?.add(disposableSessionExpired)
            val observable = this.register("ACTION_GENERIC_ERROR")
            val disposable =
                observable.subscribe { event ->
                    if (event is AlertDialogFragment.AlertDialogEvent) {
                        when (event.result.eventType) {
                            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED ->
                                presenter?.onErrorConfirmed()


                            else -> {
                                // Other button clicked
                            }
                        }
                    }
                }

            disposables?.add(disposable)
        }
        // Called last so that both subscriptions exist before the presenter can cause a dialog to
        // open.
        presenter?.onInitializeRequested()
    }

    /**
     * Utility method to show ViewStates on {@link RecyclerView} {@link recyclerView}
     */
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Does nothing after onDestroyView has set the adapter to null.
        adapter?.addViewStates(viewStates)
    }

    /**
     * Utility method to CLEAR all ViewStates from {@link RecyclerView} {@link recyclerView}
     */
    override fun clearView() {
        adapter?.removeAllViewStates()
    }

}
