/*
 * Hosts the send-pin screen as a list of adapter view states and relays what happens on it to the
 * presenter. Dagger supplies the adapter, presenter and event bus through the @Inject method.
 * onViewCreated attaches the adapter, subscribes to three dialog channels and only then asks the
 * presenter to initialize. Button clicks, dialog results and one activity result become presenter
 * calls, while the presenter drives the list, the send button state and captcha setup through the
 * View methods. onDestroyView drops subscriptions and references.
 */
package com.evlatra.myaccount.ui.pin.send

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evlatra.myaccount.R
import com.evlatra.myaccount.common.RecaptchaHandler

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.CaptchaFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.PhoneNumberInputViewState
import rogers.platform.view.dialog.AlertDialogFragment

class SendFragment : BaseFragment(), SendContract.View, ButtonViewHolder.Callback {
    /**
     * Nullable so onDestroyView can release it; every use goes through ?. and does nothing once it
     * is null.
     */
    override var adapter: ViewHolderAdapter? = null
    private var presenter: SendContract.Presenter? = null
    private var eventBus: EventBusFacade? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * Holds the event bus subscriptions from onViewCreated. It is cleared, not disposed, in
     * onDestroyView, so it still accepts new subscriptions if the view is created again.
     */
    private val disposables = CompositeDisposable()
    private val recaptchaHandler = RecaptchaHandler()

    companion object {
        fun newInstance() : SendFragment {
            val fragment = SendFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    override fun setRecaptcha(captchaFacade: CaptchaFacade, schedulerFacade: SchedulerFacade, loadingHandler: LoadingHandler): Completable {
        // Attaches the captcha web view inside send_relative_layout of the fragment's current view
        // before the passive captcha setup is built.
        recaptchaHandler.setAuthWebView(requireContext(), R.id.send_relative_layout, view)

        return recaptchaHandler.setupPassiveCaptchaWebview(captchaFacade, schedulerFacade, loadingHandler)
    }

    /**
     * Called by the dagger-android injector. It has to run before onViewCreated, which reads all
     * three fields.
     */
    @Inject
    fun inject(
            adapter: ViewHolderAdapter,
            presenter: SendContract.Presenter,
            eventBus: EventBusFacade) {

        this.adapter = adapter
        this.presenter = presenter
        this.eventBus = eventBus
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only request code 455 with result code 2001 reports a successful login. Other
            // results for 455 are dropped, and other request codes go to the base class.
            455 -> {
                if (resultCode == 2001) {
                    presenter?.onLoginSuccessful()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onButtonClicked(buttonId: Int) {
        // Only the send-code button is handled: its number.digits value goes to the presenter, and
        // if the phone input state is absent nothing is sent.
        if (buttonId == R.id.button_send_code) {
            (adapter?.getViewStateById(R.id.input_send_phone_number) as PhoneNumberInputViewState?)?.let {
                presenter?.onSendCodeRequested(it.number.digits)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
        context?.let {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_send, container, false)
    }

    override fun onDestroyView() {
        // Subscriptions go first, so no dialog event can reach the presenter while it is being
        // cleaned up and released.
        disposables.clear()
        presenter?.onCleanUpRequested()
        adapter = null
        presenter = null
        eventBus = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.send_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Each subscription listens on one named channel, acts only on AlertDialogEvent and
        // ignores unlisted button types. Without an event bus, no dialog result reaches the
        // presenter.
        eventBus?.let { eventBus ->
            eventBus.register("noNumberAction").subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent) {
                    when (event.result.eventType) {
                        AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> presenter?.onLoginRequested()
                        AlertDialogFragment.EventType.NEUTRAL_BUTTON_CLICKED -> presenter?.onOpenFidoWebsiteRequested()
                        AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED -> presenter?.onCancelRequested()
                        else -> {}
                    }
                }
            }.let { disposables.add(it) }

            eventBus.register("goToRogersAppStoreAction").subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent) {
                    when (event.result.eventType) {
                        AlertDialogFragment.EventType.NEUTRAL_BUTTON_CLICKED -> presenter?.onGoToRogersAppStoreRequested()
                        else -> {}
                    }
                }
            }.let { disposables.add(it) }

            eventBus.register("goToRogersWebAction").subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent) {
                    when (event.result.eventType) {
                        AlertDialogFragment.EventType.NEUTRAL_BUTTON_CLICKED -> presenter?.onOpenRogersWebsiteRequested()
                        else -> {}
                    }
                }
            }.let { disposables.add(it) }
        }

        // Runs last, once the list has its adapter and the dialog listeners exist, so whatever the
        // presenter triggers here is shown and handled.
        presenter?.onInitializeRequested()
    }

    /**
     * Sets the enabled flag held by the send button's view state; nothing happens if that state is
     * not in the adapter.
     */
    override fun setSendPinEnabled(enabled: Boolean) {
        (adapter?.getViewStateById(R.id.button_send_code) as ButtonViewState?)?.enabled?.set(enabled)
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }
}
