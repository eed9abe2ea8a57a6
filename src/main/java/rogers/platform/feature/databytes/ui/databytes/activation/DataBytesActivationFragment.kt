/*
 * Shows the data-bytes activation screen as a list of view states in a RecyclerView through the
 * injected adapter. Button clicks, back presses and confirmation-dialog results are all forwarded
 * to the presenter. Dependencies arrive by method injection and dialog results arrive over the
 * event bus. Every reference and subscription is dropped when the view is destroyed.
 */
package rogers.platform.feature.databytes.ui.databytes.activation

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
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ImageViewState
import rogers.platform.view.dialog.AlertDialogFragment

class DataBytesActivationFragment : BaseFragment(), DataBytesActivationContract.View, ButtonViewHolder.Callback {

    /**
     * This is nullable so onDestroyView can drop the presenter. Every call goes through ?. and is
     * skipped once the presenter is null.
     */
    private var presenter: DataBytesActivationContract.Presenter? = null
    override var adapter: ViewHolderAdapter? = null
    private var eventBus: EventBusFacade? = null
    private lateinit var recyclerView: RecyclerView
    private val disposables = CompositeDisposable()

    /**
     * If this has not run by onViewCreated, the list gets no adapter and no dialog subscriptions
     * are made, because both are read through nullable fields.
     */
    @Inject
    fun inject(
        presenter: DataBytesActivationContract.Presenter,
        adapter: ViewHolderAdapter,
        eventBus: EventBusFacade
    ) {
        this.presenter = presenter
        this.adapter = adapter
        this.eventBus = eventBus
    }

    /**
     * Every back press is sent to the presenter's usage-page request, and true is returned each
     * time.
     */
    override fun onBackPressed(): Boolean {
        presenter?.onUsagePageRequested()
        return true
    }

    /**
     * The ids come from the screen's button view states. Any other id is ignored.
     */
    override fun onButtonClicked(id: Int) {
        when (id) {
            R.id.data_bytes_activation_learn_more -> presenter?.onLearnMoreRequested()
            R.id.data_bytes_activation_history -> presenter?.onHistoryRequested()
            R.id.data_bytes_activation_get_started -> presenter?.onStartSessionRequested()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_data_bytes_activation,
            container,
            false
        )
    }

    /**
     * Disposables are cleared first so no dialog event can reach the presenter during or after its
     * cleanup. The fields are then nulled to release them with the view.
     */
    override fun onDestroyView() {
        disposables.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        eventBus = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.data_bytes_activation_content)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DataBytesActivationFragment.context)
            adapter = this@DataBytesActivationFragment.adapter
        }

        // Each registered key is its own channel. Only AlertDialogEvents with a positive-button
        // result reach the presenter, and anything else is ignored.
        eventBus?.apply {
            register("ACTION_START_SESSION_CONFIRMATION").apply {
                disposables.add(
                    subscribe { event ->
                        if (event is AlertDialogFragment.AlertDialogEvent) {
                            when (event.result.eventType) {
                                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                                    presenter?.onStartSessionConfirmed()
                                }
                                else -> Unit
                            }
                        }
                    }
                )
            }
            // A positive click on this channel is passed on as confirmation to enable shake-turn.
            register("ACTION_LAUNCH_PROFILE").apply {
                disposables.add(
                    subscribe { event ->
                        if (event is AlertDialogFragment.AlertDialogEvent) {
                            when (event.result.eventType) {
                                AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                                    presenter?.onShakeTurnEnableConfirmed()
                                }
                                else -> Unit
                            }
                        }
                    }
                )
            }
        }

        // Initialization runs last, once the adapter and subscriptions exist, so the states and
        // dialog results the presenter triggers are received.
        presenter?.onInitializeRequested()
    }

    /**
     * Only the image's animation resource is changed, and the state is pushed back by id. Nothing
     * happens if no image state with that id exists.
     */
    override fun showPhoneAnimation() {
        adapter?.apply {
            (getViewStateById(R.id.data_bytes_activation_image) as ImageViewState?)?.let {
                it.animRes = rogers.platform.view.R.anim.anim_shake
                updateViewStateById(R.id.data_bytes_activation_image, it)
            }
        }
    }

    /**
     * New states are appended to the current ones. Replacing the content therefore needs clearView
     * first.
     */
    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    companion object {
        fun newInstance() = DataBytesActivationFragment()
            .apply {
                arguments = Bundle().apply {

                }
            }
    }
}
