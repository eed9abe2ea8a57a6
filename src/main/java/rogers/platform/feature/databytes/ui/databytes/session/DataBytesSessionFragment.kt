/*
 * Drives the active-session screen as a list whose content comes from a presenter. Once the view
 * exists, it attaches the injected adapter to the RecyclerView, listens for swipe-to-refresh and
 * for error-dialog results, then asks the presenter to initialize. The presenter answers through
 * the View methods: they either add a whole list of view states, or look up one view state by id,
 * change its fields in place and hand it back to the adapter. Injection has to run before
 * onViewCreated, because each dependency is nullable and every call on it is skipped while it is
 * null.
 */
package rogers.platform.feature.databytes.ui.databytes.session

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.databytes.R
import rogers.platform.feature.databytes.ui.adapter.CountDownViewState
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.dialog.AlertDialogFragment

class DataBytesSessionFragment : BaseFragment(), DataBytesSessionContract.View,
    ButtonViewHolder.Callback, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Stores the navigation path and the new-session flag as serializable arguments under
         * fixed keys; isNewSession is false unless the caller passes true.
         */
        fun newInstance(
            path: DataBytesSessionContract.NavigationPath,
            isNewSession: Boolean = false
        ) =
            DataBytesSessionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("KEY_NAVIGATION", path)
                    putSerializable(
                        "KEY_NEW_SESSION",
                        isNewSession
                    )
                }
            }
    }

    private lateinit var recyclerView: RecyclerView
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var presenter: DataBytesSessionContract.Presenter? = null
    /**
     * Nullable so that view updates arriving after onDestroyView fall through the safe calls and
     * do nothing.
     */
    override var adapter: ViewHolderAdapter? = null
    private var eventBus: EventBusFacade? = null

    /**
     * Holds the event bus subscription made in onViewCreated; onDestroyView clears it rather than
     * disposing it, so a recreated view can add a new subscription to the same container.
     */
    private val disposables = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }


    /**
     * The injector passes the presenter, adapter and event bus here; the fragment keeps them until
     * onDestroyView sets them back to null.
     */
    @Inject
    fun inject(
        presenter: DataBytesSessionContract.Presenter,
        adapter: ViewHolderAdapter,
        eventBus: EventBusFacade
    ) {
        this.presenter = presenter
        this.adapter = adapter
        this.eventBus = eventBus
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_data_bytes_session, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.data_bytes_session_content)
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_data_byte_session)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        swipeRefreshLayout?.setOnRefreshListener(this)

        // Of the events on the "ACTION_API_ERROR" channel, only
        // AlertDialogFragment.AlertDialogEvent instances are handled; any other event type is
        // ignored.
        eventBus?.register("ACTION_API_ERROR")
            ?.subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent) {
                    handleErrorDialogResult(event)
                }
            }
            ?.also { disposables.add(it) }

        // Called last so the presenter's first callbacks find the list adapter and the refresh
        // listener already wired.
        presenter?.onInitializeRequested()
    }

    override fun onDestroyView() {
        // Clearing the subscriptions before presenter cleanup means no dialog result can reach the
        // presenter once it starts tearing down.
        disposables.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        eventBus = null
        super.onDestroyView()
    }

    override fun onButtonClicked(id: Int) {
        when (id) {
            R.id.data_byte_session_learn_more_button -> presenter?.onLearnMoreRequested()
        }
    }

    /**
     * Always reports the back press as consumed; the presenter decides what navigation follows.
     */
    override fun onBackPressed(): Boolean {
        presenter?.onBackRequested()
        return true
    }

    /**
     * Sets the double-pulse animation and clears both confetti fields, so the timer plays only the
     * pulse; if no timer view state exists, nothing changes.
     */
    override fun showPulseAnimation() {
        adapter?.apply {
            (getViewStateById(R.id.data_byte_session_timer) as CountDownViewState?)?.apply {
                pulseAnimRes = rogers.platform.view.R.anim.anim_double_pulse
                confettiAnimRes = null
                confettiImageRes = null
                updateViewStateById(
                    R.id.data_byte_session_timer,
                    this
                )
            }
        }
    }

    /**
     * Sets the confetti animation and clears the pulse, but leaves confettiImageRes as it was.
     */
    override fun showConfettiAnimation() {
        adapter?.apply {
            (getViewStateById(R.id.data_byte_session_timer) as CountDownViewState?)?.apply {
                confettiAnimRes = rogers.platform.view.R.anim.anim_expand_fade_out
                pulseAnimRes = null
                updateViewStateById(
                    R.id.data_byte_session_timer,
                    this
                )
            }
        }
    }



    override fun updateDataUsage(dataUsage: String) {
        adapter?.apply {
            (getViewStateById(R.id.data_byte_session_data_amount) as TextViewState?)?.apply {
                text = dataUsage
                updateViewStateById(
                    R.id.data_byte_session_data_amount,
                    this
                )
            }
        }
    }

    override fun updateTimer(time: String) {
        adapter?.apply {
            (getViewStateById(R.id.data_byte_session_timer) as CountDownViewState?)?.apply {
                countdownText = time
                // The same string is shown as text and parsed for the progress bar, so it must be
                // plain numeric text, for example "30" becomes 30f.
                progressState.currentProgress = time.toFloat()
                updateViewStateById(
                    R.id.data_byte_session_timer,
                    this
                )
            }
        }
    }

    /**
     * The id-based update methods only find states that were added here first.
     */
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.apply {
            addViewStates(viewStates)
        }
    }

    override fun updateLastUpdated(lastUpdated: String) {
        adapter?.apply {
            (getViewStateById(R.id.data_byte_session_last_updated_message) as TextViewState?)?.apply {
                text = lastUpdated
                updateViewStateById(
                    R.id.data_byte_session_last_updated_message,
                    this
                )
            }
        }
    }

    /**
     * Stops the spinner that the swipe gesture started; onRefresh itself only forwards the request
     * to the presenter.
     */
    override fun finishedRefreshing() {
        swipeRefreshLayout?.isRefreshing = false
    }

    override fun onRefresh() {
        presenter?.onRefreshRequested()
    }

    /**
     * Only a positive-button result is passed on, as onErrorConfirmed; a negative or any other
     * result is ignored.
     */
    private fun handleErrorDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onErrorConfirmed()
            else -> {
                // do nothing
            }
        }
    }
}
