/*
 * Hosts the pin verification screen as a RecyclerView of view states built by the presenter. It
 * forwards button, back and dialog events to the presenter and sets up a passive captcha web view
 * when asked. Injected collaborators live from inject until onDestroyView, where the presenter is
 * told to clean up and all are released. onViewCreated attaches the adapter and the resend dialog
 * subscription before it asks the presenter to initialize.
 */
package com.evlatra.myaccount.ui.pin.verify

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
import rogers.platform.view.adapter.common.PinInputViewState
import rogers.platform.view.dialog.AlertDialogFragment

class VerifyFragment : BaseFragment(), VerifyContract.View, ButtonViewHolder.Callback {

    companion object {
        /**
         * Gives every instance an empty arguments bundle.
         */
        fun newInstance() = VerifyFragment()
                .apply {
                    arguments = Bundle()
                }
    }

    /**
     * Assigned in onViewCreated. Any use before that throws.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * These three are set by inject and nulled in onDestroyView, so every use guards with ?.
     */
    private var viewHolderAdapter: ViewHolderAdapter? = null
    private var presenter: VerifyContract.Presenter? = null
    private var eventBus: EventBusFacade? = null

    /**
     * Holds the event bus subscription. It is cleared, not disposed, in onDestroyView, so it can
     * be reused if the view is recreated.
     */
    private val disposables = CompositeDisposable()
    private val recaptchaHandler = RecaptchaHandler()

    /**
     * Looks up the pin state by its view id. If no such state is shown yet, the cast yields null
     * and nothing changes.
     */
    override fun clearPinInput() {
        viewHolderAdapter?.let {
            (it.getViewStateById(R.id.input_verify_code) as PinInputViewState?)?.pin?.set("")
        }
    }

    override fun clearView() {
        viewHolderAdapter?.removeAllViewStates()
    }

    @Inject
    fun inject(
            adapter: ViewHolderAdapter,
            presenter: VerifyContract.Presenter,
            eventBus: EventBusFacade
    ) {
        this.viewHolderAdapter = adapter
        this.presenter = presenter
        this.eventBus = eventBus
    }

    /**
     * Always consumes the back press and leaves the outcome to the presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter?.onBackRequested()
        return true
    }

    override fun onButtonClicked(buttonId: Int) {
        when (buttonId) {
            R.id.button_verify_code -> {
                (viewHolderAdapter?.getViewStateById(R.id.input_verify_code) as PinInputViewState?)?.let {
                    presenter?.onVerifyPinRequested(it.pin.get())
                }
            }
            R.id.button_verify_resend_code -> {
                presenter?.onResendPinRequested()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_verify, container, false)
    }

    /**
     * The presenter is told to clean up while it is still referenced. References are dropped
     * before super so later callbacks become no-ops.
     */
    override fun onDestroyView() {
        presenter?.onCleanUpRequested()
        disposables.clear()
        viewHolderAdapter = null
        presenter = null
        eventBus = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.button_verify_back).setOnClickListener { presenter?.onBackRequested() }

        recyclerView = view.findViewById(R.id.verify_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // If inject has not run yet, the adapter here is null and the list stays empty.
        recyclerView.adapter = viewHolderAdapter

        // Clears the entered pin once the resend pin dialog is confirmed
        eventBus?.register("resendPinAction")?.subscribe { result ->
            if (result is AlertDialogFragment.AlertDialogEvent
                    && result.result.eventType == AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED) {
                clearPinInput()
            }
        }?.let { disposables.add(it) }


        // Called last so the states and events it produces find the adapter attached and the
        // dialog subscription active.
        presenter?.onInitializeRequested()
    }


    override fun setRecaptcha(
            captchaFacade: CaptchaFacade,
            schedulerFacade: SchedulerFacade,
            loadingHandler: LoadingHandler
    ): Completable {
        // Places the captcha web view inside verify_relative_layout of the current view, so this
        // needs the view to exist.
        recaptchaHandler.setAuthWebView(requireContext(), R.id.verify_relative_layout, view)
        return recaptchaHandler.setupPassiveCaptchaWebview(
                captchaFacade,
                schedulerFacade,
                loadingHandler
        )
    }

    /**
     * Changes the button state's observable enabled flag rather than the view itself. It has no
     * effect until the button state is added.
     */
    override fun setVerifyPinEnabled(enabled: Boolean) {
        (viewHolderAdapter?.getViewStateById(R.id.button_verify_code) as ButtonViewState?)?.enabled?.set(enabled)
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        // Appends to the existing states. Use clearView first to replace them.
        viewHolderAdapter?.addViewStates(viewStates)
    }

}
