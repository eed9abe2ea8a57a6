package com.evlatra.myaccount

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The program's start, as a user starts it: the stand-in backend on this machine, then the manifest's launcher, following
 * each screen it opens until one that isn't the splash shows. Prints the screens and what the last one shows (the README's
 * start command runs this test).
 */
class AppStartTest : AppJobTest() {

    @Test
    fun theLauncherShowsTheSplashAndThenOnboardingOrLogin() {
        start()
        println("Screens: ${screens.joinToString(" -> ")}")
        println("Shows: ${texts().joinToString(" | ")}")
        assertTrue(screens.toString(), screens.last() in listOf("OnboardingActivity", "LoginActivity"))
    }

    /** A new user's first start shows the onboarding pages; closing them leads to the login screen. */
    @Test
    fun closingOnboardingOpensLogin() {
        start()
        assertEquals("OnboardingActivity", screens.last())
        assertTrue(texts().toString(), "Welcome" in texts())
        current.findViewById<View>(R.id.button_on_boarding_close).performClick()
        followTo("LoginActivity")
        assertEquals("LoginActivity", screens.last())
    }
}
