/*
 * Builds the FAQ screen's content. On initialize it logs a page view, sets the toolbar title and
 * back button, and sends the view a single web view state. That state's URL comes from a localized
 * format string filled with a base URL and the current language. The presenter registers itself as
 * the web view's callback, answering every URL-loading query with true and ignoring the other
 * events. After onCleanUpRequested all dependencies are null, so a later initialize does nothing.
 */
package com.evlatra.myaccount.ui.main.more.faq

import androidx.compose.runtime.internal.StabilityInferred
import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.providers.analytic.events.page.MorePageEvent
import com.prilano.stylu.Stylu
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.view.adapter.common.webview.WebviewSource
import rogers.platform.view.adapter.common.webview.WebviewViewState
import rogers.platform.view.adapter.common.webview.WebviewViewStyle
import rogers.platform.view.extensions.webviewViewStyleAdapter
import unnamed.FAQInteractorContract
import unnamed.FAQPresenterContract
import unnamed.FAQRouterContract

class FAQPresenter @Inject constructor(
    private var view: FAQContract.View?,
    private var titleView: BaseToolbarContract.View?,
    private var interactor: FAQInteractorContract?,
    private var router: FAQRouterContract?,
    private var stylu: Stylu?,
    private var stringProvider: StringProvider?,
    private var languageFacade: LanguageFacade?,
    private var analytics: Analytics?
) : FAQPresenterContract, WebviewViewState.WebViewCallback {


    //region >> FAQPresenterContract Implementation
    override fun onCleanUpRequested() {
        // Interactor and router are told to clean up before their references are dropped; nulling
        // them first would skip those calls.
        interactor?.cleanUp()
        router?.cleanUp()

        view = null
        titleView = null
        interactor = null
        router = null
        stylu = null
        stringProvider = null
        languageFacade = null
        analytics = null
    }

    override fun onInitializeRequested() {
        // Logged before the null checks, so the page view is tagged even when the toolbar or
        // content cannot be built.
        analytics?.tagView(MorePageEvent("faq"))
        // Copied to locals because mutable properties cannot be smart-cast after the null check
        // below.
        val theStylu = stylu
        val stringProvider = this.stringProvider
        val titleView = this.titleView

        if (theStylu != null && stringProvider != null && titleView != null) {
            titleView.setTitle(stringProvider.getString(R.string.more_faq_title))
            titleView.showBackButton()

            // The cast throws if the style adapter returns any other type for this style resource.
            val style = theStylu.webviewViewStyleAdapter
                .fromStyle(R.style.WebviewViewHolderStyle) as WebviewViewStyle
            val view = this.view
            if (view != null) {
                val viewState = WebviewViewState(
                    WebviewSource(
                        value = String.format(
                            stringProvider.getString(R.string.fido_xtra_faq_url),
                            stringProvider.getString(R.string.base_akamai_url),
                            languageFacade?.getLanguage(),
                        )
                    ),
                    style = style,
                    webViewCallback = this
                )
                view.showViewStates(listOf(viewState))
            }
        }
    }

    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        return true
    }

    override fun shouldIntercept(url: String?) {

    }

    override fun onPageStarted() {

    }

    override fun onPageFinished() {

    }

    override fun setLiveAgentTitle() {

    }

    override fun onReceivedError() {

    }
    //endregion

}
