/*
 * Shows the history screen as a RecyclerView list filled by the injected adapter, and forwards
 * button clicks and event-bus results to the presenter. When the view is created, it subscribes to
 * the start-dialog event and to a fixed list of data-bytes event names, keeping every subscription
 * in one CompositeDisposable. It then asks the presenter to initialize. onDestroyView disposes the
 * subscriptions, has the presenter clean up, and nulls presenter, adapter and event bus, so later
 * callbacks through those nullable fields do nothing. The presenter changes the screen only
 * through clearView and showViewStates.
 */
package rogers.platform.feature.databytes.ui.databytes.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.databytes.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.dialog.AlertDialogFragment

class DataBytesHistoryFragment : BaseFragment(), DataBytesHistoryContract.View, ButtonViewHolder.Callback {

  // region Injected members

  private var presenter: DataBytesHistoryContract.Presenter? = null
  /**
   * This overrides the base fragment's adapter property, so the base class holds the same injected
   * adapter.
   */
  override var adapter: ViewHolderAdapter? = null
  private var eventBus: EventBusFacade? = null

  // endregion

  // region Fields

  private var disposables: CompositeDisposable? = null
  /**
   * This is assigned only in onViewCreated, so reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var recyclerView: RecyclerView

  // endregion

  // region Injection

  @Inject
  fun inject(presenter: DataBytesHistoryContract.Presenter?, adapter: ViewHolderAdapter?,
             eventBus: EventBusFacade) {
    // Method injection must run before onViewCreated. Otherwise the list has no adapter and no
    // initialize request is sent.
    this.presenter = presenter
    this.adapter = adapter
    this.eventBus = eventBus
  }

  // endregion

  // region BaseFragment

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
    }
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_data_bytes_history, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A fresh container is created here because onDestroyView nulls the previous one.
    disposables = CompositeDisposable()

    recyclerView = view.findViewById<RecyclerView>(R.id.data_bytes_history_content)
      .apply {
        layoutManager = LinearLayoutManager(this@DataBytesHistoryFragment.context)
        adapter = this@DataBytesHistoryFragment.adapter
      }

    // Subscriptions are made only when the event bus was injected. Without it the screen still
    // initializes but reacts to no bus events.
    disposables?.let { disposables ->
      eventBus?.let { eventBus ->
        disposables.add(eventBus.register(eventName = "ACTION_START_DATA_BYTES")
          .subscribe { event ->
            (event as? AlertDialogFragment.AlertDialogEvent)
              ?.run(::handleStartDataBytesDialogResult)
          })
        // Each name gets its own subscription, and every one is routed to handleDataBytesEvent,
        // which dispatches on the event name.
        listOf(
          "ACTION_DATA_BYTES_GO_TO_ACTIVATION",
          "ACTION_DATA_BYTES_GO_TO_COUNTDOWN",
          "ACTION_DATA_BYTES_GO_TO_FIRST_TIME",
          "ACTION_DATA_BYTES_GO_TO_HISTORY",
          "ACTION_DATA_BYTES_GO_TO_LEARN_MORE",
          "ACTION_DATA_BYTES_GO_TO_SESSION",
          "ACTION_DATA_BYTES_GO_TO_TERMS",
          "ACTION_DATA_BYTES_GO_TO_USAGE",
          "ACTION_DATA_BYTES_GO_TO_MORE",
          "ACTION_DATA_BYTES_GO_TO_PROFILE_SETTINGS",
          "ACTION_DATA_BYTES_GENERIC_ERROR",
          "ACTION_DATA_BYTES_NO_NETWORK",
          "ACTION_DATA_BYTES_WIFI_INELIGIBLE",
          "ACTION_DATA_BYTES_ALL_SESSIONS_USED_ERROR",
          "ACTION_DATA_BYTES_WIFI_INELIGIBLE_DIALOG_CONFIRMED"
        ).map { name ->
          eventBus.register(eventName = name)
            .subscribe { event ->
              (event as? Event)?.run(::handleDataBytesEvent)
            }
        }.forEach { disposables.add(it) }
      }
    }
    // This runs after subscribing, so any bus events that initialization triggers are already
    // being heard.
    presenter?.onInitializeRequested()
  }

  override fun onDestroyView() {
    // clear disposes every subscription, so no handler can reach the presenter after teardown.
    disposables?.clear()
    disposables = null
    // Cleanup is requested before the reference is nulled. The order matters, because the call
    // would otherwise be skipped.
    presenter?.onCleanUpRequested()
    presenter = null
    adapter = null
    eventBus = null
    super.onDestroyView()
  }

  // endregion

  // region ButtonViewHolder.Callback

  override fun onButtonClicked(resId: Int) {
    // Any other button id is ignored.
    when (resId) {
      R.id.data_bytes_history_tap_to_start -> presenter?.onStartSessionRequested()
      R.id.data_bytes_history_learn_more_text -> presenter?.onLearnMoreRequested()
      R.id.data_bytes_history_t_and_c -> presenter?.onTermsAndConditionsRequested()
    }
  }

  // endregion

  // region DataBytesHistoryContract.View

  override fun clearView() {
    adapter?.removeAllViewStates()
  }

  override fun showViewStates(viewStates: List<AdapterViewState>) {
    // This appends to what the adapter already holds. To replace the list, the presenter must call
    // clearView first.
    adapter?.addViewStates(viewStates = viewStates)
  }

  // endregion

  // region Event handlers

  private fun handleDataBytesEvent(event: Event) {
    // Only three names are acted on. Every other registered name falls through with no effect.
    when (event.name) {
      "ACTION_DATA_BYTES_WIFI_INELIGIBLE_DIALOG_CONFIRMED" ->
        (event as? AlertDialogFragment.AlertDialogEvent)?.run {
          // Only a negative click leads to learn-more. A positive click, or an event that is not
          // an AlertDialogEvent, does nothing here.
          when (result.eventType) {
            AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED -> presenter?.onLearnMoreRequested()
            else -> Unit
          }
        }
      "ACTION_DATA_BYTES_WIFI_INELIGIBLE" -> presenter?.onWiFiIneligibleForDataBytes()
      "ACTION_DATA_BYTES_NO_NETWORK" -> presenter?.onNoNetworkForDataBytesRequested()
    }
  }

  private fun handleStartDataBytesDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
    when (event.result.eventType) {
      // Only a positive click starts the session. Dismissing or cancelling the dialog leaves it
      // unstarted.
      AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onStartSessionConfirmed()
      else -> Unit
    }
  }

  // endregion

  // region Companion

  companion object {

    /**
     * The arguments bundle is empty, and onCreate reads nothing from it.
     */
    fun newInstance() = DataBytesHistoryFragment().apply {
      arguments = Bundle().apply {
      }
    }

  }

  // endregion

}
