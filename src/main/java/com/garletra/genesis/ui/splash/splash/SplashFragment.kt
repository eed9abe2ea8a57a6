package com.garletra.genesis.ui.splash.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.evlatra.myaccount.R
import com.evlatra.myaccount.common.RecaptchaHandler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.extensions.getToken
import rogers.platform.view.dialog.AlertDialogFragment

/**
 * The splash page: the presenter runs the start-up checks; this view shows the captcha web view
 * when a challenge is needed and hands the dialogs' answers back to the presenter.
 */
class SplashFragment : BaseFragment(), SplashContract.View {

    companion object {
        fun newInstance(): SplashFragment {
            val fragment = SplashFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private var presenter: SplashContract.Presenter? = null
    private var eventBus: EventBusFacade? = null
    private val disposables = CompositeDisposable()
    private val recaptchaHandler = RecaptchaHandler()
    private var webView: WebView? = null

    @Inject
    fun inject(presenter: SplashContract.Presenter, eventBus: EventBusFacade) {
        this.presenter = presenter
        this.eventBus = eventBus
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = recaptchaHandler.setAuthWebView(requireContext(), R.id.splash_relative_layout, view)

        eventBus?.let { eventBus ->
            eventBus.register("noInternetAction").subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent &&
                    event.result.eventType == AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED
                ) {
                    presenter?.onNoInternetPopupClick()
                }
            }.let { disposables.add(it) }

            eventBus.register("maintenanceAction").subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent &&
                    event.result.eventType == AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED
                ) {
                    presenter?.onMaintenancePopupClick()
                }
            }.let { disposables.add(it) }

            eventBus.register("upgradeAction").subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent) {
                    when (event.result.eventType) {
                        // The dialog carries the store address it was opened with.
                        AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED ->
                            presenter?.onUpgradeRequested((event.result.parcel as? SplashContract.UpgradeUrl)?.url)
                        AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED -> presenter?.onUpgradeDeclined()
                        else -> {}
                    }
                }
            }.let { disposables.add(it) }

            eventBus.register("environmentDialogAction").subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent) {
                    when (event.result.eventType) {
                        AlertDialogFragment.EventType.ITEM_CLICKED -> presenter?.onEnvironmentSelected(event.result.itemIndex)
                        AlertDialogFragment.EventType.SWITCH_CLICKED -> presenter?.onCaptchaSwitch(event.result.switchState)
                        else -> {}
                    }
                }
            }.let { disposables.add(it) }
        }

        presenter?.onInitializeRequested()
    }

    override fun onDestroyView() {
        disposables.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        eventBus = null
        webView = null
        super.onDestroyView()
    }

    override fun toggleWebview(isVisible: Boolean) {
        webView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun getCaptchaToken(url: String): Single<String> =
        webView?.getToken(url)?.singleOrError() ?: Single.just("")
}
