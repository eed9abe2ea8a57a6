/*
 * Runs the login landing screen and turns taps, dialog results and authorization errors into calls
 * on the LoginContract presenter. After injection, onViewCreated binds the views, starts a
 * demo-mode timer when a feature flag is on, and subscribes the dialog listeners to the event bus.
 * For an instance made by newCtnInstance, it also starts the pre-auth request before asking the
 * presenter to initialize. The presenter drives the screen back through View methods such as
 * setEASLandingPageLayout, viewEasLoginOptions and toggleWebview. A lazily made WebView serves
 * captcha tokens and outlives the view: it is detached in onDestroyView, reattached in
 * onViewCreated and destroyed in onDestroy.
 */
package com.evlatra.myaccount.ui.login.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evlatra.myaccount.R

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.extensions.getToken
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.dialog.AlertDialogFragment.AlertDialogEvent
import rogers.platform.view.dialog.AlertDialogFragment.EventType

import unnamed.LoginClickListener
import unnamed.LoginTouchListener

/**
 * Implements ButtonViewHolder.Callback through onButtonClicked, and triggeredLogin reuses that
 * same path for a sign-in.
 */
class LoginFragment : BaseFragment(), LoginContract.View, ButtonViewHolder.Callback {
    private lateinit var recyclerView: RecyclerView
    override var adapter: ViewHolderAdapter? = null
    /**
     * onDestroyView sets adapter, presenter and eventBus back to null, so every later call on them
     * goes through ?. and is skipped; configManager is kept.
     */
    internal var presenter: LoginContract.Presenter? = null
    private var eventBus: EventBusFacade? = null
    private var configManager: ConfigManager? = null

    /**
     * Holds 11 when the fragment was made by newCtnInstance and 0 otherwise. It drops to 0 after
     * any activity result and after the cancel path in handleAuthorizationException.
     */
    private var ctnValue : Int = 0

    /**
     * Read by the demo-mode timer once per tick and put back to 0 on every tick.
     */
    var demoModeCounter : Int = 0

    private lateinit var parentLayout: RelativeLayout
    private lateinit var easBottomLayout: LinearLayout
    private lateinit var easTopLayout: LinearLayout
    private lateinit var easSigninButton: Button
    private lateinit var easGuestSignInButton: Button
    private lateinit var easSignupButton: Button
    private lateinit var easFidoLogo: ImageView

    /**
     * Collects the event bus subscriptions made in onViewCreated and onResume, so that clear() in
     * onDestroyView disposes them all at once.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Kept apart from disposables so the timer can be stopped on its own once demo mode is
     * reached.
     */
    private var demoModeDisposable: Disposable? = null

    /**
     * Created only on first use, so the web view is never built unless captcha or toggleWebview
     * needs it. It goes in at index 0, behind the other children, and starts hidden. If the
     * fragment has no view yet, it is attached when the view is next created.
     */
    private val authWebView: Lazy<WebView> = lazy {
        WebView(requireContext())
            .also { webView ->
                view?.let { root ->
                    attachAuthWebView(webView, root.findViewById<ViewGroup>(R.id.login_fragment))
                }
            }
    }

    /**
     * Moves the web view from its old parent, if any, to index 0 of parent, full size and hidden.
     */
    private fun attachAuthWebView(webView: WebView, parent: ViewGroup?) {
        (webView.parent as? ViewGroup)?.removeView(webView)
        parent?.addView(webView, 0)
        webView.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        webView.visibility = View.GONE
    }

    /**
     * Set by setShowNoAccountsLinkedDialog and consumed by the next viewEasLoginOptions(true),
     * which shows the dialog once and clears the flag.
     */
    private var noAccountsDialogPending = false
    /**
     * Inject dependencies.
     */
    @Inject
    fun inject(
        adapter: ViewHolderAdapter,
        presenter: LoginContract.Presenter,
        eventBus: EventBusFacade,
        configManager: ConfigManager
    ) {
        // Method injection fills these before the view is created, because onViewCreated reads the
        // adapter, configManager and eventBus straight away.
        this.adapter = adapter
        this.presenter = presenter
        this.eventBus = eventBus
        this.configManager = configManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentLayout = view.findViewById(R.id.login_fragment)
        // The web view outlives the view hierarchy, so a web view made for an earlier view is
        // moved into the new parent here. One not yet made is left alone, which keeps creation
        // lazy.
        if (authWebView.isInitialized()) {
            attachAuthWebView(authWebView.value, parentLayout)
        }
        easBottomLayout = view.findViewById(R.id.eas_bottom_layout)
        easTopLayout = view.findViewById(R.id.eas_top_layout)

        easFidoLogo = view.findViewById(R.id.fido_logo)
        easSigninButton = view.findViewById(R.id.signin_button)
        easGuestSignInButton = view.findViewById(R.id.guest_signin_button)
        easSignupButton = view.findViewById(R.id.signup_button)

        recyclerView = view.findViewById(R.id.login_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        if (configManager?.featureEnabled("Show EAS Authentication")!!) {
            demoModeDisposable?.dispose()
            // Any earlier timer is disposed just above, so a recreated view never runs two timers.
            // timer plus repeat fires about once a second, and observeOn keeps the counter work on
            // the main thread.
            demoModeDisposable = Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .repeat()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Demo mode starts only if the counter equals exactly 5 at a tick. Any other
                    // value, such as 3 or 6, is reset to 0, so the count must reach 5 within one
                    // second.
                    if (demoModeCounter == 5) {
                        demoModeDisposable?.dispose()
                        demoModeCounter = 0
                        presenter?.showEasDemoMode()

                    } else {
                        demoModeCounter = 0
                    }
                }
        }


        // If eventBus is null, none of the five dialog listeners is subscribed. Each key gets its
        // own listener, which reacts only to AlertDialogEvent.
        eventBus?.also {
            disposables.add(
                it.register("accountsDialogAction")
                    .subscribe(
                        accountsDialogListener()
                    )
            )

            disposables.add(
                it.register("openWebDialogAction")
                    .subscribe(
                        goToFidoWebListener()
                    )
            )

            disposables.add(
                it.register("openCtnAuthDialogAction")
                    .subscribe(
                        goToCtnAuthListener()
                    )
            )

            disposables.add(
                it.register("openEasErrorsDialogAction")
                    .subscribe(
                        easErrorsListener()
                    )
            )

            disposables.add(
                it.register("openEasTokenApiErrorsDialogAction")
                    .subscribe(
                        easTokenApiErrorsListener()
                    )
            )
        }
        // newInstance puts an empty Bundle here, and Bundle.getInt returns 0 for a missing key, so
        // only newCtnInstance yields 11.
        ctnValue = arguments?.getInt("CTN")!!

        // In the CTN flow, the login options are hidden and pre-auth is requested with true right
        // away, before the presenter's normal initialization below.
        if (ctnValue == 11) {
            viewEasLoginOptions(false)
            presenter?.onPreAuthApiRequested("", true)
        }
        presenter?.onInitializeRequested()
    }

    /**
     * Empties the adapter's view states; the RecyclerView keeps the same adapter.
     */
    override fun clearView() {
        adapter?.removeAllViewStates()
    }

    /**
     * The ids are distinct, so at most one branch runs. A sign-in clears the deeplink and then
     * requests pre-auth with an empty string and false.
     */
    override fun onButtonClicked(buttonId: Int) {
        if (buttonId == R.id.signin_button) {
            presenter?.analyticsSignInCapture()
            presenter?.resetDeeplink()
            presenter?.onPreAuthApiRequested("",false)
        }

        if (buttonId == R.id.guest_signin_button) {
            presenter?.onEasGuestSignInRequested()
        }
        if (buttonId == R.id.signup_button) {
            presenter?.onEasRegisterRequested()
        }
    }

    /**
     * Subscriptions go first, then the timer, then the web view is taken off its parent but kept
     * alive for a later onViewCreated.
     */
    override fun onDestroyView() {
        disposables.clear()
        demoModeDisposable?.dispose()
        if (authWebView.isInitialized()) {
            (authWebView.value.parent as? ViewGroup)?.removeView(authWebView.value)
        }
        // The presenter is told to clean up while it is still set; the next line drops it.
        presenter?.onCleanUpRequested()
        adapter = null
        presenter = null
        eventBus = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Only here is the web view destroyed, and only if it was ever made, so an unused lazy is
        // never created just to be destroyed.
        if (authWebView.isInitialized()) {
            authWebView.value.destroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Matches the registration in onResume, so this listener is active only while the fragment
        // is resumed.
        eventBus?.unregister("openRegisterProfileWebPage")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A new subscription is made on each resume and added to disposables, which keeps it until
        // onDestroyView clears them.
        eventBus
            ?.register("openRegisterProfileWebPage")
            ?.subscribe(
                Consumer { event ->
                    if (event is AlertDialogEvent) {
                        when (event.result.eventType) {
                            EventType.POSITIVE_BUTTON_CLICKED -> {
                                presenter?.openRegisterProfileWebPage()
                            }
                            else -> {
                                // Ignore
                            }
                        }
                    }
                }
            )
            ?.also { disposables.add(it) }
    }

    /**
     * Passes the chosen account's list data to the presenter when a dialog item is clicked; other
     * events are ignored.
     */
    private fun accountsDialogListener(): Consumer<Any> = Consumer { event ->
        if (event is AlertDialogEvent) {
            when (event.result.eventType) {
                EventType.ITEM_CLICKED -> {
                    (event.result.parcel as? LoginContract.AccountNumber)?.let {
                        presenter?.onSelectAccountRequested(
                            it.accountListData
                        )
                    }
                }
                else -> {
                    // Ignore
                }
            }
        }
    }

    override fun triggeredLogin() {
        onButtonClicked(R.id.signin_button)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        // Only requestCode 455 together with resultCode 2001 dismisses the login. Every other pair
        // goes to the base class, and ctnValue is cleared in both cases.
        if (requestCode == 455 && resultCode == 2001) {
            this@LoginFragment.presenter?.dismissLogin(resultCode)
        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
        ctnValue = 0
    }

    private fun goToFidoWebListener(): Consumer<Any> = Consumer { event ->
        if (event is AlertDialogEvent) {
            when (event.result.eventType) {
                EventType.POSITIVE_BUTTON_CLICKED -> {
                    presenter?.onFidoWebPageConfirmed()
                }
                else -> {
                    // Ignore
                }
            }
        }
    }

    override fun getCaptchaToken(url: String): Single<String> {
        // The first call creates the web view. singleOrError fails the Single unless the getToken
        // stream emits exactly one item.
        return authWebView.value.getToken(url).singleOrError()
    }

    private fun goToCtnAuthListener(): Consumer<Any> = Consumer { event ->
        if (event is AlertDialogEvent) {
            when (event.result.eventType) {
                EventType.POSITIVE_BUTTON_CLICKED -> {
                    presenter?.onCtnAuthConfirmed()
                }
                else -> {
                    // Ignore
                }
            }
        }
    }

    private fun easErrorsListener(): Consumer<Any> = Consumer { event ->
        if (event is AlertDialogEvent) {
            when (event.result.eventType) {
                EventType.POSITIVE_BUTTON_CLICKED -> {
                    // The login options are shown again before the presenter is told the error was
                    // confirmed.
                    viewEasLoginOptions(true)
                    presenter?.onEasErrorsConfirmed()
                }
                else -> {
                    // Ignore
                }
            }
        }
    }

    private fun easTokenApiErrorsListener(): Consumer<Any> = Consumer { event ->
        if (event is AlertDialogEvent) {
            when (event.result.eventType) {
                EventType.POSITIVE_BUTTON_CLICKED -> {
                    // Unlike easErrorsListener, this one only shows the options again and makes no
                    // presenter call.
                    viewEasLoginOptions(true)
                }
                else -> {
                    // Ignore
                }
            }
        }
    }

    override fun handleAuthorizationException(errorCode: String, description: String, error_uri: String) {
        if (errorCode.isNotEmpty()) {
            // Each known code maps to its own presenter step. For example, "UE06" shows the
            // max-attempts dialog, while an unknown code such as "XY01" clears the deeplink,
            // confirms the errors and shows the general error dialog.
            when (errorCode) {
                "register" -> {
                    presenter?.onEasRegisterRequested()
                }
                "forgotUsername" -> {
                    presenter?.onEasForgotUsernamePageRequested()
                }
                "change_username" -> {
                    presenter?.resetDeeplink()
                    presenter?.onPreAuthApiRequested("", false)
                }
                "BL02" -> {
                    presenter?.sendAccountSuspendedEvent(errorCode, description, error_uri)
                    presenter?.showEasAccountSuspendedErrorDialog()
                }
                "rc01" -> {
                    presenter?.showSomethingWentWrongDialog()
                }
                "UE04", "UE06", "UE08" -> {
                    presenter?.showMaxInvalidAttemptsDialog()
                }
                "UE02" -> {
                    presenter?.showEasSessionExpireErrorDialog(errorCode, description, error_uri)
                }
                else -> {
                    presenter?.resetDeeplink()
                    presenter?.onEasErrorsConfirmed()
                    presenter?.showGeneralErrorDialog()
                }
            }

        } else if (ctnValue == 11){
            ctnValue = 0
            presenter?.onCancelRequest()
        }
    }

    /**
     * Both branches set the same background and show the top layout; they differ in the bottom
     * layout and in wiring the listeners.
     */
    override fun setEASLandingPageLayout(isEasOn: Boolean){
        // if auth is on present EAS
        if(isEasOn) {
            parentLayout.setBackgroundColor(resources.getColor(R.color.fido_white))
            easTopLayout.visibility = View.VISIBLE
            easBottomLayout.visibility = View.VISIBLE
            configManager?.let {
                // Disabled features hide their buttons, and nothing here makes them visible again.
                if (!it.featureEnabled("Show Account Registration")) {
                    easSignupButton.visibility = View.GONE
                }
                if (!it.featureEnabled("Show CTN Login")) {
                    easGuestSignInButton.visibility = View.GONE
                }
            }
            setupEasListeners()
        }
        // eas is off, use default login landing page
        else {
            parentLayout.setBackgroundColor(resources.getColor(R.color.fido_white))
            easTopLayout.visibility = View.VISIBLE
            easBottomLayout.visibility = View.GONE
        }
    }

    override fun setShowNoAccountsLinkedDialog() {
        noAccountsDialogPending = true
    }

    /**
     * Each call replaces the earlier listeners on these views. It is called when EAS is on and
     * again when a pending no-accounts dialog is shown.
     */
    fun setupEasListeners(){
        easSigninButton.setOnClickListener(LoginClickListener(this,0))
        easGuestSignInButton.setOnClickListener(LoginClickListener(this,1))
        easSignupButton.setOnClickListener(LoginClickListener(this,2))
        easFidoLogo.setOnTouchListener(LoginTouchListener(this))
    }

    override fun viewEasLoginOptions(isVisible: Boolean){
        // The sign-in button is enabled exactly when the options are shown.
        easSigninButton.isEnabled = isVisible

        if(isVisible){

            presenter?.analyticsLoginLandingCapture()
            easBottomLayout.visibility = View.VISIBLE

            // The pending dialog is shown on the first visible call only, because the flag is
            // cleared right after.
            if(noAccountsDialogPending){
                setupEasListeners()
                presenter?.showNoAccountsLinkedDialog()
                noAccountsDialogPending = false
            }
        }
        else if (!isVisible) {
            easBottomLayout.visibility = View.INVISIBLE
        }
    }
    override fun openEasLogin() {
        viewEasLoginOptions(true)
    }

    /**
     * Whether shown or hidden, the web view and the list always have opposite visibility. The
     * first call creates the web view if it does not exist yet.
     */
    override fun toggleWebview(isVisible: Boolean) {
        if (isVisible) {
            authWebView.value.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            authWebView.value.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * The "CTN" value of 11 is what onViewCreated checks to start the CTN pre-auth flow.
         */
        fun newCtnInstance(): LoginFragment = LoginFragment()
            .apply { arguments = Bundle().apply { putInt("CTN", 11) } }

        /**
         * The Bundle is empty but not null, so the arguments read in onViewCreated finds it and
         * reads 0.
         */
        fun newInstance(): LoginFragment = LoginFragment()
            .apply { arguments = Bundle() }
    }
}
