package rogers.platform.view.ui.transaction

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.utils.EasCtnToJanrainResult
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.injection.qualifiers.BottomAdapter
import rogers.platform.view.utils.ActivityUtils

/**
 * The result page shared by the transaction flows: the content list and the bottom button list are
 * built by the presenter from the TransactionResult in the arguments. Dialog answers come back over
 * the event bus, button clicks and login results are relayed to the presenter.
 */
class TransactionResultFragment : BaseFragment(), TransactionResultContract.View, ButtonViewHolder.Callback {

    private var presenter: TransactionResultContract.Presenter? = null

    private var contentAdapter: ViewHolderAdapter? = null

    private var bottomAdapter: ViewHolderAdapter? = null

    private var eventBus: EventBusFacade? = null

    private var configEasFacade: ConfigEasFacade? = null

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**************** Views ****************/

    private lateinit var recyclerView: RecyclerView
    private lateinit var bottomRecyclerView: RecyclerView

    @Inject
    fun inject(
        presenter: TransactionResultContract.Presenter?,
        adapter: ViewHolderAdapter?,
        @BottomAdapter bottomAdapter: ViewHolderAdapter?,
        eventBus: EventBusFacade,
        configEasFacade: ConfigEasFacade
    ) {
        this.presenter = presenter
        this.contentAdapter = adapter
        this.bottomAdapter = bottomAdapter
        this.eventBus = eventBus
        this.configEasFacade = configEasFacade
    }

    override val adapter: Any?
        get() = contentAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_transaction_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.transaction_result_content)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = contentAdapter
        bottomRecyclerView = view.findViewById(R.id.transaction_result_bottom_content)
        bottomRecyclerView.layoutManager = LinearLayoutManager(context)
        bottomRecyclerView.adapter = bottomAdapter
        eventBus?.let { bus ->
            // The three leave-app dialogs carry their action back; only the positive button acts.
            listOf(
                TransactionResultContract.ACTION_MESSAGE_1_GO_TO_WEB,
                TransactionResultContract.ACTION_MESSAGE_2_GO_TO_WEB,
                TransactionResultContract.ACTION_MESSAGE_3_GO_TO_WEB
            ).forEach { action ->
                bus.register(action)
                    .subscribe { event ->
                        if (event is AlertDialogFragment.AlertDialogEvent &&
                            event.result.eventType == AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED
                        ) {
                            presenter?.onGoToWebConfirmed(event.result.action)
                        }
                    }.also { disposables.add(it) }
            }

            // The check box dialog confirms on the positive answer and reverts on the negative one.
            bus.register(TransactionResultContract.ACTION_CHECK_BOX)
                .subscribe { event ->
                    if (event is AlertDialogFragment.AlertDialogEvent) {
                        when (event.result.eventType) {
                            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onCheckBoxConfirmed(true)
                            AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED -> presenter?.onCheckBoxConfirmed(false)
                            else -> Unit
                        }
                    }
                }.also { disposables.add(it) }

            // The login-required dialog starts the login for the suspension page on its positive answer.
            bus.register(TransactionResultContract.ACTION_LOGIN_REQUIRED)
                .subscribe { event ->
                    if (event is AlertDialogFragment.AlertDialogEvent &&
                        event.result.eventType == AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED
                    ) {
                        presenter?.onLoginConfirmedRequested(TransactionResultContract.LoginReason.VIEW_MANAGE_SUSPENSION)
                    }
                }.also { disposables.add(it) }
        }
        presenter?.onInitializeRequested()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The EAS login reports its real result through EasCtnToJanrainResult.
        var rc = resultCode
        if (rc == Activity.RESULT_CANCELED && configEasFacade?.isEnabled == true ||
            rc == Activity.RESULT_OK && EasCtnToJanrainResult.requireActivityResultForBilling
        ) {
            rc = EasCtnToJanrainResult.resultCode
        }
        val reason = TransactionResultContract.LoginReason.values().firstOrNull {
            ActivityUtils.isJanrainSuccessActivityResult(requestCode, rc, data, it.activityRequestCode)
        }
        if (reason != null) {
            if (configEasFacade?.isEnabled == true) {
                EasCtnToJanrainResult.reset()
            }
            presenter?.onLoginSuccessful(reason)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        contentAdapter?.addViewStates(viewStates)
    }

    override fun showBottomViewStates(viewStates: List<AdapterViewState>) {
        bottomAdapter?.addViewStates(viewStates)
    }

    override fun clearView() {
        contentAdapter?.removeAllViewStates()
        bottomAdapter?.removeAllViewStates()
    }

    /**
     * The action, web action and both refresh buttons all run the presenter's action, which picks
     * the one the page content names; the close button closes.
     */
    override fun onButtonClicked(id: Int) {
        when (id) {
            R.id.transaction_result_action_button,
            R.id.transaction_result_web_action_button,
            R.id.transaction_result_refresh_action_button,
            R.id.transaction_result_new_content_refresh_action_button -> presenter?.onActionRequested()
            R.id.transaction_result_close_button -> presenter?.onCloseRequested()
        }
    }

    override fun onBackPressed(): Boolean {
        presenter?.onCloseRequested()
        return true
    }

    override fun onDestroyView() {
        disposables.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        contentAdapter = null
        bottomAdapter = null
        eventBus = null
        configEasFacade = null
        super.onDestroyView()
    }

    companion object {

        fun newInstance(result: TransactionResultContract.TransactionResult) =
            TransactionResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TransactionResultContract.KEY_TRANSACTION_RESULT, result)
                }
            }
    }
}
