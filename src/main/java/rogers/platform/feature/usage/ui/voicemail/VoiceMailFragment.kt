/*
 * Shows the voicemail password screen as a RecyclerView whose rows come from the injected adapter,
 * which the presenter fills through showViewStates. The inject method must run before
 * onViewCreated, because the adapter, presenter and event bus are read there. onViewCreated
 * attaches the adapter, listens on the "passwordUpdateDialogAction" bus channel and only then asks
 * the presenter to initialize. The update button passes the typed password to the presenter, and
 * cancel pops the back stack. onDestroyView clears the subscription, cleans up the presenter and
 * drops all injected references.
 */
package rogers.platform.feature.usage.ui.voicemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.common.UsagePagerNavigationHelper
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.DataRowViewHolder
import rogers.platform.view.adapter.common.TextInputViewState
import rogers.platform.view.dialog.AlertDialogFragment

class VoiceMailFragment : BaseFragment(),
    VoiceMailContract.View,
    DataRowViewHolder.Callback,
    ButtonViewHolder.Callback {
    private lateinit var recyclerView: RecyclerView
    private var viewHolderAdapter: ViewHolderAdapter? = null
    private var presenter: VoiceMailContract.Presenter? = null
    /**
     * Holds the event bus subscription so onDestroyView can dispose it along with the view.
     */
    private val disposables = CompositeDisposable()
    private var eventBusFacade: EventBusFacade? = null
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById<RecyclerView>(R.id.voicemail_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // If inject has not run, a null adapter is set here and no rows appear.
        recyclerView.adapter = viewHolderAdapter
        // Only AlertDialogEvent messages on this channel are acted on; any other message type is
        // ignored.
        eventBusFacade?.run {
            disposables.add(
                register(
                    "passwordUpdateDialogAction"
                ).subscribe { msg ->
                    if (msg is AlertDialogFragment.AlertDialogEvent) {
                        handlePasswordUpdaterDialogResult(msg)
                    }
                }
            )
        }
        // Initialization comes last so the adapter and the dialog subscription are in place before
        // the presenter pushes view states.
        presenter?.onInitializeRequested()
    }

    private fun handlePasswordUpdaterDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            // A positive click sets the shared navigation flag and leaves the screen, the same
            // steps the cancel button takes; every other event type is ignored.
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                UsagePagerNavigationHelper.updateOnlyCurrentTab = true
                activity?.supportFragmentManager?.popBackStack()
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        return inflater.inflate(
            R.layout.fragment_voicemail,
            container,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
    }

    override fun onDestroyView() {
        // Disposing first stops dialog events from reaching this fragment while its references are
        // being nulled.
        disposables.clear()
        presenter?.onCleanUpRequested()
        // Once these fields are null, later View calls do nothing because every use goes through a
        // safe call.
        presenter = null
        viewHolderAdapter = null
        eventBusFacade = null
        super.onDestroyView()
    }

    override fun setVoiceMailPasswordEnabled(isEnabled: Boolean) {
        // Looks up the update button's state by its view id and changes its enabled field in
        // place; nothing happens if the adapter or the state is missing.
        val state = viewHolderAdapter?.getViewStateById(R.id.button_update_voicemail_password) as ButtonViewState?
        state?.enabled?.set(isEnabled)
    }

    override fun clearView() {
        // showViewStates appends rows, so clearing first keeps a repeated render from duplicating
        // the list.
        viewHolderAdapter?.removeAllViewStates()
    }

    @Inject
    fun inject(
        adapter: ViewHolderAdapter,
        presenter: VoiceMailContract.Presenter,
        eventBus: EventBusFacade
    ) {
        this.viewHolderAdapter = adapter
        this.presenter = presenter
        this.eventBusFacade = eventBus
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        viewHolderAdapter?.addViewStates(viewStates)
    }

    override fun onButtonClicked(buttonId: Int) {
        if (buttonId == R.id.button_update_voicemail_password) {
            // Reads the password row's state; the text sent on is null if the adapter, the row or
            // its text is absent.
            val voiceMailInputState = if(viewHolderAdapter != null) {
                viewHolderAdapter?.getViewStateById(R.id.view_voice_mail_password_input) as TextInputViewState?
            } else { null }
            if (presenter != null) {
                presenter?.updatePasswordRequested(voiceMailInputState?.text?.get())
            }
        } else if (buttonId == R.id.button_cancel_voicemail) {
            UsagePagerNavigationHelper.updateOnlyCurrentTab = true
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * Data row actions trigger nothing on this screen.
     */
    override fun onActionClicked(
        viewId: Int,
        buttonId: Int,
        contentIdentifierKey: CharSequence
    ) {
    }

    companion object {
        /**
         * Always attaches an empty arguments bundle.
         */
        fun newInstance(): VoiceMailFragment {

            val fragment = VoiceMailFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

}
