/*
 * Two security helpers. One loads a URL in a WebView and emits the first "token" query parameter
 * found on any request the page makes. The other RSA-encrypts a string with a Base64 X.509 public
 * key and returns Base64 ciphertext.
 */
package rogers.platform.service.extensions

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dynatrace.android.internal.api.InstrumentorApi
import io.reactivex.subjects.AsyncSubject
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import rogers.platform.common.io.Base64Facade

fun WebView.getToken(url: String) =
  settings.run {
    javaScriptEnabled = true
    cacheMode = WebSettings.LOAD_NO_CACHE
    domStorageEnabled = true
    allowUniversalAccessFromFileURLs = false
    // An AsyncSubject emits only its last value, and only on completion, so a late subscriber
    // still receives the token.
    AsyncSubject.create<String>().also { subject ->
      setWebViewClient(
        object : WebViewClient() {
          override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
          ): WebResourceResponse? =
            request?.url?.getQueryParameter("token")?.let {
              subject.onNext(it)
              subject.onComplete()
              // Returning null, or falling through to super, lets the WebView load the request
              // normally after the token is captured.
              null
            } ?: super.shouldInterceptRequest(view, request)
        }
      )
      InstrumentorApi.trackWebView(this@getToken)
      loadUrl(url)
    }
  }

fun String.rsaEncrypt(key: String, base64Facade: Base64Facade) =
  base64Facade.run {
    val keySpec = X509EncodedKeySpec(decode(key))
    val keyFactory = KeyFactory.getInstance("RSA")
    val pubKey = keyFactory.generatePublic(keySpec)
    // PKCS#1 padding limits the plaintext to the key size in bytes minus 11, for example 245 bytes
    // for a 2048-bit key.
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    cipher.init(Cipher.ENCRYPT_MODE, pubKey)
    cipher.update(toByteArray(StandardCharsets.UTF_8))
    encodeToString(cipher.doFinal())
  }
