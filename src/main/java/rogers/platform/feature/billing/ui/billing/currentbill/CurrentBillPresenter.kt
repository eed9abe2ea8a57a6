/*
 * Runs the current-bill screen. On initialization it fetches bill details and a URL, then shows
 * either a web view state or an error text state. It then asks the interactor to add visitor info
 * to that URL and has the view load the result. A download request takes the first bill of the
 * activated summary, tags an analytics event and hands the downloaded file name to the router. Rx
 * work subscribes on io and observes on ui, and every subscription goes into one
 * CompositeDisposable that onCleanUpRequested clears before it nulls all collaborators. Page
 * analytics wait on loadSubject, which a successful initialization completes with the call-centre
 * flag.
 */
package rogers.platform.feature.billing.ui.billing.currentbill

import android.webkit.WebView

import com.dynatrace.android.internal.api.InstrumentorApi
import com.prilano.stylu.Stylu

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.AsyncSubject

import javax.inject.Inject

import rogers.platform.analytics.Analytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.analytics.events.BillingPageEvent
import rogers.platform.feature.billing.analytics.events.BillingSelfServeEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.webview.WebviewSource
import rogers.platform.view.adapter.common.webview.WebviewViewState
import rogers.platform.view.binding.adapters.WebviewBindingAdapter

import unnamed.WebViewTouchListener

/**
 * viewStyle is the style id that Stylu turns into the CurrentBillFragmentStyle used for both the
 * web view state and the error text state.
 */
class CurrentBillPresenter @Inject constructor(
    view: CurrentBillContract.View,
    interactor: CurrentBillContract.Interactor,
    router: CurrentBillContract.Router,
    schedulerFacade: SchedulerFacade,
    stringProvider: StringProvider,
    languageFacade: LanguageFacade,
    analytics: Analytics,
    billingAnalyticsProvider: BillingAnalytics.Provider,
    stylu: Stylu,
    configManager: ConfigManager,
    logger: Logger,
    val viewStyle: Int
) : CurrentBillContract.Presenter, WebviewViewState.WebViewCallback {

    /**
     * Collaborators are nullable vars so that onCleanUpRequested can drop them. Each method copies
     * the ones it needs into locals and returns early, or does nothing, once they are null.
     */
    var view: CurrentBillContract.View? = view
    var interactor: CurrentBillContract.Interactor? = interactor
    var router: CurrentBillContract.Router? = router
    var schedulerFacade: SchedulerFacade? = schedulerFacade
    var stringProvider: StringProvider? = stringProvider
    var analytics: Analytics? = analytics
    var billingAnalyticsProvider: BillingAnalytics.Provider? = billingAnalyticsProvider
    var stylu: Stylu? = stylu
    var configManager: ConfigManager? = configManager
    var logger: Logger? = logger

    val disposables = CompositeDisposable()
    /**
     * An AsyncSubject emits only its last value, only after onComplete, and replays it to late
     * subscribers. So triggerPageAnalytics gets the flag once whether it runs before or after
     * initialization. If initialization fails the subject never completes, and no page analytics
     * are tagged.
     */
    val loadSubject: AsyncSubject<Boolean> = AsyncSubject.create()
    /**
     * Holds the bill URL as returned, before visitor info is added. It stays empty until
     * initialization succeeds, and shouldOverrideUrlLoading compares each navigation against it.
     */
    var currentUrl: String = ""


    override fun downloadBillRequested() {
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val analytics = analytics
        val billingAnalyticsProvider = billingAnalyticsProvider

        // After cleanup this returns silently, so no download starts.
        if (interactor == null || schedulerFacade == null || analytics == null || billingAnalyticsProvider == null) return

        // The filter drops a summary whose bills list is null or empty, and the chain then
        // completes without emitting: no download, no routing, no error. A list that passes has at
        // least one bill, so the !! in map cannot throw, and only bills[0] is downloaded.
        disposables.add(
            interactor.getActivatedSummary()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .filter { it.bills?.size ?: 0 > 0 }
                .map { list -> list.bills!!.get(index = 0) }
                .flatMapSingle { bill ->
                    analytics.tagEvent(

                        BillingSelfServeEvent(
                            provider = billingAnalyticsProvider,
                            viewName = billingAnalyticsProvider.downloadBillPageName,
                            selfServeName = billingAnalyticsProvider.downloadBillEventName,
                            selfServeType = "inquiry",
                            level2 = billingAnalyticsProvider.viewBillPageLevel2,
                            level3 = billingAnalyticsProvider.viewBillPageLevel3
                        )


                    )
                    // The self-serve event above is tagged before this download Single is
                    // subscribed. The Single's value is the file name passed to
                    // openDownloadedBill.
                    interactor.downloadBill(bill)
                        .subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())
                }
                .subscribe(

                    { fileName -> router?.openDownloadedBill(fileName) },

                    { throwable ->
                        when {
                            // Only session-expired errors open a dialog, tagged with
                            // ACTION_CURRENT_BILL_SESSION_EXPIRED. Every other error is only
                            // logged.
                            throwable.isSessionExpiredApiException() -> {
                                // The dialog needs both router and stringProvider, so nothing is
                                // shown if cleanup has already run.
                                router?.let { r ->
                                    stringProvider?.let { sp ->
                                        r.openErrorDialog(
                                            title = sp.getString(R.string.session_timeout_title),
                                            message = sp.getString(R.string.session_timeout_message),
                                            action = CurrentBillContract.ACTION_CURRENT_BILL_SESSION_EXPIRED
                                        )
                                    }
                                }
                            }
                        }

                        // Runs for every error, including session expiry.
                        logger?.e(throwable) { "Caught exception downloading bill" }

                    }
                )
        )

    }

    override fun onCleanUpRequested() {
        // Clearing disposes all subscriptions still running, so no callback reaches the view after
        // teardown. The interactor and router are then cleaned up before every reference is
        // nulled.
        disposables.clear()

        interactor?.cleanUp()
        router?.cleanUp()

        view = null
        interactor = null
        router = null
        schedulerFacade = null
        stringProvider = null
        analytics = null
        billingAnalyticsProvider = null
        stylu = null
        configManager = null
        logger = null

    }

    override fun onInitializeRequested() {
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val stringProvider = stringProvider
        val stylu = stylu
        val configManager = configManager

        // If any of these five is missing, nothing is shown at all.
        if (interactor == null || schedulerFacade == null || stringProvider == null || stylu == null ||
            configManager == null
        ) {
            return
        }


        // Both callbacks share this list, but a Single delivers only success or error, so it ends
        // up holding exactly one state.
        val items = mutableListOf<AdapterViewState>()
        val fragmentStyle = stylu.adapter(CurrentBillFragmentStyle::class.java).fromStyle(viewStyle)

        disposables.add(
            interactor.getBillDetailsAndUrl()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(

                    { result ->

                        currentUrl = result.first.orEmpty()

                        // A null URL becomes an empty source here and an empty currentUrl above.
                        items.add(
                            WebviewViewState(
                                source = WebviewSource(result.first.orEmpty()),
                                style = fragmentStyle.currentBillWebViewStyle,
                                webViewCallback = this
                            )
                        )
                        // The state is shown first. Loading of the visitor-info URL follows
                        // asynchronously through ShowWebViewOnVisitorInfo.
                        view?.showViewStates(items)

                        // Add the visitor info to the bill url, then load it in the web view
                        disposables.add(
                            Single.just(result.first.orEmpty())
                                .flatMap(VisitorInfoForSsoUrl(interactor))
                                .subscribeOn(schedulerFacade.io())
                                .observeOn(schedulerFacade.ui())
                                .subscribe(ShowWebViewOnVisitorInfo(this))
                        )

                        // A null second value counts as not call centre. onNext stores the flag,
                        // and onComplete releases it to triggerPageAnalytics.
                        loadSubject.onNext(result.second ?: false)
                        loadSubject.onComplete()

                    },

                    {

                        // On failure the screen shows a single text state with id -1 instead of
                        // the web view.
                        items.add(
                            TextViewState(
                                text = stringProvider.getString(id = R.string.billing_unable_to_retrieve_current_bill),
                                style = fragmentStyle.currentBillTextViewStyle,
                                id = -1
                            )
                        )
                        view?.showViewStates(items)

                    }

                )
        )


    }

    /**
     * These WebViewCallback hooks, and the ones below with empty bodies, take no action.
     */
    override fun onPageFinished() {
    }

    override fun onPageStarted() {
    }

    override fun onReceivedError() {
    }

    override fun openFidoCommunityWebPageRequested(url: String?) {
        val router = router
        val interactor = interactor
        val schedulerFacade = schedulerFacade

        // Returns on a null url or after cleanup. The empty error handler below ignores any
        // failure, so the page simply does not open.
        if (router == null || disposables == null || interactor == null || schedulerFacade == null || url == null) return

        disposables.add(
            interactor.getVisitorInfoForURL(url)
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe({ fidoUrl -> router.openFidoCommunityDetailsWebPage(fidoUrl) }, { })
        )

    }

    override fun openMakePaymentPageRequested() {
        router?.openMakePaymentPage()
    }

    override fun openVAChatPage() {
        router?.openGoToVAChatPage()
    }

    override fun setLiveAgentTitle() {
    }

    /**
     * The URL load starts before the web settings, the FidoWebViewClient and the touch listener
     * are attached. The client gets this presenter as its callback, which routes navigation
     * through shouldOverrideUrlLoading.
     */
    override fun setupWebViewAndLoadUrl(webView: WebView, url: String) {
        webView.isVerticalScrollBarEnabled = true
        webView.isHorizontalScrollBarEnabled = true
        InstrumentorApi.trackWebView(webView)
        webView.loadUrl(url)
        WebviewBindingAdapter.setWebSettings(webView)

        InstrumentorApi.setWebViewClient(webView, WebviewBindingAdapter.FidoWebViewClient(webView, this))
        webView.setOnTouchListener(WebViewTouchListener(webView))
    }

    override fun shouldIntercept(url: String?) {
    }

    /**
     * For example, with currentUrl "a", a navigation to "b" opens the dialog and returns true, so
     * the web view does not load it. A null url or "a" returns false and loads normally. Before
     * initialization currentUrl is empty, so every non-null url is intercepted.
     */
    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        //Intercept URLs other than the loaded page
        if (url != null && url != currentUrl) {
            //prompt dialog before opening the page
            router?.openGoToFidoWebPageDialog(url)
            return true
        }
        return false
    }


    override fun triggerPageAnalytics() {
        // After cleanup there is no scheduler, and no analytics are subscribed.
        val schedulerFacade = schedulerFacade ?: return

        disposables.add(
            loadSubject.subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe { isCallCentre -> onPostInitializeSuccess(isCallCentre) }
        )

    }

    /**
     * Execute page analytics calls
     */
    private fun onPostInitializeSuccess(isCallCentre: Boolean) {
        val analytics = analytics
        val provider = billingAnalyticsProvider

        if (analytics == null || provider == null) return

        // A call-centre result tags a self-serve inquiry event with an empty level3. Otherwise a
        // plain page event with the same page name and level2 is tagged.
        if (isCallCentre) {
            analytics.tagEvent(
                BillingSelfServeEvent(
                    provider = provider,
                    viewName = provider.viewBillPageName,
                    selfServeName = provider.viewBillEventName,
                    selfServeType = "inquiry",
                    level2 = provider.viewBillPageLevel2,
                    level3 = "",
                )
            )

        } else {
            analytics.tagEvent(
                BillingPageEvent(
                    provider = provider,
                    pageName = provider.viewBillPageName,
                    level2 = provider.viewBillPageLevel2
                )
            )
        }

    }

}
