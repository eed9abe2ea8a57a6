/*
 * Builds the terms and conditions screen: it tags an analytics page view, styles and titles the
 * toolbar, then loads HTML terms and shows them as one web view state. Loading runs on the io
 * scheduler and rendering on the ui scheduler. The subscription is kept in disposables so that
 * onCleanUpRequested can cancel it before dropping the view references.
 */
package rogers.platform.feature.databytes.ui.databytes.terms

import com.prilano.stylu.Stylu
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.databytes.R
import rogers.platform.feature.databytes.analytics.events.DataBytesPageEvent
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.webview.WebviewSource
import rogers.platform.view.adapter.common.webview.WebviewSourceType
import rogers.platform.view.adapter.common.webview.WebviewViewState
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle
import unnamed.ComposeUtils

class DataBytesTermsPresenter @Inject constructor(
    private var view: DataBytesTermsContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var stringProvider: StringProvider?,
    private val toolbarStyle: ToolbarStyle,
    private var stylu: Stylu?,
    private val viewStyle: Int,
    private var analytics: Analytics?,
    private var analyticsProvider: DataBytesAnalytics.Provider?,
    private val schedulerFacade: SchedulerFacade,
    private val languageFacade: LanguageFacade,
    private val interactor: DataBytesTermsInteractor
        ) : DataBytesTermsContract.Presenter, WebviewViewState.WebViewCallback {

    private val disposables = CompositeDisposable()

    /**
     * Tagging happens before the null checks below, so the page view is recorded even when the
     * view is already gone.
     */
    override fun onInitializeRequested() {
        analytics?.let {
            analyticsProvider?.let { provider ->
                it.tagView(DataBytesPageEvent(
                    provider,
                    provider.termsAndConditionsPageName
                ))
            }
        }

        // A collaborator cleared by onCleanUpRequested stops initialization here. The local vals
        // hold non-null copies for the asynchronous callback.
        val viewNotNull = view ?: return; val toolbarViewNotNull = toolbarView ?: return;
        val stringProviderNotNull = stringProvider ?: return; val styluNotNull = stylu ?: return

        toolbarViewNotNull.setToolbarStyle(toolbarStyle, true, false)
        toolbarViewNotNull.setTitle(stringProviderNotNull.getString(R.string.data_bytes_t_and_c_header))

        val observable = interactor?.let { interactorNotNull ->
            languageFacade?.let { languageFacadeNotNull ->
                interactorNotNull.getCurrentAccount()
                    .map { account ->
                        if (languageFacadeNotNull.isEnglish()) {
                            // A null province compares as not equal. For example, English with a
                            // matching province gives subtitle, "\n\n", French HTML and default
                            // HTML; French language or any other province gives the default HTML
                            // only.
                            if (account.addressEntity.province?.equals(FRENCH_PROVINCE) == true) {
                                // Adding French content at the top for French Users in English (Default) Version.
                                return@map ComposeUtils.concatFourStrings(stringProviderNotNull.getString(R.string.data_bytes_t_and_c_subtitle),
                                    DOUBLE_BREAKLINE,
                                    stringProviderNotNull.getString(R.string.data_bytes_t_and_c_html_content_fr),
                                    stringProviderNotNull.getString(R.string.data_bytes_t_and_c_html_content))
                            }
                        }

                        stringProviderNotNull.getString(R.string.data_bytes_t_and_c_html_content)
                    }
            }
        } ?: Observable.just(stringProviderNotNull.getString(R.string.data_bytes_t_and_c_html_content))

        disposables.add(observable
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .subscribe { webViewContent ->
                viewNotNull.clearView()

                val viewStates = ArrayList<AdapterViewState>()

                // The style is resolved from the viewStyle resource on every emission.
                val style = styluNotNull.adapter(DataBytesTermsFragmentStyle::class.java)
                    .fromStyle(viewStyle)

                viewStates.add(WebviewViewState(
                    WebviewSource(webViewContent!!, WebviewSourceType.HTML),
                    style.dataBytesTermsWebView,
                    R.id.data_byte_terms_webview,
                    this
                ))

                viewNotNull.showViewStates(viewStates)
            })
    }

    /**
     * Answers true for every URL, including null.
     */
    override fun shouldOverrideUrlLoading(url: String?): Boolean = true

    override fun onCleanUpRequested() {
        // clear, unlike dispose, leaves disposables reusable if initialization is requested again.
        disposables.clear()
        view = null
        toolbarView = null
        stringProvider = null
        stylu = null
        analytics = null
        analyticsProvider = null
    }

    /**
     * This and the following callbacks are deliberate no-ops for static terms content.
     */
    override fun shouldIntercept(url: String?) {
        // not needed
    }

    override fun onPageStarted() {
        // not needed
    }

    override fun onPageFinished() {
        // not needed
    }

    override fun onReceivedError() {
        // not needed
    }

    override fun setLiveAgentTitle() {
        // not needed
    }

    private companion object {
        /**
         * Compared with equals, so matching is exact and case-sensitive.
         */
        private const val FRENCH_PROVINCE = "PQ"
        private const val DOUBLE_BREAKLINE = "\n\n"
    }
}
