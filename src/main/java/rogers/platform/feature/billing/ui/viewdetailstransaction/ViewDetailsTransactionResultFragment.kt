/*
 * Shows a transaction result as two lists, a main RecyclerView and a bottom RecyclerView, each
 * backed by an injected ViewHolderAdapter that the presenter fills through showViewStates and
 * showBottomViewStates. After injection, onViewCreated attaches both lists, subscribes to three
 * event-bus tags that carry alert dialog results, and only then asks the presenter to initialize.
 * Button clicks, back presses and dialog results are passed to the presenter, which decides what
 * the screen shows. onDestroyView cancels the subscriptions, lets the presenter clean up and drops
 * every injected reference.
 */
package rogers.platform.feature.billing.ui.viewdetailstransaction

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
import rogers.platform.feature.billing.R
import rogers.platform.view.R as ViewR
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.CheckBoxViewState
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.injection.qualifiers.BottomAdapter

class ViewDetailsTransactionResultFragment : BaseFragment(), ViewDetailsTransactionResultContract.View,
    ButtonViewHolder.Callback {

    /**
     * Nullable because only inject sets it and onDestroyView clears it, so every use goes through
     * a safe call.
     */
    private var presenter: ViewDetailsTransactionResultContract.Presenter? = null

    override var adapter: ViewHolderAdapter? = null

    private var bottomAdapter: ViewHolderAdapter? = null

    private var eventBus: EventBusFacade? = null

    /**
     * Holds the three event-bus subscriptions made in onViewCreated so onDestroyView can cancel
     * them all at once.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**************** Views ****************/

    private lateinit var recyclerView: RecyclerView
    private lateinit var bottomRecyclerView: RecyclerView

    /**
     * onViewCreated hands these adapters to the lists, so injection has to run first or the lists
     * get no adapter.
     */
    @Inject
    fun inject(
        presenter: ViewDetailsTransactionResultContract.Presenter?,
        adapter: ViewHolderAdapter?,
        @BottomAdapter bottomAdapter: ViewHolderAdapter?,
        eventBus: EventBusFacade
    ) {
        this.presenter = presenter
        this.adapter = adapter
        this.bottomAdapter = bottomAdapter
        this.eventBus = eventBus
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_view_details_transaction_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.transaction_result_content)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        bottomRecyclerView = view.findViewById(R.id.transaction_result_bottom_content)
        bottomRecyclerView.layoutManager = LinearLayoutManager(context)
        bottomRecyclerView.adapter = bottomAdapter
        // Both go-to-web tags react only to a positive button and pass that dialog's action to the
        // presenter; other button results and events that are not dialog events are ignored.
        eventBus?.let {
            it.register("ACTION_MESSAGE_1_GO_TO_WEB")
                .subscribe { event ->
                    if (event is AlertDialogFragment.AlertDialogEvent)
                        when (event.result.eventType) {
                            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onGoToWebConfirmed(event.result.action)
                            else -> {
                            }
                        }
                }.also { disposables.add(it) }

            it.register("ACTION_MESSAGE_2_GO_TO_WEB")
                .subscribe { event ->
                    if (event is AlertDialogFragment.AlertDialogEvent)
                        when (event.result.eventType) {
                            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onGoToWebConfirmed(event.result.action)
                            else -> {
                            }
                        }
                }.also { disposables.add(it) }

            // A positive result confirms the check box, while a negative one also unticks it in
            // the main list before reporting false.
            it.register("ACTION_CHECK_BOX")
                .subscribe { event ->
                    if (event is AlertDialogFragment.AlertDialogEvent)
                        with(presenter) {
                            when (event.result.eventType) {
                                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> this?.onCheckBoxConfirmed(true)
                                AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED ->
                                    with(this) {
                                        // Copied into a local so the null check below can
                                        // smart-cast the mutable property.
                                        val adapter = adapter
                                        val updatedCheckBoxViewState =
                                            adapter?.getViewStateById<CheckBoxViewState>(ViewR.id.transaction_result_check_box)
                                        // If the presenter, the adapter or the check box state is
                                        // missing, nothing happens, and the presenter is not told
                                        // either.
                                        if (this != null && adapter != null && updatedCheckBoxViewState != null) {
                                            updatedCheckBoxViewState.checked.set(false)
                                            // The state object is changed in place and then handed
                                            // back to the adapter under the same id.
                                            adapter.updateViewStateById(
                                                ViewR.id.transaction_result_check_box,
                                                updatedCheckBoxViewState
                                            )
                                            this.onCheckBoxConfirmed(false)
                                        }
                                    }
                                else -> {
                                }
                            }
                        }
                }.also { disposables.add(it) }
        }
        // Runs last, so both lists have their adapters and the dialog listeners are active before
        // the presenter starts sending content.
        presenter?.onInitializeRequested()
    }

    /**
     * Adds to what the adapter already holds, and clearView empties both lists.
     */
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    override fun showBottomViewStates(viewStates: List<AdapterViewState>) {
        bottomAdapter?.addViewStates(viewStates)
    }

    /**
     * Two independent checks, so any other button id is ignored.
     */
    override fun onButtonClicked(id: Int) {
        if (id == ViewR.id.transaction_result_action_button) {
            presenter?.onActionRequested()
        }
        if (id == ViewR.id.transaction_result_close_button) {
            presenter?.onCloseRequested()
        }
    }

    override fun onDestroyView() {
        // Subscriptions are cancelled before the presenter and the references are dropped, so a
        // late dialog event cannot reach them; clear, unlike dispose, leaves the container usable
        // if the view is created again.
        disposables.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        bottomAdapter = null
        eventBus = null
        super.onDestroyView()
    }

    /**
     * Always consumes the back press and lets the presenter decide how to close.
     */
    override fun onBackPressed(): Boolean {
        presenter?.onCloseRequested()
        return true
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
        bottomAdapter?.removeAllViewStates()
    }

    companion object {

        /**
         * Stores the result in the arguments under KEY_TRANSACTION_RESULT, so any code that reads
         * it back must use the same key.
         */
        fun newInstance(resultViewDetails: ViewDetailsTransactionResultContract.ViewDetailsTransactionResult) =
            ViewDetailsTransactionResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("KEY_TRANSACTION_RESULT", resultViewDetails)
                }
            }
    }
}
