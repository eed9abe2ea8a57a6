package com.evlatra.myaccount.api

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.ui.pin.signInByPin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A signed-in data call that the backend refuses (401) goes to TokenAuthenticator. The OAuth session has no CTN to
 * refresh by, so the refresh is refused: the usage page tells the session expired, and its button ends on the splash. A
 * line signed in by SMS PIN (a CTN session) is refreshed (CTN authentication, billing profile), the call is sent again and
 * the usage page shows the plan.
 */
class SessionTimeoutJobTest : AppJobTest() {
    @Test
    fun aRefusedRefreshEndsOnTheSplash() {
        backend.once("GET /api/v1/accounts/AL100200300/subscriptions/SB6135550142/plan", """{"_status": 401}""")
        signIn()
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val dialog = { all((current as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }.lastOrNull { "Your session has expired. Please sign in again." in texts(it) } }
        follow { dialog() != null }
        assertTrue(dialog() != null)
        // each page whose call the refused session failed tells so in a dialog of its own: the user confirms them to the splash
        follow {
            if (screens.last() != "SplashActivity") dialog()?.let { find(it, "Session timeout cta") }?.performClick()
            screens.last() == "SplashActivity"
        }
        assertEquals("SplashActivity", screens.last())
    }

    @Test
    fun aCtnSessionIsRefreshed() {
        val plan = "GET /api/v1/accounts/AL100200300/subscriptions/SB6135550142/plan"
        backend.once(plan, """{"_status": 401}""")
        val seen = backend.calls().size
        signInByPin()
        follow { texts().contains("Remaining data") }
        val calls = backend.calls().drop(seen)
        val order = listOf(plan, "POST /api/v1/ctn/authenticate/device-6135550142", "GET /api/v1/billing/profile")
            .map { call -> calls.indexOfFirst { it.startsWith(call) } } + calls.indexOfLast { it.startsWith(plan) }
        assertEquals(order.sorted().distinct(), order)
        assertTrue(order[0] >= 0 && texts().containsAll(listOf("Remaining data", "20 GB")))
    }
}
