/*
 * Builds the learn-more screen's content. On initialize it tags a page-view analytics event,
 * styles and titles the toolbar, clears the view and pushes one webview view state. That state's
 * HTML comes from a string resource, and its style is read through Stylu from the injected style
 * resource. onCleanUpRequested nulls the nullable collaborators, after which initialize does
 * nothing. The presenter is also passed as the webview's callback.
 */
package rogers.platform.feature.databytes.ui.databytes.learnmore

import androidx.annotation.StyleRes

import com.prilano.stylu.Stylu

import javax.inject.Inject

import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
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


class DataBytesLearnMorePresenter @Inject constructor(
    private var view: DataBytesLearnMoreContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var stringProvider: StringProvider?,
    private val toolbarStyle: ToolbarStyle,
    private var stylu: Stylu?,
    @StyleRes
    private val viewStyle: Int,
    private var analytics: Analytics?,
    private var dataBytesAnalyticsProvider: DataBytesAnalytics.Provider?
) : DataBytesLearnMoreContract.Presenter,
    WebviewViewState.WebViewCallback {

    override fun onInitializeRequested() {
        // Local copies allow smart casts on the mutable properties. The event is tagged before the
        // view guards below, so it is sent whenever both analytics references are still held, even
        // if a view collaborator is missing.
        val analytics = analytics
        val dataBytesAnalyticsProvider = dataBytesAnalyticsProvider
        if (analytics != null && dataBytesAnalyticsProvider != null) {
            analytics.tagView(
                DataBytesPageEvent(
                    dataBytesAnalyticsProvider,
                    dataBytesAnalyticsProvider.learnMorePageName
                )
            )
        }
        // Each guard returns silently, so a missing view, toolbar, string provider or Stylu skips
        // all toolbar and content work.
        val view = view ?: return
        val toolbarView = toolbarView ?: return
        val stringProvider = stringProvider ?: return
        val stylu = stylu ?: return

        toolbarView.setToolbarStyle(
            toolbarStyle,
            true,
            false
        )
        toolbarView.setTitle(stringProvider.getString(R.string.data_bytes_faq_title))
        view.clearView()
        val viewStates: MutableList<AdapterViewState> = mutableListOf()
        // Reads the attributes of the viewStyle resource into a DataBytesLearnMoreFragmentStyle,
        // whose webview style is used below.
        val fragmentStyle =
            stylu.adapter(DataBytesLearnMoreFragmentStyle::class.java).fromStyle(viewStyle)
        // Only one state is pushed: a webview rendering the HTML string resource, with this
        // presenter as its callback.
        viewStates.add(
            WebviewViewState(
                WebviewSource(
                    stringProvider.getString(R.string.data_bytes_learn_more_html_content),
                    WebviewSourceType.HTML
                ),
                fragmentStyle.dataBytesLearnMoreWebView,
                R.id.data_byte_learn_more_webview,
                this
            )
        )
        view.showViewStates(viewStates)
    }

    /**
     * The vals toolbarStyle and viewStyle are kept. Every nullable reference is cleared, so a
     * later onInitializeRequested tags nothing and returns at the first guard.
     */
    override fun onCleanUpRequested() {
        view = null
        toolbarView = null
        stringProvider = null
        stylu = null
        analytics = null
        dataBytesAnalyticsProvider = null
    }

    /**
     * The webview hooks here are empty.
     */
    override fun onPageFinished() {
    }

    override fun onPageStarted() {
    }

    override fun setLiveAgentTitle() {
    }

    override fun shouldIntercept(url: String?) {

    }

    override fun onReceivedError() {

    }

    /**
     * Returns true for every URL, null included.
     */
    override fun shouldOverrideUrlLoading(url: String?): Boolean = true
}
