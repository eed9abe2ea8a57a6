/*
 * Fragment that shows the data-collection prompt as a RecyclerView list and forwards button taps
 * and back presses to the presenter. It also listens on the event bus under "goToPrivacyPolicyWeb"
 * for the leaving-app dialog result. Injection must run before onViewCreated, which attaches the
 * adapter, subscribes to the bus and then asks the presenter to initialize. onDestroyView ends the
 * subscription and releases the presenter, adapter and bus.
 */
package rogers.platform.feature.networkaid.ui.datacollection.prompt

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
import rogers.platform.feature.networkaid.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.dialog.AlertDialogFragment

class PromptFragment : BaseFragment(), PromptContract.View, ButtonViewHolder.Callback {

    /**
     * Holds the event-bus subscription; clear() disposes it but keeps the container usable for
     * later additions.
     */
    private val disposables = CompositeDisposable()

    override var adapter: ViewHolderAdapter? = null

    private var presenter: PromptContract.Presenter? = null

    private lateinit var recyclerView: RecyclerView

    private var eventBus: EventBusFacade? = null

    /**
     * Method injection fills the fields; if it has not run by onViewCreated, the list gets no
     * adapter and no presenter calls happen, without any error.
     */
    @Inject
    fun inject(
        adapter: ViewHolderAdapter?,
        presenter: PromptContract.Presenter?,
        eventBus: EventBusFacade
    ) {
        this.adapter = adapter
        this.presenter = presenter
        this.eventBus = eventBus
    }

    companion object {

        fun newInstance() = PromptFragment().apply {
            arguments = Bundle()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments.run {  }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_prompt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.let {
            recyclerView = it.findViewById(R.id.prompt_recycler_view) as RecyclerView

            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter

            // The key must match the tag PromptRouter gives the leaving-app dialog; events that
            // are not AlertDialogEvent are ignored.
            eventBus?.let { bus ->
                bus.register("goToPrivacyPolicyWeb")
                    .subscribe { event ->
                        if (event is AlertDialogFragment.AlertDialogEvent) {
                            handleGoToPrivacyPolicyWebDialogResult(event)
                        }
                    }
                    .let { disposable ->
                        disposables.add(disposable)
                    }
            }

            // Initialization comes last so the adapter and bus subscription already exist when the
            // presenter starts rendering or routing.
            presenter?.onInitializeRequested()
        }
    }

    override fun onDestroyView() {
        // Subscriptions are cleared first so no late dialog result reaches the presenter while it
        // cleans up; super runs only after all references are dropped.
        disposables.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        eventBus = null
        super.onDestroyView()

    }

    /**
     * Returns true on every call, even when the presenter was released and nothing handled the
     * press.
     */
    override fun onBackPressed(): Boolean {
        presenter?.onBackRequested()
        return true
    }

    /**
     * Only a positive-button click is forwarded; negative and any other event types are dropped.
     */
    private fun handleGoToPrivacyPolicyWebDialogResult(
        dialogEvent: AlertDialogFragment.AlertDialogEvent
    ) = when (dialogEvent.result.eventType) {
        AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
            presenter?.onPrivacyPolicyConfirmed()
        }
        else -> { }
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Appends to the existing states; to replace the list, clearView must be called first.
        adapter?.addViewStates(viewStates)
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    /**
     * Ids other than the three prompt buttons are ignored.
     */
    override fun onButtonClicked(id: Int) {
        when (id) {
            R.id.view_data_collection_settings_button -> {
                presenter?.onGoToSettingsRequested()
            }
            R.id.view_data_collection_no_thanks_button -> {
                presenter?.onDisagreeRequested()
            }
            R.id.view_data_collection_privacy_policy_button -> {
                presenter?.onPrivacyPolicyRequested()
            }
        }
    }

}
