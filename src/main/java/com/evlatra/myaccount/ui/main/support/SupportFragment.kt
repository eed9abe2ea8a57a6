/*
 * Shows the support screen as a vertical list whose rows come from the presenter as adapter view
 * states, and turns taps in those rows into presenter requests. Dependencies arrive through
 * inject(). onViewCreated attaches the list, subscribes to dialog-result channels on the event bus
 * and then asks the presenter to initialize; the presenter answers through showViewStates. An
 * alert dialog result comes back on a named bus channel and is passed to a handler, which calls
 * the presenter's matching confirm or cancel method. onDestroyView clears the subscriptions and
 * drops every collaborator.
 */
package com.evlatra.myaccount.ui.main.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlatra.myaccount.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.support.SupportArticleCallBack
import rogers.platform.view.adapter.common.support.SupportGridViewHolder
import rogers.platform.view.adapter.common.support.SupportItemCallback
import rogers.platform.view.dialog.AlertDialogFragment

/**
 * Apart from SupportContract.View, each interface here is an adapter callback, so view holders
 * report taps directly to this fragment rather than through the presenter.
 */
class SupportFragment :
        BaseFragment(),
        SupportContract.View,
        PageActionViewHolder.PageActionViewHolderCallback,
        SupportItemCallback,
        SupportGridViewHolder.SupportGridCallback,
        SupportArticleCallBack {
    /**
     * Handles taps on support topic rows by matching itemId against five ids, each giving a
     * localized title and an icon drawable for the article page. For example,
     * item_support_billing_payment sends the billing/payment title with ic_billing_black.
     * buttonId, title, url, objectId and position are not read, and an unmatched id does nothing.
     */
    override fun onActionClicked(
        itemId: Int,
        buttonId: Int,
        title: CharSequence?,
        url: String?,
        objectId: String?,
        position: Int?
    ) {
        when(itemId){
            R.id.item_support_billing_payment -> presenter?.onOpenSupportArticlePageRequested(getString(R.string.support_billing_payment_button_title),R.drawable.ic_billing_black)
            R.id.item_support_tools_account -> presenter?.onOpenSupportArticlePageRequested(getString(R.string.support_account_button_title),R.drawable.ic_account_black)
            R.id.item_support_tools_mobile -> presenter?.onOpenSupportArticlePageRequested(getString(R.string.support_mobile_button_title),R.drawable.ic_iphone_black)
            R.id.item_support_tools_internet -> presenter?.onOpenSupportArticlePageRequested(getString(R.string.support_internet_button_title),R.drawable.ic_internet_black)
            R.id.item_support_tools_home_phone -> presenter?.onOpenSupportArticlePageRequested(getString(R.string.support_home_phone_button_title),R.drawable.ic_phone_black)
        }
    }

    /**
     * Only the VA item is handled; it sends the same VA request as onPageActionClicked, and any
     * other id is ignored.
     */
    override fun onActionClicked(itemId: Int, buttonId: Int, title: CharSequence?) {
        when(itemId){
            R.id.item_support_va -> presenter?.onOpenVAPageRequested()
        }
    }

    /**
     * Network aid is the only dialog besides VA whose negative button is passed on to the
     * presenter; any other event type is dropped.
     */
    private fun handleGoToFidoNetworkAidDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when(event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onOpenNetworkAidPageConfirmed()
            AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED -> presenter?.onOpenNetworkAidPageCancelled()
            else -> {
            } // no implementation needed
        }
    }

    /**
     * Only a positive click reaches the presenter, so dismissing or cancelling this dialog
     * produces no presenter call.
     */
    private fun handleGoToFidoOnMessengerDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when(event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onOpenFidoOnMessengerConfirmed()
            else -> {
            } // no implementation needed
        }
    }

    private fun handleGoToFidoOnTwitterDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when(event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onOpenFidoOnTwitterConfirmed()
            else -> {
            } // no implementation needed
        }
    }

    private fun handleGoToFidoWebCommunityDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when(event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onOpenFidoCommunityWebPageRequested()
            else -> {
            } // no implementation needed
        }
    }

    private fun handleGoToFidoWebContactUsDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when(event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onOpenContactUsWebPageRequested()
            else -> {
            } // no implementation needed
        }
    }

    private fun handleGoToFidoWebFindStoreDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when(event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onOpenFindStoreWebPageRequested()
            else -> {
            } // no implementation needed
        }
    }

    private fun handleGoToVADialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when(event.result.eventType) {
            // The confirmation is sent only while the fragment still has a context; once it is
            // detached, a positive result is dropped without notice.
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> { context?.let { presenter?.onOpenVAPageConfirmed() } }
            AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED -> presenter?.onOpenVAPageCancelled()
            else -> {
            } // no implementation needed
        }
    }

    private fun handleGoToWebSpeedTestDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when(event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onOpenSpeedTestPageRequested()
            else -> {
            } // no implementation needed
        }
    }

    /**
     * Set by inject() and nulled in onDestroyView; every use goes through a safe call, so calls
     * that arrive after the view is destroyed do nothing.
     */
    var presenter: SupportContract.Presenter? = null
    var deeplinkStep: SupportDeeplinkStep? = null
    var viewHolderAdapter: ViewHolderAdapter? = null
    var eventBus: EventBusFacade? = null

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Holds the event bus subscriptions. clear() disposes them but leaves the container usable, so
     * a recreated view can add new ones.
     */
    private val disposables = CompositeDisposable()

    companion object {
        // Always attaches an empty arguments Bundle, so the arguments read later are never null.
        fun newInstance() = SupportFragment().apply { arguments = Bundle() }
    }

    /**
     * Method injection: the injector calls this with all four collaborators at once.
     */
    @Inject
    fun inject(
        adapter: ViewHolderAdapter,
        presenter: SupportContract.Presenter,
        deeplinkStep: SupportDeeplinkStep,
        eventBus: EventBusFacade
    ) {
        this.viewHolderAdapter = adapter
        this.presenter = presenter
        this.deeplinkStep = deeplinkStep
        this.eventBus = eventBus
    }

    /**
     * Uses the layout from the platform support feature's R class, not the app's R; attachToRoot
     * is false because the fragment manager adds the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(rogers.platform.feature.support.R.layout.fragment_support_platform, container, false)

    /**
     * The presenter is told to clean up while it is still referenced, and the subscriptions are
     * cleared before the fields are nulled, so no bus event can reach a handler after this point.
     */
    override fun onDestroyView() {
        presenter?.onCleanUpRequested()
        disposables.clear()
        presenter = null
        viewHolderAdapter = null
        deeplinkStep = null
        eventBus = null
        super.onDestroyView()
    }

    /**
     * itemId picks the grid section (tools or extras) and buttonId picks the button within it.
     * Twitter and Messenger go through "Requested" calls; community, find-a-store and contact-us
     * go through "DialogRequested" calls. A result then comes back on the matching bus channel.
     */
    override fun onGridActionClicked(itemId: Int, buttonId: Int) {
        if(itemId == R.id.item_support_tools) {
            when(buttonId) {
                R.id.item_support_network_aid -> presenter?.onOpenNetworkAidPageRequested()
            }
        }

        else if(itemId == R.id.item_support_extras) {
            when(buttonId) {
                R.id.item_support_fido_twitter -> presenter?.onOpenFidoOnTwitterRequested()
                R.id.item_support_fido_messenger -> presenter?.onOpenFidoOnMessengerRequested()
                R.id.item_support_fido_community -> presenter?.onOpenFidoCommunityWebPageDialogRequested()
                R.id.item_support_find_a_store -> presenter?.onOpenFindStoreWebPageDialogRequested()
                R.id.item_support_contact_us -> presenter?.onOpenContactUsWebPageDialogRequested()
            }
        }
    }

    /**
     * Only itemId is compared; buttonId and metadata are not read. The ids are checked in order,
     * the first match wins, and an unknown id does nothing.
     */
    override fun onPageActionClicked(itemId: Int, buttonId: Int, metadata: Map<String, String>) {
        if (itemId == R.id.item_support_va) {
            presenter?.onOpenVAPageRequested()
        } else if (itemId == R.id.item_support_network_aid) {
            presenter?.onOpenNetworkAidPageRequested()
        } else if (itemId == R.id.item_support_speed_test) {
            presenter?.onOpenWebSpeedTestPageDialogRequested()
        } else if (itemId == R.id.item_support_contact_us) {
            presenter?.onOpenContactUsWebPageDialogRequested()
        } else if (itemId == R.id.item_support_fido_community) {
            presenter?.onOpenFidoCommunityWebPageDialogRequested()
        } else if(itemId == R.id.item_support_find_a_store) {
            // Like the grid path, this path asks for the dialog before the find-store page opens.
            presenter?.onOpenFindStoreWebPageDialogRequested()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one, so performStep is reached again each time
        // the user returns to this screen.
        deeplinkStep?.performStep()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks the list up in this fragment's own view. The adapter may be null here if inject()
        // has not run.
        recyclerView = view.findViewById(R.id.support_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The channel names must match the names the dialogs post their results under, and each
        // subscriber drops any event that is not an AlertDialogEvent. Note that the channel
        // "goToFidoNetworkAidVAAction" feeds the network aid handler, while "goToFidoWebVAAction"
        // feeds the VA handler.
        recyclerView.adapter = viewHolderAdapter

        // Route alert dialog results posted on the event bus to their handlers
        eventBus?.apply {
            disposables.add(register("goToFidoWebContactUsAction")
                .subscribe {
                    if (it is AlertDialogFragment.AlertDialogEvent) {
                        handleGoToFidoWebContactUsDialogResult(it)
                    }
                })
            disposables.add(register("goToFidoWebCommunityAction")
                .subscribe {
                    if (it is AlertDialogFragment.AlertDialogEvent) {
                        handleGoToFidoWebCommunityDialogResult(it)
                    }
                })
            disposables.add(register("goToFidoWebFindStoreAction")
                .subscribe {
                    if (it is AlertDialogFragment.AlertDialogEvent) {
                        handleGoToFidoWebFindStoreDialogResult(it)
                    }
                })
            disposables.add(register("goToWebSpeedTestAction")
                .subscribe {
                    if (it is AlertDialogFragment.AlertDialogEvent) {
                        handleGoToWebSpeedTestDialogResult(it)
                    }
                })
            disposables.add(register("goToFidoWebVAAction")
                .subscribe {
                    if (it is AlertDialogFragment.AlertDialogEvent) {
                        handleGoToVADialogResult(it)
                    }
                })
            disposables.add(register("goToFidoNetworkAidVAAction")
                .subscribe {
                    if (it is AlertDialogFragment.AlertDialogEvent) {
                        handleGoToFidoNetworkAidDialogResult(it)
                    }
                })
            disposables.add(register("goToFidoOnTwitterAction")
                .subscribe {
                    if (it is AlertDialogFragment.AlertDialogEvent) {
                        handleGoToFidoOnTwitterDialogResult(it)
                    }
                })
            disposables.add(register("goToFidoOnMessengerAction")
                .subscribe {
                    if (it is AlertDialogFragment.AlertDialogEvent) {
                        handleGoToFidoOnMessengerDialogResult(it)
                    }
                })
        }

        // Called last, after the adapter is attached and the dialog channels are subscribed, so
        // view states pushed during initialization land in a live list.
        presenter?.onInitializeRequested()
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Forwards the presenter's states to the adapter unchanged; after onDestroyView the
        // adapter is null and the states are dropped.
        viewHolderAdapter?.addViewStates(viewStates)
    }
}
