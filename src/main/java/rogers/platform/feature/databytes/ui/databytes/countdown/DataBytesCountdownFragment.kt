/*
 * Hosts the countdown screen as a list of adapter view states in a RecyclerView and forwards user
 * actions to the injected presenter. The inject method must run before onViewCreated, because that
 * method attaches the adapter, subscribes to error dialog events on the event bus and then starts
 * the presenter. onDestroyView undoes this by clearing the subscription, cleaning up the presenter
 * and dropping the injected references. Timer updates rewrite the countdown view state in place
 * and push it back through the adapter.
 */
package rogers.platform.feature.databytes.ui.databytes.countdown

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
import rogers.platform.feature.databytes.R
import rogers.platform.feature.databytes.ui.adapter.CountDownViewState
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.dialog.AlertDialogFragment

/**
 * This fragment displays the data bytes countdown page.
 */
class DataBytesCountdownFragment: BaseFragment(), DataBytesCountdownContract.View,
        ButtonViewHolder.Callback {
    /**
     * This is nullable so onDestroyView can drop it. Every caller uses a safe call, so presenter
     * calls made after teardown do nothing.
     */
    var presenter: DataBytesCountdownContract.Presenter? = null
    override var adapter : ViewHolderAdapter? = null
    var eventBus : EventBusFacade? = null
    lateinit var recyclerView: RecyclerView

    private val disposables = CompositeDisposable()

    companion object {

        fun newInstance(): DataBytesCountdownFragment {
            val fragment = DataBytesCountdownFragment()
            val arguments = Bundle()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_data_bytes_countdown, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.data_bytes_countdown_content)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Copied to a local so the smart cast to non-null holds inside the block.
        val eventBus = eventBus
        if (eventBus != null) {
            // Listens only on the API error channel. Of those events, only positive button clicks
            // on alert dialogs reach the presenter, and all others are ignored.
            val registrationEvents = eventBus.register("ACTION_API_ERROR")
            disposables.add(registrationEvents.subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent) {
                    when (event.result.eventType) {
                        AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> { presenter?.onErrorConfirmed()}
                        else -> {}
                    }
                }
            })
        }

        //Start the presenter flow
        val presenter = presenter
        // Runs last so the adapter and the error listener are in place before the presenter pushes
        // view states or raises an error.
        if (presenter != null) presenter.onInitializeRequested()
    }

    override fun onDestroyView() {
        // Clearing comes first, so dialog events stop reaching the presenter before it cleans up.
        // Unlike dispose, clear leaves the container usable for later additions.
        disposables.clear()

        val presenter = presenter
        if (presenter != null) presenter.onCleanUpRequested()
        this.presenter = null
        this.adapter = null
        this.eventBus = null

        super.onDestroyView()
    }

    @Inject
    fun inject(presenter: DataBytesCountdownContract.Presenter,
               adapter: ViewHolderAdapter,
               eventBus: EventBusFacade) {
        this.presenter = presenter
        this.adapter = adapter
        this.eventBus = eventBus
    }


    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    override fun onButtonClicked(buttonId: Int) {
        // Only the cancel button id reaches the presenter; other button ids are ignored.
        if(buttonId == R.id.data_bytes_countdown_button) {
            presenter?.onCancelRequested()
        }
    }

    override fun updateTimer(time: String) {
        // Does nothing if the adapter holds no timer view state with this id. The same string
        // becomes both the label and the progress value, so it must parse as a number: "42" gives
        // a progress of 42.0, while a non-numeric string makes toFloat throw
        // NumberFormatException.
        val countDown = adapter?.getViewStateById(R.id.data_bytes_countdown_timer) as CountDownViewState?
        if(countDown != null) {
            countDown.countdownText = time
            countDown.progressState.currentProgress = time.toFloat()
            adapter?.updateViewStateById(R.id.data_bytes_countdown_timer, countDown)
        }
    }

}
