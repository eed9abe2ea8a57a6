/*
 * Sets up a WebView once per CreditCardNumberViewState so it loads a card-number page and reports
 * results through that view state's callback. webviewSettings configures the view and installs a
 * CreditCardWebViewClient, which reports load failures as onSemafoneLoad(false). It also registers
 * a WebAppInterface under "android"; page script passes a JSON string to it, which Moshi parses
 * into SemafoneResponse and turns into a Card for onProcessCardRequested. The initialized flag is
 * checked first and set only after loadUrl, so later rebinds skip all setup.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails.binding

import android.net.http.SslError
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.FrameLayout

import androidx.databinding.BindingAdapter

import com.dynatrace.android.internal.api.InstrumentorApi
import com.google.android.material.textfield.TextInputLayout

import java.io.IOException

import rogers.platform.common.extensions.getDpHeight
import rogers.platform.common.extensions.getDpTextSize
import rogers.platform.common.extensions.getDpWidth
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.common.webview.NoScrollWebView
import rogers.platform.feature.billing.ui.makepayment.model.Card
import rogers.platform.feature.billing.ui.makepayment.model.SemafoneResponse
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CreditCardNumberViewState
import rogers.platform.view.extensions.setOnTouchOverride

object CreditCardNumberBindingAdapter {
    @BindingAdapter("webviewSettings")
    @JvmStatic
    fun webviewSettings(frameLayout: FrameLayout, creditCardNumberViewState: CreditCardNumberViewState) {
        // Binding adapters run again on every rebind, so this return keeps the page from reloading
        // and the interface from being registered again.
        if (creditCardNumberViewState.initialized) return

        val webView: NoScrollWebView = frameLayout.findViewById(R.id.webview_card_number)
        val cardTextInputLayout: TextInputLayout = frameLayout.findViewById(R.id.text_input_layout_card)
        val identificationNumberInput: EditText = frameLayout.findViewById(R.id.text_card_number)

        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.webChromeClient = WebChromeClient()
        with(webView) {
            // Clearing the cache and history here, together with LOAD_NO_CACHE, means each setup
            // fetches the page fresh.
            clearCache(true)
            clearHistory()
            // The client is installed through InstrumentorApi rather than by assigning
            // webViewClient directly. It receives the view state's callback so that load errors
            // reach it.
            InstrumentorApi.setWebViewClient(this, CreditCardWebViewClient(creditCardNumberViewState.callback))

            with(settings) {
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
                allowUniversalAccessFromFileURLs = true
            }

            // Any touch on the web view reports a new Card in UNKNOWN state and then calls
            // onCardUpdated. This replaces whatever card state was reported earlier.
            setOnTouchOverride {
                creditCardNumberViewState.callback?.onProcessCardRequested(Card(state = Card.State.UNKNOWN))
                creditCardNumberViewState.callback?.onCardUpdated()
            }
        }

        // The adapter is built once per setup and captured by the interface callback below.
        val semafoneResponseAdapter = creditCardNumberViewState.moshi.adapter(SemafoneResponse::class.java)

        webView.apply {
            // Removing the interface before adding it keeps exactly one object under "android",
            // the global name page script calls.
            removeJavascriptInterface("android")
            addJavascriptInterface(WebAppInterface(object : WebAppInterface.Callback {
                @Throws(IOException::class)
                override fun onSemafoneResponse(processorToken: String) {
                    // When the callback is null, the response is ignored without being parsed.
                    creditCardNumberViewState.callback?.run {
                        // A JSON null yields no card and no notification. Malformed JSON makes
                        // fromJson throw, and the @Throws declaration passes that exception on to
                        // the caller.
                        val semafoneResponse = semafoneResponseAdapter.fromJson(processorToken) ?: return
                        val card = Card().apply {
                            setCardType(semafoneResponse.cardScheme)
                            // For example, FAIL sets the state to FAIL, calls
                            // onSemafoneTokenized(false) and shows cardErrorMessage. Any other
                            // value leaves the default state, skips onSemafoneTokenized and leaves
                            // the error untouched.
                            when (semafoneResponse.semafoneValidationState) {
                                SemafoneResponse.SemafoneValidationState.SUCCESS -> {
                                    state = Card.State.SUCCESS
                                    onSemafoneTokenized(true)
                                    // JavaScript interface methods run on a WebView background
                                    // thread, so view changes are posted to the UI thread.
                                    cardTextInputLayout.post { cardTextInputLayout.error = null }
                                }
                                SemafoneResponse.SemafoneValidationState.FAIL -> {
                                    state = Card.State.FAIL
                                    onSemafoneTokenized(false)
                                    cardTextInputLayout.post { cardTextInputLayout.error = creditCardNumberViewState.cardErrorMessage }
                                }
                                SemafoneResponse.SemafoneValidationState.UNKNOWN -> {
                                    state = Card.State.UNKNOWN
                                    onSemafoneTokenized(false)
                                    cardTextInputLayout.post { cardTextInputLayout.error = creditCardNumberViewState.cardErrorMessage }
                                }
                                else -> {}
                            }
                            // The token, masked number and error code are copied whatever the
                            // validation state is.
                            this.processorToken = semafoneResponse.semafoneToken
                            maskedCardNumber = semafoneResponse.maskedCardNumber
                            errorCode = semafoneResponse.semafoneErrorCode
                        }
                        // The card is reported in every case that reaches this line, including the
                        // else branch.
                        onProcessCardRequested(card)
                    }
                }
            }), "android")
        }
        // For example, input metrics of 16, 48 and 300 give
        // "?env=X&ccFontSize=16&ccHeight=48&ccWidth=292", because the width is reduced by 8.
        val url = "${creditCardNumberViewState.url}?env=${creditCardNumberViewState.environment}" +
            "&ccFontSize=${identificationNumberInput.getDpTextSize()}" +
            "&ccHeight=${identificationNumberInput.getDpHeight()}" +
            "&ccWidth=${identificationNumberInput.getDpWidth() - 8}"

        InstrumentorApi.trackWebView(webView)
        webView.loadUrl(url)
        // The flag is set only after the load starts. If an earlier step throws, the next bind
        // runs the whole setup again.
        creditCardNumberViewState.initialized = true
    }

    class WebAppInterface(private val callback: Callback?) {
        interface Callback {
            @Throws(IOException::class)
            fun onSemafoneResponse(processorToken: String)
        }

        @JavascriptInterface
        @Throws(IOException::class)
        fun onSemafoneResponse(processorToken: String) {
            callback?.onSemafoneResponse(processorToken)
        }
    }

    /**
     * Each error override reports onSemafoneLoad(false) and then keeps the base behaviour. Nothing
     * in this class reports a successful load.
     */
    class CreditCardWebViewClient(private val callback: CreditCardNumberViewState.Callback?) : WebViewClient() {
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            callback?.onSemafoneLoad(false)
            super.onReceivedError(view, request, error)
        }

        /**
         * This deprecated overload is still called on older platform versions, so it reports
         * failures the same way.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            callback?.onSemafoneLoad(false)
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            callback?.onSemafoneLoad(false)
            super.onReceivedHttpError(view, request, errorResponse)
        }

        /**
         * Calling super keeps the default SSL handling, which cancels the load.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            callback?.onSemafoneLoad(false)
            super.onReceivedSslError(view, handler, error)
        }
    }
}
