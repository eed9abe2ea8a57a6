package com.evlatra.myaccount.ui.pin

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import org.robolectric.Shadows.shadowOf

/** The views below [view], itself first. */
fun allViews(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

/**
 * The captcha keys that the CTN and recovery calls carry: the login screen's guest sign-in loads the captcha page in its web
 * view, and the page's script sends its token in a request's query (the web view's client takes it from there, as on a
 * device); the stand-in validates it and answers the keys.
 */
fun AppJobTest.captchaKeys() {
    start()
    captchaKeysFromOnboarding()
}

/** The same from the onboarding on the screen (e.g. the one a link opened signed out leads to). */
fun AppJobTest.captchaKeysFromOnboarding() {
    current.findViewById<View>(R.id.button_on_boarding_close).performClick()
    followTo("LoginActivity")
    // the guest sign-in button shows with its "Show CTN Login" flag
    current.findViewById<View>(R.id.guest_signin_button).let { check(it.isShown) { "the guest sign-in button is hidden" }; it.performClick() }
    val page = { allViews(current.window.decorView).filterIsInstance<WebView>().firstOrNull { shadowOf(it).webViewClient != null } }
    follow { page() != null }
    val web = page()!!
    shadowOf(web).webViewClient.shouldInterceptRequest(web, object : WebResourceRequest {
        override fun getUrl() = Uri.parse("${shadowOf(web).lastLoadedUrl}/verify?token=captcha-token-1")
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })
    follow { AppJobTest.backend.calls().any { it.startsWith("POST /api/v1/profile/key/captcha-token-1/verify/invisible") } }
}

/** Signs the line in by SMS PIN (a CTN session), as PinJobTest runs it, to Main. */
fun AppJobTest.signInByPin(): android.app.Activity {
    captchaKeys()
    launch(PinActivity.getStartIntent(app))
    return pinToMain()
}

/** On the SMS PIN pages: the line's number sent, the texted PIN (1234) verified, to Main. */
fun AppJobTest.pinToMain(): android.app.Activity {
    val field = { current.window.decorView.findViewById<android.widget.EditText>(rogers.platform.view.R.id.edit_text) }
    follow { field() != null }
    field().setText("6135550142")
    fun tap(text: String) = generateSequence(find(current.window.decorView, text)) { it.parent as? View }.first { it.isClickable }.let { follow { it.isEnabled }; it.performClick() }
    tap("Send pin button")
    val digits = { allViews(current.window.decorView).filterIsInstance<android.widget.EditText>().filter { it.isShown } }
    follow { digits().size == 4 }
    digits().forEachIndexed { i, digit -> digit.setText("${i + 1}") }
    tap("Verify pin authorize button")
    return toMain()
}
